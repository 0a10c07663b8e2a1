/*
 * Shows a paged employee list with an establishment header, a row count and a filter tag strip.
 * Rows are held in mEmployees and shared with the adapter. When the adapter asks for more, a
 * placeholder load row is appended and the presenter asked for the next page. populateEmployeeList
 * removes that placeholder, or clears everything for a new filter, before adding results. An empty
 * result tells the adapter there is no more data, which ends the paging.
 */
package ae.gov.jalbenex.employee;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Establishment;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of employees with the establishment they belong to and the applied filter tags.
 */
public class EmployeeListView extends RootView<EmployeeListContract.Presenter> implements EmployeeListContract.View {

    @BindView(R.id.employees_rv)
    RecyclerView mEmployeesRv;
    @BindView(R.id.filter_tags_rv)
    RecyclerView mFilterTagsRv;
    @BindView(R.id.employee_info_cv)
    CardView mEmployeeInfoCv;
    @BindView(R.id.establishment_name_tv)
    TextView mEstablishmentNameTv;
    @BindView(R.id.employees_count_tv)
    TextView mEmployeesCountTv;

    /**
     * Owned by this view and handed to the adapter by reference, so every change here must be
     * followed by a notify call.
     */
    private final List<Employee> mEmployees = new ArrayList<>();
    private EmployeesAdapter mAdapter;

    public EmployeeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewResourceId() {
        return R.layout.employee_list_view;
    }

    @Override
    public void onViewInitializationComplete() {
        mEmployeesRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mFilterTagsRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void setPresenter(EmployeeListContract.Presenter presenter) {
        super.setPresenter(presenter);
        // The adapter is created here, not at initialization, because it needs the presenter for
        // row taps.
        mAdapter = new EmployeesAdapter(mEmployees, presenter);
        // The insert is posted to the list's queue so the adapter is not changed during its own
        // bind or scroll pass.
        mAdapter.setLoadMoreListener(() -> mEmployeesRv.post(() -> {
            // A placeholder employee marked as the load row shows progress at the end until the
            // next page arrives.
            Employee loadRow = new Employee();
            loadRow.setLoadRow(true);
            mEmployees.add(loadRow);
            mAdapter.notifyItemInserted(mEmployees.size() - 1);
            mPresenter.loadEmployees();
        }));
        mEmployeesRv.setAdapter(mAdapter);
    }

    @Override
    public void populateEmployeeList(List<Employee> employees, boolean clearPreviousList) {
        // A new filter drops all rows, placeholder included; otherwise only a trailing placeholder
        // is removed.
        if (clearPreviousList) {
            mEmployees.clear();
        } else if (!mEmployees.isEmpty() && mEmployees.get(mEmployees.size() - 1).isLoadRow()) {
            mEmployees.remove(mEmployees.size() - 1);
        }
        // A null or empty page turns off paging, so the adapter stops asking for more until a
        // non-empty page arrives.
        if (employees != null && !employees.isEmpty()) {
            mEmployees.addAll(employees);
            mAdapter.setMoreDataAvailable(true);
        } else {
            mAdapter.setMoreDataAvailable(false);
        }
        // Shows the number of rows loaded so far, not a server total.
        mEmployeesCountTv.setText(String.valueOf(mEmployees.size()));
        mAdapter.notifyDataChanged();
    }

    @Override
    public void populateEstablishmentInfo(Establishment establishment) {
        mEstablishmentNameTv.setText(establishment.getName());
        mEmployeeInfoCv.setVisibility(VISIBLE);
    }

    @Override
    public void launchEmployeeProfile(Employee employee, Establishment establishment) {
        Intent intent = new Intent(mActivity, EmployeeProfileActivity.class);
        intent.putExtra(EmployeeProfileActivity.EXTRA_EMPLOYEE, employee);
        intent.putExtra(EmployeeProfileActivity.EXTRA_ESTABLISHMENT, establishment);
        mActivity.startActivity(intent);
    }

    public RecyclerView getTagsRecyclerView() {
        return mFilterTagsRv;
    }

    public void showTagsList() {
        mFilterTagsRv.setVisibility(VISIBLE);
    }

    public void hideTagsList() {
        mFilterTagsRv.setVisibility(GONE);
    }
}
