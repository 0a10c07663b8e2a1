/*
 * Fetches and posts contact, support, service-center, feedback, search and version data through
 * two remote service clients, and hands each outcome to the caller's callback. setRequestArgs must
 * run first. It builds both clients from the request headers, one on the notification base URL and
 * one on the main API base URL, and stores them in static fields shared by the single instance
 * from getInstance. Each request method enqueues one call wrapped in a ResponseHandler, whose
 * onResponse, onError and onNetworkError map the result to the matching success or failure
 * callback; most methods turn connection failures into a NO_CONNECTION_ERROR Message. The save,
 * delete, local-search, ticket and database members are empty, and getLocalLocateUs returns null.
 */
package ae.gov.jalbenex.data.source.remote;

import ae.gov.jalbenex.applicationVersioning.MohreVersion;
import ae.gov.jalbenex.communication.ServiceBuilder;
import ae.gov.jalbenex.data.ResponseHandler;
import ae.gov.jalbenex.data.dictionary.BaseUrlType;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.FeedbackTopics;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.internal.RecentSearchItem;
import ae.gov.jalbenex.data.internal.RequestArgs;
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
import ae.gov.jalbenex.data.source.datasource.ContactAndSupportDataSource;
import ae.gov.jalbenex.data.source.remote.WebServices.ContactAndSupportServices;

import android.util.Log;

import io.realm.Realm;

import java.util.List;

public class ContactAndSupportRemoteDataSource implements ContactAndSupportDataSource {
    /**
     * Created on the first getInstance call and never reset, so every caller shares this one
     * object.
     */
    private static ContactAndSupportRemoteDataSource INSTANCE = null;
    /**
     * Client on the notification base URL, used by getContactUs, saveHappiness, getAboutUs and
     * getLabourLaw; it stays null until setRequestArgs receives non-null args.
     */
    private static ContactAndSupportServices contactAndSupportServices;
    /**
     * Client on the main API base URL, used by every other request method here; it is also null
     * until setRequestArgs runs, so a request method called earlier would dereference null.
     */
    private static ContactAndSupportServices contactAndSupportLocateUsServices;

    /**
     * Returns the same instance after the first call; the constructor only writes a log line, so
     * creating it does not set up the clients.
     */
    public static ContactAndSupportRemoteDataSource getInstance() {
        if (INSTANCE == null)
            INSTANCE = new ContactAndSupportRemoteDataSource();
        return INSTANCE;
    }

    private ContactAndSupportRemoteDataSource() {
        Log.wtf("ContactAndSupportRepository", "Creating the reach us remote data source");
    }

    @Override
    public void setRequestArgs(RequestArgs requestArgs) {
        // A null argument leaves both clients as they were: earlier headers stay in force, and
        // before any successful call the clients remain null.
        if (requestArgs != null) {
            ServiceBuilder serviceBuilder = new ServiceBuilder();
            // The two clients are built from separate ServiceBuilder instances with the same
            // headers but different base URL types, which decides which server each request method
            // reaches.
            contactAndSupportServices = serviceBuilder.setRequestHeaders(requestArgs).setBaseUrlType(BaseUrlType.NOTIFICATION_API_BASE_URL).createService(ContactAndSupportServices.class);
            contactAndSupportLocateUsServices = new ServiceBuilder().setRequestHeaders(requestArgs).setBaseUrlType(BaseUrlType.MOHRE_API_BASE_URL).createService(ContactAndSupportServices.class);
        }
    }

    @Override
    public void getContactUs(final GetContactUsCallback callback) {

        // The handler is parameterised with the success type and with Message for errors;
        // onResponse forwards the body's item list as returned, whether empty or null.
        contactAndSupportServices.getContactUs().enqueue(new ResponseHandler<MohreResponse<ContactUs>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<ContactUs> response) {
                List<ContactUs> contactUsList = response.getBody().getItems();
                Log.d("a", "A");
                callback.onContactUsLoaded(contactUsList);
            }

            @Override
            public void onError(Message responseBody) {
                // The server's error Message is passed on as received, so the caller sees the same
                // object the handler produced.
                callback.onContactUsLoadFail(responseBody);
            }

            @Override
            public void onNetworkError() {
                // A connection failure goes through the same failure callback as a server error,
                // carrying a NO_CONNECTION_ERROR Message, so the caller handles both on one path.
                callback.onContactUsLoadFail(new Message(ErrorMessage.NO_CONNECTION_ERROR));

            }
        });
    }

    @Override
    public void getLocateUs(final GetLocateUsCallback callback) {
        // Service centers come from the main API client, unlike getContactUs, which uses the
        // notification client.
        contactAndSupportLocateUsServices.getLocateUs().enqueue(new ResponseHandler<MohreResponse<ServiceCenter>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<ServiceCenter> response) {
                List<ServiceCenter> contactUsList = response.getBody().getItems();
                callback.onLocateUsLoaded(contactUsList);
            }

            @Override
            public void onError(Message responseBody) {
                callback.onLocateUsLoadFail(responseBody);
            }

            @Override
            public void onNetworkError() {
                callback.onLocateUsLoadFail(new Message(ErrorMessage.NO_CONNECTION_ERROR));
            }

        });
    }

    @Override
    public void getServiceCentreReviews(final GetServiceCentreReviews callback, int page, int size) {
        // page and size are passed straight to the service call with no bounds check here.
        contactAndSupportLocateUsServices.getServiceCentreReviews(page, size).enqueue(new ResponseHandler<MohreResponse<ServiceCenterReview>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<ServiceCenterReview> response) {
                List<ServiceCenterReview> contactUsList = response.getBody().getItems();
                callback.onServiceCentreReviewsLoaded(contactUsList);
            }

            @Override
            public void onError(Message responseBody) {
                callback.onServiceCentreReviewsLoadFailed(responseBody);
            }

            @Override
            public void onNetworkError() {
                callback.onServiceCentreReviewsLoadFailed(new Message(ErrorMessage.NO_CONNECTION_ERROR));
            }
        });
    }

    @Override
    public void saveFeedback(Feedback feedback, final GetOperationPerformedCallback callback) {
        // On success the response body is ignored and only completion is signalled through
        // onOperationSucceed.
        contactAndSupportLocateUsServices.postFeedback(feedback).enqueue(new ResponseHandler<MohreResponse, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse response) {
                callback.onOperationSucceed();
            }

            @Override
            public void onError(Message responseBody) {
                callback.onOperationFailed(responseBody);
            }

            @Override
            public void onNetworkError() {
                callback.onOperationFailed(new Message(ErrorMessage.NO_CONNECTION_ERROR));
            }
        });
    }

    @Override
    public void getFeedbackTopics(final GetFeedbackTopicsLoadedCallback callback) {
        contactAndSupportLocateUsServices.getFeedbackTopics().enqueue(new ResponseHandler<MohreResponse<FeedbackTopics>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<FeedbackTopics> response) {
                List<FeedbackTopics> feedbackTopics = response.getBody().getItems();
                // The topics callback fires only when the list is non-null and holds at least one
                // entry.
                if (feedbackTopics != null && feedbackTopics.size() > 0) {
                    callback.onFeedbackTopicsLoaded(feedbackTopics);
                }

            }

            @Override
            public void onError(Message responseBody) {
                callback.onFeedbackTopicsLoadFail(responseBody);
            }

            @Override
            public void onNetworkError() {
                callback.onFeedbackTopicsLoadFail(new Message(ErrorMessage.NO_CONNECTION_ERROR));
            }
        });
    }

    @Override
    public void saveHappiness(Happiness happiness, final GetOperationPerformedCallback callback) {
        // Happiness is posted through the notification client, while feedback, suggestions and
        // reviews go through the main API client.
        contactAndSupportServices.postHappiness(happiness).enqueue(new ResponseHandler<MohreResponse, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse response) {
                callback.onOperationSucceed();
            }

            @Override
            public void onError(Message responseBody) {
                callback.onOperationFailed(responseBody);
            }

            @Override
            public void onNetworkError() {
                callback.onOperationFailed(new Message(ErrorMessage.NO_CONNECTION_ERROR));
            }
        });
    }

    @Override
    public void getNearestServiceCenter(NearestCenter nearestCenter, final GetNearestCenterCallback callback) {
        contactAndSupportLocateUsServices.postNearestCenter(nearestCenter).enqueue(new ResponseHandler<MohreResponse<ServiceCenter>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<ServiceCenter> response) {
                List<ServiceCenter> nearestCenter = response.getBody().getItems();
                // A null or empty list becomes a failure carrying NO_NEAREST_CENTER_IN_REALM, so
                // onOperationSucceed always receives at least one center.
                if (nearestCenter != null && nearestCenter.size() > 0) {
                    callback.onOperationSucceed(nearestCenter);
                } else {
                    callback.onOperationFailed(new Message(ErrorMessage.NO_NEAREST_CENTER_IN_REALM));
                }

            }

            @Override
            public void onError(Message responseBody) {
                callback.onOperationFailed(responseBody);
            }

            @Override
            public void onNetworkError() {
                callback.onOperationFailed(new Message(ErrorMessage.NO_CONNECTION_ERROR));
            }
        });

    }

    /**
     * Nothing is stored by this remote source, so the nearest centers passed in are dropped.
     */
    @Override
    public void saveNearestServiceCenter(List<ServiceCenter> nearestCenters) {

    }

    @Override
    public void getAboutUs(final GetAboutUsCallback callback) {

        // About-us content is read through the notification client, and the item list is forwarded
        // without checks.
        contactAndSupportServices.getAboutUs().enqueue(new ResponseHandler<MohreResponse<AboutUsMol>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<AboutUsMol> response) {
                List<AboutUsMol> aboutUsMols = response.getBody().getItems();
                callback.onOperationSucceed(aboutUsMols);
            }

            @Override
            public void onError(Message responseBody) {
                callback.onOperationFailed(responseBody);
            }

            @Override
            public void onNetworkError() {
                callback.onOperationFailed(new Message(ErrorMessage.NO_CONNECTION_ERROR));
            }
        });

    }

    @Override
    public void saveAboutUs(List<AboutUsMol> aboutUs) {

    }

    @Override
    public void postSuggestions(final GetOperationPerformedCallback callback, Suggestion suggestion) {
        // In this signature the callback comes before the suggestion, as it does in postReview,
        // which differs from saveFeedback and saveHappiness.
        contactAndSupportLocateUsServices.postSuggestions(suggestion).enqueue(new ResponseHandler<MohreResponse, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse response) {
                callback.onOperationSucceed();
            }

            @Override
            public void onError(Message responseBody) {
                callback.onOperationFailed(responseBody);
            }

            @Override
            public void onNetworkError() {
                callback.onOperationFailed(new Message(ErrorMessage.NO_CONNECTION_ERROR));
            }
        });
    }

    @Override
    public void getLabourLaw(final GetLabourLawCallback callback) {
        // Labour law entries come through the notification client and are forwarded as the raw
        // item list.
        contactAndSupportServices.getLabourLaw().enqueue(new ResponseHandler<MohreResponse<LabourLaw>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<LabourLaw> response) {
                List<LabourLaw> labourLaws = response.getBody().getItems();
                callback.onOperationSucceed(labourLaws);
            }

            @Override
            public void onError(Message responseBody) {
                callback.onOperationFailed(responseBody);
            }

            @Override
            public void onNetworkError() {
                callback.onOperationFailed(new Message(ErrorMessage.NO_CONNECTION_ERROR));
            }
        });
    }

    @Override
    public void saveLabourLaw(List<LabourLaw> labourLaw) {

    }

    @Override
    public void saveLocateUs(List<ServiceCenter> serviceCenters) {

    }


    @Override
    public void postReview(final GetOperationPerformedCallback callback, Review review) {
        // The review's service center id is sent as a separate argument next to the review itself,
        // so the review must carry that id before it is posted.
        contactAndSupportLocateUsServices.postReview(review.getServiceCenterId(), review).enqueue(new ResponseHandler<MohreResponse, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse response) {
                callback.onOperationSucceed();
            }

            @Override
            public void onError(Message responseBody) {
                callback.onOperationFailed(responseBody);

            }

            @Override
            public void onNetworkError() {
                callback.onOperationFailed(new Message(ErrorMessage.NO_CONNECTION_ERROR));
            }
        });
    }

    @Override
    public void getSearchItemsLocal(GetRecentSearchItemCallback getSearchItemCallback) {

    }

    @Override
    public void getVersionOfApplication(final GetVersionDetailsCallBack getVersionDetailsCallBack) {
        // Version details are fetched from the main API client, and the body's item list goes to
        // onVersionDetailsLoaded unchanged.
        contactAndSupportLocateUsServices.getVersionDetails().enqueue(new ResponseHandler<MohreResponse<MohreVersion>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<MohreVersion> response) {
                Log.d("", "onResponse: ");
                getVersionDetailsCallBack.onVersionDetailsLoaded(response.getBody().getItems());
            }

            @Override
            public void onError(Message responseBody) {
                getVersionDetailsCallBack.onVersionDetailsFailed(responseBody);

            }

            @Override
            public void onNetworkError() {
            }
        });
    }

    @Override
    public void getTicket(GetTicketCallback getTicketCallback) {
        //Do nothing
    }

    @Override
    public void getServiceCenterTicket(ServiceCenterData serviceCenterData, final GetServiceCenterTicketCallback callback) {
        // Posting the service center data returns a ticket list, of which only the first entry is
        // used.
        contactAndSupportLocateUsServices.postServiceCenterData(serviceCenterData).enqueue(new ResponseHandler<MohreResponse<ServiceCenterTicket>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<ServiceCenterTicket> response) {
                Log.d("Servie center ticket", "onResponse: ");
                // A null list, an empty list or a null first entry all fail with a Message from
                // the no-argument constructor; for example, items = [null] reaches onTicketFailed,
                // not onTicketIssued.
                if (response.getBody().getItems() == null || response.getBody().getItems().isEmpty() || response.getBody().getItems().get(0) == null) {
                    callback.onTicketFailed(new Message());
                } else {
                    callback.onTicketIssued(response.getBody().getItems().get(0));
                }

            }

            @Override
            public void onError(Message responseBody) {
                callback.onTicketFailed(responseBody);
            }

            @Override
            public void onNetworkError() {
                callback.onTicketFailed(new Message(ErrorMessage.NO_CONNECTION_ERROR));
            }
        });
    }

    /**
     * Always returns null, since this source keeps no local copy of service centers.
     */
    @Override
    public List<ServiceCenter> getLocalLocateUs() {
        return null;
    }

    @Override
    public void saveSearchItemsLocal(RecentSearchItem item) {

    }

    /**
     * The Realm handed in is ignored; no member of this class reads or writes a database.
     */
    @Override
    public void attachDatabase(Realm database) {
    }

    /**
     * The callback parameter is not declared final, but the anonymous handler may still capture it
     * because it is never reassigned (effectively final).
     */
    @Override
    public void getServiceCenterLookups(ContactAndSupportDataSource.GetServiceCenterLookupCallback getServiceCenterLookupCallback) {
        contactAndSupportLocateUsServices.getServiceCenterLookups().enqueue(new ResponseHandler<MohreResponse<Lookup>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<Lookup> response) {
                List<Lookup> mohreLookups = response.getBody().getItems();
                getServiceCenterLookupCallback.onLookupsLoaded(mohreLookups);
            }

            @Override
            public void onError(Message responseBody) {
                getServiceCenterLookupCallback.onLookupsLoadFailed(responseBody);
            }

            @Override
            public void onNetworkError() {
                getServiceCenterLookupCallback.onLookupsLoadFailed(new Message(ErrorMessage.NO_CONNECTION_ERROR));
            }
        });
    }

    @Override
    public void saveServiceCenterLookups(List<Lookup> lookups) {

    }

    @Override
    public void getSearchItems(final GetSearchItemCallback getSearchItemCallback, String Value, int page) {
        // The search text and page go to getGlobalSearchOtem unchanged, and whatever list the body
        // holds, empty or null included, is passed to onSearchItemLoaded.
        contactAndSupportLocateUsServices.getGlobalSearchOtem(Value,page).enqueue(new ResponseHandler<MohreResponse<SearchItem>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<SearchItem> response) {
                List<SearchItem> searchItemsDown = response.getBody().getItems();
                getSearchItemCallback.onSearchItemLoaded(searchItemsDown);
            }

            @Override
            public void onError(Message responseBody) {
                getSearchItemCallback.onSearchItemLoadFailed(responseBody);
            }

            @Override
            public void onNetworkError() {
                getSearchItemCallback.onSearchItemLoadFailed(new Message(ErrorMessage.NO_CONNECTION_ERROR));
            }
        });
    }

    @Override
    public void saveBookTicket(TicketDetails bookTicket) {

    }

    @Override
    public void deleteTicket() {

    }

    @Override
    public void deleteSearchItemsLocal() {

    }
}
