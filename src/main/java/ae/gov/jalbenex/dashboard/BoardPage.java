/*
 * Base class for pager pages. Construction inflates the subclass's layout into this view, binds
 * the annotated fields, reads the grayscale setting and sets the page tag, all before the subclass
 * constructor body runs.
 */
package ae.gov.jalbenex.dashboard;

import ae.gov.jalbenex.infrastructure.SettingsManager;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

/**
 * A page of a board pager (dashboard, info, BI, reports, search pages). It inflates its layout and
 * binds its views on construction, and is tagged with its Integer page tag so the host can find it
 * with findViewWithTag.
 */
public abstract class BoardPage extends RelativeLayout {

    protected boolean isGrayScale;

    public BoardPage(Context context) {
        super(context);
        initializeControls();
    }

    public BoardPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeControls();
    }

    /**
     * Runs from the super constructor, when subclass fields and constructor arguments are not yet
     * assigned, so getLayoutResourceId and getPageTag must not depend on them.
     */
    protected void initializeControls() {
        inflate(getContext(), getLayoutResourceId(), this);
        ButterKnife.bind(this);
        // Read once at construction, so a later change to the setting is not seen by a page that
        // already exists.
        isGrayScale = SettingsManager.getInstance().isAppGrayscaled();
        setTag(getPageTag());
    }

    protected abstract int getLayoutResourceId();

    public abstract int getPageTag();

    public abstract CharSequence getPageTitle();

    public abstract int getPageIcon();

    public abstract void loadPage(Bundle pageData);

    public abstract void updatePage(Bundle pageData);
}
