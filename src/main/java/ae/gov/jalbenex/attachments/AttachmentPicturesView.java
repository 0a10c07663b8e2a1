/*
 * Keeps two lists for one attachment: the pictures it holds and the pictures removed during this
 * visit. Adding a picture takes it off the removed list, and tapping a picture in the grid moves
 * it onto that list. Every change runs refresh, which redraws the three-column grid and enables
 * the add button only while the attachment's page limit allows another picture. populate has to
 * run before any add, remove or restore, because refresh reads mAttachment. The add and done
 * buttons hand control back to AttachmentPicturesActivity.
 */
package ae.gov.jalbenex.attachments;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.data.internal.AttachmentPicture;
import ae.gov.jalbenex.data.realm.Attachment;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the pictures picked for an attachment; tapping a picture removes it. Adding stops at the
 * attachment's maximum page count.
 */
public class AttachmentPicturesView extends RootView<BasePresenter> {

    @BindView(R.id.attachment_description_tv)
    TextView mDescriptionTv;
    @BindView(R.id.pictures_rv)
    RecyclerView mPicturesRv;
    @BindView(R.id.add_picture_btn)
    Button mAddPictureBtn;

    /**
     * Backs the grid adapter directly, so each change must be followed by refresh to redraw it.
     */
    private final ArrayList<AttachmentPicture> mPictures = new ArrayList<>();
    /**
     * Handed back on done so the caller can drop these pictures.
     */
    private final ArrayList<AttachmentPicture> mPicturesToDelete = new ArrayList<>();
    private Attachment mAttachment;

    public AttachmentPicturesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewResourceId() {
        return R.layout.attachment_pictures_view;
    }

    @Override
    public void onViewInitializationComplete() {
        mPicturesRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mPicturesRv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.attachment_picture_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The position indexes mPictures, which matches getItemCount as long as refresh
                // has run after each change.
                AttachmentPicture picture = mPictures.get(position);
                // The item layout's root is cast to ImageView and Glide loads the picture's Uri
                // into it.
                Glide.with(getContext()).load(picture.getPictureUri()).into((ImageView) holder.itemView);
                // The listener holds the picture itself, not its position, so a later shift in
                // positions still removes the right one.
                holder.itemView.setOnClickListener(v -> removePicture(picture));
            }

            @Override
            public int getItemCount() {
                return mPictures.size();
            }
        });
    }

    public void populate(Attachment attachment, List<AttachmentPicture> pictures) {
        mAttachment = attachment;
        mDescriptionTv.setText(attachment.getScanDescription());
        if (pictures != null) {
            // The pictures are copied into this list, so later edits do not change the caller's
            // list.
            mPictures.addAll(pictures);
        }
        refresh();
    }

    public void saveState(Bundle outState) {
        outState.putParcelableArrayList(AttachmentsActivity.EXTRA_ATTACHMENT_PICTURES, mPictures);
        outState.putParcelableArrayList(AttachmentsActivity.EXTRA_ATTACHMENT_PICTURES_TO_DELETE, mPicturesToDelete);
    }

    public void restoreState(Bundle savedInstanceState) {
        // populate has already filled mPictures from the intent, so it is cleared to avoid
        // duplicates; the removed list is still empty at this point.
        mPictures.clear();
        mPictures.addAll(savedInstanceState.<AttachmentPicture>getParcelableArrayList(AttachmentsActivity.EXTRA_ATTACHMENT_PICTURES));
        mPicturesToDelete.addAll(savedInstanceState.<AttachmentPicture>getParcelableArrayList(AttachmentsActivity.EXTRA_ATTACHMENT_PICTURES_TO_DELETE));
        refresh();
    }

    public void addPicture(AttachmentPicture picture) {
        mPictures.add(picture);
        // Removes the first element equal to the picture, if there is one, so a picture removed
        // and picked again is no longer marked for deletion.
        mPicturesToDelete.remove(picture);
        refresh();
    }

    private void removePicture(AttachmentPicture picture) {
        mPictures.remove(picture);
        mPicturesToDelete.add(picture);
        refresh();
    }

    private void refresh() {
        // A maxPage of zero or less means no limit. With maxPage 3, two pictures leave the button
        // enabled and three disable it.
        mAddPictureBtn.setEnabled(mAttachment.getMaxPage() <= 0 || mPictures.size() < mAttachment.getMaxPage());
        mPicturesRv.getAdapter().notifyDataSetChanged();
    }

    /**
     * The cast needs the view to be hosted by AttachmentPicturesActivity; any other host throws
     * ClassCastException.
     */
    @OnClick(R.id.add_picture_btn)
    public void onAddPictureClick() {
        ((AttachmentPicturesActivity) mActivity).pickPicture();
    }

    @OnClick(R.id.done_btn)
    public void onDoneClick() {
        ((AttachmentPicturesActivity) mActivity).finishWithPictures(mPictures, mPicturesToDelete);
    }
}
