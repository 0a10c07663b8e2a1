/*
 * Hosts the navigation drawer screen on top of the bottom-bar base activity. When the base class
 * reports that screen initialization is complete, it builds a NavigationDrawerPresenter from the
 * current user, the system and users repositories supplied by Injection, and the bound drawer
 * view, then starts it. The base class reaches that presenter and view through
 * getActivityPresenter and getActivityView. On each resume it enables the profile entry when a
 * user is present and reselects the relevant tab.
 */
package ae.gov.jalbenex.navDrawer;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.base.BottomBarActivity;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.infrastructure.Injection;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

public class NavigationDrawerActivity extends BottomBarActivity {
    //region Views
    @BindView(R.id.navigation_drawer_view)
    NavigationDrawerView mNavigationDrawerView;
    /**
     * Stays null until loadNavigationDrawerView runs, so getActivityPresenter returns null before
     * initialization completes.
     */
    NavigationDrawerPresenter navigationDrawerPresenter;
    //endregion Views

    //region Fields
    public static final int REQUEST_CODE_LOGIN = 9000;

    //endregion Fields

    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        // Both initialization overloads do the same work, so a new presenter is built whether or
        // not a saved state bundle is passed.
        loadNavigationDrawerView();
    }

    //region Methods
    @Override
    protected boolean isAuthActivity() {
        return true;
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {
        loadNavigationDrawerView();
    }

    /**
     * Replaces any earlier presenter each time it runs. The presenter's constructor calls
     * setPresenter on the view, so the view is wired before start is called.
     */
    private void loadNavigationDrawerView(){
        // Create the presenter
        // This initiate BaseView
        navigationDrawerPresenter = new NavigationDrawerPresenter(
                mUser,
                Injection.provideSystemRepository(),
                (UsersRepository2) Injection.provideUsersRepository(),
                mNavigationDrawerView);
        // start pushes the user into the view and requests the nav items, so the drawer is filled
        // at this point.
        navigationDrawerPresenter.start();
    }
    //endregion Methods

    @Override
    protected void attachListeners() {

    }

    @Override
    protected void handleSystemEvent(Constants.SystemEvent systemEvent, boolean isSuccess) {
        // Only LOGIN is acted on; every other event passes through the switch and does nothing.
        switch (systemEvent){
            case LOGIN:
                loadUser(null);

        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.navigation_drawer_act;
    }

    @Override
    protected int getMenuResourceId() {
        return 0;
    }

    @Override
    protected BasePresenter getActivityPresenter() {
        return navigationDrawerPresenter;
    }

    @Override
    protected BaseView getActivityView() {
        return mNavigationDrawerView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Check if the user is logged in then enable viewProfile
        if (mUser != null) {
            // The presenter must already exist here; if onResume ran before initialization, this
            // call would throw NullPointerException for a signed-in user.
            navigationDrawerPresenter.enableViewProfile();
        }
        // Runs for guests and signed-in users alike.
        selectRelevantTab();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
