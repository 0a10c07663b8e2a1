/*
 * Screen that hosts DWSponsorListView and wires it to a DWSponsorListPresenter built from the
 * first page of sponsors and the applied filters. Both come from one Bundle, read from the intent
 * on a fresh start or from saved state on recreation. That same Bundle is saved again, so a
 * recreated screen restarts from the first page, and later pages are fetched again by scrolling.
 * The presenter exists only after loadListView runs, so getActivityPresenter returns null before
 * that.
 */
package ae.gov.jalbenex.dwsponsor;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.ToolbarActivity;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.infrastructure.Injection;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.List;

/**
 * Lists the sponsors a government-worker search returned. EXTRA_BUNDLE holds the first page
 * (EXTRA_DWSPONSOR_LIST) and the filters used (EXTRA_APPLIED_FILTERS).
 */
public class DWSponsorListActivity extends ToolbarActivity {

    public static final String EXTRA_BUNDLE = "EXTRA_BUNDLE";
    public static final String EXTRA_DWSPONSOR_LIST = "EXTRA_DWSPONSOR_LIST";
    public static final String EXTRA_APPLIED_FILTERS = "EXTRA_APPLIED_FILTERS";
    private Bundle mExtraBundle;
    private DWSponsorListPresenter mPresenter;

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.domestic_worker_sponsor_lbl);
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        mExtraBundle = intent.getBundleExtra(EXTRA_BUNDLE);
        loadListView();
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {
        mExtraBundle = savedInstanceState.getBundle(EXTRA_BUNDLE);
        loadListView();
    }

    @SuppressWarnings("unchecked")
    private void loadListView() {
        // The bundle must be present. A missing bundle makes this line throw, while missing
        // entries hand a null list or null filters to the presenter.
        List<DomesticWorker> sponsors = mExtraBundle.getParcelableArrayList(EXTRA_DWSPONSOR_LIST);
        HashMap<String, String> filters = (HashMap<String, String>) mExtraBundle.getSerializable(EXTRA_APPLIED_FILTERS);
        DWSponsorListView view = findViewById(R.id.dwsponsor_list_view);
        // The cast requires the injected users repository to be a UsersRepository2; otherwise a
        // ClassCastException is thrown here.
        mPresenter = new DWSponsorListPresenter(sponsors, filters, Injection.provideDWSponsorepository(),
                (UsersRepository2) Injection.provideUsersRepository(), view);
        mPresenter.start();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBundle(EXTRA_BUNDLE, mExtraBundle);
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
        return R.layout.dw_sponsor_list_act;
    }

    @Override
    protected int getMenuResourceId() {
        return 0;
    }
}
