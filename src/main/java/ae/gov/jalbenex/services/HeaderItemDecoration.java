/*
 * Draws a sticky section header over the top of a RecyclerView and lets the next header push it
 * off as the list scrolls. On every draw pass, onDrawOver asks the StickyHeaderInterface for the
 * header that owns the first visible item. It then inflates and binds a fresh view for that
 * header, measures it with fixLayoutSize, and draws it either pinned at the top or shifted up
 * against the next header. fixLayoutSize also stores the header height, which the touch listener
 * set up in the constructor reads to catch touches that land on the drawn header.
 */
package ae.gov.jalbenex.services;

import android.graphics.Canvas;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class HeaderItemDecoration extends RecyclerView.ItemDecoration{

    /**
     * Height of the last header measured in fixLayoutSize. It stays 0 until the first draw, so
     * before then only touches at y <= 0 are intercepted.
     */
    private int mStickyHeaderHeight;
    private StickyHeaderInterface mListener;

    public HeaderItemDecoration(RecyclerView recyclerView, StickyHeaderInterface listener) {
        this.mListener = listener;

        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Claiming events in the header band sends them to the empty onTouchEvent below,
                // so taps on the drawn header do not reach the list item underneath it.
                return e.getY() <= mStickyHeaderHeight;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }
        int topChildPosition = parent.getChildAdapterPosition(topChild);
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // The header view is inflated and bound again on every frame; nothing is cached between
        // draws.
        View currentHeader = getHeaderViewForItem(topChildPosition, parent);
        fixLayoutSize(parent, currentHeader);
        // After layout at (0,0) the header's bottom equals its height, so this is the y where the
        // header ends on screen.
        int contactPoint = currentHeader.getBottom();
        View childInContact = getChildInContact(parent, contactPoint);

        if (childInContact == null) {
            return;
        }
        // If the item under the header's bottom edge is itself a header, the sticky header is slid
        // up instead of drawn in place.
        if (mListener.isHeader(parent.getChildAdapterPosition(childInContact))) {
            moveHeader(c, currentHeader, childInContact);
            return;
        }
        drawHeader(c, currentHeader);
    }

    private View getHeaderViewForItem(int itemPosition, RecyclerView parent) {
        int headerPosition = mListener.getHeaderPositionForItem(itemPosition);
    Log.e("itemPosition","itemPosition : "+itemPosition);

    Log.e("Header","Header Position : "+headerPosition);

        int layoutResId = mListener.getHeaderLayout(headerPosition);
        View header = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        mListener.bindHeaderData(header, headerPosition);
        return header;
    }

    private void drawHeader(Canvas c, View header) {
        c.save();
        c.translate(0, 0);
        header.draw(c);
        c.restore();
    }

    private void moveHeader(Canvas c, View currentHeader, View nextHeader) {
        c.save();
        // Lines up the sticky header's bottom with the next header's top. With a 48 px header and
        // the next header's top at 30, the shift is 30 - 48 = -18, so the header is drawn from -18
        // to 30.
        c.translate(0, nextHeader.getTop() - currentHeader.getHeight());
        currentHeader.draw(c);
        c.restore();
    }

    /**
     * Returns the first child, in child order, with top <= contactPoint < bottom. If no child
     * covers that y it returns null, and onDrawOver then draws nothing.
     */
    private View getChildInContact(RecyclerView parent, int contactPoint) {
        View childInContact = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getBottom() > contactPoint) {
                if (child.getTop() <= contactPoint) {
                    childInContact = child;
                    break;
                }
            }
        }
        return childInContact;
    }

    private void fixLayoutSize(ViewGroup parent, View view) {
        // Width is forced to the list's width and height is left unspecified, so the header's
        // height follows its content. getChildMeasureSpec subtracts the parent's padding and
        // applies the header's own layout params, which exist because the header was inflated
        // against the list.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(),
                view.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(),
                view.getLayoutParams().height);

        view.measure(childWidthSpec, childHeightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), mStickyHeaderHeight = view.getMeasuredHeight());
    }

    /**
     * Callbacks that map an adapter position to its header, supply that header's layout and data,
     * and say which positions are headers.
     */
    public interface StickyHeaderInterface {
        int getHeaderPositionForItem(int itemPosition);

        int getHeaderLayout(int headerPosition);

        void bindHeaderData(View header, int headerPosition);

        boolean isHeader(int itemPosition);
    }
}
