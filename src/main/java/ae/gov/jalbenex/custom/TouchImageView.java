/*
 * Keeps one Matrix as the image's transform, together with a zoom factor held between 1 and 4. A
 * two-finger pinch scales the matrix about the pinch focus by the ratio of the new zoom to the
 * old. A one-finger drag moves the matrix, but only while zoomed in. setZoom replaces the matrix
 * outright with a scale about the view's center.
 */
package ae.gov.jalbenex.custom;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that can be zoomed with two fingers (1x to 4x) and moved while zoomed.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 4f;

    private final Matrix mMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private float mZoom = MIN_ZOOM;
    private float mLastX;
    private float mLastY;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Example: at zoom 3.5, a scale factor of 1.5 would give 5.25, which is clamped to
                // 4, so the matrix is scaled by 4 / 3.5, about 1.14.
                float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, mZoom * detector.getScaleFactor()));
                mMatrix.postScale(zoom / mZoom, zoom / mZoom, detector.getFocusX(), detector.getFocusY());
                // Back at 1x the matrix is reset, which drops any pan, so the image returns to its
                // unzoomed position.
                if (zoom <= MIN_ZOOM) {
                    mMatrix.reset();
                }
                mZoom = zoom;
                setImageMatrix(mMatrix);
                return true;
            }
        });
    }

    public void setZoom(float zoom) {
        mZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        // Uses the current width and height; before layout both are 0, so the scale is then taken
        // about the top-left corner.
        mMatrix.setScale(mZoom, mZoom, getWidth() / 2f, getHeight() / 2f);
        setImageMatrix(mMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A move during a pinch does not pan, so the change in the fingers' midpoint is
                // not applied twice. The last position is still updated below, so the next drag
                // starts from here.
                if (mZoom > MIN_ZOOM && !mScaleDetector.isInProgress()) {
                    mMatrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
                    setImageMatrix(mMatrix);
                }
                mLastX = event.getX();
                mLastY = event.getY();
                break;
        }
        // Consumes every event so that pinch and drag events keep arriving.
        return true;
    }
}
