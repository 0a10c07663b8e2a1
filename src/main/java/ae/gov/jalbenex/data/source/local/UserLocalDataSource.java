/*
 * Stores the app's users in the default Realm database and reads them back: employers, employees,
 * government workers and domestic worker sponsors, together with their access tokens, dashboard
 * groups, smart feeds, recent transactions, remember-me entry and BI models. One shared instance
 * holds a single Realm and the access token set last through setRequestArgs or setTempRequestArgs.
 * The lookups that filter on "accessToken.accessToken", and logoutUser, read that token, so one of
 * those setters has to run first. Writes go through realm.executeTransaction, mostly with
 * copyToRealmOrUpdate, and results reach the caller through callbacks rather than return values.
 * updateLoginStatus clears every login flag before setting one, logoutUser deletes the record
 * instead of unflagging it when it is the only user stored, and saveMigrationUser turns a legacy
 * Owner into one of the four user types by parsing claims out of its dot-separated access token.
 */
package ae.gov.jalbenex.data.source.local;

import ae.gov.jalbenex.data.Parsers.RoleRealmListConvertor;
import ae.gov.jalbenex.data.Test.SmartFeed;
import ae.gov.jalbenex.data.Test.SmartFeedCategory;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.dictionary.SuccessMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.internal.PpsStatusRequest;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.internal.SmartPassDetail;
import ae.gov.jalbenex.data.internal.TransactionAttachments;
import ae.gov.jalbenex.data.internal.User;
import ae.gov.jalbenex.data.outgoing.AttachmentRequest;
import ae.gov.jalbenex.data.realm.AccessToken;
import ae.gov.jalbenex.data.realm.BIModel;
import ae.gov.jalbenex.data.realm.Claims;
import ae.gov.jalbenex.data.realm.DashboardGroup;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.GovernmentWorker;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.realm.Owner;
import ae.gov.jalbenex.data.realm.RealmRoleString;
import ae.gov.jalbenex.data.realm.RecentTransaction;
import ae.gov.jalbenex.data.realm.RememberedUser;
import ae.gov.jalbenex.data.realm.SmartPassInfo;
import ae.gov.jalbenex.data.source.datasource.ServiceDataSource;
import ae.gov.jalbenex.data.source.datasource.UserDataSource;
import ae.gov.jalbenex.util.DataMapper;
import ae.gov.jalbenex.util.Helpers;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.text.WordUtils;

/**
 * User data source that communicates with the local device database
 */

public class UserLocalDataSource implements UserDataSource {

    /**
     * Created on the first getInstance call and reset to null by destroyInstance, after which the
     * next getInstance builds a new object with its own Realm reference.
     */
    private static UserLocalDataSource INSTANCE;

    /**
     * Opened once in the constructor and used by every query and transaction here. Realm instances
     * are bound to the thread that opened them, so the methods of this class must be called on
     * that thread.
     */
    Realm realm;
    /**
     * Holds the last failure message built by a profile getter, which assigns it in the same
     * expression that passes it to the callback.
     */
    Message message;
    /**
     * Token of the session being served. Only setRequestArgs and setTempRequestArgs assign it, and
     * it is null until one of them has run. The "basic" profile getters,
     * getGovernmentWorkerProfile and logoutUser match stored users against its token string.
     */
    AccessToken currentUserToken;


    /**
     * Private so that getInstance is the only way to build the object, and it opens the default
     * Realm once for that object.
     */
    private UserLocalDataSource(){
        realm = Realm.getDefaultInstance();
    }

    /**
     * Returns the shared instance, creating it on the first call. The null check has no locking,
     * so the first call is expected to come from a single thread.
     */
    public static UserLocalDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UserLocalDataSource();
        }
        return INSTANCE;
    }

    /**
     * Gets the user details for the current logged in employee from the local database
     *
     * @param getEmployeeUserCallback - callback to communicate the result of the operation to
     */
    @Override
    public void getEmployeeProfile(final GetEmployeeUserCallback getEmployeeUserCallback) {

        //  Get the first employee stored in the realm database
        Employee userToReturn = realm.where(Employee.class).findFirst();
        // The query filters on neither a token nor the login flag, so with several employees
        // stored this returns whichever one Realm yields first. The object is handed over still
        // managed, so the callback must use it on this thread while the Realm is open.
        if(userToReturn != null){
            getEmployeeUserCallback.onUserLoaded(userToReturn);
        }else{
            //  Didn't find an employee in the local database
            getEmployeeUserCallback.onUserLoadFail(message = new Message(ErrorMessage.NO_LOGGED_IN_EMPLOYEE));
        }
    }

    /**
     * Unlike getEmployeeProfile, this matches the employee whose linked AccessToken carries the
     * same token string as currentUserToken. A stored employee saved against an older token is
     * therefore not found after the token changes until updateAccessToken has run.
     */
    @Override
    public void getBasicEmployeeProfile(GetEmployeeUserCallback getEmployeeUserCallback) {
        Employee userToReturn = realm.where(Employee.class)
                .equalTo("accessToken.accessToken", currentUserToken.getAccessToken()).findFirst();
        if (userToReturn != null) {
            getEmployeeUserCallback.onUserLoaded(userToReturn);
        } else {
            //  Didn't find an employee in the local database
            getEmployeeUserCallback.onUserLoadFail(message = new Message(ErrorMessage.NO_LOGGED_IN_EMPLOYEE));
        }
    }

    /**
     * Finds the Employee whose personCode equals the User's id and removes both it and its linked
     * AccessToken. deleteFromRealm needs an open write transaction, which deleteUser provides
     * around this call.
     */
    private void deleteEmployee(User user) {
        Employee employeeToDelete = realm.where(Employee.class)
                .equalTo("personCode", user.getId()).findFirst();

        // No stored employee with that id means there is nothing to delete, and the call quietly
        // does nothing.
        if (employeeToDelete != null) {
            AccessToken accessTokenOfUser = employeeToDelete.getAccessToken();
            // The token is removed before the employee, because once the employee row is deleted
            // its link can no longer be read.
            if (accessTokenOfUser != null) {
                accessTokenOfUser.deleteFromRealm();
            }
            employeeToDelete.deleteFromRealm();
        }
    }

    /**
     * Same pattern as deleteEmployee for domestic worker sponsors: match on personCode, then drop
     * the linked token before the record itself.
     */
    private void deleteDomestic(User user) {
        DomesticWorker domesticWorkerToDelete = realm.where(DomesticWorker.class)
                .equalTo("personCode", user.getId()).findFirst();

        // A missing sponsor leaves the database unchanged, and deleteUser still reports success.
        if (domesticWorkerToDelete != null) {
            AccessToken accessTokenOfUser = domesticWorkerToDelete.getAccessToken();
            if (accessTokenOfUser != null) {
                accessTokenOfUser.deleteFromRealm();
            }
            domesticWorkerToDelete.deleteFromRealm();
        }
    }


    /**
     * Stores the user against the given access token
     *
     * @param accessToken - the access token against witch the user has been logged in
     * @param user        - employee that was logged in against the user
     */
    @Override
    public void saveEmployeeUser(final AccessToken accessToken, final Employee user) {
        // A null token is rejected with IllegalStateException before anything is written, so a
        // caller never ends up with an employee that has no token.
        if (accessToken == null) {
            throw new IllegalStateException("The access token against which the user is supposed to be saved" +
                    " is missing from the db");

        } else {
            // Linking the token on the object before the transaction makes copyToRealmOrUpdate
            // write the token and the employee together, inserting new rows or overwriting
            // existing ones that have the same primary key.
            user.setAccessToken(accessToken);
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(user);
                }
            });

        }
    }

    /**
     * Gets the user details for the current logged in employer from the local database
     *
     * @param getEmployerUserCallback - callback to communicate the result of the operation to
     */
    @Override
    public void getEmployerProfile(GetEmployerUserCallback getEmployerUserCallback) {

        // Delegates to getBasicEmployerProfile, so this lookup also depends on currentUserToken
        // having been set.
        getBasicEmployerProfile(getEmployerUserCallback);

    }

    /**
     * Gets the user details for the current logged in employer from the local database
     *
     * @param getEmployerUserCallback - callback to communicate the result of the operation to
     */
    @Override
    public void getBasicEmployerProfile(GetEmployerUserCallback getEmployerUserCallback) {
        // Matches the employer whose stored token string equals the current session's token and
        // returns the managed object on success.
        Employer userToReturn = realm.where(Employer.class)
                .equalTo("accessToken.accessToken", currentUserToken.getAccessToken()).findFirst();
        if (userToReturn != null) {
            getEmployerUserCallback.onUserLoaded(userToReturn);
        } else {
            //  Didn't find an employer in the local database
            getEmployerUserCallback.onUserLoadFail(message = new Message(ErrorMessage.NO_LOGGED_IN_EMPLOYER));
        }

    }

    @Override
    public void getUserRecentTransaction(GetUserRecentTransactionsCallback getUserRecentTransactionsCallback) {
        // findAll returns an empty result rather than null when no rows exist, so the size check
        // is what picks the failure branch.
        RealmResults<RecentTransaction> recentTransactionListFromDb = realm.where(RecentTransaction.class).findAll();
        // The ArrayList copies references only, so the transactions handed to the callback are
        // still managed Realm objects.
        if (recentTransactionListFromDb != null && recentTransactionListFromDb.size() > 0) {
            //  Store it in arraylist before returning
            getUserRecentTransactionsCallback.onOperationSucceeded(new ArrayList<RecentTransaction>(recentTransactionListFromDb));
        } else {
            //  Didn't find any recent transactions in the local database
            getUserRecentTransactionsCallback.onOperationFailed(new Message(ErrorMessage.NO_USER_RECENT_TRANSACTION_FOUND));
        }
    }

    /**
     * Unlike the employee and domestic-worker deletes, this matches on the User's access token
     * string rather than its id, so it requires user.getAccessToken() to be non-null.
     */
    private void deleteEmployer(User user) {
        Employer employerToDelete = realm.where(Employer.class)
                .equalTo("accessToken.accessToken", user.getAccessToken().getAccessToken()).findFirst();
        // The employer's own linked token is deleted first, for the same reason as in
        // deleteEmployee.
        if (employerToDelete != null) {
            AccessToken accessTokenOfUser = employerToDelete.getAccessToken();
            if (accessTokenOfUser != null) {
                accessTokenOfUser.deleteFromRealm();
            }
            employerToDelete.deleteFromRealm();
        }
    }

    /**
     * Saves an employer under the given token. First it carries over the dashboard layout of the
     * employer already stored with that token string, then it links the token, title-cases both
     * names and writes the record in one transaction.
     */
    @Override
    public void saveEmployerUser(final AccessToken accessToken, final Employer user) {
        if (accessToken == null) {
            throw new IllegalStateException("The access token against which the user is supposed to be saved" +
                    " is missing from the db");

        } else {
            //  Adopt dashboard ordering from the current db
            if (user.getDashboardGroups() != null && !user.getDashboardGroups().isEmpty()) {
                // Runs only when the incoming employer has dashboard groups, and before the
                // transaction below, because adoptDashboardSequence opens its own transactions and
                // Realm does not allow executeTransaction calls to nest.
                adoptDashboardSequence(accessToken.getAccessToken(), user);
            }
            user.setAccessToken(accessToken);
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Runs inside the transaction just before the write. For example, a name of
                    // "BLUE SKY TRADING LLC" is stored as "Blue Sky Trading Llc".
                    capitalize(user);
                    realm.copyToRealmOrUpdate(user);
                }
            });

        }

    }

    /**
     * Looks up the stored employer by token string. For every item in every stored group it finds
     * the incoming item with the same id and writes that incoming item to Realm. It then gives the
     * incoming employer detached copies of the stored groups, so the stored grouping is kept while
     * item data comes from the new response.
     */
    private void adoptDashboardSequence(String previousAccessToken, Employer user) {

        //  Look for the employer being logged in in the db
        Employer employerInDb = realm.where(Employer.class)
                .equalTo("accessToken.accessToken", previousAccessToken)
                .findFirst();

        //  If the employer already exists in the database
        if (employerInDb != null) {
            //  Get the dashboard groups
            if (employerInDb.getDashboardGroups() != null && !employerInDb.getDashboardGroups().isEmpty()) {
                //  Get all the items in the existing dashboard groups
                for (DashboardGroup dashboardGroup : employerInDb.getDashboardGroups()) {
                    // The work is groups times items times incoming items, since
                    // findDashboardItemById scans the incoming list linearly for each stored item.
                    for (DashboardItem dashboardItemInCurrentDb : dashboardGroup.getDashboardItems()) {
                        //  Look for the dashboard item in the user received in paramters
                        DashboardItem newDashboardItem = findDashboardItemById(dashboardItemInCurrentDb.getItemId(), user.getDashboardItems());

                        // Each matched item is written in its own transaction, so a failure
                        // part-way through leaves the earlier items already committed.
                        if (newDashboardItem != null) {
                            // Debug log only; it has no effect on what is stored.
                            Log.d("How", "Does");
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    realm.copyToRealmOrUpdate(newDashboardItem);
                                }
                            });

                        } else {
                            //  The item in the current db is missing from the received user
                            Log.d("UserLocalDataSource", "The item we are fetching is " +
                                    "not available in the remote response. CALL SHAIRR ");
                        }

                    }
                }
                // Runs after every item has been written, so the copied groups reflect whatever
                // those writes changed. An item missing from the response stays in its stored
                // group, because only the log line above handles that case.
                restoreDashboard(user, employerInDb.getDashboardGroups());
            }
        }
    }

    /**
     * copyFromRealm makes detached deep copies of each group. The incoming employer can then hold
     * them and have them written by saveEmployerUser's copyToRealmOrUpdate without mixing in
     * managed objects.
     */
    private void restoreDashboard(Employer user, RealmList<DashboardGroup> dashboardGroups) {
        RealmList<DashboardGroup> copyOfGroups = new RealmList<DashboardGroup>();
        for(DashboardGroup groupToSave: dashboardGroups){
            copyOfGroups.add(realm.copyFromRealm(groupToSave));
        }
        user.setDashboardGroups(copyOfGroups);
    }

    /**
     * Scans the whole list and keeps the last item whose id matches, so with duplicate ids only
     * the final occurrence is removed. When nothing matches, itemToDelete stays null and that null
     * is what gets passed to remove.
     */
    private void removeItemFromList(RealmList<DashboardItem> dashboardItemsList, int itemIdToRemove) {
        DashboardItem itemToDelete = null;
        for(DashboardItem item : dashboardItemsList){
            if(item.getItemId() == itemIdToRemove){
                itemToDelete = item;
            }
        }
        dashboardItemsList.remove(itemToDelete);

    }

    /**
     * Linear search that returns the first item with the given id, or null when none matches or
     * the list is empty.
     */
    private DashboardItem findDashboardItemById(int itemId, RealmList<DashboardItem> dashboardItems) {
        for (DashboardItem dashboardItem : dashboardItems) {
            if (dashboardItem.getItemId() == itemId) {
                return dashboardItem;
            }
        }
        return null;
    }


    /**
     * Answers true when any of the employer's dashboard items carries the given group item id,
     * checking items rather than the groups themselves.
     */
    private boolean doesGroupExist(Employer user, int groupIdToCheck) {

        for (DashboardItem dashboardItemInCurrentDb : user.getDashboardItems()) {
            if (dashboardItemInCurrentDb.getDashboardGroupItemId() == groupIdToCheck) {
                return true;
            }
        }
        return false;

    }

    /**
     * Lowercases each name and then upper-cases the first letter of every whitespace-separated
     * word. "AL NOOR" and "al noor" both become "Al Noor".
     */
    private void capitalize(Employer user){
        user.setName(WordUtils.capitalize(user.getName().toLowerCase()));
        user.setNameEn(WordUtils.capitalize(user.getNameEn().toLowerCase()));
    }

    /**
     * Inserts or updates the whole list in one transaction. Stored transactions that are absent
     * from the list are left in place.
     */
    @Override
    public void saveUserRecentTransaction(final List<RecentTransaction> recentTransactionList) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(recentTransactionList);
            }
        });
    }

    /**
     * Matches the government worker by the current session's token string, the same way as the
     * basic employer and employee lookups.
     */
    @Override
    public void getGovernmentWorkerProfile(GetGovernmentUserCallback getGovernmentUserCallback) {
        GovernmentWorker govUserToReturn = realm.where(GovernmentWorker.class)
                .equalTo("accessToken.accessToken", currentUserToken.getAccessToken()).findFirst();

        if (govUserToReturn != null) {
            getGovernmentUserCallback.onUserLoaded(govUserToReturn);
        } else {
            getGovernmentUserCallback.onUserLoadFail(message = new Message(ErrorMessage.NO_LOGGED_IN_GOVERNMENT_WORKER));
        }
    }

    /**
     * Saves a government worker under the given token. Unlike saveEmployeeUser, it also derives
     * the personCode from the token's claims before writing.
     */
    @Override
    public void saveGovernmentWorkerUser(final AccessToken accessToken, final GovernmentWorker user) {
        if (accessToken == null) {
            throw new IllegalStateException("The access token against which the user is supposed to be saved" +
                    " is missing from the db");

        } else {
            user.setAccessToken(accessToken);
            // Requires the token to carry parsed claims. The personCode set here is the key
            // deleteGovernmentWorker later uses to find this record.
            user.setPersonCode(accessToken.getClaims().getUniqueId(accessToken));
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(user);
                }
            });

        }
    }

    /**
     * Returns every stored SmartFeed. The flow and langid arguments play no part in the query.
     */
    @Override
    public void getSmartFeeds(GetSmartFeedsCallback getSmartFeedsCallback,String flow,String langid) {
        RealmResults<SmartFeed> smartFeedsFromDb = realm.where(SmartFeed.class).findAll();
        // An empty table leads to the failure callback, so the caller can tell "nothing cached"
        // from an empty list.
        if(smartFeedsFromDb != null && smartFeedsFromDb.size() > 0){
            //  Store it in arraylist before returning
            getSmartFeedsCallback.onSmartFeedsLoaded(new ArrayList<SmartFeed>(smartFeedsFromDb));

        }else{
            //  Didn't find any smart feeds in the local database
            getSmartFeedsCallback.onSmartFeedsLoadedFailed(new Message(ErrorMessage.NO_SMART_FEEDS_IN_REALM));
        }
    }

    @Override
    public void getSmartFeedsFromRemote(GetSmartFeedsCallback getSmartFeedsCallback,String flow,String langid) {

    }

    /**
     * Inserts or updates the given feeds in one transaction. Feeds not in the list are kept;
     * deleteSmartFeeds is the way to clear them.
     */
    @Override
    public void saveSmartFeeds(final List<SmartFeed> smartFeedList) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                realm.copyToRealmOrUpdate(smartFeedList);
            }
        });
    }

    /**
     * Returns every stored SmartFeedCategory, or a failure message when the table is empty.
     */
    @Override
    public void getSmartFeedCategories(GetSmartFeedCategoriesCallback getSmartFeedCategoriesCallback) {
        RealmResults<SmartFeedCategory> smartFeedsCategoriesFromDb = realm.where(SmartFeedCategory.class).findAll();
        if(smartFeedsCategoriesFromDb != null && smartFeedsCategoriesFromDb.size() > 0){
            //  Store it in arraylist before returning
            getSmartFeedCategoriesCallback.onSmartFeedCategoriesLoaded(new ArrayList<SmartFeedCategory>(smartFeedsCategoriesFromDb));

        }else{
            //  Didn't find any smart feed categories in the local database
            getSmartFeedCategoriesCallback.onSmartFeedCategoriesLoadedFailed(new Message(ErrorMessage.NO_SMART_FEED_CATEGORIES_IN_REALM));
        }
    }

    @Override
    public void postSmartFeedCategories(SmartFeedCategory smartFeedCategory,GetSmartFeedCategoriesCallback getSmartFeedCategoriesCallback) {

    }

    /**
     * Inserts or updates the categories in one transaction. Categories not in the list are kept.
     */
    @Override
    public void saveSmartFeedCategories(final List<SmartFeedCategory> smartFeedCategoryList) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(smartFeedCategoryList);
            }
        });
    }

    /**
     * Deletes every SmartFeed row and reports success only after the transaction has committed.
     * Any exception is recorded with Crashlytics and reported through onFailure, with the
     * exception text appended to the message.
     */
    @Override
    public void deleteSmartFeeds(final GetOperationStatusCallback getOperationStatusCallback) {
        try{
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.delete(SmartFeed.class);
                }
            });
            getOperationStatusCallback.onSuccess(new Message(SuccessMessage.SMART_FEEDS_HAS_BEEN_REMOVED));
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            getOperationStatusCallback.onFailure(new Message("Could not delete smart feeds" + e.getMessage()));
        }
    }

    /**
     * Same write as saveSmartFeedCategories: an insert-or-update of the given categories in one
     * transaction.
     */
    @Override
    public void updateSmartFeedCategories(final List<SmartFeedCategory> smartFeedCategoryList) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(smartFeedCategoryList);
            }
        });
    }

    /**
     * Only the access token is kept from the request arguments. It becomes the token that the
     * token-based lookups and logoutUser match against.
     */
    @Override
    public void setRequestArgs(RequestArgs requestArgs){
        this.currentUserToken = requestArgs.getAccessToken();
    }

    /**
     * Has the same effect as setRequestArgs: it replaces currentUserToken.
     */
    @Override
    public void setTempRequestArgs(RequestArgs requestArgs) {
        this.currentUserToken = requestArgs.getAccessToken();
    }

    /**
     * Runs all four queries and then picks one by fixed priority: employer, employee, government
     * worker, domestic worker sponsor. If several records are flagged, only the first in that
     * order is returned, as an unmanaged copy that can be used outside this Realm.
     */
    @Override
    public void getLoggedInUser(GetLoggedInUserCallback getLoggedInUserCallback) {

        //  Check which kind of user is logged in from the databae
        Employer employerInDb = realm.where(Employer.class).equalTo("isLoggedIn", true).findFirst();
        Employee employeeInDb = realm.where(Employee.class).equalTo("isLoggedIn", true).findFirst();
        GovernmentWorker governmentWorkerInDb = realm.where(GovernmentWorker.class).equalTo("isLoggedIn", true).findFirst();
        DomesticWorker domesticWorkerInDb = realm.where(DomesticWorker.class).equalTo("isLoggedIn", true).findFirst();
        if (employerInDb != null) {
            //  Return the logged in employer
            getLoggedInUserCallback.onUserLoaded(realm.copyFromRealm(employerInDb));
        }
        else if (employeeInDb != null) {
            //  Return the logged in employee
            getLoggedInUserCallback.onUserLoaded(realm.copyFromRealm(employeeInDb));
        }
        else if (governmentWorkerInDb != null) {
            //  Return logged in government worker
            getLoggedInUserCallback.onUserLoaded(realm.copyFromRealm(governmentWorkerInDb));
        }
        else if (domesticWorkerInDb != null) {
            //  Return logged in domestic worker
            getLoggedInUserCallback.onUserLoaded(realm.copyFromRealm(domesticWorkerInDb));
        }
        //  Return no logged in user found message if none are present
        else {
            // Reached only when no user of any type has isLoggedIn set.
            getLoggedInUserCallback.onUserLoadFail(new Message(ErrorMessage.NO_LOGGED_IN_USER));
        }

        // Logged whichever branch ran.
        Log.d("UserLocalDataSource", "Getting Logged In User");

    }

    /**
     * Searches employers, then employees, then domestic worker sponsors for a token whose claims
     * carry the given uniqueId, and stops at the first type that matches. Government workers are
     * not searched. Each hit is converted to a User by DataMapper before the callback.
     */
    @Override
    public void getUserByUniqueId(String uniqueId, GetUserCallback getUserCallback) {

        Employer employerInDB = realm.where(Employer.class)
                .equalTo("accessToken.claims.uniqueId", uniqueId)
                .findFirst();
        // The employee query runs only when no employer matched, and the sponsor query only when
        // neither earlier query did.
        if (employerInDB == null) {
            Employee employeeInDB = realm.where(Employee.class)
                    .equalTo("accessToken.claims.uniqueId", uniqueId)
                    .findFirst();
            if (employeeInDB == null) {
                DomesticWorker dwSponsorInDB = realm.where(DomesticWorker.class)
                        .equalTo("accessToken.claims.uniqueId", uniqueId)
                        .findFirst();

                getUserCallback.onUserLoaded(DataMapper.convertToUser(dwSponsorInDB));
            } else {
                getUserCallback.onUserLoaded(DataMapper.convertToUser(employeeInDB));
            }
        } else {
            getUserCallback.onUserLoaded(DataMapper.convertToUser(employerInDB));
        }

    }

    /**
     * Reports through three callback calls in a fixed order: the four typed lists as unmanaged
     * copies, then the same users merged into User objects, then a list with one message for each
     * type that has no records. With only one employer stored, the message list holds three
     * entries, and onUserLoadFail is called even when that list is empty.
     */
    @Override
    public void getAllUsers(GetAllUsersCallback getAllUsersCallback) {
        //  Get all the users from the db. Note that they will initially be managed
        //  realm objects. So we need to copy them just like we do with a single object

        RealmResults<Employer> employers = realm.where(Employer.class).findAll();
        RealmResults<Employee> employees = realm.where(Employee.class).findAll();
        RealmResults<GovernmentWorker> govWorkers = realm.where(GovernmentWorker.class).findAll();
        RealmResults<DomesticWorker> dwSponsor = realm.where(DomesticWorker.class).findAll();

        ArrayList<Employer> employersArr = new ArrayList<>(employers);
        ArrayList<Employee> employeeArr = new ArrayList<>(employees);
        ArrayList<GovernmentWorker> govWorkersArr = new ArrayList<>(govWorkers);
        ArrayList<DomesticWorker> dwSponsorArr = new ArrayList<>(dwSponsor);

        // One message is added for each empty user type, so the list holds between zero and four
        // messages.
        List<Message> emptyMessages = new ArrayList<>();
        //  Add a message for every kind of user that has none stored
        if (employeeArr.size() == 0) {
            emptyMessages.add(new Message(ErrorMessage.NO_EMPLOYEES_IN_REALM));
        }
        if (employersArr.size() == 0) {
            emptyMessages.add(new Message(ErrorMessage.NO_EMPLOYERS_IN_REALM));
        }
        if (govWorkersArr.size() == 0) {
            emptyMessages.add(new Message(ErrorMessage.NO_GOVERNMENT_WORKERS_IN_REALM));
        }
        if (dwSponsorArr.size() == 0) {
            emptyMessages.add(new Message(ErrorMessage.NO_DW_WORKERS_SPONSOR_IN_REALM));
        }

        // Separate copies are made for the mapping and for the typed callback, so neither consumer
        // shares objects with the other. The empty string passed last goes to DataMapper
        // unchanged.
        List<User> unManagedUsers = DataMapper.convertToUsers(realm.copyFromRealm(employersArr),
                realm.copyFromRealm(employeeArr), realm.copyFromRealm(govWorkersArr),
                realm.copyFromRealm(dwSponsorArr), "");
        //  Return copies of those employers, government workers and domestic workers
        //  to the callee. If you return managed objects outside the realm context, it
        //  will throw an exception
        getAllUsersCallback.onUsersLoaded(realm.copyFromRealm(employersArr),
                realm.copyFromRealm(employeeArr),
                realm.copyFromRealm(govWorkersArr),
                realm.copyFromRealm(dwSponsorArr));
        // Called after the typed-list callback and before the failure-message callback, and a
        // caller may depend on that order.
        getAllUsersCallback.onUsersLoaded(unManagedUsers);
        getAllUsersCallback.onUserLoadFail(emptyMessages);

        Log.d("MohreMigration", "Get all users");

    }

    /**
     * Clears isLoggedIn on every stored user, one transaction per type. If a later transaction
     * fails, the types already cleared stay committed.
     */
    private void logoutAllUsers() {
        //  Set the logged in flag of all users to false
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<Employer> employersInDb = realm.where(Employer.class).findAll();
                // The results are live. Changing a field that the query does not filter on leaves
                // their size and order unchanged, so walking the index downward visits every row.
                for (int index = employersInDb.size() - 1; index >= 0; index--) {
                    employersInDb.get(index).setLoggedIn(false);
                }
            }
        });

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<Employee> employeesInDb = realm.where(Employee.class).findAll();
                for (int index = employeesInDb.size() - 1; index >= 0; index--) {
                    employeesInDb.get(index).setLoggedIn(false);
                }
            }
        });

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<DomesticWorker> dwSponsorsInDb = realm.where(DomesticWorker.class).findAll();
                for (int index = dwSponsorsInDb.size() - 1; index >= 0; index--) {
                    dwSponsorsInDb.get(index).setLoggedIn(false);
                }
            }
        });
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<GovernmentWorker> govWorkersInDb = realm.where(GovernmentWorker.class).findAll();
                for (int index = govWorkersInDb.size() - 1; index >= 0; index--) {
                    govWorkersInDb.get(index).setLoggedIn(false);
                }
            }
        });
    }

    /**
     * On login, every user is first flagged as logged out and all dashboard groups and items are
     * deleted. Only then is this user's flag set and the user written, so at most one user is left
     * flagged. On logout, only this user's flag changes. An IUser of any other class is not
     * written.
     */
    @Override
    public void updateLoginStatus(final IUser user, final boolean login) {
        //  Need to log out all users before we set the current user to logged in
        if (login == true) {
            // Runs outside the transaction below, because logoutAllUsers opens its own
            // transactions and they cannot nest.
            logoutAllUsers();
            //  Must delete previous dashboard entries before saving the logged in user
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Deletes the dashboard rows of every stored user, not just the one logging
                    // in.
                    realm.where(DashboardGroup.class).findAll().deleteAllFromRealm();
                    realm.where(DashboardItem.class).findAll().deleteAllFromRealm();
                }
            });

        }
        //  Update the login status according to the type of user received as parameter
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (user instanceof Employer) {
                    Employer employer = (Employer) user;
                    employer.setLoggedIn(login);
                    realm.copyToRealmOrUpdate(employer);
                } else if (user instanceof Employee) {
                    Employee employee = (Employee) user;
                    employee.setLoggedIn(login);
                    realm.copyToRealmOrUpdate(employee);

                } else if (user instanceof DomesticWorker) {
                    DomesticWorker dwSponsor = (DomesticWorker) user;
                    dwSponsor.setLoggedIn(login);
                    realm.copyToRealmOrUpdate(dwSponsor);

                } else if (user instanceof GovernmentWorker) {
                    GovernmentWorker govWorker = (GovernmentWorker) user;
                    govWorker.setLoggedIn(login);
                    realm.copyToRealmOrUpdate(govWorker);
                }
            }
        });

    }

    /**
     * The employer branch loads the stored employer by personCode and sets the new token on that
     * managed object. The employee and sponsor branches set the token on the object passed in and
     * write it with copyToRealmOrUpdate. Any other IUser type, including GovernmentWorker, leaves
     * the database unchanged.
     */
    @Override
    public void updateAccessToken(final IUser user, final AccessToken newAccessToken) {
        if (user instanceof Employer) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Employer tempEmp = (Employer) user;
                    Employer employer = realm.where(Employer.class)
                            .equalTo("personCode", tempEmp.getPersonCode()).findFirst();
                    // The object here is managed, so the setter writes straight into the open
                    // transaction. The copyToRealmOrUpdate that follows has nothing further to
                    // add.
                    employer.setAccessToken(newAccessToken);
                    realm.copyToRealmOrUpdate(employer);
                }
            });

        } else if (user instanceof Employee) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Employee employee = (Employee) user;
                    employee.setAccessToken(newAccessToken);
                    realm.copyToRealmOrUpdate(employee);
                }
            });


        } else if (user instanceof DomesticWorker) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    DomesticWorker dwSponsor = (DomesticWorker) user;
                    dwSponsor.setAccessToken(newAccessToken);
                    realm.copyToRealmOrUpdate(dwSponsor);
                }
            });

        }
    }

    /**
     * Updates SmartPass information of the user
     *
     * @param user          - user account to update the smartpass information for
     * @param smartPassInfo - smartpass information to use for updating the user
     */
    @Override
    public void updateSmartPassUserInfo(final IUser user, final SmartPassInfo smartPassInfo) {

        // Copies the new SmartPass fields into the user's existing SmartPassInfo inside the
        // transaction and then writes the user. The user must already carry a SmartPassInfo, since
        // copyFrom is called on it.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (user instanceof Employer) {
                    Employer employer = (Employer) user;
                    employer.getSmartPassInfo().copyFrom(smartPassInfo);
                    realm.copyToRealmOrUpdate(employer);
                } else if (user instanceof Employee) {
                    Employee employee = (Employee) user;
                    employee.getSmartPassInfo().copyFrom(smartPassInfo);
                    realm.copyToRealmOrUpdate(employee);

                } else if (user instanceof DomesticWorker) {
                    DomesticWorker dwSponsor = (DomesticWorker) user;
                    dwSponsor.getSmartPassInfo().copyFrom(smartPassInfo);
                    realm.copyToRealmOrUpdate(dwSponsor);

                } else if (user instanceof GovernmentWorker) {
                    GovernmentWorker govWorker = (GovernmentWorker) user;
                    govWorker.getSmartPassInfo().copyFrom(smartPassInfo);
                    realm.copyToRealmOrUpdate(govWorker);
                }
            }
        });
    }


    /**
     * The role in the current session token's claims ("Employer", "Employee", "G2G" or
     * "DomesticWorkerSponsor") selects the table. When at most one user of any type is stored, the
     * record and its token are deleted. Otherwise only the login flag is cleared. For example,
     * with two employers stored the count is 2, so the flag is cleared and the callback gets the
     * logout message.
     */
    @Override
    public void logoutUser(final GetOperationStatusCallback getOperationStatusCallback) {
        //  Delete the user instead of only logging out when it is the only one stored
        boolean shouldDeleteUser = isLastUser();

        // isLastUser is evaluated before the transaction opens, so the count reflects the database
        // as it was before this logout.
        try{
            final Message removeEmployerMsg = new Message(SuccessMessage.EMPLOYER_HAS_BEEN_REMOVED);
            final Message removeEmployeeMsg = new Message(SuccessMessage.EMPLOYEE_HAS_BEEN_REMOVED);
            final Message removeGoverMsg = new Message(SuccessMessage.GOVERNMENT_WORKER_HAS_BEEN_REMOVED);
            final Message removeDWSponsor = new Message(SuccessMessage.DW_SPONSOR_HAS_BEEN_REMOVED);
            final Message logoutMsg = new Message(SuccessMessage.USER_SUCCESSFULLY_LOGGED_OUT);

            //  Arrays so the transaction can hand back its results
            final Message []returnMsg = new Message[1];
            // Single-element arrays let the anonymous transaction hand results back, since it may
            // only capture effectively final locals.
            final Boolean success[] = new Boolean[] {false};

            Realm.Transaction transaction;
            // The lambda-free anonymous class writes into returnMsg and success. Nothing reaches
            // the callback until executeTransaction has returned and committed.
            realm.executeTransaction(transaction = new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    //  Get the stored access token matching the current user token
                    AccessToken at = realm.where(AccessToken.class)
                            .equalTo("accessToken", UserLocalDataSource.this.currentUserToken.getAccessToken())
                            .findFirst();
                    //  Get the user in the db who is related to this access token
                    if (UserLocalDataSource.this.currentUserToken.getClaims().getRole().equals("Employer")) {
                        Employer empInDb = realm.where(Employer.class)
                                .equalTo("accessToken.accessToken", at.getAccessToken())
                                .findFirst();
                        // The user row goes first and the token row after it. Both were fetched
                        // before either deletion, so the order does not hide the link.
                        if (shouldDeleteUser) {
                            empInDb.deleteFromRealm();
                            at.deleteFromRealm();
                            returnMsg[0] = removeEmployerMsg;
                        } else {
                            // The managed record is updated in place, and the message tells the
                            // caller that the record was kept.
                            empInDb.setLoggedIn(false);
                            realm.copyToRealmOrUpdate(empInDb);
                            returnMsg[0] = logoutMsg;
                        }
                        success[0] = true;
                    } else if (UserLocalDataSource.this.currentUserToken.getClaims().getRole().equals("Employee")) {
                        Employee empInDb = realm.where(Employee.class)
                                .equalTo("accessToken.accessToken", at.getAccessToken())
                                .findFirst();

                        if (shouldDeleteUser) {
                            empInDb.deleteFromRealm();
                            at.deleteFromRealm();
                            returnMsg[0] = removeEmployeeMsg;
                        } else {
                            empInDb.setLoggedIn(false);
                            realm.copyToRealmOrUpdate(empInDb);
                            returnMsg[0] = logoutMsg;
                        }
                        success[0] = true;
                    } else if (UserLocalDataSource.this.currentUserToken.getClaims().getRole().equals("G2G")) {
                        GovernmentWorker govInDb = realm.where(GovernmentWorker.class)
                                .equalTo("accessToken.accessToken", at.getAccessToken())
                                .findFirst();
                        if (shouldDeleteUser) {
                            govInDb.deleteFromRealm();
                            at.deleteFromRealm();
                            returnMsg[0] = removeGoverMsg;
                        } else {
                            govInDb.setLoggedIn(false);
                            realm.copyToRealmOrUpdate(govInDb);
                            returnMsg[0] = logoutMsg;
                        }
                        success[0] = true;
                    } else if (UserLocalDataSource.this.currentUserToken.getClaims().getRole().equals("DomesticWorkerSponsor")){
                        DomesticWorker dwInDb = realm.where(DomesticWorker.class)
                                .equalTo("accessToken.accessToken", at.getAccessToken())
                                .findFirst();
                        if (shouldDeleteUser) {
                            dwInDb.deleteFromRealm();
                            at.deleteFromRealm();
                            returnMsg[0] = removeDWSponsor;
                        } else {
                            dwInDb.setLoggedIn(false);
                            realm.copyToRealmOrUpdate(dwInDb);
                            returnMsg[0] = logoutMsg;
                        }
                        success[0] = true;
                    }
                }
            });
            // Any role string outside the four checked leaves success false, and then no callback
            // is invoked.
            if (success[0]) {
                getOperationStatusCallback.onSuccess(returnMsg[0]);
            }
        }catch (Exception e){
            // Exceptions propagate to the caller unchanged, and the finally block logs in both the
            // success and the failure case.
            throw e;
        }finally {
            Log.d("UserLocalDataSource","Logging out user");
        }


    }

    /**
     * Deletes the record matching the User's realm object type, plus its linked token, in one
     * transaction. Success is reported even when no matching record existed; any exception is
     * recorded with Crashlytics and sent to onFailure.
     */
    @Override
    public void deleteUser(GetOperationStatusCallback callback, User user) {
        try{
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                        // The instanceof chain decides which helper runs. A realm user of any
                        // other type deletes nothing, and success is still reported.
                        if (user.getRealmUser() instanceof Employer) {
                            deleteEmployer(user);
                        } else if (user.getRealmUser() instanceof Employee) {
                            deleteEmployee(user);
                        } else if (user.getRealmUser() instanceof DomesticWorker) {
                            deleteDomestic(user);
                        } else if (user.getRealmUser() instanceof GovernmentWorker) {
                            deleteGovernmentWorker(user);
                        }
                }
            });
            callback.onSuccess(new Message(SuccessMessage.USER_HAS_BEEN_REMOVED));
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            callback.onFailure(new Message("Could not delete user" + e.getMessage()));
        }
    }

    /**
     * Matches the government worker on personCode, the value saveGovernmentWorkerUser derived from
     * the token's claims, and removes the linked token before the record.
     */
    private void deleteGovernmentWorker(User user) {
        GovernmentWorker govInDb = realm.where(GovernmentWorker.class)
                .equalTo("personCode", user.getId())
                .findFirst();
        if(govInDb != null){
            AccessToken at = govInDb.getAccessToken();
            if(at!= null){
                at.deleteFromRealm();
            }
            govInDb.deleteFromRealm();
        }
    }

    /**
     * Counts users across all four tables. A total of 0 or 1 makes the current user the last one;
     * for example, 1 employer and 0 of every other type gives 1, which returns true.
     */
    private boolean isLastUser() {
        //  Check the realm and check if you have one user or not
        int totalUsers = realm.where(Employer.class).findAll().size()
                + realm.where(Employee.class).findAll().size()
                + realm.where(GovernmentWorker.class).findAll().size()
                + realm.where(DomesticWorker.class).findAll().size();

        return totalUsers <= 1;
    }

    /**
     * Clears every RememberedUser first, in its own transaction, then adds one holding this user's
     * username only when rememberMe is true. After the call at most one entry exists, and none
     * exists when rememberMe is false.
     */
    @Override
    public void updateRememberMe(final IUser user, final boolean rememberMe) {
        // Must run before the transaction below, because it opens its own and Realm transactions
        // cannot nest.
        clearAllRememberMe();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (user instanceof Employer) {
                    Employer employer = (Employer) user;
                    if (rememberMe) {
                        RememberedUser rUser = new RememberedUser();
                        rUser.setUsername(employer.getUsername());
                        realm.copyToRealmOrUpdate(rUser);
                    }

                } else if (user instanceof Employee) {
                    Employee employee = (Employee) user;
                    if (rememberMe) {
                        RememberedUser rUser = new RememberedUser();
                        rUser.setUsername(employee.getUsername());
                        realm.copyToRealmOrUpdate(rUser);
                    }

                } else if (user instanceof DomesticWorker) {
                    DomesticWorker domesticWorker = (DomesticWorker) user;
                    if (rememberMe) {
                        RememberedUser rUser = new RememberedUser();
                        rUser.setUsername(domesticWorker.getUsername());
                        realm.copyToRealmOrUpdate(rUser);
                    }

                } else if (user instanceof GovernmentWorker) {
                    GovernmentWorker govUser = (GovernmentWorker) user;
                    if (rememberMe) {
                        RememberedUser rUser = new RememberedUser();
                        rUser.setUsername(govUser.getUsername());
                        realm.copyToRealmOrUpdate(rUser);
                    }
                }
            }
        });
    }

    /**
     * Empties the RememberedUser table in one transaction.
     */
    private void clearAllRememberMe() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(RememberedUser.class);
            }
        });
    }


    /**
     * Returns the first stored entry as a managed object, or null when none is stored.
     */
    @Override
    public RememberedUser getRememberedUser() {
        RememberedUser rUser = realm.where(RememberedUser.class).findFirst();
        return rUser;
    }

    /**
     * Sets the username on the passed object inside a transaction without calling
     * copyToRealmOrUpdate. The change reaches the database only when that object is managed; an
     * unmanaged user is changed in memory only.
     */
    @Override
    public void updateUsername(final IUser user, final String username) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (user instanceof Employer) {
                    Employer employer = (Employer) user;
                    employer.setUsername(username);

                } else if (user instanceof Employee) {
                    Employee employee = (Employee) user;
                    employee.setUsername(username);

                } else if (user instanceof DomesticWorker) {
                    DomesticWorker domesticWorker = (DomesticWorker) user;
                    domesticWorker.setUsername(username);

                } else if (user instanceof GovernmentWorker) {
                    GovernmentWorker govUser = (GovernmentWorker) user;
                    govUser.setUsername(username);
                }
            }
        });
    }

    /**
     * The first role string picks the target type. A token is then built from the legacy refresh
     * and access tokens, and the matching DataMapper conversion and save method run before the
     * callback. When no token can be built, only a log line is written. A role that matches none
     * of the four strings saves nothing and fires no callback.
     */
    @Override
    public void saveMigrationUser(GetMigratedUserCallback getMigratedUserCallback, Owner user) {

        //  Get the user type
        String role = (String) user.getRole().get(0);
        AccessToken accessToken = createAccessToken(user);
        // A null token means the legacy record had no refresh token, so nothing is saved and no
        // callback is invoked.
        if(accessToken != null) {

            // The token is attached to the Owner before conversion, ahead of the DataMapper call.
            user.setAccessTokenLegacy(accessToken);
            if (role.equals("Employer")) {
                Employer employer = DataMapper.convertLegacyUserToEmployer(user);
                // The token here is non-null, so saveEmployerUser will not throw on it. It also
                // runs the dashboard-adoption and name-capitalization steps.
                saveEmployerUser(accessToken, employer);
                getMigratedUserCallback.onEmployerMigrated(employer);
            } else if (role.equals("Employee")) {
                Employee employee = DataMapper.convertLegacyUserToEmployee(user);
                saveEmployeeUser(accessToken, employee);
                getMigratedUserCallback.onEmployeeMigrated(employee);
            } else if (role.equals("G2G")) {

                GovernmentWorker governmentWorker = DataMapper.convertLegacyUserToGovernmentWorker(user);
                saveGovernmentWorkerUser(accessToken, governmentWorker);
                getMigratedUserCallback.onGovernmentWorkedMigrated(governmentWorker);
            }else if (role.equals("DomesticWorkerSponsor")) {

                DomesticWorker dwSponsor = DataMapper.convertLegacyUserToDWSponsor(user);
                // Sets the sponsor's personCode from the token's claims, the same way
                // saveGovernmentWorkerUser does for government workers.
                saveDWSponsorUser(accessToken, dwSponsor);
                getMigratedUserCallback.onDWSponsorMigrated(dwSponsor);
            }
            Log.d("MohreMigration", "Migrated user" + user.getName());
        }else{
            Log.d("MohreMigration", "Failed to migrate user" + user.getName());
        }


    }

    /**
     * Builds a token only when the refresh token is non-null and non-empty. The access and refresh
     * strings are copied, claims are parsed from the access token, and the scheme is set to
     * "Bearer". If claims parsing fails, the token is still returned, with null claims.
     */
    private AccessToken createAccessToken(Owner user) {
        if(user.getRefreshToken() != null && !(user.getRefreshToken().equals(""))){
            AccessToken at = new AccessToken();
            at.setAccessToken(user.getAccessToken());
            at.setRefreshToken(user.getRefreshToken());
            Claims tempClaim = extractClaims(user.getAccessToken());
            at.setClaims(tempClaim);
            at.setScheme("Bearer");
            return at;
        }
        return null;
    }

    private Claims extractClaims(String accessToken) {

        // split takes a regular expression, so the dot is escaped. An input like "aaa.bbb.ccc"
        // yields three parts, and the middle part, "bbb", holds the claims.
        String[] accessTokenComponents = accessToken.split("\\.");
        //  Return claims from second component of the access token
        if (accessTokenComponents.length > 1) {
            // The second segment is base64url-decoded into JSON text and then parsed. A token with
            // fewer than two segments gives null claims.
            String claimsStr = Helpers.base64UrlDecode(accessTokenComponents[1]);
            Claims claim = createClaims(claimsStr);
            if (claim != null) {
                return claim;
            }

        }
        return null;
    }

    /**
     * Parses the claims JSON with a Gson set up for Realm types. It returns null when Gson yields
     * null, which it does for empty input, or when parsing throws; both exception paths are
     * recorded with Crashlytics.
     */
    private Claims createClaims(String claimStringJsonEncoded) {

        //  Create an instance of gson
        Gson userRequestGson = new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        //  Skip fields declared by RealmObject
                        return f.getDeclaringClass().equals(RealmObject.class);
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .registerTypeAdapter(new TypeToken<RealmList<RealmRoleString>>() {
                }.getType(), new RoleRealmListConvertor())
                .create();

        try {
            Claims claims = userRequestGson.fromJson(claimStringJsonEncoded, Claims.class);
            if (claims != null) {
                return claims;
            } else {
                Log.d("UserRepository", "Couldn't understand claims");
            }
        } catch (JsonSyntaxException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d(getClass().getSimpleName(), e.getMessage());
        }
        return null;

    }

    @Override
    public void cleanUsers() {
        // Runs in one transaction and drops incomplete records: employers with no token or an
        // empty token string, employees with no token or an empty personCode, and government
        // workers and sponsors with no token. Only the record is deleted, never a linked token.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<Employer> employers = realm.where(Employer.class).findAll();
                // The results update as rows are deleted, so walking from the last index down
                // keeps the indices still to be visited valid.
                for (int index = employers.size() - 1; index >= 0; index--) {
                    Employer emp = employers.get(index);
                    if (emp.getAccessToken() == null || TextUtils.isEmpty(emp.getAccessToken().getAccessToken())) {
                        emp.deleteFromRealm();
                    }
                }
                RealmResults<Employee> employees = realm.where(Employee.class).findAll();
                for (int index = employees.size() - 1; index >= 0; index--) {
                    Employee emp = employees.get(index);
                    // Employees are judged by their personCode rather than by the token string,
                    // because deleteEmployee and other lookups key employees by personCode.
                    if (emp.getAccessToken() == null || emp.getPersonCode() == null || emp.getPersonCode().equals("")) {
                        emp.deleteFromRealm();
                    }
                }
                RealmResults<GovernmentWorker> govWorkers = realm.where(GovernmentWorker.class).findAll();
                for (int index = govWorkers.size() - 1; index >= 0; index--) {
                    GovernmentWorker emp = govWorkers.get(index);
                    if (emp.getAccessToken() == null) {
                        emp.deleteFromRealm();
                    }
                }
                RealmResults<DomesticWorker> domesticWorkerSponsors = realm.where(DomesticWorker.class).findAll();
                for (int index = domesticWorkerSponsors.size() - 1; index >= 0; index--) {
                    DomesticWorker dwSponsor = domesticWorkerSponsors.get(index);
                    if (dwSponsor.getAccessToken() == null) {
                        dwSponsor.deleteFromRealm();
                    }
                }
            }
        });
    }

    /**
     * Writes the list into the BIModel table with insert-or-update in one transaction. The eight
     * save methods that follow have the same body, so all nine categories go to that one table.
     */
    @Override
    public void saveAgeWiseDistribution(final List<BIModel> biModels) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(biModels);
            }
        });
    }

    @Override
    public void saveGenderWiseDistribution(final List<BIModel> biModels) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(biModels);
            }
        });
    }

    @Override
    public void saveNationalityWiseDistribution(final List<BIModel> biModels) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(biModels);
            }
        });
    }

    @Override
    public void saveWpsIssues(final List<BIModel> biModels) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(biModels);
            }
        });
    }

    @Override
    public void saveAbsConding(final List<BIModel> biModels) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(biModels);
            }
        });
    }

    @Override
    public void saveExpiredLicense(final List<BIModel> biModels) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(biModels);
            }
        });
    }

    @Override
    public void saveFinesIssued(final List<BIModel> biModels) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(biModels);
            }
        });
    }

    @Override
    public void saveExpiredWorkPermits(final List<BIModel> biModels) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(biModels);
            }
        });
    }

    @Override
    public void saveNetWorkPermitsIssued(final List<BIModel> biModels) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(biModels);
            }
        });
    }

    @Override
    public void attachDatabase(Realm realm) {

    }

    @Override
    public void searchEmployers(GetEmployersCallback getEmployersCallback, Map<String, String> filters, int page) {
        //  No need to implement this one
    }

    @Override
    public void getEmployerProfileForGovernmentWorker(GetEmployerUserCallback getEmployeUserCallback, boolean sync) {

    }

    @Override
    public void getEmployerProfileForGovernmentWorker(GetEmployerUserCallback getEmployeUserCallback) {

    }

    @Override
    public void searchPersons(GetPersonsCallback getPersonUserCallback, Map<String, String> searchFields,int pageNumber) {
        //  No need to implement this one
    }

    @Override
    public void updateEmployerProfile(ServiceDataSource.OperationResultCallback operationResultCallback, Map<String, String> updateProfileParameters) {
        //  No need to implement this one
    }

    @Override
    public void postSmartPassDetails(SmartPassDetail smartPassDetail, GetOperationStatusCallback getOperationStatusCallback) {
        //  No need to implement this one
    }

    @Override
    public void postAttachments(GetPostAttachmentsResult getPostAttachmentsResult, AttachmentRequest attachmentsRequest) {
        //  No need to implement this one
    }

    @Override
    public void getUserRecentTransactionPersonCode(GetEmployerProfileRecentTransactionsCallback getEmployerProfileRecentTransactionsCallback, String personCode) {
        //  No need to implement this one
    }

    @Override
    public void updatePpsStatus(GetUpdatePpsStatusCallback getUpdatePpsStatusCallback, PpsStatusRequest ppsStatusRequest) {

    }

    /**
     * Like getEmployeeProfile, this has no token or login-flag filter and returns the first
     * sponsor stored, still managed.
     */
    @Override
    public void getDWSponsorProfile(GetDWSpnsorUserCallback getUserCallback) {
        DomesticWorker userToReturn = realm.where(DomesticWorker.class).findFirst();
        if (userToReturn != null) {
            getUserCallback.onUserLoaded(userToReturn);
        } else {
            //  Didn't find a DW sponsor in the local database
            getUserCallback.onUserLoadFail(message = new Message(ErrorMessage.NO_LOGGED_IN_DW_SPONSOR));
        }
    }

    @Override
    public void getDWSponsorProfileForGovernmentWorker(GetDWSpnsorUserCallback getUserCallback) {

    }

    @Override
    public void getBasicDWSponsorProfile(GetDWSpnsorUserCallback getUserCallback) {
        // Matches the sponsor by the current session's token string, so setRequestArgs or
        // setTempRequestArgs must have run first.
        DomesticWorker userToReturn = realm.where(DomesticWorker.class)
                .equalTo("accessToken.accessToken", currentUserToken.getAccessToken()).findFirst();
        if (userToReturn != null) {
            getUserCallback.onUserLoaded(userToReturn);
        } else {
            //  Didn't find a DW sponsor in the local database
            getUserCallback.onUserLoadFail(message = new Message(ErrorMessage.NO_LOGGED_IN_DW_SPONSOR));
        }
    }

    @Override
    public void getEmployerTransactionAttachments(GetEmployerTransactionsAttachments getEmployerTransactionsAttachments, TransactionAttachments transactionAttachments) {

    }

    /**
     * Same contract as the other save methods: a null token throws IllegalStateException.
     * Otherwise the personCode comes from the token's claims, the token is linked, and the sponsor
     * is written with insert-or-update.
     */
    @Override
    public void saveDWSponsorUser(AccessToken accessToken, DomesticWorker dwSponsor) {
        if (accessToken == null) {
            throw new IllegalStateException("The access token against which the user is supposed to be saved" +
                    " is missing from the db");

        } else {
            // Taking personCode from the claims ties the record to the key that deleteDomestic
            // looks up by. It requires the token to carry parsed claims.
            dwSponsor.setPersonCode(accessToken.getClaims().getUniqueId(accessToken));
            dwSponsor.setAccessToken(accessToken);
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute( Realm realm) {
                    realm.copyToRealmOrUpdate(dwSponsor);
                }
            });

        }
    }

    /**
     * Clears only the static reference and does not close the Realm. The next getInstance builds a
     * new instance that opens the default Realm again.
     */
    public void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public void getAbsConding(String fromDate, String toDate, GetBICallback getBICallback) {

    }

    @Override
    public void getExpiredWorkPermits(String fromDate, String toDate, GetBICallback getBICallback) {

    }

    @Override
    public void getExpiredLicense(String fromDate, String toDate, GetBICallback getBICallback) {

    }

    @Override
    public void getFinesIssued(String fromDate, String toDate, GetBICallback getBICallback) {

    }

    @Override
    public void getNetWorkPermitsIssued(String fromDate, String toDate, GetBICallback getBICallback) {

    }

    @Override
    public void getWpsIssues(String fromDate, String toDate, GetBICallback getBICallback) {

    }

    @Override
    public void getAgeWiseDistribution(String fromDate, String toDate, GetBICallback getBICallback) {

    }

    @Override
    public void getGenderWiseDistribution(String fromDate, String toDate, GetBICallback getBICallback) {

    }

    @Override
    public void getNationalityWiseDistribution(String fromDate, String toDate, GetBICallback getBICallback) {

    }


}
