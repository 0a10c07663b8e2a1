/*
 * Lists the dashboard groups, each row showing the group's name and its tile count, and starts the
 * presenter's edits from there. A tapped row asks the presenter to edit that group. The presenter
 * comes back here through launchGroupEditor to show the editor panel. The add button clears any
 * open edit and shows the name dialog, and the presenter pushes the group list in through
 * populateDashboardGroups.
 */
package ae.gov.jalbenex.employer.editDashboard;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.data.realm.DashboardGroup;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.infrastructure.LanguageManager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

/**
 * The employer's dashboard groups; a group opens its editor, and a new group can be added.
 */
public class EditDashboardView extends RootView<EditDashboardPresenter> {

    @BindView(R.id.groups_rv)
    RecyclerView mGroupsRv;

    /**
     * A copy of the presenter's list that changes only through populateDashboardGroups.
     */
    private final List<DashboardGroup> mGroups = new ArrayList<>();

    public EditDashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewResourceId() {
        return R.layout.edit_dashboard_view;
    }

    @Override
    public void onViewInitializationComplete() {
        mGroupsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mGroupsRv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                DashboardGroup group = mGroups.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(groupName(group));
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(String.valueOf(group.getDashboardItems().size()));
                holder.itemView.setOnClickListener(v -> mPresenter.editGroup(group));
            }

            @Override
            public int getItemCount() {
                return mGroups.size();
            }
        });
    }

    /**
     * Uses the Arabic name in a right-to-left language and the English one otherwise; the editor
     * panel's header uses it too.
     */
    static String groupName(DashboardGroup group) {
        return LanguageManager.getInstance().isRtlLanguage() ? group.getNameAr() : group.getNameEn();
    }

    public void populateDashboardGroups(List<DashboardGroup> groups) {
        mGroups.clear();
        mGroups.addAll(groups);
        mGroupsRv.getAdapter().notifyDataSetChanged();
    }

    /** The open group editor's header follows a rename. */
    public void showGroupName(DashboardGroup group) {
        ((TextView) mActivity.findViewById(R.id.dashboard_group_name_tv)).setText(groupName(group));
    }

    public void launchGroupEditor(DashboardGroup group, List<DashboardItem> otherItems, List<String> colors) {
        EditDashboardItemFragment fragment = new EditDashboardItemFragment();
        fragment.setData(mPresenter, group, otherItems, colors);
        // The editor is added over the activity content and put on the back stack, so both the
        // editor's close and the back key pop it.
        mActivity.getFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment)
                .addToBackStack(null)
                .commit();
    }

    @OnClick(R.id.add_group_btn)
    public void onAddGroupClick() {
        // Clearing the open edit first makes the names from this dialog create a new group instead
        // of renaming one.
        mPresenter.stopEditing();
        DashboardNameDialog.newInstance(null, null).show(mActivity.getFragmentManager(), DashboardNameDialog.class.getName());
    }
}
