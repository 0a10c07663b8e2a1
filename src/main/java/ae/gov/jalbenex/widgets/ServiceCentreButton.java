/*
 * Builds a vertical, centred view with a logo above two text lines, and makes it behave as a
 * radio-style checkable choice. A click only ever checks the button; unchecking comes from the
 * parent ServiceCentreRadioGroup, which the button notifies when it becomes checked. The checked
 * state drives both the logo tint and the view's selected state, so selector drawables and the
 * tint change together.
 */
package ae.gov.jalbenex.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * A checkable service-centre type: its logo with the Arabic and English names under it; the logo
 * takes the selected tint while checked.
 */
public class ServiceCentreButton extends LinearLayout implements Checkable {

    private final ImageView mImageView;
    private final TextView mArabicTv;
    private final TextView mEnglishTv;
    private boolean mChecked;
    /**
     * Zero means no tint has been set, and the logo then stays untinted even while checked.
     */
    private int mSelectedTint;

    public ServiceCentreButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        mImageView = new ImageView(context);
        mArabicTv = new TextView(context);
        mEnglishTv = new TextView(context);
        addView(mImageView);
        addView(mArabicTv);
        addView(mEnglishTv);
        setClickable(true);
    }

    /**
     * May be called before or after checking, because the tint is reapplied at once.
     */
    public void setSelectedTint(int color) {
        mSelectedTint = color;
        refreshTint();
    }

    public void setArabicText(String text) {
        mArabicTv.setText(text);
    }

    public String getArabicText() {
        return mArabicTv.getText().toString();
    }

    public void setEnglishText(String text) {
        mEnglishTv.setText(text);
    }

    public String getEnglishText() {
        return mEnglishTv.getText().toString();
    }

    public void hideArabicText() {
        mArabicTv.setVisibility(View.GONE);
    }

    public void hideEnglishText() {
        mEnglishTv.setVisibility(View.GONE);
    }

    public void populateImage(String imageUrl) {
        // Glide loads the image from the URL asynchronously into the logo, tied to this view's
        // context.
        Glide.with(getContext()).load(imageUrl).into(mImageView);
    }

    public void populateImage(int imageResource) {
        mImageView.setImageResource(imageResource);
    }

    @Override
    public void setChecked(boolean checked) {
        // Returning on an unchanged state means clicking an already checked button does not notify
        // the group again.
        if (mChecked == checked) {
            return;
        }
        mChecked = checked;
        refreshTint();
        // Only a check, not an uncheck, tells the parent group, which then unchecks its other
        // buttons. Outside such a group, the button just checks itself.
        if (checked && getParent() instanceof ServiceCentreRadioGroup) {
            ((ServiceCentreRadioGroup) getParent()).onButtonChecked(this);
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    public boolean performClick() {
        // The button is checked before the click listener runs, so that listener already sees
        // isChecked() as true; a click never unchecks.
        setChecked(true);
        return super.performClick();
    }

    private void refreshTint() {
        // A null tint list removes any tint, so an unchecked button or a zero tint shows the
        // logo's own colours.
        mImageView.setImageTintList(mChecked && mSelectedTint != 0 ? ColorStateList.valueOf(mSelectedTint) : null);
        setSelected(mChecked);
    }
}
