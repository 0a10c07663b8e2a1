/*
 * Calls the MOHRE user endpoints: profiles of each user kind, recent transactions and their
 * attachments, uploads, status and profile updates, smart feeds, searches and BI figures.
 * setRequestArgs or setTempRequestArgs builds one static service client that every request uses,
 * so one of them must run with non-null args first, and the headers from the latest such call
 * apply to all later requests. Each request is enqueued and its outcome passed to the caller's
 * callback. Profile and PPS answers go through FirstItemHandler, which delivers only the first
 * item. The methods for stored users, tokens, feeds and BI lists have empty bodies here.
 */
package ae.gov.jalbenex.data.source.remote;

import ae.gov.jalbenex.communication.ServiceBuilder;
import ae.gov.jalbenex.data.ResponseHandler;
import ae.gov.jalbenex.data.Test.SmartFeed;
import ae.gov.jalbenex.data.Test.SmartFeedCategory;
import ae.gov.jalbenex.data.dictionary.BaseUrlType;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.dictionary.SuccessMessage;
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
import ae.gov.jalbenex.data.source.datasource.ServiceDataSource;
import ae.gov.jalbenex.data.source.datasource.UserDataSource;
import ae.gov.jalbenex.data.source.remote.WebServices.UserServices;

import io.realm.Realm;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class UserRemoteDataSource implements UserDataSource {

    /**
     * Created on the first getInstance call and reused for every later caller.
     */
    private static UserRemoteDataSource INSTANCE;
    /**
     * Static and shared by every request method; it is replaced whenever setRequestArgs or
     * setTempRequestArgs gets non-null args.
     */
    private static UserServices userServices;

    public static UserRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UserRemoteDataSource();
        }
        return INSTANCE;
    }

    private UserRemoteDataSource() {
    }

    @Override
    public void setRequestArgs(RequestArgs requestArgs) {
        // Null args leave the current client as it is.
        if (requestArgs != null) {
            userServices = new ServiceBuilder()
                    .setRequestHeaders(requestArgs)
                    .setBaseUrlType(BaseUrlType.MOHRE_API_BASE_URL)
                    .createService(UserServices.class);
        }
    }

    /**
     * Args of a user being added (not yet the logged-in one); they replace the client until the
     * next setRequestArgs.
     */
    @Override
    public void setTempRequestArgs(RequestArgs requestArgs) {
        // No second client is kept, so the earlier args are gone until setRequestArgs is called
        // again with them.
        setRequestArgs(requestArgs);
    }

    /**
     * The Realm is not kept; this source never reads or writes local storage.
     */
    @Override
    public void attachDatabase(Realm realm) {
    }

    /**
     * Relays the first item of a profile answer; an empty answer fails with NO_DATA_RETURNED.
     */
    private abstract static class FirstItemHandler<T> extends ResponseHandler<MohreResponse<T>, Message> {

        /**
         * Message.class is passed for every subclass, so all of them get their errors as Message.
         */
        FirstItemHandler() {
            super(Message.class);
        }

        /**
         * Called only when the answer holds at least one item, and receives item 0.
         */
        abstract void onItem(T item);

        @Override
        public void onResponse(MohreResponse<T> response) {
            // Each link is null-checked, so a missing response, a missing body, a missing items
            // list or an empty list all end in NO_DATA_RETURNED instead of an exception. For
            // example, an answer with items [A, B] delivers only A.
            if (response != null && response.getBody() != null && response.getBody().getItems() != null
                    && !response.getBody().getItems().isEmpty()) {
                onItem(response.getBody().getItems().get(0));
            } else {
                // This goes through the subclass's onError, so callers get one failure callback
                // for both server errors and empty answers.
                onError(new Message(ErrorMessage.NO_DATA_RETURNED));
            }
        }

        @Override
        public void onNetworkError() {
            // The network failure also goes through onError, so a subclass only has to override
            // onItem and onError.
            onError(new Message(ErrorMessage.CANNOT_REACH_SERVER));
        }
    }

    /**
     * Shared by the employer profile getters: the caller chooses the endpoint, and this method
     * only connects the first item or the failure to the callback.
     */
    private void getEmployer(Call<MohreResponse<Employer>> call, final GetEmployerUserCallback callback) {
        call.enqueue(new FirstItemHandler<Employer>() {
            @Override
            void onItem(Employer item) {
                callback.onUserLoaded(item);
            }

            @Override
            public void onError(Message e) {
                callback.onUserLoadFail(e);
            }
        });
    }

    /**
     * Shared by the full and basic employee profile getters, with the same first-item rule.
     */
    private void getEmployee(Call<MohreResponse<Employee>> call, final GetEmployeeUserCallback callback) {
        call.enqueue(new FirstItemHandler<Employee>() {
            @Override
            void onItem(Employee item) {
                callback.onUserLoaded(item);
            }

            @Override
            public void onError(Message e) {
                callback.onUserLoadFail(e);
            }
        });
    }

    /**
     * Shared by the full, government-worker and basic DW sponsor getters, with the same first-item
     * rule.
     */
    private void getDWSponsor(Call<MohreResponse<DomesticWorker>> call, final GetDWSpnsorUserCallback callback) {
        call.enqueue(new FirstItemHandler<DomesticWorker>() {
            @Override
            void onItem(DomesticWorker item) {
                callback.onUserLoaded(item);
            }

            @Override
            public void onError(Message e) {
                callback.onUserLoadFail(e);
            }
        });
    }

    @Override
    public void getEmployeeProfile(GetEmployeeUserCallback callback) {
        getEmployee(userServices.getEmployeeProfile(), callback);
    }

    @Override
    public void getBasicEmployeeProfile(GetEmployeeUserCallback callback) {
        // The same handler as the full profile, but on the basic-information endpoint.
        getEmployee(userServices.getBasicEmployeeInformation(), callback);
    }

    @Override
    public void getEmployerProfile(GetEmployerUserCallback callback) {
        // The request takes no arguments, so the employer returned depends only on the headers the
        // client was built with.
        getEmployer(userServices.getEmployerProfile(), callback);
    }

    /**
     * The employer is selected by the UserId of the X-RequestParamInfo header set by the caller.
     */
    @Override
    public void getEmployerProfileForGovernmentWorker(GetEmployerUserCallback callback) {
        getEmployer(userServices.getEmployerProfile(), callback);
    }

    @Override
    public void getEmployerProfileForGovernmentWorker(GetEmployerUserCallback callback, boolean isRememberedUser) {
        // isRememberedUser is not read; both overloads send the same request.
        getEmployerProfileForGovernmentWorker(callback);
    }

    @Override
    public void getBasicEmployerProfile(GetEmployerUserCallback callback) {
        // The basic-information endpoint, with the same first-item handling as the full employer
        // profile.
        getEmployer(userServices.getBasicEmployerInformation(), callback);
    }

    @Override
    public void getGovernmentWorkerProfile(final GetGovernmentUserCallback callback) {
        // Handled inline because no other method loads a government worker; only the first item
        // reaches the callback.
        userServices.getGovernmentWorkerProfile().enqueue(new FirstItemHandler<GovernmentWorker>() {
            @Override
            void onItem(GovernmentWorker item) {
                callback.onUserLoaded(item);
            }

            @Override
            public void onError(Message e) {
                callback.onUserLoadFail(e);
            }
        });
    }

    @Override
    public void getDWSponsorProfile(GetDWSpnsorUserCallback callback) {
        getDWSponsor(userServices.getDWSponsorInformation(), callback);
    }

    @Override
    public void getDWSponsorProfileForGovernmentWorker(GetDWSpnsorUserCallback callback) {
        // Sends the same request as getDWSponsorProfile, so the result depends only on the current
        // client headers.
        getDWSponsor(userServices.getDWSponsorInformation(), callback);
    }

    @Override
    public void getBasicDWSponsorProfile(GetDWSpnsorUserCallback callback) {
        // The basic-information endpoint, with the same handling as the full sponsor profile.
        getDWSponsor(userServices.getBasicDWSponsorInformation(), callback);
    }

    @Override
    public void getUserRecentTransaction(final GetUserRecentTransactionsCallback callback) {
        userServices.getUserRecentTransactions().enqueue(new ResponseHandler<MohreResponse<RecentTransaction>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<RecentTransaction> response) {
                // The whole item list is passed on, unlike the profile getters, which pass only
                // the first item.
                callback.onOperationSucceeded(response.getBody().getItems());
            }

            @Override
            public void onError(Message e) {
                callback.onOperationFailed(e);
            }

            @Override
            public void onNetworkError() {
                callback.onOperationFailed(new Message(ErrorMessage.CANNOT_REACH_SERVER));
            }
        });
    }

    @Override
    public void getUserRecentTransactionPersonCode(final GetEmployerProfileRecentTransactionsCallback callback, String personCode) {
        // personCode is passed unchanged as the request argument that selects whose transactions
        // are returned.
        userServices.getUserRecentTransactionsByPersonCode(personCode).enqueue(new ResponseHandler<MohreResponse<RecentTransaction>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<RecentTransaction> response) {
                // The callback is called twice, in this order: first with the item list, then with
                // the whole response.
                callback.onOperationSucceeded(response.getBody().getItems());
                callback.onOperationSucceeded(response);
            }

            @Override
            public void onError(Message e) {
                callback.onOperationFailed(e);
            }

            @Override
            public void onNetworkError() {
                callback.onOperationFailed(new Message(ErrorMessage.CANNOT_REACH_SERVER));
            }
        });
    }

    @Override
    public void getEmployerTransactionAttachments(final GetEmployerTransactionsAttachments callback, TransactionAttachments attachments) {
        // The transaction number and service code are read from attachments, so that argument must
        // not be null.
        userServices.getEmployerTransactionAttachments(attachments.getTransactionNumber(), attachments.getServiceCode())
                .enqueue(new ResponseHandler<MohreResponse<Attachment>, Message>(Message.class) {
                    @Override
                    public void onResponse(MohreResponse<Attachment> response) {
                        // The callback receives every attachment item of the answer, in the order
                        // received.
                        callback.onAttachmentsLoaded(response.getBody().getItems());
                    }

                    @Override
                    public void onError(Message e) {
                        callback.onAttachmentsLoadFailed(e);
                    }

                    @Override
                    public void onNetworkError() {
                        callback.onAttachmentsLoadFailed(new Message(ErrorMessage.CANNOT_REACH_SERVER));
                    }
                });
    }

    @Override
    public void postAttachments(final GetPostAttachmentsResult callback, final AttachmentRequest request) {
        userServices.postAttachments(request).enqueue(new ResponseHandler<ResponseBody, Message>(Message.class) {
            @Override
            public void onResponse(ResponseBody response) {
                // The body is closed without being read, because only success matters here;
                // closing frees the connection resources. The null check covers a success that
                // carries no body.
                if (response != null) {
                    response.close();
                }
                // The request is handed back instead of any server data, so the caller can tell
                // which upload finished.
                callback.onUploadSuccess(request);
            }

            @Override
            public void onError(Message e) {
                // Both failure paths pass back the request rather than a Message, so the reason
                // for the failure does not reach the caller.
                callback.onUploadFailed(request);
            }

            @Override
            public void onNetworkError() {
                callback.onUploadFailed(request);
            }
        });
    }

    @Override
    public void updatePpsStatus(final GetUpdatePpsStatusCallback callback, PpsStatusRequest request) {
        // The updated status arrives as the first item; an empty answer fails with
        // NO_DATA_RETURNED through onFailure.
        userServices.updateEmployerPpsStatus(request).enqueue(new FirstItemHandler<PpsStatus>() {
            @Override
            void onItem(PpsStatus item) {
                callback.onSuccess(item);
            }

            @Override
            public void onError(Message e) {
                callback.onFailure(e);
            }
        });
    }

    @Override
    public void postSmartPassDetails(SmartPassDetail smartPassDetail, final GetOperationStatusCallback callback) {
        userServices.postSmartPassDetails(smartPassDetail).enqueue(new ResponseHandler<ResponseBody, Message>(Message.class) {
            @Override
            public void onResponse(ResponseBody response) {
                // The body is closed without being read; success is always reported with a fixed
                // OK Message.
                if (response != null) {
                    response.close();
                }
                callback.onSuccess(new Message(SuccessMessage.OK));
            }

            @Override
            public void onError(Message e) {
                callback.onFailure(e);
            }

            @Override
            public void onNetworkError() {
                callback.onFailure(new Message(ErrorMessage.CANNOT_REACH_SERVER));
            }
        });
    }

    @Override
    public void updateEmployerProfile(final ServiceDataSource.OperationResultCallback callback, Map<String, String> profile) {
        // The raw MohreResponse type is used and its content is never read: any successful answer
        // becomes an OK Message.
        userServices.updateEmployerProfile(profile).enqueue(new ResponseHandler<MohreResponse, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse response) {
                callback.onOperationSucceed(new Message(SuccessMessage.OK));
            }

            @Override
            public void onError(Message e) {
                callback.onOperationFailed(e);
            }

            @Override
            public void onNetworkError() {
                callback.onOperationFailed(new Message(ErrorMessage.CANNOT_REACH_SERVER));
            }
        });
    }

    @Override
    public void getSmartFeedCategories(final GetSmartFeedCategoriesCallback callback) {
        userServices.getSmartFeedCategories().enqueue(new ResponseHandler<MohreResponse<SmartFeedCategory>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<SmartFeedCategory> response) {
                // The categories are passed on as the service returned them; nothing is stored
                // here.
                callback.onSmartFeedCategoriesLoaded(response.getBody().getItems());
            }

            @Override
            public void onError(Message e) {
                callback.onSmartFeedCategoriesLoadedFailed(e);
            }

            @Override
            public void onNetworkError() {
                callback.onSmartFeedCategoriesLoadedFailed(new Message(ErrorMessage.CANNOT_REACH_SERVER));
            }
        });
    }

    @Override
    public void postSmartFeedCategories(final SmartFeedCategory category, final GetSmartFeedCategoriesCallback callback) {
        userServices.postSmartFeedCategory(category).enqueue(new ResponseHandler<MohreResponse, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse response) {
                // The callback receives the posted category itself in a one-element list, not data
                // from the server, and through the same callback type that loading uses.
                callback.onSmartFeedCategoriesLoaded(Collections.singletonList(category));
            }

            @Override
            public void onError(Message e) {
                callback.onSmartFeedCategoriesLoadedFailed(e);
            }

            @Override
            public void onNetworkError() {
                callback.onSmartFeedCategoriesLoadedFailed(new Message(ErrorMessage.CANNOT_REACH_SERVER));
            }
        });
    }

    /**
     * The feeds of one stored user, with that user's own token.
     */
    @Override
    public void getSmartFeeds(final GetSmartFeedsCallback callback, String accessToken, String categoryIds) {
        // The given token is prefixed with "Bearer " and passed to the call, so these feeds are
        // read with that user's token rather than only the client's stored args.
        userServices.getSmartFeeds("Bearer " + accessToken, categoryIds).enqueue(new ResponseHandler<MohreResponse<SmartFeed>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<SmartFeed> response) {
                callback.onSmartFeedsLoaded(response.getBody().getItems());
            }

            @Override
            public void onError(Message e) {
                callback.onSmartFeedsLoadedFailed(e);
            }

            @Override
            public void onNetworkError() {
                callback.onSmartFeedsLoadedFailed(new Message(ErrorMessage.CANNOT_REACH_SERVER));
            }
        });
    }

    @Override
    public void getSmartFeedsFromRemote(GetSmartFeedsCallback callback, String accessToken, String categoryIds) {
        // Identical to getSmartFeeds, because this source only reads from the server.
        getSmartFeeds(callback, accessToken, categoryIds);
    }

    @Override
    public void searchPersons(final GetPersonsCallback callback, Map<String, String> params, int pageNo) {
        // The params map and pageNo go unchanged to the service; the callback receives that page's
        // item list.
        userServices.searchPersons(params, pageNo).enqueue(new ResponseHandler<MohreResponse<Person>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<Person> response) {
                callback.onPersonsLoaded(response.getBody().getItems());
            }

            @Override
            public void onError(Message e) {
                callback.onPersonLoadingFailed(e);
            }

            @Override
            public void onNetworkError() {
                callback.onPersonLoadingFailed(new Message(ErrorMessage.CANNOT_REACH_SERVER));
            }
        });
    }

    @Override
    public void searchEmployers(final GetEmployersCallback callback, Map<String, String> params, int pageNo) {
        // The same paging pattern as searchPersons, but returning employers.
        userServices.searchEmployers(params, pageNo).enqueue(new ResponseHandler<MohreResponse<Employer>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<Employer> response) {
                callback.onEmployersLoaded(response.getBody().getItems());
            }

            @Override
            public void onError(Message e) {
                callback.onEmployersLoadFail(e);
            }

            @Override
            public void onNetworkError() {
                callback.onEmployersLoadFail(new Message(ErrorMessage.CANNOT_REACH_SERVER));
            }
        });
    }

    /**
     * BI figures of one establishment: the first argument is the establishment code, the second
     * the year.
     */
    private void getBI(Call<MohreResponse<BIModel>> call, final GetBICallback callback) {
        // All nine BI getters funnel through here, so each figure gets the same success and
        // failure handling.
        call.enqueue(new ResponseHandler<MohreResponse<BIModel>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<BIModel> response) {
                // The full list of figures is passed on; there is no first-item rule here.
                callback.onSuccess(response.getBody().getItems());
            }

            @Override
            public void onError(Message e) {
                callback.onFailed(e);
            }

            @Override
            public void onNetworkError() {
                callback.onFailed(new Message(ErrorMessage.CANNOT_REACH_SERVER));
            }
        });
    }

    @Override
    public void getFinesIssued(String establishmentCode, String year, GetBICallback callback) {
        // Each BI getter only chooses the endpoint; establishmentCode and year are passed through
        // unchanged as strings.
        getBI(userServices.getFinesIssued(establishmentCode, year), callback);
    }

    @Override
    public void getNetWorkPermitsIssued(String establishmentCode, String year, GetBICallback callback) {
        getBI(userServices.getNetWorkPermitsIssued(establishmentCode, year), callback);
    }

    @Override
    public void getWpsIssues(String establishmentCode, String year, GetBICallback callback) {
        getBI(userServices.getWpsIssues(establishmentCode, year), callback);
    }

    @Override
    public void getExpiredWorkPermits(String establishmentCode, String year, GetBICallback callback) {
        getBI(userServices.getExpiredWorkPermits(establishmentCode, year), callback);
    }

    @Override
    public void getAbsConding(String establishmentCode, String year, GetBICallback callback) {
        getBI(userServices.getAbsConding(establishmentCode, year), callback);
    }

    @Override
    public void getExpiredLicense(String establishmentCode, String year, GetBICallback callback) {
        getBI(userServices.getExpiredLicense(establishmentCode, year), callback);
    }

    @Override
    public void getGenderWiseDistribution(String establishmentCode, String year, GetBICallback callback) {
        getBI(userServices.getGenderWiseDistribution(establishmentCode, year), callback);
    }

    @Override
    public void getAgeWiseDistribution(String establishmentCode, String year, GetBICallback callback) {
        getBI(userServices.getAgeWiseDistribution(establishmentCode, year), callback);
    }

    @Override
    public void getNationalityWiseDistribution(String establishmentCode, String year, GetBICallback callback) {
        getBI(userServices.getNationalityWiseDistribution(establishmentCode, year), callback);
    }

    // Users, tokens, feeds and BI figures are stored by the local data source only.
    @Override
    public void deleteUser(GetOperationStatusCallback statusCallback, User user) { }

    @Override
    public void saveSmartFeedCategories(List<SmartFeedCategory> smartFeedCategories) { }

    @Override
    public void updateSmartFeedCategories(List<SmartFeedCategory> smartFeedCategories) { }

    @Override
    public void saveSmartFeeds(List<SmartFeed> smartFeeds) { }

    /**
     * statusCallback is never called here.
     */
    @Override
    public void deleteSmartFeeds(GetOperationStatusCallback statusCallback) { }

    @Override
    public void saveUserRecentTransaction(List<RecentTransaction> recentTransactionsList) { }

    @Override
    public void saveFinesIssued(List<BIModel> modelList) { }

    @Override
    public void saveNetWorkPermitsIssued(List<BIModel> modelList) { }

    @Override
    public void saveWpsIssues(List<BIModel> modelList) { }

    @Override
    public void saveExpiredWorkPermits(List<BIModel> modelList) { }

    @Override
    public void saveAbsConding(List<BIModel> modelList) { }

    @Override
    public void saveExpiredLicense(List<BIModel> modelList) { }

    @Override
    public void saveGenderWiseDistribution(List<BIModel> modelList) { }

    @Override
    public void saveAgeWiseDistribution(List<BIModel> modelList) { }

    @Override
    public void saveNationalityWiseDistribution(List<BIModel> modelList) { }

    @Override
    public void updateSmartPassUserInfo(IUser user, SmartPassInfo smartPassInfo) { }

    @Override
    public void updateUsername(IUser user, String username) { }

    @Override
    public void updateRememberMe(IUser user, boolean rememberMe) { }

    @Override
    public void updateLoginStatus(IUser user, boolean loggedIn) { }

    @Override
    public void updateAccessToken(IUser user, AccessToken token) { }

    /**
     * getAllUsersCallback is never called by this source.
     */
    @Override
    public void getAllUsers(GetAllUsersCallback getAllUsersCallback) { }

    @Override
    public void cleanUsers() { }

    /**
     * getLoggedInUserCallback is never called here.
     */
    @Override
    public void getLoggedInUser(GetLoggedInUserCallback getLoggedInUserCallback) { }

    /**
     * Logging out has no server call here, and statusCallback is never called.
     */
    @Override
    public void logoutUser(GetOperationStatusCallback statusCallback) { }

    @Override
    public void getUserByUniqueId(String uniqueId, GetUserCallback getUserCallback) { }

    @Override
    public void saveEmployerUser(AccessToken token, Employer employer) { }

    @Override
    public void saveEmployeeUser(AccessToken token, Employee employee) { }

    @Override
    public void saveDWSponsorUser(AccessToken token, DomesticWorker domesticWorker) { }

    @Override
    public void saveGovernmentWorkerUser(AccessToken token, GovernmentWorker governmentWorker) { }

    /**
     * callback is never called by this source.
     */
    @Override
    public void saveMigrationUser(GetMigratedUserCallback callback, Owner owner) { }

    @Override
    public RememberedUser getRememberedUser() {
        // Always null: this source keeps no remembered user.
        return null;
    }
}
