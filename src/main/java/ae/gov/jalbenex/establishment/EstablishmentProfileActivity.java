/*
 * Shows one establishment's profile. The establishment arrives as a parcelable extra on a fresh
 * start, or from saved state on a restore. A presenter is then built from it, the current user
 * converted by DataMapper, three repositories and the profile view, and started. Selections made
 * in the employer and PRO bottom sheets are forwarded to that presenter. The establishment is
 * written to saved state under the same key it is read from, which is what makes the restore path
 * work.
 */
package ae.gov.jalbenex.establishment;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.ToolbarActivity;
import ae.gov.jalbenex.common.EmployersBottomSheet;
import ae.gov.jalbenex.common.ProBottomSheet;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.util.DataMapper;

import android.content.Intent;
import android.os.Bundle;

public class EstablishmentProfileActivity extends ToolbarActivity implements
        EmployersBottomSheet.OnEmployerSelectedListener,
        ProBottomSheet.OnproselectedListener {

    public static final String EXTRA_ESTABLISHMENT_CODE = "EXTRA_ESTABLISHMENT_CODE";
    public static final String EXTRA_ESTABLISHMENT = "EXTRA_ESTABLISHMENT";
    public static final String ACTION_FROM_WEAR = "ACTION_FROM_WEAR";
    private EstablishmentProfilePresenter mEstablishmentProfilePresenter;
    private EstablishmentProfileView mEstablishmentProfileView;
    private Establishment mEstablishment;

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.establishment_profile);
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        setArguments(intent);
        loadEstablishmentProfileView();
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {
        // On restore the establishment comes only from the bundle; the intent is not consulted.
        setArguments(savedInstanceState);
        loadEstablishmentProfileView();
    }

    private void setArguments(Intent intent) {
        mEstablishment = intent.getParcelableExtra(EXTRA_ESTABLISHMENT);

    }

    private void setArguments(Bundle savedInstanceState) {
        mEstablishment = savedInstanceState.getParcelable(EXTRA_ESTABLISHMENT);
    }

    private void loadEstablishmentProfileView() {
        mEstablishmentProfileView = findViewById(R.id.establishment_profile_view);
        // mUser comes from the base activity and is converted before the presenter receives it.
        mEstablishmentProfilePresenter = new EstablishmentProfilePresenter
                (DataMapper.convertToUser(mUser), mEstablishment
                        , Injection.provideEstablishmentsRepository()
                        , Injection.provideEmployeesRepository(), mEstablishmentProfileView, Injection.providePRORepository());
        mEstablishmentProfilePresenter.start();
    }

    @Override
    public void onproselected(Employee pEmployee) {
        // A chosen PRO triggers loading of that employee's e-signature card.
        mEstablishmentProfilePresenter.loadEsignatureCardData(pEmployee);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reruns the full fresh-start setup, replacing the establishment and building
        // a new presenter for it.
        onScreenInitializationComplete(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(EXTRA_ESTABLISHMENT, mEstablishment);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCallBtnClick() {
        super.onCallBtnClick();
        // After the base call handling, the profile view is tagged with FROM_TOOLBAR_TAP, marking
        // it as reached through the toolbar button.
        findViewById(R.id.establishment_profile_view).setTag(FROM_TOOLBAR_TAP);
    }

    @Override
    public void onEmployerSelected(final Employer pEmployer) {
        mEstablishmentProfilePresenter.loadEmployerProfile(pEmployer);
    }

    @Override
    protected void attachListeners() {

    }

    @Override
    protected BasePresenter getActivityPresenter() {
        return mEstablishmentProfilePresenter;
    }

    @Override
    protected int getMenuResourceId() {
        return 0;
    }


    @Override
    protected boolean isAuthActivity() {
        // Unlike the nearby screen, this one reports itself as an auth activity.
        return true;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.establishment_profile_act;
    }
}
