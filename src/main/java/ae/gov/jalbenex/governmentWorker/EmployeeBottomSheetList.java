/*
 * Bottom sheet that lists employees and loads further pages as the user scrolls. newInstance
 * stores the first page and the search filters in the arguments; onCreateDialog reads them back,
 * binds views and attaches an adapter whose load-more callback adds a loading row and asks the
 * presenter for more employees with the same filters. setPresenter must be called before a
 * load-more fires, and each result must be passed back through updateList, which removes the
 * loading row. The sheet is opened fully expanded.
 */
package ae.gov.jalbenex.governmentWorker;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.employee.EmployeesAdapter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EmployeeBottomSheetList extends BottomSheetDialogFragment {
    @BindView(R.id.employees_rv)
    RecyclerView mEmployeesRv;
    List<Employee> mEmployees;
    private EmployeesAdapter mEmployeeAdapter;
    /**
     * Argument keys shared by newInstance and onCreateDialog.
     */
    private static final String EXTRA_EMPLOYEES = "EXTRA_EMPLOYEES";
    private static final String EXTRA_FILTERS = "EXTRA_FILTERS";
    private HashMap<String, String> mFilters;
    private GovernmentWorkerContract.View governmentView;
    private GovernmentWorkerContract.Presenter presenter;


    /**
     * Create a new instance holding the given employees and the search filters
     * used to load further pages.
     */
    public static EmployeeBottomSheetList newInstance(ArrayList<Employee> employees, HashMap<String, String> filters) {
        EmployeeBottomSheetList f = new EmployeeBottomSheetList();

        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_EMPLOYEES, employees);
        args.putSerializable(EXTRA_FILTERS, filters);

        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {


        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(R.layout.employee_bottom_sheet_list);
        // On show, the sheet is set to expanded so the list opens at full height rather than at
        // its partial peek height.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        // Arguments are read here, so the fragment must be created through newInstance or
        // getArguments() has no list.
        mEmployees = getArguments().getParcelableArrayList(EXTRA_EMPLOYEES);
        mFilters = (HashMap<String, String>)getArguments().getSerializable(EXTRA_FILTERS);
        // Binding happens after setContentView so that the bound ids can be found in the dialog's
        // layout.
        ButterKnife.bind(this, dialog);
        configureRv();
        populateList();
        return dialog;
    }

    @OnClick(R.id.close_btn)
    public void onCloseClick() {
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        super.onDismiss(dialog);
    }

    private void populateList() {

        mEmployeeAdapter = new EmployeesAdapter(mEmployees, null);
        mEmployeesRv.setAdapter(mEmployeeAdapter);
        mEmployeeAdapter.setLoadMoreListener(new EmployeesAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Posting to the RecyclerView runs loadMore after the current pass ends, because
                // loadMore inserts an item into the adapter.
                mEmployeesRv.post(new Runnable() {
                    @Override
                    public void run() {
                        loadMore();
                    }
                });
            }
        });

    }

    /**
     * Expects the last list item to be the loading row added by loadMore and removes it first.
     * With 20 employees plus that row, a page of 20 gives 40 items; an empty page leaves 20 and
     * turns off further loading in the adapter.
     */
    public void updateList(List<Employee> employees) {
        mEmployees.remove(mEmployees.size() - 1);
        if(employees.size() >0 ) {
            mEmployees.addAll(employees);
        }
        else {
            mEmployeeAdapter.setMoreDataAvailable(false);
        }
        mEmployeeAdapter.notifyDataChanged();
    }
    /**
     * The placeholder Employee flagged as a load row is added at the end and shown before the
     * request, so updateList can remove it when the page arrives.
     */
    private void loadMore() {
        Employee employee = new Employee();
        employee.setLoadRow(true);
        mEmployees.add(employee);
        mEmployeeAdapter.notifyItemInserted(mEmployees.size() - 1);
        presenter.loadEmployees(mFilters);
    }

    private void configureRv() {

        // Fixed size tells the RecyclerView that item changes do not change its own size, so it
        // can skip a full layout of itself.
        mEmployeesRv.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mEmployeesRv.setLayoutManager(llm);
    }

    public void setPresenter(GovernmentWorkerContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
