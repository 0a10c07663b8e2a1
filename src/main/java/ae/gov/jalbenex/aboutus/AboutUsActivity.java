/*
 * Hosts the About Us screen on top of the toolbar base activity. Either initialization callback
 * builds the presenter from the about_us_view layout view and the contact-and-support repository.
 * onCreate then starts the presenter after super.onCreate.
 */
package ae.gov.jalbenex.aboutus;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.ToolbarActivity;
import ae.gov.jalbenex.infrastructure.Injection;

import android.content.Intent;
import android.os.Bundle;

public class AboutUsActivity extends ToolbarActivity {
    private AboutUsPresenter mAboutUsPresenter;

    @Override
    protected String getToolbarTitle() {
        return this.getString(R.string.about_us);
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        loadReachUsView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the presenter to exist by now, so super.onCreate must already have led to one of
        // the onScreenInitializationComplete overloads; otherwise this field is still null.
        mAboutUsPresenter.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void attachListeners() {

    }

    @Override
    protected BasePresenter getActivityPresenter() {
        // Gives the base class the same presenter instance; it is null until loadReachUsView has
        // run.
        return mAboutUsPresenter;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.about_us_act;
    }

    @Override
    protected int getMenuResourceId() {
        return 0;
    }

    /**
     * Must run after the about_us_act layout is inflated, since findViewById would otherwise
     * return null and the presenter would get no view.
     */
    private void loadReachUsView() {
        AboutUsView aboutUsView = findViewById(R.id.about_us_view);
        mAboutUsPresenter = new AboutUsPresenter(Injection.provideContactAndSupportRepository(), aboutUsView);
    }

    @Override
    protected boolean isAuthActivity() {
        return true;
    }

    @Override
    protected boolean hideCall() {
        return true;
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle bundle) {
        loadReachUsView();
    }
}
