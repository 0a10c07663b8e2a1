/*
 * Paints a black overlay with a round hole in it. setPosition stores the highlighted item's corner
 * in window coordinates and asks for a redraw. onDraw converts that corner into this view's own
 * coordinates and cuts a circle out of a full-size rectangle using even-odd filling.
 */
package ae.gov.jalbenex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Darkens the screen around a service pressed long, leaving a light spot over it while its quick
 * actions are shown.
 */
public class ServicesShadowView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    /**
     * Hole radius in pixels: 48 dp scaled by the display density, so 96 px at density 2.
     */
    private final float mSpotRadius;
    private int mX;
    private int mY;

    public ServicesShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        // With EVEN_ODD, the area covered by both the rectangle and the circle counts as outside
        // and stays unpainted, which is what makes the hole.
        mPath.setFillType(Path.FillType.EVEN_ODD);
        mSpotRadius = 48 * getResources().getDisplayMetrics().density;
    }

    /**
     * The window coordinates of the top-left corner of the highlighted item.
     */
    public void setPosition(int x, int y) {
        mX = x;
        mY = y;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] location = new int[2];
        getLocationInWindow(location);
        // Reset drops the shapes of the previous draw; without it every frame would add another
        // rectangle and circle to the path.
        mPath.reset();
        mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        // Subtracting this view's window offset moves the point into view coordinates, and adding
        // the radius centres the circle on a square of twice the radius whose corner is (mX, mY).
        // For example, an item at (200, 500), the view at (0, 80) and density 2 give a centre of
        // (296, 516).
        mPath.addCircle(mX - location[0] + mSpotRadius, mY - location[1] + mSpotRadius, mSpotRadius, Path.Direction.CW);
        canvas.drawPath(mPath, mPaint);
    }
}
