/*
 * Drives the attachments step of a new work-permit request. A signed-in employer starts the
 * service from the catalogue, and the submitted service page asks for AttachmentsActivity for a
 * result; the test launches that screen itself from the recorded request. Each attachment row gets
 * its picture through AttachmentPicturesActivity, whose result is handed back by hand with
 * receiveResult, because Robolectric starts no activity for a request. A finished upload returns
 * its result to the services screen, which then loads the payment page. The second test checks the
 * messages the upload shows while attachments still lack pictures.
 */
package ae.gov.jalbenex.attachments;

import static ae.gov.jalbenex.services.ServiceLaunchTest.pickFirst;
import static ae.gov.jalbenex.services.ServiceLaunchTest.proceed;
import static ae.gov.jalbenex.services.ServicesActivityTest.containerPage;
import static ae.gov.jalbenex.services.ServicesActivityTest.openCatalogue;
import static ae.gov.jalbenex.services.ServicesActivityTest.submitServicePage;
import static ae.gov.jalbenex.services.ServicesActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import ae.gov.jalbenex.AppTestCase;
import ae.gov.jalbenex.R;
import ae.gov.jalbenex.establishment.EstablishmentListActivity;
import ae.gov.jalbenex.services.ServicesActivity;

public class AttachmentsTest extends AppTestCase {

    /** Starts "New work permit" for the first establishment and submits its page, which asks for the attachments. */
    static ShadowActivity.IntentForResult submitNewWorkPermit(ServicesActivity services) {
        proceed(services, "New work permit");
        pickFirst(services, EstablishmentListActivity.class, R.id.establishments_rv);
        // The service page is waited for in the container fragment because it appears only after
        // the establishment is picked; submitting earlier would find no page.
        waitFor(() -> services.getFragmentManager().findFragmentById(R.id.container_fragment) != null);
        submitServicePage(containerPage(services));
        // The request is returned so that callers can launch its intent and later answer the same
        // intent with receiveResult.
        ShadowActivity.IntentForResult request = shadowOf(services).getNextStartedActivityForResult();
        assertEquals(AttachmentsActivity.class.getName(), request.intent.getComponent().getClassName());
        return request;
    }

    static RecyclerView rows(Activity activity, int id) {
        // Robolectric does not lay this list out, so it has no row views of its own; measuring it
        // and laying it out in a 1080 by 2000 box lets getChildAt return the rows on screen.
        RecyclerView rv = activity.findViewById(id);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        return rv;
    }

    /** Opens the pictures of the attachment row, adds a picture from the device and confirms. */
    static void addPicture(AttachmentsActivity attachments, int row) {
        // getChildAt counts laid-out children, so the row number matches the adapter position only
        // while every row fits in the box that rows lays out.
        rows(attachments, R.id.attachments_rv).getChildAt(row).performClick();
        ShadowActivity.IntentForResult request = shadowOf(attachments).getNextStartedActivityForResult();
        AttachmentPicturesActivity pictures = launch(AttachmentPicturesActivity.class, request.intent);
        click(pictures, R.id.add_picture_btn);
        ShadowActivity.IntentForResult pick = shadowOf(pictures).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        // The chooser's answer is made up here: RESULT_OK with a file URI from picture, named
        // page0, page1 and so on after the row.
        shadowOf(pictures).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture(pictures, "page" + row)));
        shadowOf(Looper.getMainLooper()).idle();
        // The pick outlasts a turn of the device.
        pictures = recreate(pictures);
        // The list is laid out again on the recreated screen; exactly one row shows that the
        // picture was kept and was not added twice.
        assertEquals(1, rows(pictures, R.id.pictures_rv).getChildCount());
        click(pictures, R.id.done_btn);
        // The pictures screen's result goes back under the intent the attachments screen asked
        // with, so the right row receives its picture.
        shadowOf(attachments).receiveResult(request.intent, shadowOf(pictures).getResultCode(), shadowOf(pictures).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A picture in the device's storage, as a gallery would hand it over. */
    static Uri picture(Activity activity, String name) {
        // The decoded bytes go into name.png in the app cache, and the file URI is returned; a
        // second call with the same name overwrites the file.
        File file = new File(activity.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC"));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return Uri.fromFile(file);
    }

    static View dialog(Activity activity) {
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("dialog");
        // Only a showing dialog fragment tagged "dialog" counts; its decor view is returned so
        // that callers can look up the message and buttons by id.
        assertTrue("no dialog", dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing());
        return dialog.getDialog().getWindow().getDecorView();
    }

    @Test
    public void employerAttachesPicturesUploadsAndPays() {
        // Sign-in follows the custom-tab redirect helper of AppTestCase, so the catalogue opens
        // for the signed-in employer.
        ServicesActivity services = openCatalogue(loginWithSmartPass(startApp(), "employer.ahmed"));
        ShadowActivity.IntentForResult request = submitNewWorkPermit(services);
        AttachmentsActivity attachments = launch(AttachmentsActivity.class, request.intent);
        // The adapter is set after the screen's call answers on another thread, so the test waits
        // for it before it reads any row.
        waitFor(() -> ((RecyclerView) attachments.findViewById(R.id.attachments_rv)).getAdapter() != null);
        View first = rows(attachments, R.id.attachments_rv).getChildAt(0);
        assertEquals("Scan passport", text(first, R.id.button_text_tv));
        assertEquals("Passport copy of the new employee", text(first, R.id.scan_desc_tv));
        // Both row 0 and row 1 get a picture, since the second test shows that the upload refuses
        // while a later row has none.
        addPicture(attachments, 0);
        addPicture(attachments, 1);
        click(attachments, R.id.upload_btn);
        // The upload answers on another thread, so the test waits for the confirmation dialog; its
        // OK button then finishes the screen.
        waitFor(() -> attachments.getFragmentManager().findFragmentByTag("dialog") != null);
        dialog(attachments).findViewById(R.id.ok_btn).performClick();
        waitFor(attachments::isFinishing);
        // The finished screen's result is handed to the services screen by hand, and the page
        // loaded afterwards carries a transaction number.
        shadowOf(services).receiveResult(request.intent, shadowOf(attachments).getResultCode(), shadowOf(attachments).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(containerPage(services)).getLastLoadedUrl().contains("eDirhamPMR/MobileMainPMR.aspx?TranNo="));
    }

    @Test
    public void uploadAsksForEveryAttachment() {
        ServicesActivity services = openCatalogue(loginWithSmartPass(startApp(), "employer.ahmed"));
        AttachmentsActivity attachments = launch(AttachmentsActivity.class, submitNewWorkPermit(services).intent);
        waitFor(() -> ((RecyclerView) attachments.findViewById(R.id.attachments_rv)).getAdapter() != null);
        click(attachments, R.id.upload_btn);
        // With no picture at all, the first message asks for the required attachments; after row 0
        // has a picture, the message names an attachment that still has none.
        assertEquals("Add the pictures of the required attachments first.", text(dialog(attachments), R.id.message_tv));
        dialog(attachments).findViewById(R.id.ok_btn).performClick();
        // The first dialog is closed and the looper runs, so the next lookup by the "dialog" tag
        // finds the new dialog rather than the old one.
        shadowOf(Looper.getMainLooper()).idle();
        addPicture(attachments, 0);
        click(attachments, R.id.upload_btn);
        assertEquals("Add at least one picture for 'Personal photo'", text(dialog(attachments), R.id.message_tv));
    }
}
