/*
 * Custom view that shows a paged list of domestic workers, a running count, a name header and a
 * horizontal filter-tag strip, and turns row actions into screen launches. Each page arrives
 * through populateEmployeeList, which either restarts the list or appends to it. The adapter's
 * load-more listener calls the presenter's loadEmployees, whose result comes back through that
 * same method. The header shows the establishment or user name, whichever was populated last. The
 * tag strip's RecyclerView is exposed so other code can fill it.
 */
package ae.gov.jalbenex.domesticWorker;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.dwsponsor.DWSponsorProfileActivity;
import ae.gov.jalbenex.services.ServicesActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the domestic workers handed to DomesticWorkerEmployeeListActivity. Reaching the
 * last row asks the presenter for the next page; an empty page ends paging.
 */
public class DomesticWorkerEmployeeListView extends RootView<DomesticWorkerEmployeeListContract.Presenter>
        implements DomesticWorkerEmployeeListContract.View {

    private RecyclerView mEmployeesRv;
    private RecyclerView mFilterTagsRv;
    private TextView mEmployeesCountTv;
    private TextView mNameTv;
    /**
     * Holds every worker received so far across pages; the count label shows its size.
     */
    private final List<DomesticWorker> mDomesticWorkers = new ArrayList<>();
    private DomesticWorkerEmployeesAdapter mAdapter;

    public DomesticWorkerEmployeeListView(Context context) {
        super(context);
    }

    public DomesticWorkerEmployeeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewResourceId() {
        return R.layout.domestic_worker_list_view;
    }

    @Override
    public void onViewInitializationComplete() {
        mEmployeesRv = findViewById(R.id.employees_rv);
        mFilterTagsRv = findViewById(R.id.filter_tags_rv);
        mEmployeesCountTv = findViewById(R.id.employees_count_tv);
        mNameTv = findViewById(R.id.establishment_name_tv);
        mEmployeesRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mFilterTagsRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void populateEmployeeList(List<DomesticWorker> domesticWorkers, boolean clearPreviousList) {
        // A new adapter is made for the first page or whenever the caller asks for a restart. The
        // list is cleared first, so the new adapter starts from the incoming page only.
        if (mAdapter == null || clearPreviousList) {
            mDomesticWorkers.clear();
            mAdapter = new DomesticWorkerEmployeesAdapter(mDomesticWorkers, mPresenter);
            // The load-more request is posted to the RecyclerView so the presenter runs after the
            // current layout or scroll pass, not inside it.
            mAdapter.setLoadMoreListener(() -> mEmployeesRv.post(() -> mPresenter.loadEmployees()));
            mEmployeesRv.setAdapter(mAdapter);
        }
        if (domesticWorkers != null) {
            mDomesticWorkers.addAll(domesticWorkers);
        }
        // Paging stops once a page is null or empty. For example, pages of 10 and 10 give 20 rows,
        // and an empty third page leaves 20 rows and turns load-more off.
        mAdapter.setMoreDataAvailable(domesticWorkers != null && !domesticWorkers.isEmpty());
        mAdapter.notifyDataChanged();
        mEmployeesCountTv.setText(String.valueOf(mDomesticWorkers.size()));
    }

    @Override
    public void launchEmployeeProfile(DomesticWorker domesticWorker, String actionFrom) {
        // This key string equals DWSponsorProfileActivity.EXTRA_DOMESTIC_WORKER. actionFrom
        // decides there whether the worker is shown as a sponsor, which happens only for
        // ACTION_VIEW_FROM_HOME.
        Intent intent = new Intent(mActivity, DWSponsorProfileActivity.class);
        intent.putExtra("EXTRA_DOMESTIC_WORKER", domesticWorker);
        intent.setAction(actionFrom);
        mActivity.startActivity(intent);
    }

    @Override
    public void launchServices(DomesticWorker domesticWorker) {
        // The worker is nested in a Bundle stored under EXTRA_BUNDLE instead of being a top-level
        // extra, and the action marks the launch as coming from this list.
        Bundle bundle = new Bundle();
        bundle.putParcelable(ServicesActivity.EXTRA_DOMESTIC_WORKER, domesticWorker);
        Intent intent = new Intent(mActivity, ServicesActivity.class);
        intent.putExtra(ServicesActivity.EXTRA_BUNDLE, bundle);
        intent.setAction(ServicesActivity.ACTION_VIEW_FROM_DOMESTIC_WORKER_LIST);
        mActivity.startActivity(intent);
    }

    @Override
    public void populateEstablishmentInfo(Establishment establishment, DashboardItem dashboardItem) {
        populateEstablishmentInfo(establishment);
    }

    @Override
    public void populateEstablishmentInfo(Establishment establishment) {
        if (establishment != null) {
            mNameTv.setText(establishment.getName());
        }
    }

    @Override
    public void populateUserInfo(IUser user) {
        if (user != null) {
            mNameTv.setText(user.getName());
        }
    }

    @Override
    public void showSearchCount(int count, boolean isFilteredResults) {
        // Both views are looked up on each call. The count is written even when its surrounding
        // layout is hidden for unfiltered results.
        TextView countFilter = findViewById(R.id.count_filter);
        countFilter.setText(String.valueOf(count));
        findViewById(R.id.count_filter_layout).setVisibility(isFilteredResults ? VISIBLE : GONE);
    }

    @Override
    public void showTagsList() {
        mFilterTagsRv.setVisibility(VISIBLE);
    }

    @Override
    public void hideTagsList() {
        mFilterTagsRv.setVisibility(GONE);
    }

    public RecyclerView getTagsRecyclerView() {
        return mFilterTagsRv;
    }
}
