/*
 * Exercises the employer's work-injury screens: one establishment's list of injured workers, a
 * worker's attachments and their preview, and the update form with its disability percentage and
 * report. Each test reaches the list from the employer dashboard. It finds a row by the worker's
 * name in the fragment container and taps that row's own buttons. Fixtures are added to or removed
 * from the back end's live injuries array during a test. The steps wait with until and
 * waitForCalls because the screen's calls answer on other threads.
 */
package ae.gov.jalbenex.features.workInjury;

import static ae.gov.jalbenex.employer.EmployerDashboardActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Base64;

import ae.gov.jalbenex.AppTestCase;
import ae.gov.jalbenex.R;
import ae.gov.jalbenex.features.workInjury.presentation.container.WorkInjuryActivity;

public class WorkInjuryActivityTest extends AppTestCase {

    /** Employer dashboard, the work-injuries tile, the establishment: the injured workers of Al Mansoori Trading. */
    static WorkInjuryActivity openInjuredWorkers() {
        // The tile opens this activity, so the cast holds; waiting for a known worker's name marks
        // the first page as loaded.
        WorkInjuryActivity injuries = (WorkInjuryActivity) tileFor1001(openDashboard("employer.ahmed"), "Work injuries");
        until(() -> text(injuries.findViewById(R.id.fragment_container), "Imran Khan") != null);
        return injuries;
    }

    static void tapInRow(Activity activity, String worker, int button) {
        // The row is found through the text view that shows the worker's name: its parent is taken
        // as the row, and the button is looked up inside it, so the name view must sit directly in
        // the row layout.
        until(() -> text(activity.findViewById(R.id.fragment_container), worker) != null);
        ((View) text(activity.findViewById(R.id.fragment_container), worker).getParent()).findViewById(button).performClick();
    }

    @Test
    public void employerSeesInjuredWorkersOfEstablishmentPageByPage() {
        // Eleven injuries go into the data before the list opens, with IDs 9101 to 9111; ten share
        // one labour card and the last has another. With the one row from the existing data, that
        // gives the 12 rows asserted below.
        for (int i = 1; i <= 11; i++)
            backendData().getAsJsonArray("injuries").add(JsonParser.parseString("{\"injuryID\": " + (9100 + i) + ", \"companyCode\": 1001, \"labourCardNumber\": \"" + (i < 11 ? "301001" : "301002") + "\", \"attachments\": []}"));
        WorkInjuryActivity injuries = openInjuredWorkers();
        RecyclerView workers = injuries.findViewById(R.id.recycler_view);
        // The second page fails once (an injury that the back end cannot show) and is asked for again.
        JsonObject broken = JsonParser.parseString("{\"injuryID\": 9199, \"companyCode\": 1001, \"labourCardNumber\": \"301002\"}").getAsJsonObject();
        backendData().getAsJsonArray("injuries").add(broken);
        // A worker from the later page is asked for while the broken record is still served;
        // waitForCalls lets that call end before the record is removed, so the repeated request
        // sees only good data.
        item(workers, "Maria Santos");
        waitForCalls();
        backendData().getAsJsonArray("injuries").remove(broken);
        // Going back to the top and waiting for the same worker again brings the page in once
        // more. A count of 12 then shows that the failed call added no rows and the retry added
        // none twice.
        workers.scrollToPosition(0);
        until(() -> item(workers, "Maria Santos") != null);
        assertEquals(12, workers.getAdapter().getItemCount());
        assertEquals("Al Mansoori Trading LLC", ((TextView) injuries.findViewById(R.id.tv_establishment_name)).getText().toString());
        assertEquals(injuries.getString(R.string.work_injuries), ((TextView) injuries.findViewById(R.id.tv_toolbar_title)).getText().toString());
    }

    @Test
    public void workerAttachmentsAreListed() {
        WorkInjuryActivity injuries = openInjuredWorkers();
        tapInRow(injuries, "Imran Khan", R.id.btn_attachments);
        until(() -> text(injuries.findViewById(R.id.fragment_container), "Attachment 1 (2025-02-01)") != null);
        // The back button shows once the attachments list has taken the place of the workers.
        assertTrue(injuries.findViewById(R.id.btn_back).getVisibility() == View.VISIBLE);
    }

    @Test
    public void attachmentPreviewShowsTheImage() {
        WorkInjuryActivity injuries = openInjuredWorkers();
        tapInRow(injuries, "Imran Khan", R.id.btn_attachments);
        tap(injuries.findViewById(R.id.fragment_container), "Attachment 1 (2025-02-01)");
        // The preview is a dialog fragment of the list fragment, so it is looked up in the list's
        // child fragment manager, not in the activity's.
        Fragment list = injuries.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        until(() -> list.getChildFragmentManager().findFragmentByTag("attachment_popup") != null);
        DialogFragment preview = (DialogFragment) list.getChildFragmentManager().findFragmentByTag("attachment_popup");
        until(() -> preview.getDialog() != null && preview.getDialog().isShowing());
        ImageView image = preview.getDialog().findViewById(R.id.iv_image);
        // A drawable alone does not prove much; a height above zero shows that the image was also
        // laid out in the dialog.
        until(() -> image.getDrawable() != null && image.getHeight() > 0);
    }

    @Test
    public void employerUpdatesInjuryWithDisabilityAndReport() throws Exception {
        WorkInjuryActivity injuries = openInjuredWorkers();
        tapInRow(injuries, "Imran Khan", R.id.btn_update);
        until(() -> injuries.findViewById(R.id.btn_submit) != null);
        ((Spinner) injuries.findViewById(R.id.spinner_disability)).setSelection(3);
        // The temp file holds a small decoded image, and the picker answer below returns it as the
        // chosen report.
        File report = File.createTempFile("report", ".png");
        Files.write(report.toPath(), Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        injuries.findViewById(R.id.btn_attach).performClick();
        // The attach button asks for a picker result; answering it with RESULT_OK and the file URI
        // makes the form show the file's name.
        ShadowActivity.IntentForResult pick = shadowOf(injuries).getNextStartedActivityForResult();
        shadowOf(injuries).receiveResult(pick.intent, Activity.RESULT_OK, new android.content.Intent().setData(Uri.fromFile(report)));
        assertEquals(report.getName(), ((TextView) injuries.findViewById(R.id.tv_attachment_name)).getText().toString());
        injuries.findViewById(R.id.btn_submit).performClick();
        until(() -> injuries.getString(R.string.success_saved_message).equals(ShadowToast.getTextOfLatestToast()));
        tapInRow(injuries, "Imran Khan", R.id.btn_attachments);
        // The new attachment is second in the list, and its expected title carries today's date
        // taken in UTC.
        until(() -> text(injuries.findViewById(R.id.fragment_container), "Attachment 2 (" + LocalDate.now(ZoneOffset.UTC) + ")") != null);
    }

    @Test
    public void updateNeedsPercentageThenReport() {
        WorkInjuryActivity injuries = openInjuredWorkers();
        tapInRow(injuries, "Imran Khan", R.id.btn_update);
        until(() -> injuries.findViewById(R.id.btn_submit) != null);
        // Submitting with nothing filled stops at the percentage. Once position 2 is chosen, the
        // next thing missing is the report, so the two messages come in that order.
        injuries.findViewById(R.id.btn_submit).performClick();
        dialogShows(injuries.getString(R.string.please_select_disability_percentage));
        ((Spinner) injuries.findViewById(R.id.spinner_disability)).setSelection(2);
        injuries.findViewById(R.id.btn_submit).performClick();
        dialogShows(injuries.getString(R.string.please_add_attachment));
    }
}
