/*
 * Wraps the caller's callback for server content so that a remote success is saved locally before
 * the caller hears of it. A remote failure is turned into a local read that answers through the
 * caller's own callback. The in-memory centre list is reused only while the app language matches
 * the language it was loaded in. It is dropped by posting a review, clearCaches or markCacheDirty.
 * Every other call is forwarded unchanged to one fixed source.
 */
package ae.gov.jalbenex.data.source.repository;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.internal.RecentSearchItem;
import ae.gov.jalbenex.data.outgoing.Feedback;
import ae.gov.jalbenex.data.outgoing.Happiness;
import ae.gov.jalbenex.data.outgoing.NearestCenter;
import ae.gov.jalbenex.data.outgoing.Review;
import ae.gov.jalbenex.data.outgoing.Suggestion;
import ae.gov.jalbenex.data.realm.AboutUsMol;
import ae.gov.jalbenex.data.realm.LabourLaw;
import ae.gov.jalbenex.data.realm.Lookup;
import ae.gov.jalbenex.data.realm.ServiceCenter;
import ae.gov.jalbenex.data.realm.ServiceCenterData;
import ae.gov.jalbenex.data.realm.TicketDetails;
import ae.gov.jalbenex.data.source.datasource.ContactAndSupportDataSource;
import ae.gov.jalbenex.infrastructure.LanguageManager;

import java.util.List;

/**
 * Contact and support. Server content (service centres, centre types, about us, labour law,
 * nearest centres) is fetched remotely and stored, and the stored copy is served when the server
 * cannot be reached. The service centres are also kept in memory for the language they were
 * loaded in. Tickets and recent searches are local only.
 */
public class ContactAndSupportRepository extends Repository2 implements ContactAndSupportDataSource {

    /**
     * Holds the single shared instance, created on the first getInstance call.
     */
    private static ContactAndSupportRepository INSTANCE = null;

    private final ContactAndSupportDataSource mRemoteDataSource;
    private final ContactAndSupportDataSource mLocalDataSource;
    /**
     * Supplies the current language, which works as the key of the in-memory centre cache.
     */
    private final LanguageManager mLanguageManager;

    /**
     * Holds the last centre list received from the server; null means nothing is cached. It is
     * never filled from the local fallback.
     */
    private List<ServiceCenter> mCachedServiceCenters;
    /**
     * Records the language current when the cached list's request began. It is compared with the
     * current language before the list is reused.
     */
    private String mCachedLanguage;

    private ContactAndSupportRepository(ContactAndSupportDataSource remoteDataSource,
                                        ContactAndSupportDataSource localDataSource,
                                        LanguageManager languageManager) {
        super(remoteDataSource, localDataSource);
        mRemoteDataSource = remoteDataSource;
        mLocalDataSource = localDataSource;
        mLanguageManager = languageManager;
    }

    /**
     * Later calls return the first instance and ignore all three arguments, including the language
     * manager.
     */
    public static ContactAndSupportRepository getInstance(ContactAndSupportDataSource remoteDataSource,
                                                          ContactAndSupportDataSource localDataSource,
                                                          LanguageManager languageManager) {
        if (INSTANCE == null) {
            INSTANCE = new ContactAndSupportRepository(remoteDataSource, localDataSource, languageManager);
        }
        return INSTANCE;
    }

    @Override
    public void getContactUs(GetContactUsCallback callback) {
        // Contact details are not stored, so a remote failure reaches the caller directly.
        mRemoteDataSource.getContactUs(callback);
    }

    @Override
    public void getLocateUs(final GetLocateUsCallback callback) {
        // The language is read before the request starts, so the list is labelled with the
        // language it was requested in even if the user switches while it runs.
        final String language = mLanguageManager.getCurrentLanguage();
        // Both checks must pass. For example, centres cached under "en" are fetched again once the
        // current language is "ar". The current language must be non-null, since equals is called
        // on it.
        if (mCachedServiceCenters != null && language.equals(mCachedLanguage)) {
            callback.onLocateUsLoaded(mCachedServiceCenters);
            return;
        }
        mRemoteDataSource.getLocateUs(new GetLocateUsCallback() {
            @Override
            public void onLocateUsLoaded(List<ServiceCenter> serviceCenters) {
                // Saving first means a later offline call finds the fresh list in the store.
                saveLocateUs(serviceCenters);
                mCachedServiceCenters = serviceCenters;
                mCachedLanguage = language;
                callback.onLocateUsLoaded(serviceCenters);
            }

            @Override
            public void onLocateUsLoadFail(Message error) {
                // The stored list is served as is, without checking its language, and is not put
                // into the memory cache, so the next call tries the server again. getLocalLocateUs
                // must return a non-null list.
                List<ServiceCenter> stored = getLocalLocateUs();
                // The remote error is passed on only when the store has no centres at all.
                if (stored.isEmpty()) {
                    callback.onLocateUsLoadFail(error);
                } else {
                    callback.onLocateUsLoaded(stored);
                }
            }
        });
    }

    @Override
    public void getVersionOfApplication(GetVersionDetailsCallBack callBack) {
        mRemoteDataSource.getVersionOfApplication(callBack);
    }

    @Override
    public void getFeedbackTopics(GetFeedbackTopicsLoadedCallback callback) {
        mRemoteDataSource.getFeedbackTopics(callback);
    }

    @Override
    public List<ServiceCenter> getLocalLocateUs() {
        return mLocalDataSource.getLocalLocateUs();
    }

    @Override
    public void saveLocateUs(List<ServiceCenter> serviceCenters) {
        mLocalDataSource.saveLocateUs(serviceCenters);
    }

    @Override
    public void saveFeedback(Feedback feedback, GetOperationPerformedCallback callback) {
        mRemoteDataSource.saveFeedback(feedback, callback);
    }

    @Override
    public void saveHappiness(Happiness happiness, GetOperationPerformedCallback callback) {
        mRemoteDataSource.saveHappiness(happiness, callback);
    }

    /**
     * Successful results are stored as nearest centres without touching the in-memory locate-us
     * list. On failure the same request goes to the local source with the caller's callback, so
     * the caller sees the local answer and never the remote error.
     */
    @Override
    public void getNearestServiceCenter(final NearestCenter nearestCenter, final GetNearestCenterCallback callback) {
        mRemoteDataSource.getNearestServiceCenter(nearestCenter, new GetNearestCenterCallback() {
            @Override
            public void onOperationSucceed(List<ServiceCenter> serviceCenters) {
                saveNearestServiceCenter(serviceCenters);
                callback.onOperationSucceed(serviceCenters);
            }

            @Override
            public void onOperationFailed(Message error) {
                mLocalDataSource.getNearestServiceCenter(nearestCenter, callback);
            }
        });
    }

    @Override
    public void saveBookTicket(TicketDetails bookTicket) {
        mLocalDataSource.saveBookTicket(bookTicket);
    }

    @Override
    public void saveNearestServiceCenter(List<ServiceCenter> serviceCenters) {
        mLocalDataSource.saveNearestServiceCenter(serviceCenters);
    }

    @Override
    public void saveAboutUs(List<AboutUsMol> aboutUs) {
        mLocalDataSource.saveAboutUs(aboutUs);
    }

    @Override
    public void saveLabourLaw(List<LabourLaw> labourLaws) {
        mLocalDataSource.saveLabourLaw(labourLaws);
    }

    @Override
    public void getSearchItems(GetSearchItemCallback callback, String key, int page) {
        // Searches go to the server only; recent searches are stored through saveSearchItemsLocal,
        // which this call does not invoke.
        mRemoteDataSource.getSearchItems(callback, key, page);
    }

    @Override
    public void getServiceCenterTicket(ServiceCenterData serviceCenterData, GetServiceCenterTicketCallback callback) {
        mRemoteDataSource.getServiceCenterTicket(serviceCenterData, callback);
    }

    @Override
    public void getTicket(GetTicketCallback callback) {
        mLocalDataSource.getTicket(callback);
    }

    @Override
    public void getServiceCenterLookups(final GetServiceCenterLookupCallback callback) {
        // Follows the same pattern as the other server content: lookups are stored before the
        // caller gets them, and a failure is answered by the local source.
        mRemoteDataSource.getServiceCenterLookups(new GetServiceCenterLookupCallback() {
            @Override
            public void onLookupsLoaded(List<Lookup> lookups) {
                saveServiceCenterLookups(lookups);
                callback.onLookupsLoaded(lookups);
            }

            @Override
            public void onLookupsLoadFailed(Message message) {
                mLocalDataSource.getServiceCenterLookups(callback);
            }
        });
    }

    @Override
    public void getAboutUs(final GetAboutUsCallback callback) {
        // Follows the same pattern: a successful remote load is saved, then passed on, and a
        // failure falls back to the local copy through the caller's callback.
        mRemoteDataSource.getAboutUs(new GetAboutUsCallback() {
            @Override
            public void onOperationSucceed(List<AboutUsMol> aboutUsList) {
                saveAboutUs(aboutUsList);
                callback.onOperationSucceed(aboutUsList);
            }

            @Override
            public void onOperationFailed(Message error) {
                mLocalDataSource.getAboutUs(callback);
            }
        });
    }

    @Override
    public void getLabourLaw(final GetLabourLawCallback callback) {
        // Follows the same pattern as getAboutUs, for labour law entries.
        mRemoteDataSource.getLabourLaw(new GetLabourLawCallback() {
            @Override
            public void onOperationSucceed(List<LabourLaw> labourLaws) {
                saveLabourLaw(labourLaws);
                callback.onOperationSucceed(labourLaws);
            }

            @Override
            public void onOperationFailed(Message error) {
                mLocalDataSource.getLabourLaw(callback);
            }
        });
    }

    @Override
    public void getServiceCentreReviews(GetServiceCentreReviews callback, int serviceCentreCode, int page) {
        mRemoteDataSource.getServiceCentreReviews(callback, serviceCentreCode, page);
    }

    @Override
    public void postReview(GetOperationPerformedCallback callback, Review review) {
        // The callback is wrapped only to drop the memory list on success; failures pass through
        // unchanged and keep the cache.
        mRemoteDataSource.postReview(new GetOperationPerformedCallback() {
            @Override
            public void onOperationSucceed() {
                // the centre's rating and review count changed
                mCachedServiceCenters = null;
                callback.onOperationSucceed();
            }

            @Override
            public void onOperationFailed(Message error) {
                callback.onOperationFailed(error);
            }
        }, review);
    }

    @Override
    public void postSuggestions(GetOperationPerformedCallback callback, Suggestion suggestion) {
        // Unlike reviews, a suggestion does not invalidate the cached centres.
        mRemoteDataSource.postSuggestions(callback, suggestion);
    }

    @Override
    public void deleteSearchItemsLocal() {
        mLocalDataSource.deleteSearchItemsLocal();
    }

    @Override
    public void deleteTicket() {
        mLocalDataSource.deleteTicket();
    }

    @Override
    public void getSearchItemsLocal(GetRecentSearchItemCallback callback) {
        mLocalDataSource.getSearchItemsLocal(callback);
    }

    @Override
    public void saveSearchItemsLocal(RecentSearchItem searchItem) {
        mLocalDataSource.saveSearchItemsLocal(searchItem);
    }

    @Override
    public void saveServiceCenterLookups(List<Lookup> serviceCenterLookups) {
        mLocalDataSource.saveServiceCenterLookups(serviceCenterLookups);
    }

    @Override
    public void clearCaches(Constants.RequestHeader requestHeader) {
        // Drops only the memory list and ignores the request header. Stored copies remain, so the
        // next getLocateUs goes to the server and still has the store as a fallback.
        mCachedServiceCenters = null;
    }

    @Override
    public void markCacheDirty() {
        // Has the same effect as clearCaches.
        mCachedServiceCenters = null;
    }
}
