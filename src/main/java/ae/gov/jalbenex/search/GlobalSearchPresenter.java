/*
 * Pushes the app's current language to the global search view when started.
 */
package ae.gov.jalbenex.search;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.infrastructure.LanguageManager;

/**
 * Presenter of the global search view; the search itself runs in GlobalSearchActivity.
 */
public class GlobalSearchPresenter implements BasePresenter {

    private final GlobalSearchView mGlobalSearchView;

    public GlobalSearchPresenter(GlobalSearchView globalSearchView) {
        this.mGlobalSearchView = globalSearchView;
        // Registers itself with the view, so creating the presenter is enough to connect the two.
        mGlobalSearchView.setPresenter(this);
    }

    @Override
    public void start() {
        // Reads the language each time start runs, so a language changed in between is picked up.
        mGlobalSearchView.setLanguage(LanguageManager.getInstance().getCurrentLanguage());
    }
}
