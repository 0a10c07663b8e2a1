/*
 * On start, sets the view's language, shows the profile and then fetches documents through one
 * callback shared by both kinds of profile. mIsSponsor, fixed at construction, decides which
 * repository call runs. The same flag decides whether loadServices hands the worker to the view.
 */
package ae.gov.jalbenex.dwsponsor;

import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.source.datasource.DWSponsorDataSource;
import ae.gov.jalbenex.data.source.repository.DWSponsorRepository;
import ae.gov.jalbenex.infrastructure.LanguageManager;

import java.util.Arrays;
import java.util.List;

/**
 * Shows the profile passed in and loads its documents: the sponsor's own documents, or those of
 * the domestic worker by unified number.
 */
public class DWSponsorProfilePresenter implements DWSponsorProfileContract.Presenter {

    private final DomesticWorker mDomesticWorker;
    private final boolean mIsSponsor;
    private final DWSponsorRepository mRepository;
    private final DWSponsorProfileContract.View mView;

    public DWSponsorProfilePresenter(DomesticWorker domesticWorker, boolean isSponsor,
                                     DWSponsorRepository repository, DWSponsorProfileContract.View view) {
        this.mDomesticWorker = domesticWorker;
        this.mIsSponsor = isSponsor;
        this.mRepository = repository;
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.setLanguage(LanguageManager.getInstance().getCurrentLanguage());
        mView.populateProfile(mDomesticWorker, mIsSponsor);
        loadDocuments();
    }

    private void loadDocuments() {
        DWSponsorDataSource.GetDocumentsCallback callback = new DWSponsorDataSource.GetDocumentsCallback() {
            @Override
            public void onDocumentsLoaded(List<Document> documents) {
                mView.showProgress(false, false);
                mView.populateDocuments(documents);
            }

            @Override
            public void onDocumentsLoadFailed(Message message) {
                mView.showProgress(false, false);
                mView.showErrors(Arrays.asList(message));
            }
        };
        // Progress is shown before either request, and both callback paths hide it again.
        mView.showProgress(true, false);
        if (mIsSponsor) {
            // Sponsor documents use the three-argument call with both extra arguments null. Worker
            // documents use the two-argument call keyed by the worker's unified number as text, so
            // 123 becomes "123".
            mRepository.getDWSponsorDocuments(callback, null, null);
        } else {
            mRepository.getDWSponsorDocuments(callback, String.valueOf(mDomesticWorker.getUnifiedNumber()));
        }
    }

    @Override
    public void loadServices() {
        // A sponsor profile passes null, so the view gets no worker; a worker profile passes the
        // worker being shown.
        mView.launchServices(mIsSponsor ? null : mDomesticWorker);
    }
}
