// Stand-in for CircularBarPager's CircularBar: a ring whose clockwise arc shows a 0-100 progress.
package com.github.OrangeGangsters.circularbarpager.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.List;

/**
 * Draws a full outline ring, then from the top the counter-clockwise remainder and the clockwise
 * reached arc; the sweep is progress times 3.6 degrees, so progress 25 gives 90. animateProgress
 * steps setProgress, which clamps to 0-100, and attaches the pager's shared listeners.
 */
public class CircularBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final List<Animator.AnimatorListener> listeners;
    private float progress;
    private int reachedColor = 0xFF4CAF50, outlineColor = 0xFFE0E0E0, counterClockwiseColor = 0x00000000;

    CircularBar(Context context, List<Animator.AnimatorListener> listeners) {
        super(context);
        this.listeners = listeners;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void animateProgress(int start, int end, int duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> setProgress((Float) a.getAnimatedValue()));
        for (Animator.AnimatorListener listener : listeners) animator.addListener(listener);
        animator.start();
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public void setClockwiseReachedArcColor(int color) {
        reachedColor = color;
        invalidate();
    }

    public void setClockwiseOutlineArcColor(int color) {
        outlineColor = color;
        invalidate();
    }

    public void setCounterClockwiseArcColor(int color) {
        counterClockwiseColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int preferred = (int) (120 * getResources().getDisplayMetrics().density);
        int size = Math.min(resolveSize(preferred, widthMeasureSpec), resolveSize(preferred, heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth() / 2, size = Math.min(getWidth(), getHeight());
        oval.set((getWidth() - size) / 2 + inset, (getHeight() - size) / 2 + inset, (getWidth() + size) / 2 - inset, (getHeight() + size) / 2 - inset);
        float sweep = progress * 3.6f;
        paint.setColor(outlineColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(counterClockwiseColor);
        canvas.drawArc(oval, -90, sweep - 360, false, paint);
        paint.setColor(reachedColor);
        canvas.drawArc(oval, -90, sweep, false, paint);
    }
}
