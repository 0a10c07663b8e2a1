/*
 * Shows an optional screenshot attachment under a title. The image itself lives in the
 * ScreenshotHelper singleton, not in a field model, so this view reads and resets that shared
 * state and then calls updateVisibility. updateVisibility switches between an "add image" layout
 * and a "manage image" layout that holds the edit and delete icons. Picking an image is handed to
 * the parent Page, which later calls onMediaFromGallery with the chosen URI and its EXIF
 * orientation. Because nothing is stored in a model, the field-value hooks are no-ops and
 * validation always passes.
 */
package com.lorrovia.sdk.ubform.ui.components;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrovia.sdk.ubform.R;
import com.lorrovia.sdk.ubform.controllers.Page;
import com.lorrovia.sdk.ubform.models.FieldsModels.FieldModel;
import com.lorrovia.sdk.ubform.ui.ScreenshotHelper;
import com.lorrovia.sdk.ubform.utils.ViewUtils;

@SuppressLint("ViewConstructor")
public class ScreenshotView extends FieldView<FieldModel> {

    /**
     * Target width passed to ScreenshotHelper.getScreenshotViewBmp, so the preview is scaled to
     * fit this view.
     */
    private final int width;
    private RelativeLayout addScreenshotLayout;
    private RelativeLayout manageImageLayout;
    private ImageView screenshot;
    private final Page parentPage;

    public ScreenshotView(Context context, int width, Page parentPage) {
        super(context);
        this.width = width;
        this.parentPage = parentPage;
        // The theme has to be set before buildSpecialisedView, because every styling call during
        // the build reads mTheme.
        mTheme = parentPage.getPageModel().getThemeConfig();
        // Builds only the specialised part directly, since this view has no field model to drive
        // the general build.
        buildSpecialisedView();
    }

    /**
     * Removes the screenshot image's click listener. The add icon, text and edit icon keep theirs.
     */
    public void permissionHasBeenDenied() {
        if (screenshot != null) {
            screenshot.setOnClickListener(null);
        }
    }

    @Override
    protected void buildSpecialisedView() {
        setOrientation(VERTICAL);
        LayoutTransition layoutTransition = new LayoutTransition();
        // LayoutTransition animates the GONE/VISIBLE swaps that updateVisibility makes between the
        // add and manage layouts.
        setLayoutTransition(layoutTransition);
        // The title goes in before the inflated screenshot layout, so it sits above it in this
        // vertical layout.
        addTitleAndButtons();

        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing false attaches the inflated view only when addView runs below, while still using
        // this view to resolve its layout params.
        View screenshotView = layoutInflater.inflate(R.layout.screenshot_layout, this, false);
        screenshot = screenshotView.findViewById(R.id.screenshot_image);

        ImageView screenshotIcon = screenshotView.findViewById(R.id.screenshot_icon);
        screenshotIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                parentPage.pickImageFromGallery();
            }
        });
        RelativeLayout.LayoutParams screenshotIconLayoutParams = (RelativeLayout.LayoutParams) screenshotIcon.getLayoutParams();
        int dpVal = ViewUtils.dpToPx(getContext(), -3);
        // A negative 3dp left margin nudges the icon left of where the layout file places it.
        screenshotIconLayoutParams.setMargins(dpVal, 0, 0, 0);

        // setImageTintList needs API 21; below that the icon keeps its drawable's own colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            screenshotIcon.setImageTintList(ColorStateList.valueOf(mTheme.getTextColor()));
        }

        TextView screenshotText = screenshotView.findViewById(R.id.screenshot_text);
        screenshotText.setTextColor(mTheme.getTextColor());
        screenshotText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                parentPage.pickImageFromGallery();
            }
        });
        screenshotText.setTypeface(mTheme.getFont(getContext()));
        screenshotText.setTextSize(mTheme.getTextFontSize());

        ImageView editIcon = screenshotView.findViewById(R.id.edit_icon);
        editIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                parentPage.pickImageFromGallery();
            }
        });

        ImageView deleteIcon = screenshotView.findViewById(R.id.delete_icon);
        // Deleting clears the shared screenshot and flips back to the add layout. The ImageView
        // keeps its old bitmap, but it is hidden inside the manage layout.
        deleteIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenshotHelper.getInstance().resetScreenshot();
                updateVisibility();
            }
        });

        addScreenshotLayout = screenshotView.findViewById(R.id.add_image_layout);
        manageImageLayout = screenshotView.findViewById(R.id.manage_image_layout);

        View divider = screenshotView.findViewById(R.id.screenshot_divider);
        divider.setBackgroundColor(mTheme.getHintColor());

        View buttonsLayout = screenshotView.findViewById(R.id.icons_layout);
        // Raises the icon row above its siblings, so the edit and delete icons are drawn over the
        // screenshot image.
        buttonsLayout.bringToFront();

        addView(screenshotView);
        // Runs after the layouts are found, because updateVisibility dereferences both of them.
        addScreenshotView();

    }

    @Override
    protected void updateModel(Object value) {
    }

    @Override
    protected Object getValueFromModel() {
        return null;
    }

    @Override
    protected boolean isValueEmpty() {
        return false;
    }

    @Override
    public boolean validate() {
        return true;
    }

    private void addTitleAndButtons() {
        FrameLayout.LayoutParams parametersFrameLayoutMatchMatch = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        FrameLayout.LayoutParams parametersFrameLayoutWrapWrap = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        FrameLayout frameLayout = new FrameLayout(getContext());
        frameLayout.setLayoutParams(parametersFrameLayoutMatchMatch);
        addView(frameLayout);

        String screenshotLabel = parentPage.getPageModel().getCopyModel().screenshotTitle;
        addTitle(getContext(), screenshotLabel);
        // addTitle stores the new label in mTitleLabel, which is then placed in the frame.
        frameLayout.addView(mTitleLabel);

        parametersFrameLayoutWrapWrap.gravity = Gravity.END | Gravity.BOTTOM;
    }

    public void resetScreenshot() {
        ScreenshotHelper.getInstance().resetScreenshot();
        updateVisibility();
    }

    @Override
    void addTitle(Context context, String title) {
        mTitleLabel = new TextView(context);
        mTitleLabel.setText(title);
        LinearLayout.LayoutParams parametersLinearLayoutMatchWrap = getParametersMatchWrap();
        int dpVal = ViewUtils.dpToPx(getContext(), 14);
        // Top margin is 14dp and bottom margin is half of that in pixels. For example, at density
        // 3 that gives 42px on top and 21px below.
        parametersLinearLayoutMatchWrap.setMargins(0, dpVal, 0, dpVal / 2);
        mTitleLabel.setLayoutParams(parametersLinearLayoutMatchWrap);

        mTitleLabel.setTextSize(mTheme.getTitleFontSize());
        mTitleLabel.setPadding(0, ViewUtils.dpToPx(getContext(), 18), 0, 0);
        mTitleLabel.setTextColor(mTheme.getTitleColor());
        mTitleLabel.setTypeface(mTheme.getFont(getContext()));
    }

    private void addScreenshotView() {
        // If a screenshot was set earlier, such as one kept from a prior page, its preview is
        // shown at once.
        if (ScreenshotHelper.getInstance().isScreenShotSet()) {
            Bitmap screenImage = ScreenshotHelper.getInstance().getScreenshotViewBmp(width);
            screenshot.setImageBitmap(screenImage);
        }
        updateVisibility();
    }

    private void updateVisibility() {
        if (ScreenshotHelper.getInstance().isScreenShotSet()) {
            manageImageLayout.setVisibility(VISIBLE);
            addScreenshotLayout.setVisibility(GONE);
        } else {
            manageImageLayout.setVisibility(GONE);
            addScreenshotLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Decodes the picked image and rotates it by the EXIF orientation. Any other orientation value
     * leaves the matrix as identity. The result is stored in the shared helper, and a width-scaled
     * preview is then shown. Any failure, such as an unreadable URI, is logged and swallowed,
     * leaving the view and helper as they were if the failure happens before setScreenshotBmp.
     */
    public void onMediaFromGallery(Uri selectedImageUri, int orientation) {
        try {
            Bitmap bmp = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), selectedImageUri);
            Matrix rotateMatrix = new Matrix();
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                rotateMatrix.postRotate(90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                rotateMatrix.postRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                rotateMatrix.postRotate(270);
            }

            // The filter flag smooths the bitmap, which matters if the matrix rotates it. With no
            // rotation the same pixels are copied.
            Bitmap rotatedBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), rotateMatrix, true);
            ScreenshotHelper.getInstance().setScreenshotBmp(rotatedBitmap);

            Bitmap screenshotBmp = ScreenshotHelper.getInstance().getScreenshotViewBmp(width);
            screenshot.setImageBitmap(screenshotBmp);
            updateVisibility();

            if (parentPage != null) {
                // Scrolls so the newly shown preview, placed at the end of the page, comes into
                // view.
                parentPage.scrollToBottom();
            }

        } catch (Exception e) {
            Log.e("sc", "exc", e);
        }
    }

}
