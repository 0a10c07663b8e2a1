/*
 * MVP contract for the contact-and-support screen. The Presenter loads contact data, locations and
 * pages and posts feedback. The View receives the loaded data through populatePages, per-page
 * updates through updatePages, and a success callback once feedback is posted.
 */
package ae.gov.jalbenex.contactAndSupport;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.data.incoming.FeedbackTopics;
import ae.gov.jalbenex.data.outgoing.Feedback;
import ae.gov.jalbenex.data.realm.ContactUs;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.realm.Lookup;
import ae.gov.jalbenex.data.realm.ServiceCenter;

import android.os.Bundle;

import java.util.List;

public interface ContactAndSupportContractPage {
    interface Presenter extends BasePresenter {
        void loadContactUs();
        void postFeedback(Feedback feedback);
        void loadPages();
        void loadReachUs();
        void loadLocateUs();
        void invokeLocationList();
        void searchLocations(String query);
    }

    interface View extends BaseView<Presenter> {
        void successfullyPosted();
        /**
         * Delivers everything the pages need in one call: the user, contact entries, service
         * centres, support contacts, the application code, feedback topics and the centre-type
         * lookups.
         */
        void populatePages(IUser model, List<ContactUs> contactUs, List<ServiceCenter> serviceCentersLocation, List<ContactUs> supportContact, String iDepartmentApplicationsCode,List<FeedbackTopics> topics,List<Lookup>serviceCentreTypeLookups);
        void expandLocationList();
        void showView();
        /**
         * pageTag tells the view which page the bundle is meant for.
         */
        void updatePages(Bundle bundle, int pageTag);

    }
}
