/*
 * Hosts the employer search results. It keeps the bundle from the launching intent, or from saved
 * state after re-creation, and builds an EmployerListPresenter from the employer list and filter
 * map inside that bundle. onSaveInstanceState writes the same bundle back, so a re-created screen
 * starts again from the first page of the list it was given.
 */
package ae.gov.jalbenex.employer;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.ToolbarActivity;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.infrastructure.Injection;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.List;

/**
 * Employers found by a government-worker search, passed in EXTRA_BUNDLE with the applied filters.
 */
public class EmployerListActivity extends ToolbarActivity {

    public static final String EXTRA_BUNDLE = "EXTRA_BUNDLE";
    public static final String EXTRA_EMPLOYER_LIST = "EXTRA_EMPLOYER_LIST";
    public static final String EXTRA_APPLIED_FILTERS = "EXTRA_APPLIED_FILTERS";

    private Bundle mExtraBundle;
    private EmployerListPresenter mPresenter;

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.employers_lbl);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.employer_list_act;
    }

    @Override
    protected boolean isAuthActivity() {
        return true;
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        mExtraBundle = intent.getBundleExtra(EXTRA_BUNDLE);
        loadView();
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {
        // After re-creation the intent extra is ignored and the bundle saved in
        // onSaveInstanceState is read instead.
        mExtraBundle = savedInstanceState.getBundle(EXTRA_BUNDLE);
        loadView();
    }

    @SuppressWarnings("unchecked")
    private void loadView() {
        // Both entries must be present as the launcher put them; the filters are cast back to
        // HashMap because getSerializable returns only a Serializable.
        List<Employer> employers = mExtraBundle.getParcelableArrayList(EXTRA_EMPLOYER_LIST);
        HashMap<String, String> filters = (HashMap<String, String>) mExtraBundle.getSerializable(EXTRA_APPLIED_FILTERS);
        EmployerListView view = findViewById(R.id.employer_list_view);
        // The repository is cast to UsersRepository2, so Injection must supply that type or a
        // ClassCastException is thrown here.
        mPresenter = new EmployerListPresenter((UsersRepository2) Injection.provideUsersRepository(), view, employers, filters);
        mPresenter.start();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the incoming bundle is saved, not any pages fetched later, so after restore the
        // presenter starts from its list again.
        outState.putBundle(EXTRA_BUNDLE, mExtraBundle);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected BasePresenter getActivityPresenter() {
        return mPresenter;
    }
}
