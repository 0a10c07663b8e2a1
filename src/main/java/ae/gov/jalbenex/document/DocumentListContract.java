/*
 * The presenter pushes a screen title, the document's details and its pages to the view. The pages
 * come with the index to open at and the access token for loading them. Sharing is carried out by
 * the view, not the presenter.
 */
package ae.gov.jalbenex.document;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.DocumentPage;

import java.util.List;

/**
 * Pairs the document pager view with its presenter.
 */
public interface DocumentListContract {

    interface View extends BaseView<Presenter> {
        void populatePages(List<DocumentPage> pages, int index, String accessToken);

        void populateDocumentInfo(Document document);

        void populateScreenTitle(String screenTitle);

        void shareDocument();
    }

    interface Presenter extends BasePresenter {
        void shareDocument();
    }
}
