/*
 * Flattens dashboard groups into one list of rows, each group followed by its items, and shows
 * them in a three-column grid. A group header spans all columns, while each item takes a single
 * cell. loadPage reads the groups and the smart-reminder flag from the bundle, rebuilds the rows,
 * and wires the settings button to open EditDashboardActivity with those groups; updatePage does
 * exactly the same. The adapter and the span lookup both read mRows, which is the only state they
 * share.
 */
package ae.gov.jalbenex.dashboard;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.DashboardGroup;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.employer.editDashboard.EditDashboardActivity;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.smartReminder.SmartReminderBottomSheet;
import ae.gov.jalbenex.util.ActivityUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

/**
 * Dashboard tiles grouped by dashboard group. A tile tap goes to the listener; the settings button
 * opens dashboard editing and the smart reminder button the reminder settings.
 */
public class DashboardPage extends BoardPage {

    public static final String EXTRA_DASHBOARD_DATA = "EXTRA_DASHBOARD_DATA";
    public static final String SHOULD_HIDE_SMART_REMINDER = "SHOULD_HIDE_SMART_REMINDER";
    /**
     * COLUMNS sets both the grid width and the header span, so a header always fills a whole line.
     */
    private static final int TYPE_GROUP = 0, TYPE_ITEM = 1, COLUMNS = 3;

    @BindView(R.id.dashboard_rv)
    RecyclerView mDashboardRv;
    @BindView(R.id.settings_btn)
    Button mSettingsBtn;
    @BindView(R.id.smart_reminder_btn)
    Button mSmartReminderBtn;

    private final OnDashboardItemClicked mListener;
    /**
     * Holds DashboardGroup and DashboardItem objects in display order. Both the adapter and the
     * span lookup decide what kind a row is by an instanceof check.
     */
    private final List<Object> mRows = new ArrayList<>();

    /**
     * The super constructor has already inflated and bound the views, so the buttons and
     * mDashboardRv are usable here. mRows is initialized after super returns but before this body
     * runs.
     */
    public DashboardPage(Context context, OnDashboardItemClicked listener) {
        super(context);
        mListener = listener;
        GridLayoutManager layoutManager = new GridLayoutManager(context, COLUMNS);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: group A with 2 items followed by group B gives the rows A, a1, a2, B
                // and so on. A takes 3 spans; a1 and a2 take one each and leave an empty cell; B
                // needs 3 spans, so it starts a new line.
                return mRows.get(position) instanceof DashboardGroup ? COLUMNS : 1;
            }
        });
        mDashboardRv.setLayoutManager(layoutManager);
        mDashboardRv.setAdapter(new TilesAdapter());
        // The bottom sheet is shown on the activity that hosts this view, which is found through
        // ActivityUtils.
        mSmartReminderBtn.setOnClickListener(v -> SmartReminderBottomSheet.newInstance()
                .show(ActivityUtils.getActivity(this).getSupportFragmentManager(), "SmartReminderBottomSheet"));
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.dashboard_page;
    }

    @Override
    public int getPageTag() {
        return R.string.dashboard_page_tag;
    }

    @Override
    public String getPageTitle() {
        return getContext().getString(R.string.my_dashboard);
    }

    @Override
    public int getPageIcon() {
        return 0;
    }

    @Override
    public void loadPage(Bundle pageData) {
        ArrayList<DashboardGroup> groups = pageData.getParcelableArrayList(EXTRA_DASHBOARD_DATA);
        populate(groups, pageData.getBoolean(SHOULD_HIDE_SMART_REMINDER, false));
        // The listener is set again on every load, so it always passes the latest groups. Before
        // the first load the button has no click listener and does nothing.
        mSettingsBtn.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), EditDashboardActivity.class);
            intent.putParcelableArrayListExtra(EditDashboardActivity.EXTRA_DASHBOARD_GROUPS, groups);
            ActivityUtils.getActivity(this).startActivity(intent);
        });
    }

    @Override
    public void updatePage(Bundle pageData) {
        // Treated as a full reload of the page.
        loadPage(pageData);
    }

    protected void populate(List<DashboardGroup> groups, boolean hideSmartReminder) {
        mSmartReminderBtn.setVisibility(hideSmartReminder ? GONE : VISIBLE);
        // Rows are rebuilt from scratch each time; a null group list leaves the grid empty.
        mRows.clear();
        if (groups != null) {
            for (DashboardGroup group : groups) {
                mRows.add(group);
                // getDashboardItems must return a non-null list, or addAll throws.
                mRows.addAll(group.getDashboardItems());
            }
        }
        // Refreshes all rows, because the whole list has been replaced.
        mDashboardRv.getAdapter().notifyDataSetChanged();
    }

    private static String localizedName(String nameAr, String nameEn, String name) {
        // Picks the Arabic text for right-to-left languages and the English text otherwise,
        // falling back to the plain name when the chosen text is null or empty. Example: in an RTL
        // language with an empty nameAr, the result is name.
        String localized = LanguageManager.getInstance().isRtlLanguage() ? nameAr : nameEn;
        return TextUtils.isEmpty(localized) ? name : localized;
    }

    public interface OnDashboardItemClicked {
        void onDashboardItemClicked(DashboardItem item);
    }

    private class TilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return mRows.get(position) instanceof DashboardGroup ? TYPE_GROUP : TYPE_ITEM;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layout = viewType == TYPE_GROUP ? R.layout.services_header : R.layout.dashboard_item;
            // Uses an anonymous subclass because ViewHolder is abstract; the views are looked up
            // again on every bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object row = mRows.get(position);
            View view = holder.itemView;
            if (row instanceof DashboardGroup) {
                DashboardGroup group = (DashboardGroup) row;
                ((TextView) view.findViewById(R.id.services_title)).setText(localizedName(group.getNameAr(), group.getNameEn(), group.getName()));
                // Headers get no click handling.
                return;
            }
            DashboardItem item = (DashboardItem) row;
            ((TextView) view.findViewById(R.id.dashboard_item_name_tv)).setText(localizedName(item.getNameAr(), item.getNameEn(), item.getName()));
            ((TextView) view.findViewById(R.id.dashboard_item_count_tv)).setText(String.valueOf(item.getCount()));
            // An empty or null color keeps the layout's background. A non-empty value must be in a
            // form Color.parseColor accepts, such as #RRGGBB, or it throws
            // IllegalArgumentException.
            if (!TextUtils.isEmpty(item.getSolidColor())) {
                view.findViewById(R.id.dashboard_item_ll).setBackgroundColor(Color.parseColor(item.getSolidColor()));
            }
            // The listener is required here: it is final and is called without a null check.
            view.setOnClickListener(v -> mListener.onDashboardItemClicked(item));
        }

        @Override
        public int getItemCount() {
            return mRows.size();
        }
    }
}
