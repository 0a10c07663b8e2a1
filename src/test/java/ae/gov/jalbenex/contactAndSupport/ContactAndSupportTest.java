/*
 * Tests the contact-and-support screen reached from the navigation drawer: each channel row's
 * action, the feedback form's check on the name, the app-support dialog, and the toolbar's call
 * and search buttons. openContact opens the screen and waits until the call-centre number "80060"
 * is shown, so every test starts with the channel list bound. tapChannel clicks the call icon in
 * the row labelled with a channel name and returns the activity that click started, or null when
 * it started none. Direct calls need CALL_PHONE granted on the application shadow before the tap.
 */
package ae.gov.jalbenex.contactAndSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.home.HomeActivity;
import ae.gov.jalbenex.home.InquiryCheckActivity;
import ae.gov.jalbenex.search.GlobalSearchActivity;
import ae.gov.jalbenex.services.ServicesActivity;
import ae.gov.jalbenex.webViewer.WebViewActivity;

public class ContactAndSupportTest extends SupportScreens {

    private static Activity openContact() {
        Activity contact = openFromDrawer(startApp(), R.string.contact_and_support);
        // The rows arrive after the screen opens; waiting for a known row's text keeps inRow from
        // searching an empty list.
        waitFor(() -> find(contact.getWindow().getDecorView(), "80060") != null);
        return contact;
    }

    private static Intent tapChannel(Activity contact, String name) {
        inRow(contact, name, R.id.iv_call).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Gives null, not an exception, when the tap started no activity; liveChatOpensTheChatPage
        // relies on this.
        return shadowOf(contact).getNextStartedActivity();
    }

    @Test
    public void contactChannelsOpenThePhoneBrowserAndMail() {
        Activity contact = openContact();
        Intent mail = tapChannel(contact, "E-mail");
        // Mail goes through a chooser, so the real mail intent sits in EXTRA_INTENT; the address
        // is its mailto data's scheme-specific part.
        assertEquals("support@ministry.example", ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getData().getSchemeSpecificPart());
        assertTrue(tapChannel(contact, "Website").getDataString().endsWith("/mob_mol/molweb/faqs.aspx"));
        shadowOf(contact.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Intent call = tapChannel(contact, "Call centre");
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:80060", call.getDataString());
        // The Facebook row is opened from its icon, not from the call icon the other channels use.
        inRow(contact, "Facebook", R.id.iv_icon).performClick();
        assertEquals("https://facebook.example/ministry", shadowOf(contact).getNextStartedActivity().getDataString());
    }

    @Test
    public void feedbackIsSentAndAnEmptyNameIsRefused() {
        Activity contact = openContact();
        clickText(contact, contact.getString(R.string.feedback));
        ((EditText) contact.findViewById(R.id.comments_et)).setText("The app is quick");
        // Submitting with only a comment must show the empty-name message instead of sending.
        clickText(contact, contact.getString(R.string.submit_lbl));
        waitForText(contact, contact.getString(R.string.username_empty));
        ((EditText) contact.findViewById(R.id.your_name_et)).setText("Ravi");
        clickText(contact, contact.getString(R.string.submit_lbl));
        // waitForText moves the clock on in 100 ms steps, so a confirmation shown after a delay or
        // animation still turns up.
        waitForText(contact, contact.getString(R.string.enquiry_submitted));
    }

    @Test
    public void liveChatOpensTheChatPage() {
        Activity contact = openContact();
        Intent chat = tapChannel(contact, "Live chat");
        // The chat page may start at the click or a little later; the wait passes at once if
        // tapChannel already caught it, and otherwise polls the queue.
        waitFor(() -> chat != null || shadowOf(contact).peekNextStartedActivity() != null);
        Intent page = chat != null ? chat : shadowOf(contact).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("URL").endsWith("/mob_mol/molweb/livechat.aspx"));
    }

    @Test
    public void appSupportStartsARequestOrChecksItsStatus() {
        Activity contact = openContact();
        // This channel shows a dialog tagged "AppSupportDialog" rather than an activity, so
        // tapChannel's result is ignored.
        tapChannel(contact, "App technical support");
        DialogFragment dialog = (DialogFragment) ((ContactAndSupportActivity) contact).getSupportFragmentManager().findFragmentByTag("AppSupportDialog");
        dialog.getDialog().findViewById(R.id.btn_search_for_request_status).performClick();
        assertEquals(InquiryCheckActivity.class.getName(), shadowOf(contact).getNextStartedActivity().getComponent().getClassName());
        tapChannel(contact, "App technical support");
        // Looked up again after the second tap, so the button clicked belongs to the dialog now
        // shown.
        dialog = (DialogFragment) ((ContactAndSupportActivity) contact).getSupportFragmentManager().findFragmentByTag("AppSupportDialog");
        dialog.getDialog().findViewById(R.id.btn_new_request).performClick();
        // A new request is expected to land on the services screen, whose embedded page URL
        // carries service code 10205.
        Activity services = next(contact);
        assertTrue(services instanceof ServicesActivity);
        // The container fragment is added only after the activity starts, hence the wait.
        waitFor(() -> services.getFragmentManager().findFragmentById(R.id.container_fragment) != null);
        assertTrue(services.getFragmentManager().findFragmentById(R.id.container_fragment).getArguments().getString("EXTRA_URL").contains("Service_Code=10205"));
    }

    @Test
    public void toolbarCallsTheCallCentre() {
        Activity contact = openContact();
        shadowOf(contact.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(contact, R.id.call_btn);
        // The toolbar call button first shows a confirmation dialog tagged "dialog"; the call
        // intent appears only after its OK button is clicked.
        clickInDialog(contact, "dialog", R.id.ok_btn);
        Intent call = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertTrue(call.getDataString().startsWith("tel:"));
    }

    @Test
    public void searchOpensGlobalSearch() {
        Activity contact = openContact();
        click(contact, R.id.search_btn);
        assertEquals(GlobalSearchActivity.class.getName(), shadowOf(contact).getNextStartedActivity().getComponent().getClassName());
    }
}
