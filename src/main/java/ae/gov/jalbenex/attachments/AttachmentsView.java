/*
 * Shows a transaction's attachment types in a vertical list, turns presenter results into dialogs
 * and hands off to other screens. onViewInitializationComplete sets up the RecyclerView, and
 * populateAttachmentList then installs a fresh adapter over the presenter's list. Tapping a row
 * opens AttachmentPicturesActivity with that attachment and any pictures the presenter already
 * holds for it. The upload button asks the presenter to upload. Closing a success dialog makes the
 * presenter update the PPS status. invokeServiceContainerForPaymentUrl ends the host activity with
 * a payment URL as its result.
 */
package ae.gov.jalbenex.attachments;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.common.CommonAlertDialog2;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.internal.AttachmentPicture;
import ae.gov.jalbenex.data.internal.TransactionAttachments;
import ae.gov.jalbenex.data.realm.Attachment;
import ae.gov.jalbenex.data.realm.PpsStatus;
import ae.gov.jalbenex.util.ActivityUtils;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

public class AttachmentsView extends RootView<AttachmentsContract.Presenter> implements AttachmentsContract.View{
    @BindView(R.id.attachments_rv)
    RecyclerView mAttachmentsRv;


    public AttachmentsView(Context context) {
        super(context);
    }

    public AttachmentsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewResourceId() {
        // The layout must contain attachments_rv and upload_btn, because
        // AttachmentsView_ViewBinding looks both up as required views.
        return R.layout.attachments_view;
    }

    /**
     * Replaces any earlier adapter. The adapter keeps this list reference rather than a copy, and
     * rows appear only after configureRv has set the layout manager.
     */
    @Override
    public void populateAttachmentList(List<Attachment> attachments) {
        final AttachmentsAdapter attachmentsAdapter = new AttachmentsAdapter(attachments);
        mAttachmentsRv.setAdapter(attachmentsAdapter);
    }

    @Override
    public void populateAttachmentDetail(List<Attachment> attachments) {

    }

    @Override
    public void showSuccess() {
        // Shows the dialog only while this view and all its ancestors are visible.
        if(isShown()) {
            showDialog2(Constants.DialogType.SUCCESS_DIALOG, getResources().getString(R.string.success_saved), getResources().getString(R.string.attachments_success));
        }
    }

    @Override
    public void showError(String errorCode) {
        // The text is a string resource id, optionally followed by a comma and extra detail. For
        // example, "<id>,X" shows the resource text followed by " X", and a bare "<id>" shows the
        // resource text alone. Anything after a second comma is ignored, and null shows nothing.
        if(errorCode!=null) {
            if(errorCode.contains(",")){
                int msg = Integer.parseInt(errorCode.split(",")[0]);
                String operationResult =  errorCode.split(",")[1];
                showDialog2(Constants.DialogType.ERROR_DIALOG,getResources().getString(R.string.error_title) ,getResources().getString(msg) +" "+operationResult);
            }else {
                int msg = Integer.parseInt(errorCode);
                showDialog2(Constants.DialogType.ERROR_DIALOG,getResources().getString(R.string.error_title) ,getResources().getString(msg));
            }
        }
    }

    @Override
    public void invokeServiceContainerForPaymentUrl(PpsStatus ppsStatus) {
        Intent intentResult = new Intent();
        intentResult.putExtra("EXTRA_PAYMENT_URL",ppsStatus.getPaymentUrl());
        ActivityUtils.getActivity(this).setResult(Activity.RESULT_OK, intentResult);
        ActivityUtils.getActivity(this).finish();
    }

    @Override
    public void launchAttachmentUploadService(TransactionAttachments attachment, ArrayList<AttachmentPicture> attachmentPictures) {
        Intent uploadIntent = new Intent(ActivityUtils.getActivity(this), AttachmentImageUploadRepository.class);
        uploadIntent.putExtra("EXTRA_ATTACHMENT_IMAGES", attachmentPictures);
        uploadIntent.putExtra("EXTRA_ATTACHMENT_TRANSACTION_INFO", attachment);
        AttachmentImageUploadRepository.start(getContext(), uploadIntent);
    }

    @Override
    public void onDialogClick(DialogFragment dialog, boolean isPositive) {
        CommonAlertDialog2 commonAlertDialog2= (CommonAlertDialog2) dialog;
        switch (commonAlertDialog2.getDialogType()){
            case SUCCESS_DIALOG:
                mPresenter.updatePpsStatus();
                break;
            case ERROR_DIALOG:
                break;
        }
    }

    @Override
    protected void handleErrorMessage(Message message) {
        if (message.getCode().equals(ErrorMessage.ATTACHMENT_ERROR)) {
            String errorMessage = String.format(
                    getResources().getString(R.string.attachment_decode_error),
                    message.getOperationResultValue());
            showDialog2(Constants.DialogType.ERROR_DIALOG,getResources().getString(R.string.error_title) ,errorMessage);
        } else {
            super.handleErrorMessage(message);
        }
    }

    @Override
    public void onViewInitializationComplete() {
        configureRv();
    }

    /**
     * This will configure recycler view to show attachments
     */
    private void configureRv() {

        // Fixed size lets the RecyclerView skip re-measuring itself when its item contents change.
        mAttachmentsRv.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mAttachmentsRv.setLayoutManager(linearLayoutManager);
    }

    /**
     * Adapter showing the given attachment list.
     *
     */
    class AttachmentsAdapter extends RecyclerView.Adapter<AttachmentsAdapter.AttachmentViewHolder> {

        /**
         * onClick indexes this list by layout position, so it must stay in step with the rows on
         * screen.
         */
        List<Attachment> attachments;

        public AttachmentsAdapter(List<Attachment> attachments) {
            this.attachments = attachments;
        }

        @Override
        public AttachmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Get the RecyclerView item layout
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Passing false leaves attaching to the RecyclerView; the parent is used only to
            // resolve the row's layout params.
            View contactView = inflater.inflate(R.layout.attachment_item, parent, false);
            return new AttachmentViewHolder(contactView);
        }

        @Override
        public void onBindViewHolder(AttachmentViewHolder holder, int position) {
            holder.bind(attachments.get(position));
        }

        @Override
        public int getItemCount() {
            return attachments.size();
        }

        /**
         * The constructor fills buttonText and scanDescTv through the ViewBinding class, and the
         * whole row acts as the click target.
         */
        class AttachmentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            @BindView(R.id.button_text_tv)
            TextView buttonText;
            @BindView(R.id.scan_desc_tv)
            TextView scanDescTv;


            public AttachmentViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

                //setClickListener
                itemView.setOnClickListener(this);
            }

            public void bind(Attachment attachment) {
                buttonText.setText(attachment.getButtonText());
                scanDescTv.setText(attachment.getScanDescription());
            }

            /**
             * Resolves the tapped row to its attachment via getLayoutPosition and opens the
             * pictures screen for it.
             */
            @Override
            public void onClick(View view) {
                //launch attachment pictures screen for the item clicked.
                Attachment attachment = attachments.get(getLayoutPosition());

                launchAttachmentPictureActivity(attachment);
            }
        }


    }

    /**
     * The picture list goes along only when it is non-null and non-empty; otherwise the pictures
     * screen receives just the attachment. The result goes to the host activity's onActivityResult
     * with request code 3201, not to this view.
     */
    private void launchAttachmentPictureActivity(Attachment attachment){
        Intent launchIntent = new Intent(ActivityUtils.getActivity(this), AttachmentPicturesActivity.class);
        launchIntent.putExtra(AttachmentPicturesActivity.EXTRA_ATTACHMENT,attachment);
        ArrayList<AttachmentPicture> pictures = mPresenter.getAttachedPicturesByAttachment(attachment);
        if (pictures != null && pictures.size() > 0) {
            launchIntent.putExtra(AttachmentPicturesActivity.EXTRA_ATTACHMENT_PICTURES, pictures);
        }
        ((AppCompatActivity)getContext()).startActivityForResult(launchIntent, 3201);
    }


    //Events

    @OnClick(R.id.upload_btn)
    public void onUploadClick() {
        // The button listener that calls this is installed by AttachmentsView_ViewBinding.
        mPresenter.uploadPictures();
    }

}
