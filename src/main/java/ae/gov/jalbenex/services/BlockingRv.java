/*
 * Shows a list whose touch handling can be turned off, so a frozen list ignores both scrolling and
 * its own touch events.
 */
package ae.gov.jalbenex.services;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose scrolling can be switched off, e.g. while a quick-action menu is shown.
 */
public class BlockingRv extends RecyclerView {

    private boolean allowScroll = true;

    public BlockingRv(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowScroll(boolean allowScroll) {
        this.allowScroll = allowScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // When scrolling is off the list never intercepts touches, so its children still receive
        // them.
        return allowScroll && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false leaves the event unconsumed while scrolling is off.
        return allowScroll ? super.onTouchEvent(e) : false;
    }
}
