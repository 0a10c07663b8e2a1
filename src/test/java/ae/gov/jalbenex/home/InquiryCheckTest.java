/*
 * Tests of the transaction-inquiry screen reached from Home cover a guest searching by number, an
 * employer opening a recent transaction, a guest signing in through smart pass, and checks of the
 * number's format. openInquiry taps the inquiry card on Home and opens the resulting
 * InquiryCheckActivity. inquiryPage finds the InquiryCheckWebView fragment in container_rl, takes
 * the URL its WebView last loaded and requests it with the http helper. The assertions therefore
 * run on the text the backend serves for that URL, not on the WebView's rendering. search types a
 * number and presses the search button, so every check starts from what the screen shows.
 */
package ae.gov.jalbenex.home;

import static ae.gov.jalbenex.services.ServiceLaunchTest.findText;
import static ae.gov.jalbenex.services.ServiceLaunchTest.open;
import static ae.gov.jalbenex.services.ServicesActivityTest.http;
import static ae.gov.jalbenex.services.ServicesActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import ae.gov.jalbenex.AppTestCase;
import ae.gov.jalbenex.R;
import ae.gov.jalbenex.common.InquiryCheckWebView;
import ae.gov.jalbenex.login.LoginActivity;

public class InquiryCheckTest extends AppTestCase {

    static InquiryCheckActivity openInquiry(HomeActivity home) {
        click(home, R.id.inquiry_layout);
        return open(home, InquiryCheckActivity.class);
    }

    /** The inquiry page shown over the screen, as the WebView loads it. */
    static String inquiryPage(InquiryCheckActivity inquiry) {
        Fragment page = inquiry.getFragmentManager().findFragmentById(R.id.container_rl);
        // Fails with a message when no inquiry page was put in the container, instead of a
        // ClassCastException or NullPointerException below.
        assertTrue("no inquiry page", page instanceof InquiryCheckWebView);
        return http(shadowOf((WebView) page.getView().findViewById(R.id.wv)).getLastLoadedUrl(), null);
    }

    static void search(InquiryCheckActivity inquiry, String number) {
        ((EditText) inquiry.findViewById(R.id.et_transaction_number)).setText(number);
        click(inquiry, R.id.search_button);
    }

    @Test
    public void guestChecksTransactionStatusByNumber() {
        InquiryCheckActivity inquiry = openInquiry(startApp());
        assertTrue(inquiry.findViewById(R.id.guest_layout).isShown());
        search(inquiry, "123456789");
        String page = inquiryPage(inquiry);
        assertTrue(page, page.contains("Transaction MB123456789AE") && page.contains("Status: Approved"));
    }

    @Test
    public void employerOpensRecentTransaction() {
        InquiryCheckActivity inquiry = openInquiry(loginWithSmartPass(startApp(), "employer.ahmed"));
        waitFor(() -> ((RecyclerView) inquiry.findViewById(R.id.rv_recent_transaction)).getAdapter() != null);
        // A signed-in employer sees recent transactions instead of the guest form.
        assertTrue(!inquiry.findViewById(R.id.guest_layout).isShown());
        RecyclerView rows = inquiry.findViewById(R.id.rv_recent_transaction);
        // The list is measured and laid out by hand so it creates child rows; without this
        // getChildAt(0) would return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        View first = rows.getChildAt(0);
        String number = text(first, R.id.tv_transaction_number);
        first.findViewById(R.id.container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String page = inquiryPage(inquiry);
        // The served page must repeat the tapped row's number and status.
        assertTrue(page, page.contains("Transaction " + number) && page.contains("Status: " + text(first, R.id.tv_transaction_status)));
    }

    @Test
    public void guestSignsInFromInquiryWithSmartPass() {
        InquiryCheckActivity inquiry = openInquiry(startApp());
        click(inquiry, R.id.sign_in_btn);
        LoginActivity back = followSmartPass(open(inquiry, LoginActivity.class), "employee.ravi");
        // The smart pass login ends with LoginActivity finishing; Home is then opened from it and
        // the inquiry screen reopened as the signed-in user.
        waitFor(back::isFinishing);
        InquiryCheckActivity signedIn = openInquiry(open(back, HomeActivity.class));
        waitFor(() -> ((RecyclerView) signedIn.findViewById(R.id.rv_recent_transaction)).getAdapter() != null);
        assertTrue(!signedIn.findViewById(R.id.guest_layout).isShown());
    }

    @Test
    public void transactionNumberMustHaveItsFormat() {
        InquiryCheckActivity inquiry = openInquiry(startApp());
        // An empty number and a five-digit one each show their own error text, and no inquiry page
        // is added.
        search(inquiry, "");
        assertTrue(findText(inquiry.getWindow().getDecorView(), "Enter the transaction number") != null);
        search(inquiry, "12345");
        assertTrue(findText(inquiry.getWindow().getDecorView(), "The transaction number is not valid") != null);
        assertTrue(inquiry.getFragmentManager().findFragmentById(R.id.container_rl) == null);
    }
}
