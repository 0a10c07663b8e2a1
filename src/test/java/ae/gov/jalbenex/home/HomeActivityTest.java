/*
 * Robolectric tests drive the Home screen as a guest and as signed-in users of each role, checking
 * which cards show and what each button, list row or dialog starts. Each test launches the app
 * afresh through the inherited helpers and signs in when a role is needed. It then clicks views
 * and reads the intent Home fired through started(), which waits for it and consumes it. Tests
 * that change backend config flags do so before startApp so the flag applies to that launch. The
 * shown and serviceCentres helpers are shared with the ticket test, which goes from the centre
 * list into ReviewActivity and back to Home.
 */
package ae.gov.jalbenex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.dwsponsor.DWSponsorProfileActivity;
import ae.gov.jalbenex.employee.EmployeeProfileActivity;
import ae.gov.jalbenex.employer.EmployerDashboardActivity;
import ae.gov.jalbenex.governmentWorker.GovernmentWorkerActivity;
import ae.gov.jalbenex.login.LoginActivity;
import ae.gov.jalbenex.map.LocationMapActivity;
import ae.gov.jalbenex.reviews.ReviewActivity;
import ae.gov.jalbenex.services.ServicesActivity;
import ae.gov.jalbenex.voice.VoiceCommandDialogFragment;
import ae.gov.jalbenex.webViewer.WebViewActivity;

public class HomeActivityTest extends HomeTestCase {

    /**
     * True only when the view exists and it and every parent are visible, because isShown checks
     * the whole parent chain; a missing id counts as hidden rather than throwing.
     */
    static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /** The device's GPS reports a fix in Dubai until the service-centre card has its list. */
    static RecyclerView serviceCentres(HomeActivity home) {
        LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        RecyclerView list = home.findViewById(R.id.serviceCentresRv);
        // The fix is sent only once Home has registered a GPS request, and is sent again on each
        // poll until the list fills, so it does not matter how long Home takes to ask for updates.
        waitFor(() -> {
            if (!shadowOf(gps).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty()) {
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(25.2048);
                fix.setLongitude(55.2708);
                fix.setTime(System.currentTimeMillis());
                shadowOf(gps).simulateLocation(fix);
            }
            return list.getAdapter().getItemCount() > 0;
        });
        // A short idle after the adapter fills lets the rows lay out, so callers can reach them
        // with getChildAt.
        pass(100);
        return list;
    }

    @Test
    public void guestSeesSignInCardSearchShortcutsAndMostUsedServices() {
        HomeActivity home = startApp();
        assertTrue(shown(home, R.id.logged_off_user_card) && shown(home, R.id.government_worker_filter_card));
        assertTrue(!shown(home, R.id.logged_in_user_card) && !shown(home, R.id.smart_feed_card) && !shown(home, R.id.ticket_card));
        assertEquals("Most used services", text(home, R.id.favourites_lbl_tv));
        RecyclerView favourites = home.findViewById(R.id.favourites_rv);
        // The favourites adapter is set later than the card shows, so the test waits for it before
        // reading its list.
        waitFor(() -> favourites.getAdapter() != null);
        List<String> names = new ArrayList<>();
        // The adapter's services field is read directly rather than the rows on screen, so items
        // scrolled out of view are counted too, and their order is checked exactly.
        for (Service service : ((HomeView.FavouritesAdapter) favourites.getAdapter()).services) {
            names.add(service.getName());
        }
        assertEquals(List.of("New work permit", "Renew work permit", "Wage protection", "Renew domestic worker visa", "Labour complaint"), names);
    }

    @Test
    public void governmentWorkerSeesWorkerCardAndSearchShortcuts() {
        HomeActivity home = loginAsGovernmentWorker(startApp());
        assertEquals("Mariam Al Shamsi", text(home, R.id.title_tv));
        assertTrue(shown(home, R.id.logged_in_user_card) && !shown(home, R.id.favourites_card) && !shown(home, R.id.go_to_profile_btn));
        click(home, R.id.domestic_worker_sponsor_btn);
        // The default of -1 makes a missing EXTRA_SEARCH_FILTER fail the check instead of matching
        // the expected 4.
        assertEquals(4, started(home, GovernmentWorkerActivity.class).getIntExtra("EXTRA_SEARCH_FILTER", -1));
    }

    @Test
    public void employerOpensDashboardFromUserCard() {
        HomeActivity home = loginWithSmartPass(startApp(), "employer.ahmed");
        assertEquals("Ahmed Al Mansoori", text(home, R.id.title_tv));
        assertEquals("Employer", text(home, R.id.role_name_tv));
        assertEquals("201001", text(home, R.id.caption_tv));
        // A signed-in employer gets the same four service centres a guest sees.
        assertEquals(4, serviceCentres(home).getAdapter().getItemCount());
        click(home, R.id.go_to_profile_btn);
        started(home, EmployerDashboardActivity.class);
    }

    @Test
    public void employeeOpensProfileFromUserCard() {
        HomeActivity home = loginWithSmartPass(startApp(), "employee.ravi");
        assertEquals("Employee", text(home, R.id.role_name_tv));
        RecyclerView favourites = home.findViewById(R.id.favourites_rv);
        waitFor(() -> favourites.getAdapter() != null);
        assertEquals("Labour complaint", ((HomeView.FavouritesAdapter) favourites.getAdapter()).services.get(0).getName());
        // No dialog may still be showing once the employee has signed in.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        click(home, R.id.go_to_profile_btn);
        Employee employee = (Employee) started(home, EmployeeProfileActivity.class).getParcelableExtra("EXTRA_EMPLOYEE");
        // The profile screen gets the Employee parcelable, and its person code must equal the
        // caption on the user card.
        assertEquals(text(home, R.id.caption_tv), employee.getPersonCode());
    }

    @Test
    public void sponsorOpensProfileFromUserCard() {
        HomeActivity home = loginWithSmartPass(startApp(), "sponsor.fatima");
        click(home, R.id.go_to_profile_btn);
        started(home, DWSponsorProfileActivity.class);
    }

    @Test
    public void favouriteServiceOpensItsCardAndThenTheService() {
        HomeActivity home = loginWithSmartPass(startApp(), "employer.ahmed");
        waitForCalls(); // the employer's services come after the catalogue
        RecyclerView favourites = home.findViewById(R.id.favourites_rv);
        // Scrolling and idling first makes sure position 1 is bound, because
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        favourites.scrollToPosition(1);
        pass(100);
        favourites.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Idling the main looper lets the service card dialog appear before its header is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Renew work permit", text(home, R.id.dialog_header_tv));
        click(home, R.id.next_btn);
        Intent service = started(home, ServicesActivity.class);
        // The service reaches ServicesActivity inside a bundle under EXTRA_BUNDLE and carries the
        // auto-launch action, so it opens straight away; code 1102 belongs to the second
        // favourite.
        assertEquals(ServicesActivity.ACTION_AUTO_LAUNCH, service.getAction());
        assertEquals(1102, ((Service) service.getBundleExtra(ServicesActivity.EXTRA_BUNDLE).getParcelable(ServicesActivity.EXTRA_SERVICE)).getCode());
    }

    @Test
    public void guestIsAskedToSignInForAServiceOrASearchShortcut() {
        HomeActivity home = startApp();
        RecyclerView favourites = home.findViewById(R.id.favourites_rv);
        // A child count above zero means at least one favourite row is laid out and can be tapped.
        waitFor(() -> favourites.getChildCount() > 0);
        favourites.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(home, R.id.next_btn);
        // A guest who presses next on a service card is sent to LoginActivity for a result instead
        // of to the service.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
        click(home, R.id.employer_search_btn);
        // The employer search shortcut also asks a guest to sign in, with the same request code
        // Home uses for its login results.
        assertEquals(HomeView.REQUEST_CODE_LOGIN, shadowOf(home).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void seeAllOpensServices() {
        HomeActivity home = startApp();
        // The see-all button is not visible right away, so the test polls before clicking it.
        waitFor(() -> shown(home, R.id.show_services_btn));
        click(home, R.id.show_services_btn);
        assertEquals("ACTION_VIEW_FROM_HOME", started(home, ServicesActivity.class).getAction());
    }

    @Test
    public void inquiryCardOpensTransactionInquiry() {
        HomeActivity home = startApp();
        click(home, R.id.inq_xx_lbl);
        started(home, InquiryCheckActivity.class);
    }

    @Test
    public void serviceCentreCardListsCentresByTypeAndOpensCentreAndMap() {
        HomeActivity home = startApp();
        RecyclerView centres = serviceCentres(home);
        assertEquals(4, centres.getAdapter().getItemCount());
        // Before filtering, the first row is the first centre in the combined list.
        assertEquals("TS-012 - Tas-heel Al Qusais", texts(centres, R.id.serviceCentreNameTv).get(0));
        // The view whose id is the literal 2 must narrow the list to a single centre; the idle
        // after it lets the filtered rows lay out.
        home.findViewById(2).performClick();
        pass(100);
        assertEquals(List.of("TW-013 - Tawafuq Sharjah"), texts(centres, R.id.serviceCentreNameTv));
        centres.getChildAt(0).performClick();
        // The review screen receives the tapped centre's description in EXTRA_SERVICE_CENTRE.
        assertTrue(started(home, ReviewActivity.class).getStringExtra("EXTRA_SERVICE_CENTRE").contains("Tawafuq Sharjah"));
        click(home, R.id.mapTv);
        started(home, LocationMapActivity.class);
    }

    @Test
    public void guestRequestsAnAccountOrSignsUpOnTheRegistrationPage() {
        HomeActivity home = startApp();
        // Both buttons open the same registration page in Home's fragment container; each pass
        // closes it, so the next button starts from a clean Home.
        for (int button : new int[]{R.id.request_account_btn, R.id.sign_up_btn}) {
            click(home, button);
            assertEquals("Register new user", text(home.findViewById(R.id.fragment_container), R.id.title_tv));
            String page = shadowOf((WebView) home.findViewById(R.id.wv)).getLastLoadedUrl();
            // The URL is passed as the assertion message so a failure shows it; it must start with
            // the backend base from the jalbenex.backend property.
            assertTrue(page, page.startsWith(System.getProperty("jalbenex.backend")) && page.endsWith("/mob_sso/server/register/g2grequest"));
            click(home, R.id.btn_close);
            // After closing, the web view must be gone from the screen, not only hidden.
            assertTrue(home.findViewById(R.id.wv) == null);
        }
    }

    @Test
    public void searchFindsServicesInsideHome() {
        HomeActivity home = startApp();
        // Search filters the locally stored catalogue, so the test waits until the service with
        // code 1103 is stored before typing.
        waitFor(() -> ae.gov.jalbenex.infrastructure.Injection.provideServicesRepository().getLocalAllServices().stream()
                .anyMatch(group -> group.getServices().stream().anyMatch(service -> service.getCode() == 1103)));
        click(home, R.id.search_btn);
        ((EditText) home.findViewById(R.id.search_et)).setText("work permit");
        ViewGroup found = home.findViewById(R.id.services_ll);
        // Typing filters at once; three services match, and the third row is the one tapped.
        assertEquals(3, found.getChildCount());
        assertEquals("Cancel work permit", ((TextView) found.getChildAt(2)).getText().toString());
        found.getChildAt(2).performClick();
        Intent service = started(home, ServicesActivity.class);
        assertEquals(1103, ((Service) service.getBundleExtra(ServicesActivity.EXTRA_BUNDLE).getParcelable(ServicesActivity.EXTRA_SERVICE)).getCode());
    }

    @Test
    public void bookedTicketShowsOnHomeWithDetailsAndCanBeCancelled() {
        HomeActivity guest = startApp();
        // A guest books a ticket from the first centre's review screen, and the transaction number
        // shows once the booking is answered.
        serviceCentres(guest).getChildAt(0).performClick();
        Activity centre = launch(ReviewActivity.class, started(guest, ReviewActivity.class));
        click(centre, R.id.service_center_ticket);
        click(centre, R.id.submit_btn);
        waitFor(() -> shown(centre, R.id.tv_transaction_number));
        // Signing in on the same Home must then bring up the ticket card for the booked ticket.
        HomeActivity home = loginWithSmartPass(guest, "employer.ahmed");
        waitFor(() -> shown(home, R.id.ticket_card));
        assertEquals("You booked a Tasheel ticket: TS001", text(home, R.id.book_service_center_ticket_tv));
        click(home, R.id.see_details);
        View ticket = home.findViewById(R.id.fragment_container);
        assertEquals("Tas-heel Al Qusais", text(ticket, R.id.center_name));
        // Cancelling opens a framework DialogFragment tagged cancel-ticket-tag; its ok button
        // confirms, and the idles let the dialog show and the card hide.
        ticket.findViewById(R.id.cancel_ticket).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((android.app.DialogFragment) home.getFragmentManager().findFragmentByTag("cancel-ticket-tag")).getDialog().findViewById(R.id.ok_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!shown(home, R.id.ticket_card) && !shown(home, R.id.tv_transaction_number));
    }

    @Test
    public void companionAppOpensWithTheUsersTokenOrItsStorePage() {
        HomeActivity home = loginWithSmartPass(startApp(), "employer.ahmed");
        click(home, R.id.trans_history_btn);
        // Without the companion app installed, the button opens the app's store page instead.
        assertEquals("market://details?id=com.tacme.customer.tasheel", shadowOf(home).getNextStartedActivity().getDataString());
        Intent app = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.tacme.customer.tasheel");
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.tacme.customer.tasheel";
        launcher.activityInfo.name = "Main";
        // Registering a launcher activity for the package lets the package manager resolve it, so
        // the second click opens the app itself.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(app, launcher);
        click(home, R.id.trans_history_btn);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals("com.tacme.customer.tasheel", opened.getComponent().getPackageName());
        // The app is handed the user's token in the token extra, which must be longer than 20
        // characters.
        assertTrue(opened.getStringExtra("token").length() > 20);
    }

    @Test
    public void chatAnswersWithServicesThatOpenAndVoiceButtonListens() {
        // The chat flag is set in the backend config before launch so Home shows the chat button.
        backendData().getAsJsonObject("config").getAsJsonObject("apiInfo").addProperty("EnableChatBot", true);
        HomeActivity home = startApp();
        waitForCalls(); // the chat searches the service catalogue Home loads
        click(home, R.id.chat_fab);
        View chat = home.getFragmentManager().findFragmentByTag("fragment_edit_name").getView();
        ((EditText) chat.findViewById(R.id.query_et)).setText("wage");
        chat.findViewById(R.id.send_btn).performClick();
        ViewGroup messages = chat.findViewById(R.id.messages_ll);
        // The third message row holds the first service the chat found for the query.
        assertEquals("Wage protection", ((TextView) messages.getChildAt(2)).getText().toString());
        messages.getChildAt(2).performClick();
        // Unlike the card and search paths, the chat hands the service over directly under
        // EXTRA_SERVICE_FROM_GLOBAL_SEARCH, not inside a bundle.
        Service service = started(home, ServicesActivity.class).getParcelableExtra("EXTRA_SERVICE_FROM_GLOBAL_SEARCH");
        assertEquals(2001, service.getCode());
        click(home, R.id.voice_fab);
        // The voice button shows its dialog through the support fragment manager under
        // VoiceCommandDialogFragment.TAG.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag(VoiceCommandDialogFragment.TAG) != null);
    }

    @Test
    public void overlayMenuOffersLiveChatFeedbackAndCallUs() {
        HomeActivity home = startApp();
        click(home, R.id.bottom_bar_overlay_btn);
        RecyclerView menu = home.findViewById(R.id.menu_item_recycler);
        assertEquals(List.of("Live chat", "Feedback", "Call us"), texts(menu, R.id.overlay_item_text));
        menu.getChildAt(2).performClick();
        // The dial intent does not come at once; peeking leaves it unconsumed until its action
        // matches, so the next line can read it.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null && Intent.ACTION_DIAL.equals(shadowOf(home).peekNextStartedActivity().getAction()));
        assertEquals("tel:80060", shadowOf(home).getNextStartedActivity().getDataString());
        // The overlay is opened again and its list fetched anew before Live chat is chosen.
        click(home, R.id.bottom_bar_overlay_btn);
        menu = home.findViewById(R.id.menu_item_recycler);
        menu.getChildAt(0).performClick();
        Intent liveChat = started(home, WebViewActivity.class);
        assertTrue(liveChat.getStringExtra("URL").endsWith("/mob_mol/molweb/livechat.aspx"));
    }

    @Test
    public void serviceCentreCardIsLeftOutWhenTheMinistryTurnsItOff() {
        // With ShowServiceCenter false in the config at launch, neither the centre region nor its
        // label may show.
        backendData().getAsJsonObject("config").getAsJsonObject("apiInfo").addProperty("ShowServiceCenter", false);
        HomeActivity home = startApp();
        assertTrue(!shown(home, R.id.service_centre_region) && !shown(home, R.id.serviceCentreLblTv));
    }
}
