/*
 * Defines the two sides of the attachments screen. The view displays attachment types, progress,
 * errors and success, and launches the background upload. The presenter loads the attachment
 * types, tracks picked pictures, validates and starts uploads, and receives their outcomes.
 */
package ae.gov.jalbenex.attachments;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.data.internal.AttachmentPicture;
import ae.gov.jalbenex.data.internal.TransactionAttachments;
import ae.gov.jalbenex.data.realm.Attachment;
import ae.gov.jalbenex.data.realm.PpsStatus;

import java.util.ArrayList;
import java.util.List;

public interface AttachmentsContract {

    interface View extends BaseView<Presenter> {

        @Override
        void showError(String message);

        void showSuccess();

        void populateAttachmentList(List<Attachment> attachments);

        void populateAttachmentDetail(List<Attachment> attachments);

        void invokeServiceContainerForPaymentUrl(PpsStatus status);

        /**
         * Hands the transaction and the full picked picture list to a background upload; in the
         * activity, its outcome returns through updatePictureUploadStatus or onUploadError.
         */
        void launchAttachmentUploadService(TransactionAttachments transactionAttachments, ArrayList<AttachmentPicture> pictures);

    }

    interface Presenter extends BasePresenter {
        void loadAttachmentList();

        void loadAttachedPictures(List<AttachmentPicture> pictures, List<AttachmentPicture> picturesToDelete);

        void uploadPictures();

        void updatePpsStatus();

        void updatePictureUploadStatus(boolean uploadSuccess);

        void onUploadError(AttachmentPicture attachmentPicture);

        /**
         * Groups the picked pictures by the scan type of the given attachment, for display.
         */
        ArrayList<AttachmentPicture> getAttachedPicturesByAttachment(Attachment attachment);
    }
}
