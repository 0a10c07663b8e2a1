/*
 * Presenter that loads the labour law from the contact and support repository and hands it to the
 * view.
 */
package ae.gov.jalbenex.labourlaw;

import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.LabourLaw;
import ae.gov.jalbenex.data.source.datasource.ContactAndSupportDataSource;
import ae.gov.jalbenex.data.source.repository.ContactAndSupportRepository;

import java.util.Collections;
import java.util.List;

/**
 * Loads the labour law chapters into the LabourLawView.
 */
public class LabourLawPresenter implements LabourLawContract.Presenter {

    private final ContactAndSupportRepository mRepository;
    private final LabourLawContract.View mView;

    public LabourLawPresenter(ContactAndSupportRepository repository, LabourLawContract.View view) {
        this.mRepository = repository;
        this.mView = view;
        // The view gets its presenter at construction, before start is called.
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.showView();
        // Progress is shown before the request and hidden in both callbacks before results or
        // errors appear.
        mView.showProgress(true, false);
        mRepository.getLabourLaw(new ContactAndSupportDataSource.GetLabourLawCallback() {
            @Override
            public void onOperationSucceed(List<LabourLaw> labourLaws) {
                mView.showProgress(false, false);
                mView.populateLabourLaw(labourLaws);
            }

            @Override
            public void onOperationFailed(Message error) {
                mView.showProgress(false, false);
                // The single failure message is wrapped in a list to fit showErrors.
                mView.showErrors(Collections.singletonList(error));
            }
        });
    }
}
