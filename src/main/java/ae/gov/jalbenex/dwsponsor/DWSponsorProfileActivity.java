/*
 * Screen that hosts DWSponsorProfileView and wires it to a DWSponsorProfilePresenter for one
 * domestic worker. The worker comes from the intent on a fresh start or from saved state on
 * recreation, and it is saved again each time. The choice between sponsor and worker profile is
 * always read from the intent's action, and both the toolbar title and the presenter use it. The
 * presenter exists only after loadProfileView runs.
 */
package ae.gov.jalbenex.dwsponsor;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.ToolbarActivity;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.infrastructure.Injection;

import android.content.Intent;
import android.os.Bundle;

/**
 * Profile screen for the domestic worker passed in EXTRA_DOMESTIC_WORKER. ACTION_VIEW_FROM_HOME
 * opens it as a sponsor profile; every other action as a domestic worker profile.
 */
public class DWSponsorProfileActivity extends ToolbarActivity {

    public static final String EXTRA_DOMESTIC_WORKER = "EXTRA_DOMESTIC_WORKER";
    public static final String ACTION_VIEW_FROM_HOME = "ACTION_VIEW_FROM_HOME";
    private DomesticWorker mDomesticWorker;
    private DWSponsorProfilePresenter mPresenter;

    private boolean isSponsorProfile() {
        // Reads getIntent rather than the intent parameter, so the choice still holds after
        // recreation. A null action counts as a worker profile.
        return ACTION_VIEW_FROM_HOME.equals(getIntent().getAction());
    }

    @Override
    protected String getToolbarTitle() {
        return getString(isSponsorProfile() ? R.string.domestic_worker_sponsor_lbl : R.string.domestic_worker_lbl);
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        mDomesticWorker = intent.getParcelableExtra(EXTRA_DOMESTIC_WORKER);
        loadProfileView();
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {
        // Saved state must hold the worker under the key written in onSaveInstanceState, which is
        // also the intent extra's key.
        mDomesticWorker = savedInstanceState.getParcelable(EXTRA_DOMESTIC_WORKER);
        loadProfileView();
    }

    private void loadProfileView() {
        DWSponsorProfileView view = findViewById(R.id.dw_sponsor_profile_view);
        mPresenter = new DWSponsorProfilePresenter(mDomesticWorker, isSponsorProfile(), Injection.provideDWSponsorepository(), view);
        mPresenter.start();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(EXTRA_DOMESTIC_WORKER, mDomesticWorker);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected boolean isAuthActivity() {
        return true;
    }

    @Override
    protected void attachListeners() {
    }

    @Override
    protected BasePresenter getActivityPresenter() {
        return mPresenter;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.dw_sponsor_profile_act;
    }

    @Override
    protected int getMenuResourceId() {
        return 0;
    }
}
