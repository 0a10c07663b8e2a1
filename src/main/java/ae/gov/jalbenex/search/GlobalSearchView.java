/*
 * Root view of the global search screen, built from its layout resource.
 */
package ae.gov.jalbenex.search;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The BaseView of the global search screen: progress and error dialogs for opening a result.
 */
public class GlobalSearchView extends RootView<GlobalSearchPresenter> {

    public GlobalSearchView(Context context) {
        super(context);
    }

    public GlobalSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewResourceId() {
        // RootView inflates this layout.
        return R.layout.global_search_view;
    }

    /**
     * Left empty: the screen needs no further setup once its views exist.
     */
    @Override
    public void onViewInitializationComplete() {
    }
}
