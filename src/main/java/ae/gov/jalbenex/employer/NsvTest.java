/*
 * Subclasses ToolbarActivity with both initialization hooks and attachListeners left empty, and
 * each configuration hook returning a default: no presenter, layout and menu resource ids of 0, no
 * toolbar title, and false for isAuthActivity.
 */
package ae.gov.jalbenex.employer;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.ToolbarActivity;

import android.content.Intent;
import android.os.Bundle;

public class NsvTest extends ToolbarActivity {


    private EmployerDashboardPresenter mEmployerDashboardPresenter;


    @Override
    protected void onScreenInitializationComplete(Intent intent) {

    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle reconstructedData) {

    }

    @Override
    protected void attachListeners() {

    }

    @Override
    protected BasePresenter getActivityPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResourceId() {
        return 0;
    }

    @Override
    protected boolean isAuthActivity() {
        return false;
    }

    @Override
    protected int getMenuResourceId() {
        return 0;
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }
}
