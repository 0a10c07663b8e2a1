/*
 * Gives each pager tab of the global search a fixed title; subclasses supply the content, and the
 * page view is what the pager shows.
 */
package ae.gov.jalbenex.search;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A result tab of the global search pager. The page view itself is the pager item.
 */
public abstract class GlobalSearchPage extends FrameLayout {

    /**
     * Set once at construction and returned as the tab label.
     */
    private final String mPageTitle;

    public GlobalSearchPage(Context context, String pageTitle) {
        super(context);
        this.mPageTitle = pageTitle;
    }

    public CharSequence getPageTitle() {
        return mPageTitle;
    }
}
