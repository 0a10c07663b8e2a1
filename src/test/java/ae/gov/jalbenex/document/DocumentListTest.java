/*
 * Tests opening an employee's documents from their profile, then sharing a single page as an image
 * or a whole document as a PDF. openProfile and openDocument are package-level steps that later
 * tests chain together. The profile's document list is waited on, scrolled and laid out by hand,
 * so the wanted row has a view holder that can be clicked.
 */
package ae.gov.jalbenex.document;

import static ae.gov.jalbenex.services.ServiceLaunchTest.open;
import static ae.gov.jalbenex.services.ServicesActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import ae.gov.jalbenex.AppTestCase;
import ae.gov.jalbenex.R;
import ae.gov.jalbenex.employee.EmployeeProfileActivity;
import ae.gov.jalbenex.home.HomeActivity;

public class DocumentListTest extends AppTestCase {

    /** Opens the signed-in employee's profile. */
    static Activity openProfile(HomeActivity home) {
        click(home, R.id.go_to_profile_btn);
        return open(home, EmployeeProfileActivity.class);
    }

    /** Opens the document in the given row of the profile's documents. */
    static DocumentListActivity openDocument(Activity profile, int row) {
        // Waits until the adapter has more items than row, which makes row a valid position.
        waitFor(() -> { RecyclerView rv = profile.findViewById(R.id.employee_documents_rv); return rv.getAdapter() != null && rv.getAdapter().getItemCount() > row; });
        RecyclerView rv = profile.findViewById(R.id.employee_documents_rv);
        rv.scrollToPosition(row);
        // Measuring and laying out at 1080 by 1000 pixels binds view holders for the visible rows;
        // without a layout pass findViewHolderForAdapterPosition gives null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1000);
        rv.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return open(profile, DocumentListActivity.class);
    }

    @Test
    public void employeeViewsDocumentPages() {
        DocumentListActivity document = openDocument(openProfile(loginWithSmartPass(startApp(), "employee.ravi")), 0);
        View root = document.getWindow().getDecorView();
        assertEquals("Labour card", text(root, R.id.documents_name_tv));
        // The count shows how many pages the document has, matching the pager's two pages below.
        assertEquals("2", text(root, R.id.count_tv));
        ViewPager pages = document.findViewById(R.id.documents_pager);
        assertEquals(2, pages.getAdapter().getCount());
    }

    @Test
    public void employeeSharesPageAndPdf() {
        Activity profile = openProfile(loginWithSmartPass(startApp(), "employee.ravi"));
        DocumentListActivity document = openDocument(profile, 0);
        View share = document.findViewById(R.id.share_notification_iv);
        // The share listener is attached only later, so the test waits for it before clicking.
        waitFor(share::hasOnClickListeners);
        share.performClick();
        Intent chooser = shadowOf(document).getNextStartedActivity();
        // The chooser wraps the share intent; row 0 is shared as a PNG page and row 1 as a PDF.
        assertEquals("image/png", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        DocumentListActivity pdf = openDocument(profile, 1);
        assertEquals("Labour contract", text(pdf.getWindow().getDecorView(), R.id.documents_name_tv));
        pdf.findViewById(R.id.share_notification_iv).performClick();
        chooser = shadowOf(pdf).getNextStartedActivity();
        assertEquals("application/pdf", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }
}
