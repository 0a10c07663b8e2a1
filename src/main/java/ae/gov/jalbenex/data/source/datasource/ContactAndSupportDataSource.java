/*
 * Declares the contract for contact and support features. These are contact details,
 * service-centre locations and nearest centres, app version details, feedback and happiness
 * submissions, search, queue tickets, about-us and labour-law content, and service-centre reviews
 * and suggestions. Asynchronous reads report through one nested callback per feature, with a
 * success method carrying the loaded data and a failure method carrying a Message. Several
 * features pair a fetch with a save method that takes the loaded list or item. getLocalLocateUs
 * returns its list directly, so stored locations can be read without a callback. Write-style
 * operations share GetOperationPerformedCallback, whose success method has no payload.
 */
package ae.gov.jalbenex.data.source.datasource;

import ae.gov.jalbenex.applicationVersioning.MohreVersion;
import ae.gov.jalbenex.data.incoming.FeedbackTopics;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.internal.RecentSearchItem;
import ae.gov.jalbenex.data.internal.SearchItem;
import ae.gov.jalbenex.data.outgoing.Feedback;
import ae.gov.jalbenex.data.outgoing.Happiness;
import ae.gov.jalbenex.data.outgoing.NearestCenter;
import ae.gov.jalbenex.data.outgoing.Review;
import ae.gov.jalbenex.data.outgoing.Suggestion;
import ae.gov.jalbenex.data.realm.AboutUsMol;
import ae.gov.jalbenex.data.realm.ContactUs;
import ae.gov.jalbenex.data.realm.LabourLaw;
import ae.gov.jalbenex.data.realm.Lookup;
import ae.gov.jalbenex.data.realm.ServiceCenter;
import ae.gov.jalbenex.data.realm.ServiceCenterData;
import ae.gov.jalbenex.data.realm.ServiceCenterReview;
import ae.gov.jalbenex.data.realm.ServiceCenterTicket;
import ae.gov.jalbenex.data.realm.TicketDetails;

import java.util.List;

/**
 * Data source interface for the support related calls
 */

public interface ContactAndSupportDataSource extends DataSource {


    /**
     * Results arrive as a list of ContactUs entries, or as a Message on failure.
     */
    void getContactUs(GetContactUsCallback callback);

    interface GetContactUsCallback {

        void onContactUsLoaded(List<ContactUs> contactUsList);

        void onContactUsLoadFail(Message error);
    }

    void getLocateUs(GetLocateUsCallback callback);

    interface GetLocateUsCallback {

        void onLocateUsLoaded(List<ServiceCenter> serviceCenters);

        void onLocateUsLoadFail(Message error);
    }


    /**
     * GetVersionDetailsCallBack has three outcomes: a no-argument network error, a loaded list of
     * MohreVersion, or a failure with a Message.
     */
    void getVersionOfApplication(GetVersionDetailsCallBack callBack);

    interface GetVersionDetailsCallBack {

        /**
         * Takes no argument, unlike onVersionDetailsFailed, so this branch has no server message
         * to show.
         */
        void onNetworkError();

        void onVersionDetailsLoaded(List<MohreVersion> mohreVersion);

        void onVersionDetailsFailed(Message error);
    }
    

    void getFeedbackTopics(GetFeedbackTopicsLoadedCallback callback);

    interface GetFeedbackTopicsLoadedCallback {

        void onFeedbackTopicsLoaded(List<FeedbackTopics> feedbackTopicsList);

        void onFeedbackTopicsLoadFail(Message error);
    }


    /**
     * Synchronous counterpart of getLocateUs that returns the list directly; saveLocateUs takes
     * the same list type to store it.
     */
    List<ServiceCenter> getLocalLocateUs();
    void saveLocateUs(List<ServiceCenter> serviceCenters);


    /**
     * Both submissions report through GetOperationPerformedCallback. Its success method has no
     * argument, so the caller learns only whether the submission went through.
     */
    void saveFeedback(Feedback feedback, GetOperationPerformedCallback serviceCallback);
    void saveHappiness(Happiness happiness, GetOperationPerformedCallback happyCallback);

    /**
     * The method names match GetOperationPerformedCallback, but success here carries the list of
     * matching ServiceCenter entries.
     */
    void getNearestServiceCenter(NearestCenter nearestCenter, GetNearestCenterCallback callback);
    interface GetNearestCenterCallback{
        void onOperationSucceed(List<ServiceCenter> serviceCenterList);
        void onOperationFailed(Message error);
    }

    interface GetOperationPerformedCallback {
        void onOperationSucceed();

        void onOperationFailed(Message error);
    }

    /**
     * These save methods take no callback and return nothing, so a caller gets no success or
     * failure signal from them.
     */
    void saveBookTicket(TicketDetails bookTicket);
    void saveNearestServiceCenter(List<ServiceCenter> serviceCenters);
    void saveAboutUs(List<AboutUsMol> aboutUs);
    void saveLabourLaw(List<LabourLaw> labourLaws);

    /**
     * The callback comes first, then the search key and the page number.
     */
    void getSearchItems(GetSearchItemCallback callback, String key, int page);


    interface GetSearchItemCallback {
        void onSearchItemLoaded(List<SearchItem> searchItems);

        void onSearchItemLoadFailed(Message message);

    }


    /**
     * Issues a ServiceCenterTicket from the ServiceCenterData request. getTicket below separately
     * fetches TicketDetails, the type saveBookTicket stores and deleteTicket takes no argument to
     * remove.
     */
    void getServiceCenterTicket(ServiceCenterData serviceCenterData, GetServiceCenterTicketCallback callback);

    interface GetServiceCenterTicketCallback {
        void onTicketIssued(ServiceCenterTicket ticket);

        void onTicketFailed(Message message);

    }

    /**
     * Takes only a callback, with no key, and delivers either a TicketDetails or a refusal
     * Message.
     */
    void getTicket(GetTicketCallback callback);

    interface GetTicketCallback {
        void onTicketFetched(TicketDetails ticketDetails);

        void onTicketRefused(Message message);
    }

    /**
     * The Lookup list delivered here has the same type that saveServiceCenterLookups stores.
     */
    void getServiceCenterLookups(GetServiceCenterLookupCallback callback);

    interface GetServiceCenterLookupCallback {
        void onLookupsLoaded(List<Lookup> lookups);

        void onLookupsLoadFailed(Message message);

    }

    void getAboutUs(GetAboutUsCallback callback);

    interface GetAboutUsCallback {
        void onOperationSucceed(List<AboutUsMol> aboutUsList);
        void onOperationFailed(Message error);
    }

    void getLabourLaw(GetLabourLawCallback callback);

    interface GetLabourLawCallback {
        void onOperationSucceed(List<LabourLaw> labourLaws);
        void onOperationFailed(Message error);
    }

    /**
     * The callback comes first, then the int centre code and the page number.
     */
    void getServiceCentreReviews(GetServiceCentreReviews callback, int serviceCentreCode, int page);

    interface GetServiceCentreReviews {
        void onServiceCentreReviewsLoaded(List<ServiceCenterReview> reviews);
        void onServiceCentreReviewsLoadFailed(Message message);
    }

    /**
     * Both take the callback first, unlike saveFeedback and saveHappiness, which take it last;
     * both report through GetOperationPerformedCallback.
     */
    void postReview(GetOperationPerformedCallback callback, Review reviews);
    void postSuggestions(GetOperationPerformedCallback callback, Suggestion reviews);

    /**
     * The local recent-search methods work on RecentSearchItem, a different type from the
     * SearchItem results that getSearchItems delivers.
     */
    void deleteSearchItemsLocal();

    void deleteTicket();

    /**
     * Even this local read goes through a callback, GetRecentSearchItemCallback, which can still
     * fail with a Message.
     */
    void getSearchItemsLocal(GetRecentSearchItemCallback callback);

    void saveSearchItemsLocal(RecentSearchItem searchItems);

    void saveServiceCenterLookups(List<Lookup> serviceCenterLookups);

    interface GetRecentSearchItemCallback {
        void onRecentSearchItemLoaded(List<RecentSearchItem> searchItems);

        void onRecentSearchItemLoadFailed(Message message);
    }

}
