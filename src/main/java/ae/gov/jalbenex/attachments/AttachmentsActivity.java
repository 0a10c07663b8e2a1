/*
 * Hosts the attachments screen: it reads the transaction attachments and the selected service from
 * the launching intent or from saved state, builds an AttachmentsPresenter around the bound
 * AttachmentsView, and starts it. Picture selections come back through onActivityResult. Upload
 * outcomes arrive as local broadcasts, caught by the inner receiver while the activity is resumed.
 * Both are passed to the presenter. Back navigation asks the presenter whether an upload is
 * running and, if none is, shows a warning dialog whose confirmation finishes the screen with a
 * result flagging termination. Saved state holds the two parcelable inputs plus the presenter's
 * picture list.
 */
package ae.gov.jalbenex.attachments;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.ToolbarActivity;
import ae.gov.jalbenex.common.CommonAlertDialog2;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.internal.AttachmentPicture;
import ae.gov.jalbenex.data.internal.TransactionAttachments;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.infrastructure.OnPresenterInteraction;

import android.app.DialogFragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

public class AttachmentsActivity extends ToolbarActivity implements CommonAlertDialog2.DialogListener {

    /**
     * Key for the list of pictures the picker screen returns as removed; read in onActivityResult
     * alongside the picked list.
     */
    public static final String
            EXTRA_ATTACHMENT_PICTURES_TO_DELETE = "EXTRA_ATTACHMENT_PICTURES_TO_DELETE";

    /**
     * Request code that onActivityResult matches before routing the returned pictures to the
     * presenter.
     */
    public static final int REQUEST_CODE_ATTACHMENT_PICTURES = 3201;

    public static final String
            EXTRA_TRANSACTION_ATTACHMENTS = "EXTRA_TRANSACTION_ATTACHMENTS",
            EXTRA_ATTACHMENT_PICTURES = "EXTRA_ATTACHMENT_PICTURES",
            EXTRA_FILLED_ATTACHMENTS = "EXTRA_FILLED_ATTACHMENTS",
            EXTRA_SERVICE_ITEM = "EXTRA_SERVICE_ITEM";

    @BindView(R.id.attachments_view)
    AttachmentsView mAttachmentsView;

    private AttachmentsPresenter mPresenter;

    /**
     * Inputs handed to the presenter; set by setArguments from the intent or from saved state, and
     * written back out in onSaveInstanceState.
     */
    TransactionAttachments mTransactionAttachments;
    Service mSelectedService;
    List<AttachmentPicture> mAttachmentPictures;
    /**
     * A single receiver instance is kept so that the same object registered in onResume is the one
     * unregistered in onPause.
     */
    AttachmentsImageResponseReceiver receiver = new AttachmentsImageResponseReceiver();

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.attachments_activity_title);
    }

    @Override
    protected void attachListeners() {

    }

    @Override
    protected BasePresenter getActivityPresenter() {
        return mPresenter;
    }


    /**
     * Fresh start: inputs come from the launching intent, and the presenter begins loading the
     * attachment types.
     */
    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        setArguments(intent);
        loadView();
    }

    private void setArguments(Intent intent) {
        mTransactionAttachments = intent.getParcelableExtra(AttachmentsActivity.EXTRA_TRANSACTION_ATTACHMENTS);
        mSelectedService = intent.getParcelableExtra(AttachmentsActivity.EXTRA_SERVICE_ITEM);
    }

    /**
     * Restored-state variant that reads the same keys onSaveInstanceState writes.
     */
    private void setArguments(Bundle intent) {
        mTransactionAttachments = intent.getParcelable(AttachmentsActivity.EXTRA_TRANSACTION_ATTACHMENTS);
        mSelectedService = intent.getParcelable(AttachmentsActivity.EXTRA_SERVICE_ITEM);
    }


    private void loadView() {
        // A new presenter is created on each call; its constructor registers itself with the view,
        // and start shows progress and requests the attachment types.
        mPresenter = new AttachmentsPresenter(mSelectedService, (UsersRepository2) Injection.provideUsersRepository(), mTransactionAttachments, mAttachmentsView);
        mPresenter.start();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(AttachmentsActivity.EXTRA_TRANSACTION_ATTACHMENTS,mTransactionAttachments);
        outState.putParcelable(AttachmentsActivity.EXTRA_SERVICE_ITEM,mSelectedService);
        // The presenter adds its picked picture list under its own key, so a restore can bring
        // back the user's selections.
        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.attachment_act;
    }

    @Override
    protected int getMenuResourceId() {
        return 0;
    }

    @Override
    protected boolean isAuthActivity() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed; a LocalBroadcastManager broadcast sent while this
        // activity is paused reaches no receiver here and is not delivered later.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver,
                new IntentFilter(
                        AttachmentsActivity.AttachmentsImageResponseReceiver.
                                ACTION_IMAGE_UPLOAD));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    /**
     * Order matters here: loadView must create the presenter before onRestoreInstanceState is
     * called on it. The restored picture list then replaces the new presenter's initially null
     * one.
     */
    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle saveInstanceState) {
        setArguments(saveInstanceState);
        loadView();
        mPresenter.onRestoreInstanceState(saveInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result carrying the pictures request code is handled, so a cancelled
        // pick leaves the presenter's pictures unchanged; super still runs for every result.
        if (resultCode == RESULT_OK) {

            if (requestCode == AttachmentsActivity.REQUEST_CODE_ATTACHMENT_PICTURES) {
                ArrayList<AttachmentPicture> pictures =
                        data.getParcelableArrayListExtra(EXTRA_ATTACHMENT_PICTURES);
                ArrayList<AttachmentPicture> picturesToDelete =
                        data.getParcelableArrayListExtra(EXTRA_ATTACHMENT_PICTURES_TO_DELETE);
                mPresenter.loadAttachedPictures(pictures, picturesToDelete);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The presenter implements OnPresenterInteraction, so the first branch is taken. While
        // allowViewKill is false (an upload is running), back does nothing; otherwise the exit
        // warning is shown. super.onBackPressed is not called here; this activity closes itself in
        // onDialogClicked once the warning is confirmed.
        if(mPresenter instanceof OnPresenterInteraction){
            if(mPresenter.allowViewKill()){
                showDialog2(Constants.DialogType.WARNING_DIALOG, getString(R.string.warning),getString(R.string.attachments_exit_warning));
            }
        }else {
            showDialog2(Constants.DialogType.WARNING_DIALOG, getString(R.string.warning),getString(R.string.attachments_exit_warning));
        }
    }

    @Override
    public void onBackBtnClick() {
        onBackPressed();
    }

    @Override
    public void onDialogClicked(DialogFragment dialog, boolean confirmed) {
        super.onDialogClicked(dialog, confirmed);
        if (confirmed) {
            // Only a confirmed warning dialog ends the screen, with EXTRA_SHOULD_TERMINATE set to
            // true in the result for the caller; other dialog types are left to the base handling
            // above.
            if (((CommonAlertDialog2) dialog).getDialogType().equals(Constants.DialogType.WARNING_DIALOG)) {
                Intent intent = new Intent();
                intent.putExtra("EXTRA_SHOULD_TERMINATE", true);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Receives upload outcomes broadcast under ACTION_IMAGE_UPLOAD and forwards them to the
     * enclosing activity's presenter.
     */
    public class AttachmentsImageResponseReceiver extends BroadcastReceiver {
        public static final String
                ACTION_IMAGE_UPLOAD = "ae.mol.gov.intent.action.ACTION_IMAGE_UPLOAD",
                EXTRA_UPLOAD_STATUS = "EXTRA_UPLOAD_STATUS",
                EXTRA_FAULTY_IMAGE = "EXTRA_FAULTY_IMAGE";

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing status extra defaults to false and is treated as a failure.
            boolean uploadSuccess =
                    intent.getBooleanExtra(EXTRA_UPLOAD_STATUS, false);
            if (!uploadSuccess) {

                AttachmentPicture attachmentPicture = intent.getParcelableExtra(EXTRA_FAULTY_IMAGE);
                // A failure that names a picture goes to onUploadError, which hides progress but
                // leaves the presenter's uploadInProgress set, so back stays blocked. A failure
                // without a picture goes, like a success, to updatePictureUploadStatus, which
                // clears that flag.
                if (attachmentPicture != null) {
                    mPresenter.onUploadError(attachmentPicture);
                } else {
                    mPresenter.updatePictureUploadStatus(uploadSuccess);
                }

            } else {

                mPresenter.updatePictureUploadStatus(uploadSuccess);
            }

        }


    }



}
