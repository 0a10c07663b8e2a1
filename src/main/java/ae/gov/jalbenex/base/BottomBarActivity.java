/*
 * Lays a bottom navigation bar with a raised centre button over each screen's content once
 * BaseActivity's controls are set up. The menu is built in code, with a disabled blank slot under
 * the centre button. Selecting an item starts the target screen without marking the item selected;
 * the current screen's tab is checked according to its class. The centre button toggles
 * OverlayButtonFragment, whose taps come back through onOverlayMenuItemTapped to launch chat or
 * feedback, or a contact channel looked up in the contact-us list. freeze disables the bar while
 * progress shows.
 */
package ae.gov.jalbenex.base;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.contactAndSupport.ContactAndSupportActivity;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.ContactUs;
import ae.gov.jalbenex.data.source.datasource.ContactAndSupportDataSource;
import ae.gov.jalbenex.databinding.BottomBarOverlayViewBinding;
import ae.gov.jalbenex.helpers.Helper;
import ae.gov.jalbenex.home.ChatDialogFragment;
import ae.gov.jalbenex.home.HomeActivity;
import ae.gov.jalbenex.home.InquiryCheckActivity;
import ae.gov.jalbenex.home.OverlayButtonFragment;
import ae.gov.jalbenex.home.OverlayMenItems;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.navDrawer.NavigationDrawerActivity;
import ae.gov.jalbenex.search.GlobalSearchActivity;
import ae.gov.jalbenex.services.ServicesActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * Screens with the bottom navigation bar (home, services, search, more) and the centre overlay
 * button that opens the quick menu (chat bot, live chat, feedback, call us).
 */
public abstract class BottomBarActivity extends BaseActivity implements OverlayButtonFragment.OnInteractionOverlayMenuItems {

    /**
     * Menu item ids; TAB_OVERLAY is a placeholder, so the four real tabs sit on either side of the
     * centre button.
     */
    private static final int TAB_HOME = 1;
    private static final int TAB_SERVICES = 2;
    private static final int TAB_OVERLAY = 3;
    private static final int TAB_SEARCH = 4;
    private static final int TAB_MORE = 5;
    // contact types of the contact-us list (ContactAndSupportContactPage)
    private static final int CONTACT_PHONE = 1;
    /**
     * Matched against ContactUs.getContactTypeId in withContact.
     */
    private static final int CONTACT_LIVE_CHAT = 11;

    /**
     * Null until initializeControls runs, which is why freeze checks it.
     */
    private BottomBarOverlayViewBinding mBottomBar;

    @Override
    protected void initializeControls() {
        // super runs first, so the screen's own layout is already in the content frame and is
        // child 0 there.
        super.initializeControls();
        ViewGroup content = findViewById(android.R.id.content);
        // Inflating with a parent attaches the bar as the last child of the content frame, on top
        // of the screen.
        mBottomBar = BottomBarOverlayViewBinding.inflate(getLayoutInflater(), content);
        // the bar lies over the screen's own view, which therefore ends where the bar's button begins
        View screen = content.getChildAt(0);
        // On every layout of the bar, its height minus the button's top gives the bar's height
        // below the raised button; a 120 px bar with the button top at 40 gives a bottom margin of
        // 80. The margin is set only when it changes, which avoids an endless relayout, and is
        // skipped when the bar is itself child 0.
        content.getChildAt(content.getChildCount() - 1).addOnLayoutChangeListener((bar, left, top, right, bottom, l, t, r, b) -> {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) screen.getLayoutParams();
            int barHeight = bottom - top - mBottomBar.bottomBarOverlayBtn.getTop();
            if (screen != bar && params.bottomMargin != barHeight) {
                params.bottomMargin = barHeight;
                screen.setLayoutParams(params);
            }
        });
        Menu menu = mBottomBar.bottomNavigationBar.getMenu();
        menu.add(Menu.NONE, TAB_HOME, 0, R.string.home_lbl).setIcon(R.drawable.ic_home);
        menu.add(Menu.NONE, TAB_SERVICES, 1, R.string.services_lbl).setIcon(R.drawable.ic_services);
        // The blank, disabled item keeps the slot under the overlay button; freeze never enables
        // it.
        menu.add(Menu.NONE, TAB_OVERLAY, 2, "").setEnabled(false);
        menu.add(Menu.NONE, TAB_SEARCH, 3, R.string.search_lbl).setIcon(R.drawable.ic_search);
        menu.add(Menu.NONE, TAB_MORE, 4, R.string.more_lbl).setIcon(R.drawable.ic_more);
        // Returning false leaves the tapped item unselected, so the check mark stays on the tab
        // that selectRelevantTab chose.
        mBottomBar.bottomNavigationBar.setOnItemSelectedListener(item -> {
            onTabSelected(item.getItemId());
            return false;
        });
        mBottomBar.bottomBarOverlayBtn.setOnClickListener(v -> toggleOverlayMenu());
        // The overlay container starts hidden; toggleOverlayMenu shows it.
        mBottomBar.overlayButtonView.setVisibility(View.GONE);
        selectRelevantTab();
    }

    /**
     * The screen for the view shown by this activity, if any; failures of the bottom bar actions
     * are reported through it.
     */
    protected BaseView getActivityView() {
        // The default null sends lookup failures to a generic toast; a subclass that returns its
        // view shows the server's message instead.
        return null;
    }

    /**
     * Marks the tab of this screen as selected; screens that are not a tab select none.
     */
    protected void selectRelevantTab() {
        // The tab is chosen by class: home, global search and the navigation drawer have tabs, and
        // any other class gets 0.
        int tab = this instanceof HomeActivity ? TAB_HOME
                : this instanceof GlobalSearchActivity ? TAB_SEARCH
                : this instanceof NavigationDrawerActivity ? TAB_MORE : 0;
        Menu menu = mBottomBar.bottomNavigationBar.getMenu();
        // With tab 0 the group is made non-checkable, which clears any visible selection.
        menu.setGroupCheckable(Menu.NONE, tab != 0, true);
        if (tab != 0) {
            menu.findItem(tab).setChecked(true);
        }
    }

    private void onTabSelected(int tab) {
        switch (tab) {
            case TAB_HOME:
                if (!(this instanceof HomeActivity)) {
                    // CLEAR_TOP with SINGLE_TOP returns to an existing home instance and closes
                    // the screens above it, instead of stacking a new home.
                    startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
                break;
            case TAB_SERVICES:
                // Services always starts a new activity, even when opened from the services
                // screen, with ACTION_VIEW_FROM_HOME set.
                startActivity(new Intent(this, ServicesActivity.class).setAction(ServicesActivity.ACTION_VIEW_FROM_HOME));
                break;
            case TAB_SEARCH:
                if (!(this instanceof GlobalSearchActivity)) {
                    startActivity(new Intent(this, GlobalSearchActivity.class));
                }
                break;
            case TAB_MORE:
                if (!(this instanceof NavigationDrawerActivity)) {
                    startActivity(new Intent(this, NavigationDrawerActivity.class));
                }
                break;
        }
    }

    /**
     * Blocks the bottom bar while a screen shows its progress.
     */
    public void freeze(boolean freeze) {
        if (mBottomBar == null) {
            return;
        }
        Menu menu = mBottomBar.bottomNavigationBar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // An item is enabled only when not frozen and not the placeholder, so unfreezing never
            // enables TAB_OVERLAY.
            menu.getItem(i).setEnabled(!freeze && menu.getItem(i).getItemId() != TAB_OVERLAY);
        }
        mBottomBar.bottomBarOverlayBtn.setEnabled(!freeze);
    }

    private void toggleOverlayMenu() {
        // A visible container means the menu is open, so a second press closes it.
        if (mBottomBar.overlayButtonView.getVisibility() == View.VISIBLE) {
            onCloseView();
            return;
        }
        mBottomBar.overlayButtonView.setVisibility(View.VISIBLE);
        // replace keeps at most one overlay fragment in the container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.overlay_button_view, OverlayButtonFragment.newInstance())
                .commit();
    }

    @Override
    public void onCloseView() {
        // Removing the fragment as well as hiding the container means the next open builds a fresh
        // menu.
        Fragment overlay = getSupportFragmentManager().findFragmentById(R.id.overlay_button_view);
        if (overlay != null) {
            getSupportFragmentManager().beginTransaction().remove(overlay).commit();
        }
        mBottomBar.overlayButtonView.setVisibility(View.GONE);
    }

    @Override
    public void onOverlayMenuItemTapped(OverlayMenItems item) {
        // The menu is closed before any action starts.
        onCloseView();
        switch (item.getId()) {
            case OverlayButtonFragment.CHAT_BOT:
                launchMohreChatBot();
                break;
            case OverlayButtonFragment.LIVE_CHAT:
                launchLiveChat();
                break;
            case OverlayButtonFragment.FEEDBACK:
                launchFeedback();
                break;
            case OverlayButtonFragment.CALL_US:
                launchCallUs();
                break;
        }
    }

    public void launchMohreChatBot() {
        // Each chat gets a new random UUID; the dialog uses the platform fragment manager, not the
        // support manager used for the overlay.
        ChatDialogFragment.newInstance(UUID.randomUUID().toString())
                .show(getFragmentManager(), ChatDialogFragment.class.getName());
    }

    public void launchLiveChat() {
        // Opens the live-chat contact's value in the web container, titled with the live_chat
        // string.
        withContact(CONTACT_LIVE_CHAT, contact -> launchWebContainer(getString(R.string.live_chat), contact.getValue()));
    }

    public void launchCallUs() {
        // The phone contact's value is passed to the dialer.
        withContact(CONTACT_PHONE, contact -> Helper.openDialer(this, contact.getValue()));
    }

    /**
     * The contact screen opened with the home action shows its feedback page.
     */
    public void launchFeedback() {
        startActivity(new Intent(this, ContactAndSupportActivity.class).setAction(ContactAndSupportActivity.ACTION_VIEW_FROM_HOME));
    }

    public void launchNewTechSupportRequestScreen() {
        Bundle bundle = new Bundle();
        // The tech-support service code travels in a nested bundle under EXTRA_BUNDLE, together
        // with ACTION_AUTO_LAUNCH.
        bundle.putInt(ServicesActivity.EXTRA_SERVICE_CODE, Constants.Services.SERVICE_TECH_SUPPORT);
        startActivity(new Intent(this, ServicesActivity.class)
                .putExtra(ServicesActivity.EXTRA_BUNDLE, bundle)
                .setAction(ServicesActivity.ACTION_AUTO_LAUNCH));
    }

    public void launchSearchForTechSupportRequestStatusScreen() {
        startActivity(new Intent(this, InquiryCheckActivity.class));
    }

    /**
     * Looks the contact channel of the given type up in the ministry's contact list.
     */
    private void withContact(int contactTypeId, Consumer<ContactUs> action) {
        // Progress shows during the lookup and is hidden on both outcomes, before any action or
        // error.
        showProgress(true, false);
        Injection.provideContactAndSupportRepository().getContactUs(new ContactAndSupportDataSource.GetContactUsCallback() {
            @Override
            public void onContactUsLoaded(List<ContactUs> contactUsList) {
                showProgress(false, false);
                // The first contact of the matching type wins and later duplicates are ignored; no
                // match, including an empty list, shows request_not_found.
                for (ContactUs contactUs : contactUsList) {
                    if (contactUs.getContactTypeId() == contactTypeId) {
                        action.accept(contactUs);
                        return;
                    }
                }
                showToastMessage(R.string.request_not_found);
            }

            @Override
            public void onContactUsLoadFail(Message error) {
                showProgress(false, false);
                // Screens without a view fall back to a generic toast instead of the server
                // message.
                if (getActivityView() != null) {
                    getActivityView().showError(error);
                } else {
                    showToastMessage(R.string.something_went_wrong_error);
                }
            }
        });
    }
}
