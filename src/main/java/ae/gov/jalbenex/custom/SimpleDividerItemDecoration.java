/*
 * Draws a one-pixel line in the divider gray color below each visible list row except the last.
 * Each line spans the list's width between its left and right padding.
 */
package ae.gov.jalbenex.custom;

import ae.gov.jalbenex.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-pixel line under every row of a list.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();

    public SimpleDividerItemDecoration(Context context) {
        mPaint.setColor(ContextCompat.getColor(context, R.color.colorDividerGray));
        mPaint.setStrokeWidth(1);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Stops one short of the child count, so no line is drawn after the last visible child;
        // this counts laid-out children, not adapter items.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            // The line sits at the child's bottom edge plus its bottom margin, so it falls below
            // the margin rather than across the row.
            float y = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            canvas.drawLine(left, y, right, y, mPaint);
        }
    }
}
