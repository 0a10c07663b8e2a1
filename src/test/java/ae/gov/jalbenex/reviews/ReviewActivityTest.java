/*
 * Checks a service centre's page reached from the map's list: its details and waiting time,
 * reviews paged to the end, the call, share, route and ride actions, writing reviews, booking and
 * cancelling a ticket, and the augmented-reality view. The tests run on a 400 by 900 dp screen set
 * by the Config qualifiers. openCentre taps the centre's name on the map, launches the activity
 * that the tap starts through next, and waits for the name on the new page. The other steps use
 * helpers of SupportScreens and AppTestCase.
 */
package ae.gov.jalbenex.reviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.time.Duration;
import java.util.List;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.augmentedReality.AugmentedRealityActivity;
import ae.gov.jalbenex.contactAndSupport.SupportScreens;

@Config(qualifiers = "w400dp-h900dp")
public class ReviewActivityTest extends SupportScreens {

    /** Opens a centre's page from the map's list. */
    static Activity openCentre(String name) {
        // This overload opens the map without signing in; the two-argument form takes a map that
        // is already open, for example one opened by a signed-in user.
        return openCentre(openMap(), name);
    }

    static Activity openCentre(Activity map, String name) {
        clickText(map, name);
        Activity page = next(map);
        waitForText(page, name);
        return page;
    }

    @Test
    public void centrePageShowsDetailsAndWaitingTime() {
        Activity page = openCentre("Tas-heel Al Qusais");
        // The page's texts must include the centre's type, its address and the waiting time, here
        // 25.
        assertTrue(texts(page).containsAll(List.of("Tas-heel centre", "Al Qusais 2, Dubai", "25")));
    }

    @Test
    public void reviewsArePagedToTheEnd() {
        Activity page = openCentre("Tawafuq Sharjah");
        click(page, R.id.view_ratings_btn);
        // The summary counts 11 reviews, and the list later holds 6 + 11 items, so it carries six
        // items besides the reviews.
        waitForText(page, "Based on 11 reviews");
        RecyclerView reviews = page.findViewById(R.id.reviews_rv);
        // The last review is not on the list until its end has been reached.
        assertTrue(find(reviews, "Easy parking") == null);
        // Scrolling to the last item brings in the next page; the second scroll brings the newly
        // loaded last review into view.
        reviews.scrollToPosition(reviews.getAdapter().getItemCount() - 1);
        waitFor(() -> reviews.getAdapter().getItemCount() == 6 + 11);
        reviews.scrollToPosition(reviews.getAdapter().getItemCount() - 1);
        waitForText(page, "Easy parking");
        // Once the calls have settled, the count is still 17, so reaching the end loads nothing
        // more.
        waitForCalls();
        assertEquals(6 + 11, reviews.getAdapter().getItemCount());
    }

    @Test
    public void theCentreIsCalledSharedAndDrivenOrRiddenTo() {
        Activity page = openCentre("Tas-heel Al Qusais");
        // Calling needs CALL_PHONE; with it granted, the tap starts an intent whose tel: URI holds
        // the centre's number.
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(page, R.id.call_iv);
        assertEquals("tel:+97142220012", shadowOf(page).getNextStartedActivity().getDataString());
        click(page, R.id.share_iv);
        // Sharing goes through a chooser, so the text sits in the wrapped intent under
        // EXTRA_INTENT; it ends with the address and a map link built from the centre's
        // coordinates and name.
        Intent share = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("Al Qusais 2, Dubai\n\nhttp://maps.google.com/maps?q=loc:25.2797,55.3862 (Tas-heel Al Qusais)\n"));
        click(page, R.id.direction_iv);
        assertEquals("google.navigation:q=25.2797,55.3862", shadowOf(page).getNextStartedActivity().getDataString());
        click(page, R.id.tv_uber);
        String uber = shadowOf(page).getNextStartedActivity().getDataString();
        // The web ride link starts with its site and ends with the centre's coordinates as the
        // drop-off.
        assertTrue(uber, uber.startsWith("https://m.uber.com/") && uber.endsWith("&dropoff[latitude]=25.2797&dropoff[longitude]=55.3862"));
        PackageInfo careem = new PackageInfo();
        careem.packageName = "com.careem.acma";
        // With the second ride app's package installed, the tap builds the app's own link. The fix
        // passed to gpsFix after the tap, 25.2 and 55.3, becomes the pickup, and the centre
        // becomes the drop-off.
        shadowOf(page.getPackageManager()).installPackage(careem);
        click(page, R.id.tv_careem);
        gpsFix(25.2, 55.3);
        assertEquals("careem://?action=setPickup&product_id=121&pickup[latitude]=25.2&pickup[longitude]=55.3&dropoff[latitude]=25.2797&dropoff[longitude]=55.3862",
                shadowOf(page).getNextStartedActivity().getDataString());
    }

    @Test
    public void aSignedInUserWritesAReview() {
        Activity page = openCentre(openMap(loginWithSmartPass(startApp(), "employee.ravi")), "Tas-heel Al Qusais");
        // The count is the first word of the count text, for example 12 from "12 reviews".
        int before = Integer.parseInt(((TextView) page.findViewById(R.id.review_count_tv)).getText().toString().split(" ")[0]);
        click(page, R.id.view_ratings_btn);
        View form = page.findViewById(R.id.fragment_container);
        form.findViewById(R.id.write_review_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.submit_btn).performClick();
        // Submitting with no score only shows the toast; with a score of 4 and some text, the
        // count then rises by one.
        assertEquals(page.getString(R.string.choose_review_score), ShadowToast.getTextOfLatestToast());
        ((RatingBar) form.findViewById(R.id.rating_bar)).setRating(4);
        ((EditText) form.findViewById(R.id.review_title_et)).setText("Short wait today");
        ((EditText) form.findViewById(R.id.positive_review_et)).setText("Helpful staff");
        form.findViewById(R.id.submit_btn).performClick();
        waitForText(page, (before + 1) + " reviews");
        // A form left before its answer comes is gone; the review still counts.
        click(page, R.id.view_ratings_btn);
        form.findViewById(R.id.write_review_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((RatingBar) form.findViewById(R.id.rating_bar)).setRating(2);
        // Inside whileBackendWaits the back end holds its answers, so the submit is still under
        // way when back is tapped and a second of looper time passes; the answer arrives only
        // after the block ends.
        whileBackendWaits(() -> {
            form.findViewById(R.id.submit_btn).performClick();
            form.findViewById(R.id.back_btn).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        });
        waitForText(page, (before + 2) + " reviews");
    }

    @Test
    public void aTicketIsBookedSeenAndCancelled() {
        Activity page = openCentre("Tas-heel Al Qusais");
        click(page, R.id.service_center_ticket);
        click(page, R.id.submit_btn);
        // Booking answers on another thread; the part of the ticket from "TS" on is what the page
        // shows after the dialog closes.
        waitFor(() -> booked(page) != null);
        String ticket = booked(page);
        click(page, R.id.close_btn);
        assertTrue(texts(page).contains(page.getString(R.string.ticket_no, ticket.substring(ticket.indexOf("TS")))));
        click(page, R.id.service_center_ticket);
        // Opening the ticket again shows the same booking, not a new one.
        assertEquals(ticket, booked(page));
        click(page, R.id.cancel_ticket);
        // Cancelling asks for confirmation in the dialog tagged CANCEL_TICKET_TAG; after OK, the
        // page offers a booking again.
        clickInDialog(page, ReviewView.CANCEL_TICKET_TAG, R.id.ok_btn);
        waitForText(page, page.getString(R.string.book_a_ticket));
    }

    @Test
    public void aCentreOutsideItsHoursGivesNoTicket() {
        Activity page = openCentre("Tas-heel Al Khalidiya");
        click(page, R.id.service_center_ticket);
        // The refusal is a framework dialog fragment, so it is found in getFragmentManager, not in
        // the support fragment manager.
        android.app.DialogFragment dialog = (android.app.DialogFragment) page.getFragmentManager().findFragmentByTag("service-centre-available-tag");
        assertTrue(texts(dialog.getDialog().getWindow().getDecorView()).contains(page.getString(R.string.service_centre_not_available)));
    }

    private static String booked(Activity page) {
        // Returns null while no text shows a booking, which the waitFor above relies on.
        return texts(page).stream().filter(t -> t.startsWith("You booked a Tasheel ticket: TS")).findFirst().orElse(null);
    }

    @Test
    public void theCentreIsPlacedInAugmentedReality() {
        Activity page = openCentre("Tas-heel Al Qusais");
        click(page, R.id.augmented_reality);
        Activity ar = next(page);
        assertTrue(ar instanceof AugmentedRealityActivity);
        View scene = ((FragmentActivity) ar).getSupportFragmentManager().findFragmentById(R.id.ux_fragment).getView();
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP at 10, 10 is sent to the scene's view; after the looper runs, the
        // page must show the centre's address.
        scene.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(ar).contains("Al Qusais 2, Dubai"));
    }
}
