/*
 * Hosts the persons list. It reads the person list from the launching intent's bundle and builds
 * the presenter around the PersonsListView in its layout, using repositories from Injection. It
 * then starts the presenter. It also receives the role picked in MultipleRolesDialog and passes it
 * on to the presenter.
 */
package ae.gov.jalbenex.governmentWorker.persons;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.ToolbarActivity;
import ae.gov.jalbenex.data.internal.Person;
import ae.gov.jalbenex.data.internal.PersonRoleInfo;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.governmentWorker.MultipleRolesDialog;
import ae.gov.jalbenex.infrastructure.Injection;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.List;

public class PersonsListActivity extends ToolbarActivity  implements MultipleRolesDialog.DialogListener {
    private PersonListPresenter mPresenter;
    private List<Person> mPersons;
    private HashMap<String, String> mAppliedFilters;

    public static final String EXTRA_APPLIED_FILTERS = "EXTRA_APPLIED_FILTERS";
    public static final String EXTRA_PERSONS_LIST = "EXTRA_PERSONS_LIST";
    public static final String EXTRA_BUNDLE = "EXTRA_BUNDLE";
    public static final String ACTION_VIEW_FROM_GOVERNMENT_WORKER_VIEW = "ACTION_VIEW_FROM_GOVERNMENT_WORKER_VIEW";

    @Override
    protected boolean isAuthActivity() {
        return true;
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {

    }

    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        // The intent must carry a bundle under EXTRA_BUNDLE that holds a parcelable list under
        // EXTRA_PERSONS_LIST. Without the bundle, getParcelableArrayList is called on null and
        // throws.
        Bundle bundle = intent.getBundleExtra(EXTRA_BUNDLE);
        mPersons = bundle.getParcelableArrayList(EXTRA_PERSONS_LIST);
        loadView();
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.persons_lbl);
    }

    @Override
    protected void attachListeners() {

    }


    private void loadView() {
        PersonsListView personsListView = (PersonsListView) findViewById(R.id.persons_list_view);
        // The presenter's constructor calls setPresenter on this view, so the view is wired before
        // start fills the worker name and the list.
        mPresenter = new PersonListPresenter(  mUser,
                (UsersRepository2) Injection.provideUsersRepository(),
                Injection.provideDWSponsorepository(),
                Injection.provideEmployeesRepository(), mPersons, mAppliedFilters, personsListView);
        mPresenter.start();
    }

    @Override
    protected BasePresenter getActivityPresenter() {
        // Returns null until loadView has run.
        return mPresenter;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.person_list_act;
    }

    @Override
    protected int getMenuResourceId() {
        return 0;
    }

    @Override
    public void onRoleSelected(PersonRoleInfo personRoleInfo) {
        // Called by MultipleRolesDialog through DialogListener with the role the user tapped.
        mPresenter.onRoleSelected(personRoleInfo);
    }

}
