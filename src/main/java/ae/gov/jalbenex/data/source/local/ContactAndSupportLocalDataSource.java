/*
 * Caches contact-and-support content in the local Realm database: service centers, about-us
 * entries, labour-law items, lookups, recent searches and a booked ticket. Each read queries the
 * stored rows of one type and hands a plain list to the success callback, or a Message built from
 * ErrorMessage to the failure callback when none exist. Most saves merge rows with
 * copyToRealmOrUpdate inside a transaction, while lookups are replaced as a whole. Recent searches
 * carry a rising id so the newest five can be read back newest first. One instance is shared
 * through getInstance.
 */
package ae.gov.jalbenex.data.source.local;

import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.internal.RecentSearchItem;
import ae.gov.jalbenex.data.internal.RequestArgs;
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

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class ContactAndSupportLocalDataSource extends LocalDataSource implements ContactAndSupportDataSource {
    Message message;
    /**
     * Lazily created shared instance, reachable only through getInstance because the constructor
     * is private.
     */
    private static ContactAndSupportLocalDataSource INSTANCE;

    private ContactAndSupportLocalDataSource() {
    }

    public static ContactAndSupportLocalDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ContactAndSupportLocalDataSource();
        }
        return INSTANCE;
    }

    private void seed() {
    }

    @Override
    public void attachDatabase(Realm realm) {
    }

    @Override
    public void setRequestArgs(RequestArgs requestArgs) {

    }

    @Override
    public void getServiceCenterTicket(ServiceCenterData serviceCenterData, GetServiceCenterTicketCallback serviceCenterTicketCallback) {

    }

    @Override
    public void getLocateUs(GetLocateUsCallback getLocateUsCallback) {

    }

    @Override
    public void getContactUs(GetContactUsCallback getContactUsCallback) {

    }

    @Override
    public void getFeedbackTopics(GetFeedbackTopicsLoadedCallback getFeedbackTopicsLoadedCallback) {

    }

    @Override
    public void postSuggestions(GetOperationPerformedCallback getOperationPerformedCallback, Suggestion suggestion) {

    }

    @Override
    public void postReview(GetOperationPerformedCallback getOperationPerformedCallback, Review review) {

    }

    @Override
    public void getServiceCentreReviews(GetServiceCentreReviews getServiceCentreReviews, int page, int id) {

    }

    @Override
    public void saveFeedback(Feedback feedback, GetOperationPerformedCallback getOperationPerformedCallback) {

    }

    @Override
    public void saveHappiness(Happiness happiness, GetOperationPerformedCallback getOperationPerformedCallback) {

    }

    @Override
    public void getVersionOfApplication(GetVersionDetailsCallBack getVersionDetailsCallBack) {

    }

    @Override
    public void getNearestServiceCenter(NearestCenter nearestCenter, GetNearestCenterCallback getNearestCenterCallback) {
        // The NearestCenter argument is not used: every stored ServiceCenter is returned, from the
        // same table that saveNearestServiceCenter and saveLocateUs fill.
        RealmResults<ServiceCenter> serviceCenterList = realm.where(ServiceCenter.class).findAll();
        if (serviceCenterList != null && serviceCenterList.size() > 0) {
            // Copying into an ArrayList hands the callback an ordinary List in place of the
            // RealmResults query object.
            getNearestCenterCallback.onOperationSucceed(new ArrayList<>(serviceCenterList));
        } else {
            getNearestCenterCallback.onOperationFailed(new Message(ErrorMessage.NO_NEAREST_CENTER_IN_REALM));
        }
    }

    @Override
    public void saveNearestServiceCenter(final List<ServiceCenter> tokenResponse) {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Merges by primary key: centers already stored are updated, and stored centers
                // missing from the new list are kept.
                realm.copyToRealmOrUpdate(tokenResponse);
            }
        });
    }

    @Override
    public void getAboutUs(GetAboutUsCallback getAboutUsCallback) {
        RealmResults<AboutUsMol> aboutUsMolRealmResults = realm.where(AboutUsMol.class).findAll();
        if (aboutUsMolRealmResults != null && aboutUsMolRealmResults.size() > 0) {
            getAboutUsCallback.onOperationSucceed(new ArrayList<>(aboutUsMolRealmResults));
        } else {
            getAboutUsCallback.onOperationFailed(new Message(ErrorMessage.NO_ABOUT_US_IN_REALM));
        }
    }

    @Override
    public void saveAboutUs(final List<AboutUsMol> aboutUs) {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(aboutUs);
            }
        });
    }

    @Override
    public void getLabourLaw(GetLabourLawCallback getLabourLawCallback) {
        RealmResults<LabourLaw> pdfItemRealmResults = realm.where(LabourLaw.class).findAll();
        if (pdfItemRealmResults != null && pdfItemRealmResults.size() > 0) {
            getLabourLawCallback.onOperationSucceed(new ArrayList<>(pdfItemRealmResults));
        } else {
            getLabourLawCallback.onOperationFailed(new Message(ErrorMessage.NO_LABOUR_LAW_IN_REALM));
        }
    }

    @Override
    public void saveLabourLaw(final List<LabourLaw> pdfItems) {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(pdfItems);
            }
        });
    }

    @Override
    public void getServiceCenterLookups(GetServiceCenterLookupCallback getServiceCenterLookupCallback) {
        RealmResults<Lookup> lookupRealmResults = realm.where(Lookup.class).findAll();
        if (lookupRealmResults != null && lookupRealmResults.size() > 0) {
            getServiceCenterLookupCallback.onLookupsLoaded(new ArrayList<>(lookupRealmResults));
        } else {
            getServiceCenterLookupCallback.onLookupsLoadFailed(new Message(ErrorMessage.NO_LOOKUPS_US_IN_REALM));
        }
    }

    @Override
    public void saveServiceCenterLookups(final List<Lookup> lookups) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Deleting every Lookup first makes the stored set exactly the given list, unlike
                // the merging saves. Both steps run in one transaction, so readers see either the
                // old set or the new one, never an empty table.
                realm.delete(Lookup.class);
                realm.copyToRealm(lookups);
            }
        });
    }

    @Override
    public void saveLocateUs(final List<ServiceCenter> locateUs) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(locateUs);
            }
        });
    }

    @Override
    public List<ServiceCenter> getLocalLocateUs() {
        RealmResults<ServiceCenter> serviceCenterList = realm.where(ServiceCenter.class).findAll();
        if (serviceCenterList != null && serviceCenterList.size() > 0) {
            return new ArrayList<>(serviceCenterList);
        }
        // With nothing stored, an empty list is returned instead of null, so callers can iterate
        // the result directly.
        return new ArrayList<ServiceCenter>();
    }

    @Override
    public void getSearchItems(GetSearchItemCallback getSearchItemCallback, String entityName, int page) {

    }

    @Override
    public void saveSearchItemsLocal(final RecentSearchItem recentSearchItem) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Removing earlier entries with the same name keeps each term once, so repeating a
                // search moves it to the top instead of listing it twice.
                realm.where(RecentSearchItem.class).equalTo("name", recentSearchItem.getName()).findAll().deleteAllFromRealm();
                // The new id is one above the current maximum, or 1 when the table is empty. The
                // maximum is read after the delete: with ids 1 to 3, re-saving the term that held
                // 3 gives it 3 again, while re-saving the term that held 1 gives it 4.
                Number max = realm.where(RecentSearchItem.class).max("id");
                int nextKey = (max != null) ? max.intValue() + 1 : 1;
                // The id is set on the caller's object, so the passed item keeps the new id after
                // the save.
                recentSearchItem.setId(nextKey);
                realm.copyToRealmOrUpdate(recentSearchItem);
            }
        });

    }

    private void deleteKey(final RecentSearchItem recentSearchItem) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(RecentSearchItem.class).equalTo("name", recentSearchItem.getName()).findAll().deleteAllFromRealm();

            }
        });
    }

    @Override
    public void getSearchItemsLocal(GetRecentSearchItemCallback getSearchItemCallback) {
        realm.where(RecentSearchItem.class).findAll();
        // Sorting by id in descending order puts the most recently saved search first.
        RealmResults<RecentSearchItem> recentSearchItemRealmResults = realm.where(RecentSearchItem.class).sort("id", Sort.DESCENDING).findAll();
        if (recentSearchItemRealmResults != null && !recentSearchItemRealmResults.isEmpty()) {
            List<RecentSearchItem> recentSearchItemList = new ArrayList<>(recentSearchItemRealmResults);
            // Only the first five entries are passed on; with seven items holding ids 1 to 7, the
            // callback receives ids 7, 6, 5, 4 and 3.
            if (recentSearchItemList.size() > 5) {
                List<RecentSearchItem> searchItemList = new ArrayList<RecentSearchItem>();
                for (int i = 0; i < 5; i++) {
                    searchItemList.add(recentSearchItemList.get(i));
                }
                getSearchItemCallback.onRecentSearchItemLoaded(searchItemList);
            } else {
                getSearchItemCallback.onRecentSearchItemLoaded(recentSearchItemList);
            }
        } else {
            getSearchItemCallback.onRecentSearchItemLoadFailed(new Message(ErrorMessage.NO_LOOKUPS_US_IN_REALM));
        }
    }

    @Override
    public void deleteSearchItemsLocal() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(RecentSearchItem.class);
            }
        });
    }

    @Override
    public void saveBookTicket(final TicketDetails ticketDetails) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Merges by primary key; deleteTicket clears every ticket row, and getTicket reads
                // back only the first one.
                realm.copyToRealmOrUpdate(ticketDetails);
            }
        });
    }

    @Override
    public void deleteTicket() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(TicketDetails.class);
            }
        });
    }

    @Override
    public void getTicket(GetTicketCallback getTicketCallback) {

        RealmResults<TicketDetails> ticketDetails = realm.where(TicketDetails.class).findAll();
        if (ticketDetails != null && ticketDetails.size() > 0) {
            // Only the first stored ticket is reported, even when several rows exist.
            TicketDetails ticketDetails1 = ticketDetails.get(0);
            getTicketCallback.onTicketFetched(ticketDetails1);
        } else {
            getTicketCallback.onTicketRefused(new Message(ErrorMessage.NO_DATA_RETURNED));
        }
    }

}
