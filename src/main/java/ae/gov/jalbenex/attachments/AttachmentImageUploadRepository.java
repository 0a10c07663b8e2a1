/*
 * Encodes attachment pictures to Base64 and uploads each as a separate request, then reports the
 * outcome through a local broadcast. start creates an instance and calls doWork, which reads the
 * pictures and transaction info from the intent. upload encodes pictures in list order with page
 * numbers from 1; if one cannot be encoded, it broadcasts failure naming that picture and posts
 * nothing. Otherwise pushToServer posts every request, and the callbacks count successes in
 * completedUploads. Success is broadcast when the count reaches the picture count, and failure is
 * broadcast on any failed post.
 */
package ae.gov.jalbenex.attachments;

import ae.gov.jalbenex.data.internal.AttachmentPicture;
import ae.gov.jalbenex.data.internal.TransactionAttachments;
import ae.gov.jalbenex.data.outgoing.AttachmentRequest;
import ae.gov.jalbenex.data.source.datasource.UserDataSource;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.infrastructure.ImageProcessor;
import ae.gov.jalbenex.infrastructure.Injection;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

public class AttachmentImageUploadRepository {
    public static final String EXTRA_ATTACHMENT_IMAGES = "EXTRA_ATTACHMENT_IMAGES";
    public static final String EXTRA_ATTACHMENT_TRANSACTION_INFO = "EXTRA_ATTACHMENT_TRANSACTION_INFO";
    private ArrayList<AttachmentPicture> pictures;
    private TransactionAttachments transactionAttachments;
    private UsersRepository2 userRepo;
    /**
     * Shared by all upload callbacks; reset to 0 after the success broadcast and on every failure.
     */
    int completedUploads = 0;
    private final Context context;
    private final Intent intent;

    public AttachmentImageUploadRepository(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    public void doWork() {
        // The cast requires Injection to return a UsersRepository2, or a ClassCastException is
        // thrown.
        userRepo = (UsersRepository2) Injection.provideUsersRepository();
        this.pictures = intent.getParcelableArrayListExtra(EXTRA_ATTACHMENT_IMAGES);
        transactionAttachments = intent.getParcelableExtra(EXTRA_ATTACHMENT_TRANSACTION_INFO);
        upload(pictures);
    }

    private AttachmentRequest createAttachmentRequest(AttachmentPicture attachmentPicture, int pageNumber) {
        AttachmentRequest request = new AttachmentRequest();
        request.setImageType(attachmentPicture.getAttachment().getScanType());
        request.setImageLength(20);
        String imgage64Encoded = ImageProcessor.getInstance().getBase64String(attachmentPicture.getPictureUri());
        // A null encoding is the signal upload uses to abort the whole batch.
        if (imgage64Encoded == null)
            return null;
        request.setBytes(imgage64Encoded);
        // Concatenating with "" turns the service code into its string form.
        request.setFormName("" + transactionAttachments.getServiceCode());
        request.setPageNumber(pageNumber);
        request.setServiceCode(transactionAttachments.getServiceCode());
        request.setTransactionNumber(transactionAttachments.getTransactionNumber());
        request.setAttachmentId("");
        return request;
    }

    // Stops at the first picture that cannot be encoded and reports it as faulty.
    private void upload(List<AttachmentPicture> attachmentPictures) {
        AttachmentPicture result = null;
        // Page numbers follow list order: three pictures become pages 1, 2 and 3. If the second
        // cannot be encoded, the loop stops there and the third is never encoded.
        int count = 1;
        List<AttachmentRequest> attachmentRequests = new ArrayList<>();
        for (AttachmentPicture attachmentPicture : attachmentPictures) {
            AttachmentRequest attachmentRequest = createAttachmentRequest(attachmentPicture, count++);
            if (attachmentRequest != null) {
                attachmentRequests.add(attachmentRequest);
            } else {
                result = attachmentPicture;
                break;
            }
        }

        // With an empty picture list nothing is posted and no broadcast is ever sent.
        if (result == null)
            pushToServer(attachmentRequests);
        else
            sendCompletionResult(result, false);
    }


    private void pushToServer(List<AttachmentRequest> attachmentRequests) {
        for (AttachmentRequest attachmentRequest : attachmentRequests) {
            userRepo.postAttachments(new UserDataSource.GetPostAttachmentsResult() {
                @Override
                public void onUploadSuccess(AttachmentRequest request) {
                    Log.d("Attachments", "Saved " + request.getPageNumber());
                    completedUploads++;
                    // Compares against the number of pictures, which equals the number of requests
                    // because any encoding failure prevents posting. With three pictures, the
                    // third success triggers the broadcast.
                    if (completedUploads == pictures.size()) {
                        Log.d("Attachments", "All attachments saved " + request.getPageNumber());
                        sendCompletionResult(null, true);
                        completedUploads = 0;
                    }
                }

                @Override
                public void onUploadFailed(AttachmentRequest request) {
                    Log.d("Attachments", "Failed " + request.getPageNumber());
                    // Each failed post sends its own failure broadcast.
                    completedUploads = 0;
                    sendCompletionResult(null, false);
                }
            }, attachmentRequest);
        }
    }

    private void sendCompletionResult(AttachmentPicture attachmentPicture, boolean isSuccess) {
        Intent intent = new Intent();
        // Receivers must register for this action. EXTRA_FAULTY_IMAGE is null except when encoding
        // failed.
        intent.setAction("ae.mol.gov.intent.action.ACTION_IMAGE_UPLOAD");
        intent.putExtra("EXTRA_UPLOAD_STATUS", isSuccess);
        intent.putExtra("EXTRA_FAULTY_IMAGE",attachmentPicture);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Encoding runs synchronously on the calling thread before any request is posted.
     */
    public static void start(Context context, Intent intent) {
        AttachmentImageUploadRepository uploadRepo = new AttachmentImageUploadRepository(context, intent);
        uploadRepo.doWork();
    }
}
