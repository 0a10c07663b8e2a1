/*
 * Bottom sheet that shows a fixed list of employees, with no paging. newInstance stores the list
 * in the arguments, and onCreateDialog reads it back, inflates the sheet layout, binds the
 * RecyclerView and close button, then sets a vertical layout manager and an adapter over that
 * list. When shown, the sheet is set to expanded so the whole list opens at full height.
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
import java.util.List;

public class EmployeeList extends BottomSheetDialogFragment {
    @BindView(R.id.employees_rv)
    RecyclerView mEmployeesRv;
    List<Employee> mEmployees;

    private static final String EXTRA_EMPLOYEES = "EXTRA_EMPLOYEES";

    /**
     * Create a new instance holding the given employees.
     */
    public static EmployeeList newInstance(ArrayList<Employee> employees) {
        EmployeeList f = new EmployeeList();

        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_EMPLOYEES, employees);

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
        // The layout must contain employees_rv and close_btn, since binding requires both views
        // and fails when either is missing.
        dialog.setContentView(R.layout.accounts_bottom_sheet);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
           }
        });

        // Relies on the fragment having been created through newInstance, which stored the list
        // under EXTRA_EMPLOYEES.
        mEmployees = getArguments().getParcelableArrayList(EXTRA_EMPLOYEES);
        ButterKnife.bind(this, dialog);
        configureRv();
        populateList();
        return dialog;
    }

    @OnClick(R.id.close_btn)
    public void onCloseClick() {
        dismiss();
    }

    private void populateList() {
        // The adapter is kept only locally and gets no load-more listener, so the list shown never
        // grows beyond what was passed in.
        EmployeesAdapter mEmployeeAdapter = new EmployeesAdapter(mEmployees, null);
        mEmployeesRv.setAdapter(mEmployeeAdapter);
    }

    private void configureRv() {

        mEmployeesRv.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mEmployeesRv.setLayoutManager(llm);
    }

}
