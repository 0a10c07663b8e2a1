/*
 * Development screen view that inflates test_view through its RootView base and does nothing
 * further once initialised. Both constructors pass straight to the base, so the view can be
 * created in code or inflated from XML.
 */
package ae.gov.jalbenex.test;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.RootView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Development screen body of test_act; it only carries the shared progress indicator.
 */
public class TestView extends RootView<BasePresenter> {

    public TestView(Context context) {
        super(context);
    }

    public TestView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewResourceId() {
        return R.layout.test_view;
    }

    @Override
    public void onViewInitializationComplete() {
    }
}
