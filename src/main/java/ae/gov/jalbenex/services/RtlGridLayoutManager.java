/*
 * Lays out a grid in a column direction chosen by its caller rather than by the view's layout
 * direction.
 */
package ae.gov.jalbenex.services;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid that lays its columns out right to left when asked to.
 */
public class RtlGridLayoutManager extends GridLayoutManager {

    private final boolean rtl;

    public RtlGridLayoutManager(Context context, int spanCount, boolean rtl) {
        super(context, spanCount);
        this.rtl = rtl;
    }

    @Override
    protected boolean isLayoutRTL() {
        // Fixed at construction; the grid never follows later layout-direction changes.
        return rtl;
    }
}
