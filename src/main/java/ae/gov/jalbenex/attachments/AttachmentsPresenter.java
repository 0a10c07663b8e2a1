/*
 * Drives the attachments screen. start requests the required attachment types from the users
 * repository, and picked pictures are merged in from the picker screen. uploadPictures checks that
 * every type has at least one picture before asking the view to launch the background upload,
 * whose outcome returns through updatePictureUploadStatus or onUploadError. The attachments and
 * attachedPictures lists are shared state: validation, grouping and the status request built for
 * updatePpsStatus all read them. uploadInProgress gates back navigation through allowViewKill, and
 * only attachedPictures survives saved state.
 */
package ae.gov.jalbenex.attachments;

import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.internal.AttachmentPicture;
import ae.gov.jalbenex.data.internal.PpsStatusRequest;
import ae.gov.jalbenex.data.internal.TransactionAttachments;
import ae.gov.jalbenex.data.outgoing.AttachmentRequest;
import ae.gov.jalbenex.data.realm.Attachment;
import ae.gov.jalbenex.data.realm.PpsStatus;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.data.source.datasource.UserDataSource;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.infrastructure.ImageProcessor;
import ae.gov.jalbenex.infrastructure.OnPresenterInteraction;

import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AttachmentsPresenter implements AttachmentsContract.Presenter, OnPresenterInteraction {

    /**
     * Bundle key under which the picked pictures are saved and restored.
     */
    private final String ATTACHED_PICTURES = "ATTACHED_PICTURES";

    private final AttachmentsContract.View attachmentsView;

    private final UsersRepository2 userRepository;
    /**
     * Required attachment types; null until the repository callback in loadAttachmentList
     * succeeds, and read by validation and createPpsStatus.
     */
    public List<Attachment> attachments;
    @SuppressWarnings("unused")
    private final Service selectedService;
    private final TransactionAttachments transactionAttachments;
    /**
     * Picked pictures; null until the first loadAttachedPictures call or a restore. Every
     * assignment stores an ArrayList, which the casts in uploadPictures and onSaveInstanceState
     * rely on.
     */
    List<AttachmentPicture> attachedPictures;
    //attachments the user has picked/filled out
    public List<Attachment> filledAttachments;
    /**
     * Counts successful single-picture uploads in uploadPicture; reset to zero when all pictures
     * are saved or on a failure.
     */
    int completedUploads = 0;
    /**
     * Set when an upload is handed off and cleared when its result arrives. allowViewKill reads
     * it to gate back navigation.
     */
    boolean uploadInProgress;

    public AttachmentsPresenter(Service selectedService,
                                UsersRepository2 usersRepository,
                                TransactionAttachments transactionAttachments,
                                AttachmentsContract.View attachmentsView) {

        this.selectedService = selectedService;
        this.userRepository = usersRepository;
        this.transactionAttachments = transactionAttachments;
        this.attachmentsView = attachmentsView;
        // The view receives this presenter before any other call, so user actions on the view can
        // reach it.
        this.attachmentsView.setPresenter(this);
    }

    @Override
    public void loadAttachmentList() {
        // The type list is stored only on success. On failure, attachments keeps its previous
        // value, null on first load, so uploadPictures would then report the generic validation
        // message.
        userRepository.getEmployerTransactionAttachments(new UserDataSource.GetEmployerTransactionsAttachments() {
            @Override
            public void onAttachmentsLoaded(List<Attachment> attachments) {
                attachmentsView.populateAttachmentList(attachments);
                attachmentsView.showProgress(false,false);
                AttachmentsPresenter.this.attachments = attachments;

            }

            @Override
            public void onAttachmentsLoadFailed(Message message) {
                attachmentsView.showProgress(false,false);
                attachmentsView.showErrors(Arrays.asList(message));

            }
        }, transactionAttachments);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void loadAttachedPictures(List<AttachmentPicture> pictures, List<AttachmentPicture> picturesToDelete) {
        // The first call copies all pictures and ignores picturesToDelete. Later calls add only
        // pictures not already present by equals, then remove the deleted ones; for example, held
        // [A, B], new [B, C] and delete [A] gives [B, C]. Removal runs after addition, so a
        // picture in both lists ends up removed.
        if (attachedPictures == null) {
            attachedPictures = new ArrayList<>();
            attachedPictures.addAll(pictures);
            //adding attachments the user has picked/filled out
            if (filledAttachments != null) {
                filledAttachments = new ArrayList<>();
                filledAttachments.add(pictures.get(0).getAttachment());
            }

        } else {
            for (AttachmentPicture picture : pictures) {
                if (!attachedPictures.contains(picture)) {
                    attachedPictures.add(picture);
                }
            }

            if (picturesToDelete != null && picturesToDelete.size() > 0) {
                attachedPictures.removeAll(picturesToDelete);
            }
        }
    }

    @Override
    public void uploadPictures() {
        String alertMessage = validateAttachments();
        // A null result guarantees attachedPictures is non-null. uploadInProgress is set before
        // launch, so back stays blocked until a result clears it.
        if (alertMessage == null) {
            attachmentsView.showProgress(true, true);
            uploadInProgress = true;
            attachmentsView.launchAttachmentUploadService(transactionAttachments, (ArrayList<AttachmentPicture>) attachedPictures);
        } else {
            attachmentsView.showError(alertMessage);
        }
    }

    private String validateAttachments() {
        // Returns null when valid. Without picked pictures or loaded types, it returns a fixed
        // code string. Otherwise the first type with no matching picture yields a fixed code, a
        // comma, and that type's scan description in single quotes. Types are checked in list
        // order, so only the first gap is reported.
        if (attachedPictures != null && attachments != null) {
            for (Attachment attachment : attachments) {
                List<AttachmentPicture> pictures = getPictureListByType(attachment);
                if (pictures.size() == 0)
                    return "2131755101" + ",'" + attachment.getScanDescription() + "'";
            }
            return null;
        } else {
            return "2131755099";
        }

    }

    private List<AttachmentPicture> getPictureListByType(Attachment attachment) {

        List<AttachmentPicture> pictures = new ArrayList<>();
        for (AttachmentPicture picture : attachedPictures) {
            // Pictures are matched to a type by scan item id using ==, whereas
            // getAttachedPicturesByAttachment matches by scan type.
            if (picture.getAttachment().getScanItemId() == attachment.getScanItemId()) {
                pictures.add(picture);
            }
        }
        return pictures;
    }
    @Override
    public ArrayList<AttachmentPicture> getAttachedPicturesByAttachment(Attachment attachment) {
        // Returns null when nothing is picked, but an empty list when pictures exist and none has
        // this scan type.
        if (attachedPictures != null && attachedPictures.size() > 0) {
            ArrayList<AttachmentPicture> attachedLine = new ArrayList<>();
            for (AttachmentPicture picture : attachedPictures) {
                if (picture.getAttachment().getScanType().equals(attachment.getScanType())) {
                    attachedLine.add(picture);
                }
            }
            return attachedLine;
        } else
            return null;
    }

    private void uploadPicture(AttachmentPicture attachmentPicture, final int pageNumber) {


        AttachmentRequest attachmentRequest = createAttachmentRequest(attachmentPicture, pageNumber);
        userRepository.postAttachments(new UserDataSource.GetPostAttachmentsResult() {
            @Override
            public void onUploadSuccess(AttachmentRequest attachmentRequest) {
                Log.d("Attachments", "Saved " + attachmentRequest.getPageNumber());

                // Success counts are compared with the current picture list size; only the
                // callback that makes them equal hides progress, resets the counter and shows
                // success.
                completedUploads++;
                if (completedUploads == attachedPictures.size()) {
                    Log.d("Attachments", "All attachments saved " + attachmentRequest.getPageNumber());

                    attachmentsView.showProgress(false, false);
                    completedUploads = 0;
                    showSuccessDialog();
                }

            }

            @Override
            public void onUploadFailed(AttachmentRequest attachmentRequest) {
                Log.d("Attachments", "Failed " + attachmentRequest.getPageNumber());
                attachmentsView.showErrors(Arrays.asList(new Message("Retry sending the attachments. Press the upload button again")));
                attachmentsView.showProgress(false,false);
                // A failure resets the counter, so successes already counted are forgotten, and
                // any callbacks still arriving count from zero.
                completedUploads = 0;
                cancelAllCurrentRequest();

            }
        }, attachmentRequest);
    }

    private void showSuccessDialog() {
        uploadInProgress = false;
        attachmentsView.showSuccess();
    }

    @Override
    public void updatePpsStatus() {
        attachmentsView.showProgress(true, true);
        PpsStatusRequest ppsStatusRequest = createPpsStatus();
        userRepository.updatePpsStatus(new UserDataSource.GetUpdatePpsStatusCallback() {
            @Override
            public void onSuccess(PpsStatus ppsStatus) {
                attachmentsView.showProgress(false, false);
                attachmentsView.invokeServiceContainerForPaymentUrl(ppsStatus);
            }

            @Override
            public void onFailure(Message message) {
                attachmentsView.showProgress(false,false);
                attachmentsView.showErrors(Arrays.asList(message));
            }
        }, ppsStatusRequest);
    }

    @Override
    public void updatePictureUploadStatus(boolean uploadSuccess) {
        // Clears the flag for both outcomes, so allowViewKill lets back navigation show the exit
        // warning again.
        uploadInProgress = false;
        attachmentsView.showProgress(false, false);
        if (uploadSuccess) {
            attachmentsView.showSuccess();
        } else {
            attachmentsView.showErrors(Arrays.asList(new Message("Retry sending the attachments. Press the upload button again")));
        }
    }

    @Override
    public void onUploadError(AttachmentPicture picture) {
        // The failing picture's name is attached to the attachment error message, so the view can
        // show which picture failed.
        Message message = new Message(ErrorMessage.ATTACHMENT_ERROR);
        message.setOperationResultValue(picture.getName());
        attachmentsView.showErrors(Arrays.asList(message));
        attachmentsView.showProgress(false,false);
    }

    private PpsStatusRequest createPpsStatus() {
        // Needs both lists loaded; for example, three pictures covering two types give an
        // attachment count of 3 and a type count of 2.
        PpsStatusRequest PpsStatusRequest = new PpsStatusRequest();
        PpsStatusRequest.setServiceCode(transactionAttachments.getServiceCode());
        PpsStatusRequest.setTransactionNumber(transactionAttachments.getTransactionNumber());
        PpsStatusRequest.setAttachmentCount(attachedPictures.size());
        PpsStatusRequest.setAttachmentsTypeCount(attachments.size());
        return PpsStatusRequest;
    }


    private AttachmentRequest createAttachmentRequest(AttachmentPicture attachmentPicture,
                                                      int imageNumber) {

        AttachmentRequest attachmentRequest = new AttachmentRequest();
        // Each request carries one picture's content as a Base64 string read from its URI, plus
        // the transaction's service code and number; the form name is the service code as text.
        attachmentRequest.setImageType(attachmentPicture.getAttachment().getScanType());
        attachmentRequest.setImageLength(20);
        attachmentRequest.setBytes(ImageProcessor.getInstance().getBase64String(attachmentPicture.getPictureUri()));
        attachmentRequest.setFormName("" + transactionAttachments.getServiceCode());
        attachmentRequest.setPageNumber(imageNumber);
        attachmentRequest.setServiceCode(transactionAttachments.getServiceCode());
        attachmentRequest.setTransactionNumber(transactionAttachments.getTransactionNumber());
        attachmentRequest.setAttachmentId("");
        return attachmentRequest;
    }


    @Override
    public void start() {
        attachmentsView.showProgress(true, true);
        loadAttachmentList();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // A null list is stored as null, and a later restore then leaves attachedPictures null.
        outState.putParcelableArrayList(ATTACHED_PICTURES, (ArrayList<? extends Parcelable>) attachedPictures);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Replaces any pictures collected before the restore; a bundle without the key yields
        // null.
        this.attachedPictures = savedInstanceState.getParcelableArrayList(ATTACHED_PICTURES);
    }

    @Override
    public void onDialogClick(DialogFragment dialog, boolean confirmed) {
        attachmentsView.onDialogClick(dialog, confirmed);
    }

    @Override
    public void onPresenterInteraction(Bundle interactionBundle) {

    }

    private void cancelAllCurrentRequest() {


    }

    @Override
    public boolean allowViewKill() {
        // True unless an upload has been started and no result has yet cleared the flag.
        return !uploadInProgress;
    }




}
