/*
 * Hosts the home screen and rebuilds it whenever the user context changes. Initialisation calls
 * loadHomeView, which creates a fresh HomePresenter bound to HomeView, shows the card for the user
 * type, and fills favourites and feeds. Dialogs and fragments report back through the listener
 * interfaces, mostly straight to HomeView or the presenter. A successful login, a reset or reload
 * intent, a presenter reload request or any system event recreates the activity. Everything then
 * starts again from loadHomeView.
 */
package ae.gov.jalbenex.home;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.base.ToolbarActivity;
import ae.gov.jalbenex.callbacks.OnViewRefreshCallback;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.Test.SmartFeed;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.databinding.HomeActBinding;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.infrastructure.OnPresenterInteraction;
import ae.gov.jalbenex.reviews.TicketFragment;
import ae.gov.jalbenex.services.ServiceCardFragment;
import ae.gov.jalbenex.smartfeed.SmartFeedCardDialog;
import ae.gov.jalbenex.voice.VoiceCommandDialogFragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

/**
 * The hub of the app: hosts HomeView with its presenter for the logged-in user (or a guest), the
 * chat and voice buttons, and reloads itself when the user logs in, switches or logs out.
 */
public class HomeActivity extends ToolbarActivity implements OnPresenterInteraction, SmartFeedCardDialog.DialogListener,
        ServiceCardFragment.InteractionListener, TicketFragment.OnTicketFragmentInteractionListener {

    public static final String EXTRA_OPERATION = "EXTRA_OPERATION";
    public static final String EXTRA_RESET_ACTIVITY = "EXTRA_RESET_ACTIVITY";
    public static final String EXTRA_RELOAD_ACTIVITY = "EXTRA_RELOAD_ACTIVITY";
    /**
     * Only checked in onActivityResult, where an OK result refreshes the presenter.
     */
    private static final int REQUEST_CODE_SMART_FEED_CATEGORY = 100;

    private HomeActBinding mBinding;
    private HomePresenter mHomePresenter;
    /**
     * Any refresh reported through this callback rebuilds the whole home view, presenter included.
     */
    private final OnViewRefreshCallback mRefreshCallback = data -> loadHomeView();

    @Override
    protected ViewBinding createViewBinding() {
        // Kept so the listeners and the presenter can reach homeView and the buttons.
        mBinding = HomeActBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected boolean isAuthActivity() {
        return true;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.home_lbl);
    }

    @Override
    protected boolean showBackButton() {
        return false;
    }

    /**
     * The toolbar search of Home looks the services up in place; the search tab opens the global search.
     */
    @Override
    protected boolean isShowGlobalSearch() {
        return false;
    }

    @Override
    protected void animateSearchBoxIn() {
        // Delegates to the presenter, which controls the service search view on this screen.
        mHomePresenter.visibilityOfServiceSearchView();
    }

    @Override
    protected void attachListeners() {
        // mHomePresenter is read at tap time, so the presenter made by the latest loadHomeView
        // handles the tap.
        mBinding.chatFab.setOnClickListener(v -> mHomePresenter.loadChats());
        mBinding.voiceFab.setOnClickListener(v -> launchVoiceCommand());
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        // Both overloads end the same way, so fresh and restored starts build the view alike.
        loadHomeView();
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {
        loadHomeView();
    }

    /**
     * The presenter shows the guest or government-worker home; the card of a logged-in employer,
     * employee or domestic-worker sponsor with its favourites and smart feeds is filled here.
     */
    private void loadHomeView() {
        HomeView homeView = mBinding.homeView;
        // Each call makes a new presenter that replaces the previous one. getActivityPresenter
        // returns null until this first runs.
        mHomePresenter = new HomePresenter(this, mUser,
                (UsersRepository2) Injection.provideUsersRepository(),
                Injection.provideContactAndSupportRepository(),
                Injection.provideServicesRepository(),
                homeView, this, 0, false, mRefreshCallback);
        mHomePresenter.start();
        // A user of any other type, or no user, gets no profile card from this chain.
        if (mUser instanceof Employer) {
            homeView.showEmployerView();
            mHomePresenter.loadBasicEmployerProfile();
        } else if (mUser instanceof Employee) {
            homeView.showEmployeeView();
            mHomePresenter.loadBasicEmployeeProfile();
        } else if (mUser instanceof DomesticWorker) {
            homeView.showDWSponsorView(true);
            mHomePresenter.loadBasicDWSponsorProfile();
        }
        // These run for every user type, after the profile load has been requested.
        mHomePresenter.populateFavoriteCard();
        mHomePresenter.updatePresenter();
        selectRelevantTab();
    }

    private void launchVoiceCommand() {
        // A new dialog each time, in the voice language that LanguageManager reports.
        voiceCommandDialogFragment = VoiceCommandDialogFragment.newInstance(LanguageManager.getInstance().getVoiceSupportedLanguage());
        voiceCommandDialogFragment.show(getSupportFragmentManager(), VoiceCommandDialogFragment.TAG);
    }

    @Override
    protected BasePresenter getActivityPresenter() {
        return mHomePresenter;
    }

    @Override
    protected BaseView getActivityView() {
        return mBinding.homeView;
    }

    @Override
    public BaseView getBaseView() {
        return mBinding.homeView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on every return to the screen, not only after loadHomeView.
        selectRelevantTab();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newest intent, including during the recreate that
        // may follow.
        setIntent(intent);
        String operation = intent.getStringExtra(EXTRA_OPERATION);
        if (EXTRA_RESET_ACTIVITY.equals(operation) || EXTRA_RELOAD_ACTIVITY.equals(operation)) {
            recreate();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == HomeView.REQUEST_CODE_LOGIN) {
            // A successful login recreates the screen so it is built again for the new user.
            recreate();
        } else if (requestCode == REQUEST_CODE_SMART_FEED_CATEGORY) {
            mHomePresenter.updatePresenter();
        }
    }

    @Override
    protected void handleSystemEvent(Constants.SystemEvent event, boolean args) {
        // Every system event recreates the screen; neither the event nor its flag is inspected.
        recreate();
    }

    @Override
    public void onPresenterInteraction(Bundle data) {
        // Only a reload request counts; other presenter bundles are ignored.
        if (EXTRA_RELOAD_ACTIVITY.equals(data.getString(EXTRA_OPERATION))) {
            recreate();
        }
    }

    @Override
    public void performView(SmartFeed smartFeed) {
        mBinding.homeView.performView(smartFeed);
    }

    @Override
    public void performShowAll() {
        mBinding.homeView.performShowAll();
    }

    @Override
    public void performProceed(Service service) {
        mHomePresenter.performServiceProceed(service);
    }

    @Override
    public void onCancelTicketInteraction() {
        mBinding.homeView.onTicketCancelled();
    }

    @Override
    public boolean allowViewKill() {
        return false;
    }
}
