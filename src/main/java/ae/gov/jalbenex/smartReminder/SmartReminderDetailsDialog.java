/*
 * Edits one reminder type in a dialog: shows its name and one radio button per allowed day count,
 * with the current count checked. OK writes the chosen count and marks the type selected, then has
 * the sheet redraw. The info and the sheet are passed in fields rather than arguments, so a dialog
 * rebuilt by the system has neither and closes itself.
 */
package ae.gov.jalbenex.smartReminder;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.SmartReminderInfo;
import ae.gov.jalbenex.infrastructure.LanguageManager;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * Picks how many days ahead one reminder type reminds. Applying selects the type and refreshes
 * the sheet's list; the sheet saves everything on apply.
 */
public class SmartReminderDetailsDialog extends DialogFragment {

    /**
     * DURATIONS and BUTTONS run in parallel: button i stands for duration i.
     */
    private static final int[] DURATIONS = {SmartReminderBottomSheet.DURATION_1, SmartReminderBottomSheet.DURATION_2, SmartReminderBottomSheet.DURATION_3};
    private static final int[] BUTTONS = {R.id.reminder_1_rb, R.id.reminder_2_rb, R.id.reminder_3_rb};
    private SmartReminderInfo mInfo;
    private SmartReminderBottomSheet mBottomSheet;

    public static SmartReminderDetailsDialog newInstance(SmartReminderInfo info, SmartReminderBottomSheet bottomSheet) {
        SmartReminderDetailsDialog dialog = new SmartReminderDetailsDialog();
        dialog.mInfo = info;
        dialog.mBottomSheet = bottomSheet;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fields are lost when the system recreates the fragment. Without an info there is nothing
        // to show, so the dialog closes.
        if (mInfo == null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.smart_reminder_details_dialog, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(LanguageManager.getInstance().isArabic() ? mInfo.getNameAr() : mInfo.getNameEn());
        RadioGroup durationGroup = view.findViewById(R.id.reminder_group);
        for (int i = 0; i < DURATIONS.length; i++) {
            RadioButton button = view.findViewById(BUTTONS[i]);
            button.setText(getString(R.string.reminder_days_before, DURATIONS[i]));
            // A stored duration that matches none of the three leaves every button unchecked.
            button.setChecked(mInfo.getDuration() == DURATIONS[i]);
        }
        view.findViewById(R.id.cancel_btn).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.ok_btn).setOnClickListener(v -> {
            // With no button checked the duration is left as it was, but the type is still marked
            // selected below.
            for (int i = 0; i < BUTTONS.length; i++) {
                if (durationGroup.getCheckedRadioButtonId() == BUTTONS[i]) {
                    mInfo.setDuration(DURATIONS[i]);
                }
            }
            mInfo.setSelected(true);
            // Only the in-memory info changes here. Nothing is saved until the sheet applies.
            mBottomSheet.updateList();
            dismiss();
        });
        return view;
    }
}
