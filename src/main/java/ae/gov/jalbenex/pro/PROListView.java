/*
 * Shows an establishment's PROs as a growing RecyclerView list, with a header card for the
 * establishment and a running count. The view holds the row list and passes it to the adapter.
 * When the adapter asks for more, the view appends a placeholder load row and asks the presenter
 * for the next page. populatePROList later removes that placeholder and appends the page, and an
 * empty or null page stops further loading. setPresenter must run before populatePROList, because
 * it creates the adapter that populatePROList notifies.
 */
package ae.gov.jalbenex.pro;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.employee.EmployeeProfileActivity;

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
 * Paged list of the PROs of an establishment.
 */
public class PROListView extends RootView<PROListPresenter> {

    @BindView(R.id.employees_rv)
    RecyclerView mEmployeesRv;
    @BindView(R.id.employee_info_cv)
    CardView mEmployeeInfoCv;
    @BindView(R.id.establishment_name_tv)
    TextView mEstablishmentNameTv;
    @BindView(R.id.employees_count_tv)
    TextView mCountTv;

    /**
     * Rows given to the adapter, plus a trailing load-row placeholder while a page is being
     * fetched.
     */
    private final List<Employee> mEmployees = new ArrayList<>();
    private PROAdapter mAdapter;

    public PROListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewResourceId() {
        return R.layout.employee_list_view;
    }

    @Override
    public void onViewInitializationComplete() {
        mEmployeesRv.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void setPresenter(PROListPresenter presenter) {
        super.setPresenter(presenter);
        mAdapter = new PROAdapter(mEmployees, presenter);
        mAdapter.setOnPROCLickListener(presenter::onPROSelected);
        // Posting runs the placeholder insert and the next request on a later UI-thread turn, not
        // inside the adapter's own call.
        mAdapter.setLoadMoreListener(() -> mEmployeesRv.post(() -> {
            Employee loadRow = new Employee();
            loadRow.setLoadRow(true);
            mEmployees.add(loadRow);
            mAdapter.notifyItemInserted(mEmployees.size() - 1);
            mPresenter.loadPROs();
        }));
        mEmployeesRv.setAdapter(mAdapter);
    }

    public void populateEstablishmentInfo(Establishment establishment) {
        mEstablishmentNameTv.setText(establishment.getName());
        mEmployeeInfoCv.setVisibility(VISIBLE);
    }

    public void populatePROList(List<Employee> employees) {
        // Drops the placeholder added on load-more, so a page of 10 after 20 rows gives a count of
        // 30, not 31.
        if (!mEmployees.isEmpty() && mEmployees.get(mEmployees.size() - 1).isLoadRow()) {
            mEmployees.remove(mEmployees.size() - 1);
        }
        if (employees != null && !employees.isEmpty()) {
            mEmployees.addAll(employees);
        } else {
            // A null or empty page means the list is complete, so the adapter stops asking for
            // more.
            mAdapter.setMoreDataAvailable(false);
        }
        mCountTv.setText(String.valueOf(mEmployees.size()));
        mAdapter.notifyDataChanged();
    }

    public void launchEmployeeProfile(Employee employee, Establishment establishment) {
        Intent intent = new Intent(mActivity, EmployeeProfileActivity.class);
        intent.putExtra(EmployeeProfileActivity.EXTRA_EMPLOYEE, employee);
        intent.putExtra(EmployeeProfileActivity.EXTRA_ESTABLISHMENT, establishment);
        mActivity.startActivity(intent);
    }
}
