/*
 * Lists reminder types in a RecyclerView, backed by the list the bottom sheet holds. Checkbox
 * changes write straight into each SmartReminderInfo in that list, so the sheet sees every edit
 * without a callback. The sheet's global mode is read again on every bind and click, so updateList
 * after a mode change is enough to lock or unlock the rows.
 */
package ae.gov.jalbenex.smartReminder;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.SmartReminderInfo;
import ae.gov.jalbenex.infrastructure.LanguageManager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One row per reminder type: name, reminder duration and a selection box. In global mode every
 * row follows the global setting, so the boxes are disabled. Tapping a row opens its details.
 */
public class SmartReminderAdapter extends RecyclerView.Adapter<SmartReminderAdapter.ViewHolder> {

    /**
     * Shared with the bottom sheet, not copied. Rows read from it and write into its entries.
     */
    private final List<SmartReminderInfo> mReminders;
    private final SmartReminderBottomSheet mBottomSheet;

    public SmartReminderAdapter(List<SmartReminderInfo> reminders, SmartReminderBottomSheet bottomSheet) {
        this.mReminders = reminders;
        this.mBottomSheet = bottomSheet;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.smart_reminder_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SmartReminderInfo info = mReminders.get(position);
        holder.nameTv.setText(LanguageManager.getInstance().isArabic() ? info.getNameAr() : info.getNameEn());
        holder.durationTv.setText(holder.itemView.getContext().getString(R.string.reminder_days_before, info.getDuration()));
        // A recycled holder still carries the previous row's listener. Clearing it first stops
        // setChecked from writing this row's state into the other row's info.
        holder.selectCb.setOnCheckedChangeListener(null);
        holder.selectCb.setChecked(info.isSelected());
        // In global mode the box only shows the stored choice and cannot be changed.
        holder.selectCb.setEnabled(!mBottomSheet.isGlobalMode());
        holder.selectCb.setOnCheckedChangeListener((button, checked) -> info.setSelected(checked));
    }

    @Override
    public int getItemCount() {
        return mReminders.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nameTv;
        final TextView durationTv;
        final CheckBox selectCb;

        ViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.tv_title);
            durationTv = itemView.findViewById(R.id.tv_sub_title);
            selectCb = itemView.findViewById(R.id.select_chkbx);
            // The position is read at click time because the holder is reused for other rows after
            // it is built. In global mode a tap does nothing.
            itemView.setOnClickListener(v -> {
                if (!mBottomSheet.isGlobalMode()) {
                    mBottomSheet.showReminderDetails(mReminders.get(getLayoutPosition()));
                }
            });
        }
    }
}
