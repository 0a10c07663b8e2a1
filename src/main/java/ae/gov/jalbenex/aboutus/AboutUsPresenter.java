/*
 * Asks the contact-and-support repository for the about-us sections and passes the result, or the
 * failure, to its view, with progress shown while the request runs. The constructor registers the
 * presenter with its view, so the pair is linked as soon as it is built.
 */
package ae.gov.jalbenex.aboutus;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.AboutUsMol;
import ae.gov.jalbenex.data.source.datasource.ContactAndSupportDataSource;
import ae.gov.jalbenex.data.source.repository.ContactAndSupportRepository;

import java.util.Collections;
import java.util.List;

/**
 * Loads the ministry's "about us" sections into the AboutUsView.
 */
public class AboutUsPresenter implements BasePresenter {

    private final ContactAndSupportRepository mRepository;
    private final AboutUsView mAboutUsView;

    public AboutUsPresenter(ContactAndSupportRepository repository, AboutUsView aboutUsView) {
        this.mRepository = repository;
        this.mAboutUsView = aboutUsView;
        // Registering here means every presenter built this way is already known to its view
        // before start is called.
        this.mAboutUsView.setPresenter(this);
    }

    @Override
    public void start() {
        // Progress is shown without locking the screen and is hidden again in both callbacks,
        // before the content or the error is shown.
        mAboutUsView.showProgress(true, false);
        mRepository.getAboutUs(new ContactAndSupportDataSource.GetAboutUsCallback() {
            @Override
            public void onOperationSucceed(List<AboutUsMol> aboutUsList) {
                mAboutUsView.showProgress(false, false);
                mAboutUsView.populateAboutUs(aboutUsList);
            }

            @Override
            public void onOperationFailed(Message error) {
                mAboutUsView.showProgress(false, false);
                // showErrors takes a list, so the single error is wrapped in an immutable
                // one-element list.
                mAboutUsView.showErrors(Collections.singletonList(error));
            }
        });
    }
}
