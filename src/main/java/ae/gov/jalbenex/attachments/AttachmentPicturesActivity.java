/*
 * Shows the pictures picked for one attachment and sends the user's changes back to the caller.
 * The attachment and its current pictures arrive as intent extras and go into
 * AttachmentPicturesView. That view calls pickPicture to open the system content chooser and
 * finishWithPictures to end the screen. onActivityResult passes each picked image back to the
 * view. The view also writes the kept and removed lists into the saved state, so they survive the
 * screen being recreated.
 */
package ae.gov.jalbenex.attachments;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.ToolbarActivity;
import ae.gov.jalbenex.data.internal.AttachmentPicture;
import ae.gov.jalbenex.data.realm.Attachment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Pictures picked for one required attachment. The user adds images from the device and removes
 * them; the kept and the removed pictures go back to the attachments screen.
 */
public class AttachmentPicturesActivity extends ToolbarActivity {

    public static final String EXTRA_ATTACHMENT = "EXTRA_ATTACHMENT";
    public static final String EXTRA_ATTACHMENT_PICTURES = "EXTRA_ATTACHMENT_PICTURES";
    /**
     * Pairs the chooser started in pickPicture with its result in onActivityResult; other results
     * reaching this activity are ignored.
     */
    private static final int REQUEST_CODE_PICK_PICTURE = 3202;

    private Attachment mAttachment;
    private AttachmentPicturesView mPicturesView;

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.attachments_activity_title);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.attachment_pictures_act;
    }

    @Override
    protected boolean isAuthActivity() {
        return true;
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        mAttachment = intent.getParcelableExtra(EXTRA_ATTACHMENT);
        // This can be null when the caller sent no pictures; populate then starts from an empty
        // grid.
        ArrayList<AttachmentPicture> pictures = intent.getParcelableArrayListExtra(EXTRA_ATTACHMENT_PICTURES);
        mPicturesView = findViewById(R.id.attachment_pictures_view);
        mPicturesView.populate(mAttachment, pictures);
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {
        onScreenInitializationComplete(intent);
        // A recreated screen shows the pictures as the user left them, not as they came in.
        mPicturesView.restoreState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // mPicturesView is set only in onScreenInitializationComplete, so this guard skips saving
        // if state is saved before that has run.
        if (mPicturesView != null) {
            mPicturesView.saveState(outState);
        }
    }

    /**
     * Called from the view's add button; a cancelled chooser comes back without RESULT_OK and adds
     * nothing.
     */
    void pickPicture() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, getString(R.string.attachments_activity_title)), REQUEST_CODE_PICK_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // The Uri's last path segment becomes the picture name; for a content Uri ending in
            // /media/42 that name is "42".
            mPicturesView.addPicture(new AttachmentPicture(mAttachment, uri, uri.getLastPathSegment()));
        }
    }

    void finishWithPictures(ArrayList<AttachmentPicture> pictures, ArrayList<AttachmentPicture> picturesToDelete) {
        Intent result = new Intent();
        // The keys are AttachmentsActivity's, because that screen reads the result.
        result.putParcelableArrayListExtra(AttachmentsActivity.EXTRA_ATTACHMENT_PICTURES, pictures);
        result.putParcelableArrayListExtra(AttachmentsActivity.EXTRA_ATTACHMENT_PICTURES_TO_DELETE, picturesToDelete);
        setResult(RESULT_OK, result);
        finish();
    }
}
