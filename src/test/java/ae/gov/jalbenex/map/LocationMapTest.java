/*
 * Exercises the service-centre map screen at a fixed 400x900dp size, reached through openMap from
 * the inherited support-screen helpers. The tests read the listed centres, filter them with the
 * header spinner and the search box, and check the intents sent for calling, sharing and
 * directions. Started activities are read from Robolectric's record and are not launched.
 */
package ae.gov.jalbenex.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.contactAndSupport.SupportScreens;
import ae.gov.jalbenex.home.HomeActivity;
import ae.gov.jalbenex.reviews.ReviewActivity;

@Config(qualifiers = "w400dp-h900dp")
public class LocationMapTest extends SupportScreens {

    @Test
    public void centresArePinnedAndListedNearestFirst() {
        Activity map = openMap();
        // Names are listed nearest first. A pin label joins the centre code and name with " - ",
        // and the distance is shown in km.
        assertEquals(List.of("Tas-heel Al Qusais", "Tawafuq Sharjah", "Ministry office Abu Dhabi", "Tas-heel Al Khalidiya"), listed(map));
        assertTrue(texts(map).contains("TW-013 - Tawafuq Sharjah"));
        assertTrue(texts(map).toString(), texts(map).contains("1.25km"));
        // Tapping a pin's label starts the centre's review page.
        clickText(map, "TS-012 - Tas-heel Al Qusais");
        Intent page = shadowOf(map).getNextStartedActivity();
        assertEquals(ReviewActivity.class.getName(), page.getComponent().getClassName());
    }

    @Test
    public void centresAreFilteredByKindAndSearched() {
        Activity map = openMap();
        ((Spinner) map.findViewById(R.id.location_header_spinner)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Tawafuq Sharjah"), listed(map));
        assertTrue(find(map.getWindow().getDecorView(), "TS-011 - Tas-heel Al Khalidiya") == null);
        ((Spinner) map.findViewById(R.id.location_header_spinner)).setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        EditText search = map.findViewById(R.id.search_box_text);
        search.setText("khalidiya");
        // The search is triggered through the keyboard's search action. The lower-case query still
        // finds the centre, so matching ignores case.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Tas-heel Al Khalidiya"), listed(map));
    }

    @Test
    public void aCentreIsCalledSharedAndDrivenTo() {
        Activity map = openMap();
        // With CALL_PHONE granted, the call goes on to a confirmation dialog, and its OK button
        // starts the dial intent.
        shadowOf(map.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        inRow(map, "Tas-heel Al Qusais", R.id.iv_call).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickInDialog(map, "dialog", R.id.ok_btn);
        assertEquals("tel:+97142220012", shadowOf(map).getNextStartedActivity().getDataString());
        inRow(map, "Tas-heel Al Qusais", R.id.iv_share).performClick();
        // Sharing wraps the text in a chooser, so the real intent sits in EXTRA_INTENT.
        Intent share = shadowOf(map).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("maps.google.com/maps?q=loc:25.2797,55.3862"));
        inRow(map, "Tas-heel Al Qusais", R.id.direction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Directions open a sheet as the first support fragment. Its maps button starts a
        // navigation intent to the centre's coordinates.
        View sheet = ((androidx.fragment.app.DialogFragment) ((androidx.appcompat.app.AppCompatActivity) map).getSupportFragmentManager().getFragments().get(0)).getDialog().findViewById(R.id.maps_btn);
        sheet.performClick();
        assertEquals("google.navigation:q=25.2797,55.3862", shadowOf(map).getNextStartedActivity().getDataString());
    }
}
