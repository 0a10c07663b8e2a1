/*
 * Toolbar screen that lists the labour law and forwards toolbar searches to its view. When
 * initialization completes, either path finds the LabourLawView, builds a LabourLawPresenter over
 * the contact and support repository and starts it. getActivityPresenter and getActivityView
 * return null until that has happened.
 */
package ae.gov.jalbenex.labourlaw;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.base.SearchableToolbarActivity;
import ae.gov.jalbenex.infrastructure.Injection;

import android.content.Intent;
import android.os.Bundle;

/**
 * The labour law: chapters and their subtitles, searchable from the toolbar.
 */
public class LabourLawActivity extends SearchableToolbarActivity {

    private LabourLawView mLabourLawView;
    private LabourLawPresenter mLabourLawPresenter;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.labour_law_act;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.labour_law);
    }

    @Override
    protected int getHintResourceId() {
        return R.string.search_lbl;
    }

    @Override
    protected boolean isShowGlobalSearch() {
        // The toolbar search here filters this screen, not the global search.
        return false;
    }

    @Override
    protected boolean isAuthActivity() {
        return true;
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        loadLabourLawView();
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {
        // A restored screen ignores the saved state and loads the law again.
        loadLabourLawView();
    }

    private void loadLabourLawView() {
        mLabourLawView = findViewById(R.id.labour_view);
        mLabourLawPresenter = new LabourLawPresenter(Injection.provideContactAndSupportRepository(), mLabourLawView);
        mLabourLawPresenter.start();
    }

    @Override
    protected void onSearch(String searchText) {
        // Requires loadLabourLawView to have run, because the view is looked up there.
        mLabourLawView.onSearch(searchText);
    }

    @Override
    protected BasePresenter getActivityPresenter() {
        return mLabourLawPresenter;
    }

    @Override
    protected BaseView getActivityView() {
        return mLabourLawView;
    }
}
