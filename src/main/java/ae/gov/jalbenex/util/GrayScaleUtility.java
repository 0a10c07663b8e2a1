/*
 * Produces grey forms of UI content. Colours are mapped straight to a grey of their brightness.
 * Bitmaps, drawables and image views get the zero-saturation filter from grayFilter. setColors
 * walks a view tree and passes every group and leaf to setGrayScale, which chooses the method by
 * background type and view type.
 */
package ae.gov.jalbenex.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Grey versions of colours, bitmaps, drawables and views, for the grayscale display setting.
 */
public final class GrayScaleUtility {

    private GrayScaleUtility() {
    }

    private static ColorMatrixColorFilter grayFilter() {
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 removes all colour and keeps each pixel's brightness.
        matrix.setSaturation(0);
        return new ColorMatrixColorFilter(matrix);
    }

    /**
     * The colour's luminance as a grey of the same alpha.
     */
    public static int getGreyVersionForColor(int color) {
        // Weights red, green and blue; pure red (255, 0, 0) gives 0.299 × 255 ≈ 76, so the result
        // is grey (76, 76, 76).
        int grey = (int) Math.round(0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color));
        return Color.argb(Color.alpha(color), grey, grey, grey);
    }

    public static Bitmap toGrayscale(Bitmap original) {
        // Draws into a new ARGB_8888 bitmap of the same size, leaving the original's pixels
        // unchanged.
        Bitmap gray = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(grayFilter());
        new Canvas(gray).drawBitmap(original, 0, 0, paint);
        return gray;
    }

    public static Bitmap toGrayscale(int drawableRes, Context context) {
        return toGrayscale(BitmapFactory.decodeResource(context.getResources(), drawableRes));
    }

    public static Drawable convertToGrayscale(Drawable drawable) {
        if (drawable != null) {
            // mutate keeps the filter on this drawable instance and off other drawables loaded
            // from the same resource.
            drawable = drawable.mutate();
            drawable.setColorFilter(grayFilter());
        }
        // A null drawable is returned as null.
        return drawable;
    }

    /**
     * Greys the background and the text and image colours of a row and of the views inside it.
     */
    public static void setColors(ViewGroup container, Context context) {
        // The container is greyed before its children. Child groups recurse, so the whole subtree
        // is covered.
        setGrayScale(context, container);
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof ViewGroup) {
                setColors((ViewGroup) child, context);
            } else {
                setGrayScale(context, child);
            }
        }
    }

    /**
     * Greys one view as it is inflated: its background, text colour or image.
     */
    public static void setGrayScale(Context context, View view) {
        if (view == null) {
            return;
        }
        Drawable background = view.getBackground();
        // A plain colour background is replaced by its grey. Any other background gets the filter,
        // and null passes through unchanged.
        if (background instanceof ColorDrawable) {
            view.setBackgroundColor(getGreyVersionForColor(((ColorDrawable) background).getColor()));
        } else {
            convertToGrayscale(background);
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // setTextColor with one int replaces any state colour list, so the text keeps only the
            // grey of its current colour.
            textView.setTextColor(getGreyVersionForColor(textView.getCurrentTextColor()));
        } else if (view instanceof ImageView) {
            ((ImageView) view).setColorFilter(grayFilter());
        }
    }
}
