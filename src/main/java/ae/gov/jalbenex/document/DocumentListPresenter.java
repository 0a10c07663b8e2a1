/*
 * Holds the inputs a document screen was opened with. On start it pushes them into the view in a
 * fixed order: title, then document details, then pages with the start index and access token.
 * Sharing and dialog clicks are passed straight back to the view.
 */
package ae.gov.jalbenex.document;

import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.source.repository.AccountRepository;

import android.app.DialogFragment;
import android.text.TextUtils;

/**
 * Shows the pages of one document, opening at the requested page.
 */
public class DocumentListPresenter implements DocumentListContract.Presenter {

    private final int jumpIndex;
    private final String screenTitle;
    private final Document document;
    private final DocumentListContract.View view;
    private final String accessToken;

    public DocumentListPresenter(int jumpIndex, String screenTitle, Document document,
                                 DocumentListView view, String accessToken, AccountRepository accountRepository) {
        this.jumpIndex = jumpIndex;
        this.screenTitle = screenTitle;
        this.document = document;
        this.view = view;
        this.accessToken = accessToken;
        // Registers itself with the view during construction, so the view already has its
        // presenter before start is called.
        view.setPresenter(this);
    }

    @Override
    public void start() {
        // A null or empty screenTitle falls back to the document's own name.
        view.populateScreenTitle(TextUtils.isEmpty(screenTitle) ? document.getName() : screenTitle);
        view.populateDocumentInfo(document);
        view.populatePages(document.getPages(), jumpIndex, accessToken);
    }

    @Override
    public void shareDocument() {
        view.shareDocument();
    }

    @Override
    public void onDialogClick(DialogFragment fragment, boolean clickedPositive) {
        view.onDialogClick(fragment, clickedPositive);
    }
}
