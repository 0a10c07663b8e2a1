/*
 * Uploads attachment images for a transaction in the background and reports the outcome through a
 * local broadcast. onHandleIntent reads the pictures and transaction info from the intent into
 * fields. upload then turns every picture into a base64 AttachmentRequest numbered from page 1,
 * and only if all of them succeed does pushToServer post each request through the users
 * repository. The upload callbacks share completedUploads and broadcast success once it reaches
 * the picture count; a failed encoding or a failed post broadcasts a false status instead.
 */
package ae.gov.jalbenex.attachments;

import ae.gov.jalbenex.data.internal.AttachmentPicture;
import ae.gov.jalbenex.data.internal.TransactionAttachments;
import ae.gov.jalbenex.data.outgoing.AttachmentRequest;
import ae.gov.jalbenex.data.source.datasource.UserDataSource;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.infrastructure.ImageProcessor;
import ae.gov.jalbenex.infrastructure.Injection;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AttachmentImageUploadService extends IntentService {


    /**
     * Callers put an ArrayList of Parcelable AttachmentPicture under this key and a Parcelable
     * TransactionAttachments under the next one.
     */
    public static final String EXTRA_ATTACHMENT_IMAGES = "EXTRA_ATTACHMENT_IMAGES";
    public static final String EXTRA_ATTACHMENT_TRANSACTION_INFO = "EXTRA_ATTACHMENT_TRANSACTION_INFO";

    private UsersRepository2 userRepo;
    private ArrayList<AttachmentPicture> pictures;
    private TransactionAttachments transactionAttachments;
    /**
     * Counts successful posts for one batch across all callbacks; it is reset to 0 after full
     * success or after a failure, so the next intent handled by this instance starts from zero.
     */
    int completedUploads = 0;

    /**
     * Creates an IntentService.  Invoked by your subclass's constructor.
     *
     * @param name Used to name the worker thread, important only for debugging.
     */
    public AttachmentImageUploadService(String name) {
        super(name);
    }

    public AttachmentImageUploadService() {
        super("AttachmentsUpload");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        userRepo = (UsersRepository2) Injection.provideUsersRepository();
        pictures = intent.getParcelableArrayListExtra(EXTRA_ATTACHMENT_IMAGES);
        transactionAttachments = intent.getParcelableExtra(EXTRA_ATTACHMENT_TRANSACTION_INFO);
        upload(pictures);
    }

    /**
     * Returns null when the picture URI yields no base64 string, which upload treats as a fault;
     * otherwise the form name is the service code as text and the page number is pgNum as given.
     */
    private AttachmentRequest createAttachmentRequest(AttachmentPicture picture, int pgNum) {
        AttachmentRequest request = new AttachmentRequest();
        request.setImageType(picture.getAttachment().getScanType());
        //TODO: clarify imageLength
        request.setImageLength(20);
        String base64String = ImageProcessor.getInstance().getBase64String(picture.getPictureUri());
        if (base64String != null) {
            request.setBytes(base64String);
            request.setFormName(transactionAttachments.getServiceCode() + "");
            request.setPageNumber(pgNum);
            request.setServiceCode(transactionAttachments.getServiceCode());
            request.setTransactionNumber(transactionAttachments.getTransactionNumber());
            request.setAttachmentId("");
            return request;
        }

        return null;
    }

    /**
     * Encoding is all-or-nothing before any network call. With three pictures where the second
     * fails to encode, page 1 is built, the loop stops at page 2, nothing is posted, and the
     * broadcast carries false plus the second picture. With an empty list nothing is posted and
     * nothing is broadcast.
     */
    private void upload(List<AttachmentPicture> attachmentPictures) {
        List<AttachmentRequest> requests = new ArrayList<>();
        AttachmentPicture fault = null;
        int i = 1;
        for (AttachmentPicture o : attachmentPictures) {
            AttachmentRequest request = createAttachmentRequest(o, i);
            if (request == null) {
                fault = o;
                break;
            }
            requests.add(request);
            i++;
        }
        if (fault == null) {
            pushToServer(requests);
        } else {
            sendCompletionResult(fault, false);
        }
    }

    /**
     * Each request has its own callback, so successes may arrive in any page order and only the
     * shared counter marks the batch as done.
     */
    private void pushToServer(List<AttachmentRequest> requests) {
        for (AttachmentRequest request : requests) {
            userRepo.postAttachments(new UserDataSource.GetPostAttachmentsResult() {
                @Override
                public void onUploadSuccess(AttachmentRequest response) {
                    Log.d("Attachments", "Saved " + response.getPageNumber());
                    completedUploads++;
                    // pictures.size() equals the number of posted requests here, because posting
                    // happens only when every picture encoded; with 3 pictures the third success
                    // sends the broadcast.
                    if (completedUploads == pictures.size()) {
                        Log.d("Attachments", "All attachments saved " + response.getPageNumber());
                        sendCompletionResult(null, true);
                        completedUploads = 0;

                    }
                }

                @Override
                public void onUploadFailed(AttachmentRequest response) {
                    Log.d("Attachments", "Failed " + response.getPageNumber());
                    // A failed post sends a null faulty image, so that extra is set only when
                    // encoding fails.
                    completedUploads = 0;
                    sendCompletionResult(null, false);
                }

            }, request);
        }
    }

    private void sendCompletionResult(AttachmentPicture attachmentImage, boolean status) {
        Intent intent = new Intent();
        intent.setAction("ae.mol.gov.intent.action.ACTION_IMAGE_UPLOAD");
        intent.putExtra("EXTRA_UPLOAD_STATUS", status);
        intent.putExtra("EXTRA_FAULTY_IMAGE", attachmentImage);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }
}
