/*
 * The view shows a profile in sponsor or worker form, lists its documents and opens services. The
 * presenter's loadServices chooses which worker, if any, the services screen receives.
 */
package ae.gov.jalbenex.dwsponsor;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.DomesticWorker;

import java.util.List;

/**
 * Profile of a domestic-worker sponsor (isSponsor) or of one of the domestic workers.
 */
public class DWSponsorProfileContract {
    interface View extends BaseView<Presenter> {
        void populateProfile(DomesticWorker domesticWorker, boolean isSponsor);

        void populateDocuments(List<Document> documents);

        void launchServices(DomesticWorker domesticWorker);
    }

    interface Presenter extends BasePresenter {
        void loadServices();
    }
}
