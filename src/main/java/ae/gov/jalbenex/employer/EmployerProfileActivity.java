/*
 * Builds an EmployerProfilePresenter from the EXTRA_EMPLOYER parcel, the users and PRO
 * repositories and the layout's EmployerProfileView, then starts it. A null extra makes the
 * presenter load the signed-in employer instead.
 */
package ae.gov.jalbenex.employer;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BaseActivity;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.infrastructure.Injection;

import android.content.Intent;
import android.os.Bundle;

/**
 * Employer profile page. A government worker passes the employer in EXTRA_EMPLOYER; otherwise the
 * signed-in employer is shown.
 */
public class EmployerProfileActivity extends BaseActivity {

    public static final String EXTRA_EMPLOYER = "EXTRA_EMPLOYER";

    private EmployerProfilePresenter mPresenter;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.employer_profile_act;
    }

    @Override
    protected boolean isAuthActivity() {
        return true;
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        loadView(intent);
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {
        // After re-creation the intent is read again and a new presenter starts, so all loading
        // runs again instead of being restored from savedInstanceState.
        loadView(intent);
    }

    private void loadView(Intent intent) {
        Employer employer = intent.getParcelableExtra(EXTRA_EMPLOYER);
        EmployerProfileView view = findViewById(R.id.employer_profile_view);
        mPresenter = new EmployerProfilePresenter(employer, (UsersRepository2) Injection.provideUsersRepository(),
                Injection.providePRORepository(), view);
        mPresenter.start();
    }

    @Override
    protected BasePresenter getActivityPresenter() {
        return mPresenter;
    }
}
