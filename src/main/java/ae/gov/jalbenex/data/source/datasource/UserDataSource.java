/*
 * Declares the user-data contract: typed callback interfaces and the operations that report
 * through them. Operations that load or post data return void and report their outcome by calling
 * one method of the callback they are given. That is usually a success method carrying the loaded
 * objects or a failure method carrying a Message. Each business-indicator getter pairs with a
 * same-named save method. Session state such as remember-me, the login flag, the access token and
 * the username is set per IUser. Only getRememberedUser returns its value directly.
 */
package ae.gov.jalbenex.data.source.datasource;

import ae.gov.jalbenex.data.Test.SmartFeed;
import ae.gov.jalbenex.data.Test.SmartFeedCategory;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.internal.Person;
import ae.gov.jalbenex.data.internal.PpsStatusRequest;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.internal.SmartPassDetail;
import ae.gov.jalbenex.data.internal.TransactionAttachments;
import ae.gov.jalbenex.data.internal.User;
import ae.gov.jalbenex.data.outgoing.AttachmentRequest;
import ae.gov.jalbenex.data.realm.AccessToken;
import ae.gov.jalbenex.data.realm.Attachment;
import ae.gov.jalbenex.data.realm.BIModel;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.GovernmentWorker;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.realm.Owner;
import ae.gov.jalbenex.data.realm.PpsStatus;
import ae.gov.jalbenex.data.realm.RecentTransaction;
import ae.gov.jalbenex.data.realm.RememberedUser;
import ae.gov.jalbenex.data.realm.SmartPassInfo;

import java.util.List;
import java.util.Map;

public interface UserDataSource extends DataSource {

    /**
     * The user comes back as an IUser rather than one concrete account type, so the caller does
     * not need to know the account kind in advance.
     */
    interface GetLoggedInUserCallback {
        void onUserLoaded(IUser user);
        void onUserLoadFail(Message message);
    }

    interface GetUserCallback {
        void onUserLoaded(User user);
        void onUserLoadFail(Message message);
    }

    interface GetEmployeeUserCallback {
        void onUserLoaded(Employee user);
        void onUserLoadFail(Message message);
    }

    interface GetDWSpnsorUserCallback {
        void onUserLoaded(DomesticWorker user);
        void onUserLoadFail(Message message);
    }

    interface CreateUserCallback {
        void onUserCreated(Message response);
        void onUserCreateFail(Message message);
    }

    interface GetGovernmentUserCallback {
        void onUserLoaded(GovernmentWorker user);
        void onUserLoadFail(Message message);
    }

    /**
     * Reports the result of saveMigrationUser through one of four methods, one for each concrete
     * account type; this interface declares no failure method.
     */
    interface GetMigratedUserCallback {
        void onEmployeeMigrated(Employee employee);
        void onEmployerMigrated(Employer employer);
        void onGovernmentWorkedMigrated(GovernmentWorker user);
        void onDWSponsorMigrated(DomesticWorker user);
    }

    /**
     * Both outcomes receive an AttachmentRequest, so a caller with several uploads in flight can
     * tell which request a result belongs to.
     */
    interface GetPostAttachmentsResult {
        void onUploadSuccess(AttachmentRequest attachments);
        void onUploadFailed(AttachmentRequest attachments);
    }

    interface GetEmployerUserCallback {
        void onUserLoaded(Employer employer);
        void onUserLoadFail(Message message);
    }

    /**
     * The two onUsersLoaded overloads let an implementation report either one flat list of User
     * records or the accounts split by kind into four lists. Failures arrive as a list of Messages
     * rather than a single one.
     */
    interface GetAllUsersCallback {
        void onUserLoadFail(List<Message> message);
        void onUsersLoaded(List<User> users);
        void onUsersLoaded(List<Employer> employers, List<Employee> employees, List<GovernmentWorker> governmentWorkers, List<DomesticWorker> domesticWorkers);
    }

    interface GetPersonsCallback{
        void onPersonLoadingFailed(Message msg);
        void onPersonsLoaded(List<Person> persons);
    }

    interface GetEmployersCallback {
        void onEmployersLoadFail(Message message);
        void onEmployersLoaded(List<Employer> employers);
    }

    interface GetOperationStatusCallback {
        void onSuccess(Message message);
        void onFailure(Message message);
    }

    /**
     * Success can arrive either as the wrapped MohreResponse or as a plain list of transactions,
     * depending on which overload the implementation calls, so a listener must handle both.
     */
    interface GetEmployerProfileRecentTransactionsCallback {
        void onOperationSucceeded(MohreResponse<RecentTransaction> result);
        void onOperationSucceeded(List<RecentTransaction> transactions);
        void onOperationFailed(Message message);
    }
    interface GetSmartFeedsCallback {
        void onSmartFeedsLoaded(List<SmartFeed> smartFeeds);
        void onSmartFeedsLoadedFailed(Message msg);
    }
    interface GetSmartFeedCategoriesCallback {
        void onSmartFeedCategoriesLoaded(List<SmartFeedCategory> smartFeedCategory);
        void onSmartFeedCategoriesLoadedFailed(Message msg);
    }
    interface GetUserRecentTransactionsCallback {
        void onOperationSucceeded(List<RecentTransaction> transactions);
        void onOperationFailed(Message message);
    }

    interface GetEmployerTransactionsAttachments {
        void onAttachmentsLoaded(List<Attachment> attachments);
        void onAttachmentsLoadFailed(Message message);
    }

    interface GetUpdatePpsStatusCallback {
        void onSuccess(PpsStatus ppsStatus);
        void onFailure(Message message);

    }
    /**
     * Shared by every BI getter below; a successful load delivers the whole series as one list of
     * BIModel entries.
     */
    interface GetBICallback {
        void onSuccess(List<BIModel> BIModel);
        void onFailed(Message message);

    }

    void deleteUser(GetOperationStatusCallback statusCallback, User user);

    void saveSmartFeedCategories(List<SmartFeedCategory> smartFeedCategories);

    void updateSmartFeedCategories(List<SmartFeedCategory> smartFeedCategories);

    void saveSmartFeeds(List<SmartFeed> smartFeeds);


    void deleteSmartFeeds(GetOperationStatusCallback statusCallback);
    /**
     * getSmartFeeds and getSmartFeedsFromRemote take the same arguments and callback, so a caller
     * can switch between them without changing how results are handled.
     */
    void getSmartFeeds(GetSmartFeedsCallback smartFeedsCallback, String tabId, String refreshButton);
    void getSmartFeedsFromRemote(GetSmartFeedsCallback smartFeedsCallback, String tabId, String refreshButton);
    void getSmartFeedCategories(GetSmartFeedCategoriesCallback smartFeedsCategoryCallback);
    void postSmartFeedCategories(SmartFeedCategory smartFeedsC, GetSmartFeedCategoriesCallback smartFeedsCategoryCallback);

    void saveUserRecentTransaction(List<RecentTransaction> recentTransactionsList);

    void getUserRecentTransaction(GetUserRecentTransactionsCallback recentTransactionsCallback);

    void getEmployerTransactionAttachments(GetEmployerTransactionsAttachments transactionsAttachments, TransactionAttachments attachments);

    void postAttachments(GetPostAttachmentsResult postAttachmentsResult, AttachmentRequest attachmentsRequest);

    /**
     * Answers through ServiceDataSource.OperationResultCallback instead of a callback declared
     * here; the fields to update are passed as string key/value pairs.
     */
    void updateEmployerProfile(ServiceDataSource.OperationResultCallback operationResultCallback, Map<String, String> filter);

    /**
     * Each save stores one named series of BIModel entries, and a getter with the matching name
     * reads that series back.
     */
    void saveFinesIssued(List<BIModel> modelList);
    void saveNetWorkPermitsIssued(List<BIModel> modelList);
    void saveWpsIssues(List<BIModel> modelList);
    void saveExpiredWorkPermits(List<BIModel> modelList);
    void saveAbsConding(List<BIModel> modelList);
    void saveExpiredLicense(List<BIModel> modelList);
    void saveGenderWiseDistribution(List<BIModel> modelList);
    void saveAgeWiseDistribution(List<BIModel> modelList);
    void saveNationalityWiseDistribution(List<BIModel> modelList);

    /**
     * Each getter takes the date range as two strings, start first and end second, and reports
     * through the GetBICallback passed last.
     */
    void getFinesIssued(String startDate, String endDate, GetBICallback GetBICallback);
    void getNetWorkPermitsIssued(String startDate, String endDate, GetBICallback GetBICallback);
    void getWpsIssues(String startDate, String endDate, GetBICallback GetBICallback);
    void getExpiredWorkPermits(String startDate, String endDate, GetBICallback GetBICallback);
    void getAbsConding(String startDate, String endDate, GetBICallback GetBICallback);
    void getExpiredLicense(String startDate, String endDate, GetBICallback GetBICallback);
    void getGenderWiseDistribution(String startDate, String endDate, GetBICallback GetBICallback);
    void getAgeWiseDistribution(String startDate, String endDate, GetBICallback GetBICallback);
    void getNationalityWiseDistribution(String startDate, String endDate, GetBICallback GetBICallback);

    /**
     * These setters change one piece of state on the given IUser and take no callback, so callers
     * get no success or failure signal.
     */
    void updateSmartPassUserInfo(IUser user, SmartPassInfo smartPassInfo);

    void updateUsername(IUser user, String username);

    void updateRememberMe(IUser user, boolean rememberMe);
    void updateLoginStatus(IUser user, boolean loggedIn);
    void updateAccessToken(IUser user, AccessToken token);

    void getAllUsers(GetAllUsersCallback getAllUsersCallback);

    void cleanUsers();

    void getLoggedInUser(GetLoggedInUserCallback getLoggedInUserCallback);

    void logoutUser(GetOperationStatusCallback statusCallback);

    void getUserByUniqueId(String uniqueId, GetUserCallback getUserCallback);

    void getEmployeeProfile(GetEmployeeUserCallback getEmployeeUserCallback);

    void getEmployerProfile(GetEmployerUserCallback getEmployerUserCallback);
    /**
     * An overload without the isRememberedUser flag is declared further down, next to the other
     * government-worker profile lookups.
     */
    void getEmployerProfileForGovernmentWorker(GetEmployerUserCallback getEmployerUserCallback, boolean isRememberedUser);


    void updatePpsStatus(GetUpdatePpsStatusCallback updatePpsStatusCallback, PpsStatusRequest ppsStatusRequest);

    void getUserRecentTransactionPersonCode(GetEmployerProfileRecentTransactionsCallback recentTransactionsCallback, String transactionType);

    void setTempRequestArgs(RequestArgs requestArgs);

    void getGovernmentWorkerProfile(GetGovernmentUserCallback getGovernmentUserCallback);

    void getDWSponsorProfile(GetDWSpnsorUserCallback getDWSpnsorUserCallback);

    void getBasicEmployeeProfile(GetEmployeeUserCallback getEmployeeUserCallback);

    void getBasicEmployerProfile(GetEmployerUserCallback getEmployerUserCallback);

    void getDWSponsorProfileForGovernmentWorker(GetDWSpnsorUserCallback getDWSpnsorUserCallback);
    void getBasicDWSponsorProfile(GetDWSpnsorUserCallback getDWSpnsorUserCallback);
    void getEmployerProfileForGovernmentWorker(GetEmployerUserCallback getEmployerUserCallback);

    void postSmartPassDetails(SmartPassDetail smartPassDetail, GetOperationStatusCallback getOperationStatusCallback);

    /**
     * Both searches are paged: params carries the filter fields as strings and pageNo picks the
     * page. More results are fetched by repeating the call with another page number.
     */
    void searchPersons(GetPersonsCallback getPersonsCallback, Map<String, String> params, int pageNo);
    void searchEmployers(GetEmployersCallback getEmployersCallback, Map<String, String> params, int pageNo);

    /**
     * There is one save per concrete account type, and each takes the AccessToken together with
     * that account.
     */
    void saveEmployerUser(AccessToken token, Employer employer);
    void saveEmployeeUser(AccessToken token, Employee employee);
    void saveDWSponsorUser(AccessToken token, DomesticWorker domesticWorker);
    void saveGovernmentWorkerUser(AccessToken token, GovernmentWorker governmentWorker);

    /**
     * Takes an Owner and answers through GetMigratedUserCallback with whichever of the four typed
     * accounts applies.
     */
    void saveMigrationUser(GetMigratedUserCallback callback, Owner owner);

    /**
     * The only operation here that returns its result directly instead of through a callback.
     */
    RememberedUser getRememberedUser();
}
