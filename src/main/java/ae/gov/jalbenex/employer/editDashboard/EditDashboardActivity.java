/*
 * Hosts the dashboard editor. The group list arrives as a parcelable intent extra, and an
 * EditDashboardPresenter is built from the current user as an Employer, the layout's
 * EditDashboardView and that list, then started. Callbacks from the name dialog and the item
 * fragment feed back into the presenter and start it again to refresh. A delete or update from the
 * fragment sets a flag; on destroy, if it is set, user caches are refreshed and a user-updated
 * system event is broadcast locally.
 */
package ae.gov.jalbenex.employer.editDashboard;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BaseActivity;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.data.realm.DashboardGroup;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.infrastructure.Injection;

import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.List;

public class EditDashboardActivity
        extends BaseActivity
        implements DashboardNameDialog.DialogListener,
        EditDashboardItemFragment.FragmentInteraction {

    private EditDashboardPresenter mPresenter;
    /**
     * Null when the intent carries no EXTRA_DASHBOARD_GROUPS.
     */
    private List<DashboardGroup> mDashboardGroups;
    private boolean mDashChanged = false;

    public static final String EXTRA_DASHBOARD_GROUPS = "EXTRA_DASHBOARD_GROUPS";

    @Override
    protected void onScreenInitializationComplete(Intent savedData) {
            // setArguments has to run before loadView, because the presenter receives
            // mDashboardGroups at construction.
            setArguments(savedData);
            loadView();


    }

    private void loadView() {
        EditDashboardView view = (EditDashboardView) findViewById(R.id.edit_dashboard_view);
        // The cast throws if mUser is not an Employer.
        mPresenter = new EditDashboardPresenter((Employer) mUser, view,mDashboardGroups);
        mPresenter.start();
    }

    @Override
    protected void onDestroy() {

        // Only edits reported by the fragment set this flag; names entered through the dialog do
        // not trigger the refresh and broadcast.
        if (mDashChanged)
            reportChangeToApp();

        super.onDestroy();
    }

    void reportChangeToApp() {

        ((UsersRepository2) Injection.provideUsersRepository()).refreshCaches();
        Intent intent = new Intent();
        intent.setAction("ae.mol.gov.intent.action.ACTION_SYSTEM_EVENT");
        intent.putExtra("EXTRA_SYSTEM_EVENT", "EXTRA_EVENT_USER_UPDATED");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

    }
    
    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedData) {
        // The saved Bundle is ignored; state is rebuilt from the intent just as on first launch.
        setArguments(intent);
        loadView();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.edit_dashboard_act;
    }

    @Override
    protected boolean isAuthActivity() {
        return true;
    }

    public void setArguments(Intent intent) {
        mDashboardGroups = intent.getParcelableArrayListExtra(EXTRA_DASHBOARD_GROUPS);

    }

    @Override
    protected void attachListeners() {

    }

    @Override
    public void onDialogPositiveClick(String... dashboardNames) {
        mPresenter.loadDashboardNames(dashboardNames);
        mPresenter.start();
    }

    @Override
    protected BasePresenter getActivityPresenter() {
        return mPresenter;
    }

    @Override
    protected int getMenuResourceId() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen only when the presenter's allowKill agrees.
        if (mPresenter.allowKill())
            super.onBackPressed();
    }


    @Override
    public void onDashboardGroupDelete() {
        setDashChanged(true);
        mPresenter.start();
    }

    @Override
    public void onDashboardGroupUpdated() {
        setDashChanged(true);
        mPresenter.start();
    }

    public void setDashChanged(boolean dashChanged) {
        mDashChanged = dashChanged;
    }
}
