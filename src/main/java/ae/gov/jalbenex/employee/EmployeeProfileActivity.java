/*
 * Shows one employee's profile from the intent, or from the saved state after recreation. The
 * employee, establishment and government-view flag are read, then passed with the signed-in user,
 * the repositories, the view and the intent action to EmployeeProfilePresenter, which is started
 * right away. A new intent for a running instance replaces the current one and rebuilds the
 * presenter. The same three values are saved so a recreated screen shows the same employee.
 */
package ae.gov.jalbenex.employee;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.ToolbarActivity;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.infrastructure.Injection;

import android.content.Intent;
import android.os.Bundle;

/**
 * Profile of one employee passed in EXTRA_EMPLOYEE: the signed-in employee's own profile, or an
 * employee opened by an employer or a government worker.
 */
public class EmployeeProfileActivity extends ToolbarActivity {

    public static final String EXTRA_EMPLOYEE = "EXTRA_EMPLOYEE";
    public static final String EXTRA_ESTABLISHMENT = "EXTRA_ESTABLISHMENT";
    /**
     * The key string differs from the constant's name, so callers must use the constant.
     */
    public static final String EXTRA_FROM_GOVERNMENT_VIEW_EMPLOYEE = "ACTION_VIEW_FROM_GOVERNMENT_VIEW_EMPLOYEE";

    private EmployeeProfilePresenter mPresenter;
    private Employee mEmployee;
    private Establishment mEstablishment;
    private boolean mFromGovernmentViewEmployee;

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.employee_lbl);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.employee_profile_act;
    }

    @Override
    protected boolean isAuthActivity() {
        return true;
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        // Either value may be absent, in which case the presenter gets null.
        mEmployee = intent.getParcelableExtra(EXTRA_EMPLOYEE);
        mEstablishment = intent.getParcelableExtra(EXTRA_ESTABLISHMENT);
        // Defaults to false when the caller does not set it.
        mFromGovernmentViewEmployee = intent.getBooleanExtra(EXTRA_FROM_GOVERNMENT_VIEW_EMPLOYEE, false);
        loadEmployeeProfileView();
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {
        // Reads the keys written by onSaveInstanceState below.
        mEmployee = savedInstanceState.getParcelable(EXTRA_EMPLOYEE);
        mEstablishment = savedInstanceState.getParcelable(EXTRA_ESTABLISHMENT);
        mFromGovernmentViewEmployee = savedInstanceState.getBoolean(EXTRA_FROM_GOVERNMENT_VIEW_EMPLOYEE, false);
        loadEmployeeProfileView();
    }

    private void loadEmployeeProfileView() {
        EmployeeProfileView view = findViewById(R.id.employee_profile_view);
        // mUser comes from the base activity; the cast throws if the injected users repository is
        // not a UsersRepository2.
        mPresenter = new EmployeeProfilePresenter(mUser, (UsersRepository2) Injection.provideUsersRepository(),
                Injection.provideEmployeesRepository(), Injection.provideDWSponsorepository(), view,
                getIntent().getAction(), mEmployee, mEstablishment, mFromGovernmentViewEmployee);
        mPresenter.start();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first because loadEmployeeProfileView reads the action from getIntent,
        // and the old action would be used otherwise.
        setIntent(intent);
        // Runs the full setup again, so a new presenter is built and started for the new employee.
        onScreenInitializationComplete(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved under the same keys used to read the intent, which the restore path expects.
        outState.putParcelable(EXTRA_EMPLOYEE, mEmployee);
        outState.putParcelable(EXTRA_ESTABLISHMENT, mEstablishment);
        outState.putBoolean(EXTRA_FROM_GOVERNMENT_VIEW_EMPLOYEE, mFromGovernmentViewEmployee);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected BasePresenter getActivityPresenter() {
        return mPresenter;
    }
}
