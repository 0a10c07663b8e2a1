/*
 * Mediates user data between a local and a remote UserDataSource, keeping in-memory per-role
 * profile maps (employer, employee, government worker, domestic-worker sponsor) keyed by the
 * unique id that Claims derives from mCurrentUserAccessToken. Profile reads try the memory map
 * first, then the local store, then the remote source, and copy remote results into the map and
 * the local store, unless a per-role dirty flag forces the remote path. Login, logout, delete and
 * migration keep the maps in step with the local store, and logout and delete also end SmartPass
 * sessions through the account repository. refreshCaches rebuilds the maps from every stored user
 * and decodes missing claims from the token payload. Most other calls are one-line pass-throughs
 * to one of the two sources.
 */
package ae.gov.jalbenex.data.source.repository;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.Parsers.RoleRealmListConvertor;
import ae.gov.jalbenex.data.Test.SmartFeed;
import ae.gov.jalbenex.data.Test.SmartFeedCategory;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.dictionary.SuccessMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.internal.PpsStatusRequest;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.internal.SmartPassDetail;
import ae.gov.jalbenex.data.internal.TransactionAttachments;
import ae.gov.jalbenex.data.internal.User;
import ae.gov.jalbenex.data.outgoing.AttachmentRequest;
import ae.gov.jalbenex.data.realm.AccessToken;
import ae.gov.jalbenex.data.realm.BIModel;
import ae.gov.jalbenex.data.realm.Claims;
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
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.infrastructure.RepositoryManager2;
import ae.gov.jalbenex.util.Helpers;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Built only through getInstance; the constructor does store work, first cleaning users and then
 * loading every remaining stored user into the memory maps.
 */
public class UsersRepository2 extends Repository2 implements UserDataSource {

    /**
     * Shared instance. Once set, later getInstance calls return it and ignore the data sources
     * they pass, until destroyInstance clears it.
     */
    private static UsersRepository2 INSTANCE = null;
    /**
     * Source for network-backed calls; remote profile results are also written to the local source
     * through the save methods.
     */
    private final UserDataSource mUsersRemoteDataSource;

    /**
     * Local store holding saved users, smart feeds, categories and login state; every profile
     * getter consults it before the remote source unless a dirty flag is set.
     */
    private final UserDataSource mUsersLocalDataSource;

    /**
     * Single employer last loaded through getEmployerProfileForGovernmentWorker. It is not keyed
     * by user and is not part of the per-role maps, so logoutUser and deleteUser do not clear it.
     */
    Employer mCachedEmployer;

    /**
     * Each map is keyed by Claims.getUniqueId of a user's access token, starts out null and is
     * created by the matching refresh helper on first put; a put for an existing id replaces the
     * earlier profile.
     */
    LinkedHashMap<String, Employer> mCachedEmployers;
    LinkedHashMap<String, GovernmentWorker> mCachedGovernmentWorkers;
    LinkedHashMap<String, Employee> mCachedEmployees;
    LinkedHashMap<String, DomesticWorker> mCachedDWSpnosor;

    /**
     * While a flag is true, the matching profile getters bypass both the memory map and the local
     * store and ask the remote source. Each refresh helper sets its role's flag back to false.
     */
    boolean mCacheIsDirty = false;
    boolean employeeCacheIsDirty = false;
    boolean governmentWorkerCacheIsDirty = false;
    boolean dwSponsorCacheIsDirty = false;
    boolean tempEmployerCacheIsDirty = false;

    private UsersRepository2(@NonNull UserDataSource usersRemoteDataSource,
                                   @NonNull UserDataSource usersLocalDataSource) {
        // The same two sources go to the base repository, which keeps its own request-argument
        // handling.
        super(usersRemoteDataSource,usersLocalDataSource);
        mUsersRemoteDataSource = usersRemoteDataSource;
        mUsersLocalDataSource = usersLocalDataSource;
        // Cleanup runs before refreshCaches so the maps are built from what the local store holds
        // after cleanUsers.
        cleanUsers();
        refreshCaches();
    }

    /**
     * Not synchronized; the null check and assignment form the only guard against a second
     * instance.
     */
    public static UsersRepository2 getInstance(@NonNull UserDataSource usersRemoteDataSource,
                                               @NonNull UserDataSource usersLocalDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new UsersRepository2(usersRemoteDataSource, usersLocalDataSource);
        }
        return INSTANCE;
    }

    /**
     * Drops the reference only. The next getInstance builds a fresh repository, which cleans users
     * and reloads every map again.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The local result is read but never handed on: whether the local call succeeds or fails, the
     * remote source is queried and only its answer reaches the caller.
     */
    @Override
    public void getUserRecentTransaction(final GetUserRecentTransactionsCallback callback) {
        mUsersLocalDataSource.getUserRecentTransaction(new GetUserRecentTransactionsCallback() {
            @Override
            public void onOperationSucceeded(List<RecentTransaction> transactions) {
                getUserRecentTransactionFromRemoteService(callback);
            }

            @Override
            public void onOperationFailed(Message error) {
                getUserRecentTransactionFromRemoteService(callback);
            }
        });
    }

    /**
     * Goes straight to the remote source with no local read, caching or saving; both success forms
     * and the failure are forwarded unchanged.
     */
    @Override
    public void getUserRecentTransactionPersonCode(final GetEmployerProfileRecentTransactionsCallback callback, String personCode) {
        mUsersRemoteDataSource.getUserRecentTransactionPersonCode(new GetEmployerProfileRecentTransactionsCallback() {
            @Override
            public void onOperationSucceeded(List<RecentTransaction> recentTransactions) {
                callback.onOperationSucceeded(recentTransactions);
            }

            @Override
            public void onOperationSucceeded(MohreResponse<RecentTransaction> offlineResponse) {
                callback.onOperationSucceeded(offlineResponse);
            }

            @Override
            public void onOperationFailed(Message error) {
                callback.onOperationFailed(error);
            }
        }, personCode);
    }

    /**
     * The list is saved locally before the caller is told, so a caller that reads the local store
     * in its callback already sees the new transactions. A remote failure saves nothing.
     */
    private void getUserRecentTransactionFromRemoteService(GetUserRecentTransactionsCallback callback) {
        mUsersRemoteDataSource.getUserRecentTransaction(new GetUserRecentTransactionsCallback() {
            @Override
            public void onOperationSucceeded(List<RecentTransaction> transactions) {
                saveUserRecentTransaction(transactions);
                callback.onOperationSucceeded(transactions);
            }

            @Override
            public void onOperationFailed(Message error) {
                callback.onOperationFailed(error);
            }
        });
    }
    @Override
    public void saveUserRecentTransaction(List<RecentTransaction> transactions) {
        mUsersLocalDataSource.saveUserRecentTransaction(transactions);
    }

    /**
     * Lookup order: memory map, then local store, then remote. Example: with the employer flag
     * clean and the map holding an entry for the id the current token yields, the callback fires
     * at once and neither source is touched; with no entry for that id, the local store is asked.
     */
    @Override
    public void getBasicEmployerProfile(@NonNull GetEmployerUserCallback callback) {
        if (mCachedEmployers != null && !mCacheIsDirty) {

            // Needs mCurrentUserAccessToken with claims already set through setRequestArgs or
            // setTempRequestArgs; the id is recomputed from the token on every call rather than
            // stored.
            String uniqueId = mCurrentUserAccessToken.getClaims().getUniqueId(mCurrentUserAccessToken);
            Employer employer = mCachedEmployers.get(uniqueId);

            if (employer != null) {
                callback.onUserLoaded(employer);
                return;
            }
        }

        // When dirty, a map hit is never used, even though the map may still hold an entry for
        // this id.
        if (mCacheIsDirty) {
            // If the cache is dirty we need to fetch new data from the network
            getBasicEmployerFromRemoteDataSource(callback);
        }else {

            mUsersLocalDataSource.getBasicEmployerProfile(new GetEmployerUserCallback() {
                @Override
                public void onUserLoaded(Employer employer) {
                    // A local hit is copied into the map, which also clears the employer dirty
                    // flag, so the next call is served from memory.
                    refreshEmployerCache(mCurrentUserAccessToken.getClaims().getUniqueId(mCurrentUserAccessToken), employer);
                    callback.onUserLoaded(employer);
                }

                @Override
                public void onUserLoadFail(Message error) {
                    // Only the code meaning no logged-in employer is stored leads to the remote
                    // fetch. For any other code the error is only logged and the caller's callback
                    // is never invoked, so a caller waiting on it gets no answer.
                    if (error.getCode().equals(ErrorMessage.NO_LOGGED_IN_EMPLOYER))
                        getBasicEmployerFromRemoteDataSource(callback);
                    else
                        Log.d("Users Repository", "An error occured during retrieval of users from realm+ " + error.toString());
                }
            });
        }
    }

    /**
     * Same three-step lookup for government workers. Its dirty flag is set only by code outside
     * this class, because markCacheDirty does not touch it.
     */
    @Override
    public void getGovernmentWorkerProfile(@NonNull GetGovernmentUserCallback callback) {
        if (mCachedGovernmentWorkers != null && !governmentWorkerCacheIsDirty) {

            String uniqueId = mCurrentUserAccessToken.getClaims().getUniqueId(mCurrentUserAccessToken);
            GovernmentWorker governmentWorker = mCachedGovernmentWorkers.get(uniqueId);

            if (governmentWorker != null) {
                callback.onUserLoaded(governmentWorker);
                return;
            }
        }

        if (governmentWorkerCacheIsDirty) {
            // If the cache is dirty we need to fetch new data from the network
            getGovernmentWorkerProfileFromRemote(callback);
        }else {

            mUsersLocalDataSource.getGovernmentWorkerProfile(new GetGovernmentUserCallback() {
                @Override
                public void onUserLoaded(GovernmentWorker governmentWorker) {
                    refreshGovernmentWorkersCache(mCurrentUserAccessToken.getClaims().getUniqueId(mCurrentUserAccessToken), governmentWorker);
                    callback.onUserLoaded(governmentWorker);
                }

                @Override
                public void onUserLoadFail(Message error) {
                    // Only the no-logged-in-government-worker code falls back to remote; other
                    // codes are logged and the caller gets no callback.
                    if (error.getCode().equals(ErrorMessage.NO_LOGGED_IN_GOVERNMENT_WORKER))
                        getGovernmentWorkerProfileFromRemote(callback);
                    else
                        Log.d("Users Repository", "An error occured during retrieval of users from realm+ " + error.toString());

                }
            });
        }
    }

    /**
     * On success the order is map update, local save, then callback, so both stores hold the
     * profile before the caller sees it. On failure nothing is cached and the error is passed
     * through.
     */
    private void getGovernmentWorkerProfileFromRemote(GetGovernmentUserCallback callback) {
        mUsersRemoteDataSource.getGovernmentWorkerProfile(new GetGovernmentUserCallback() {
            @Override
            public void onUserLoaded(GovernmentWorker governmentWorker) {
                UsersRepository2.this.refreshGovernmentWorkersCache(UsersRepository2.this.mCurrentUserAccessToken.getClaims().getUniqueId(UsersRepository2.this.mCurrentUserAccessToken), governmentWorker);
                // saveGovernmentWorkerUser marks the object as logged in before writing it to the
                // local store.
                saveGovernmentWorkerUser(UsersRepository2.this.mCurrentUserAccessToken, governmentWorker);
                callback.onUserLoaded(governmentWorker);
            }

            @Override
            public void onUserLoadFail(Message error) {
                callback.onUserLoadFail(error);
            }
        });
    }

    /**
     * Basic and full employee loads share mCachedEmployees with no completeness check, so an entry
     * put by either one satisfies the other.
     */
    @Override
    public void getBasicEmployeeProfile(@NonNull GetEmployeeUserCallback callback) {

        if (mCachedEmployees != null && !employeeCacheIsDirty) {

            String uniqueId = mCurrentUserAccessToken.getClaims().getUniqueId(mCurrentUserAccessToken);
            Employee employee = mCachedEmployees.get(uniqueId);

            if (employee != null) {

                callback.onUserLoaded(employee);
                return;
            }
        }

        if (employeeCacheIsDirty) {
            // If the cache is dirty we need to fetch new data from the network
            getBasicEmployeeFromRemoteDataSource(callback);
        }else {

            mUsersLocalDataSource.getBasicEmployeeProfile(new GetEmployeeUserCallback() {
                @Override
                public void onUserLoaded(Employee employee) {
                    refreshEmployeeCache(mCurrentUserAccessToken.getClaims().getUniqueId(mCurrentUserAccessToken), employee);
                    callback.onUserLoaded(employee);
                }

                @Override
                public void onUserLoadFail(Message error) {
                    // Only the no-logged-in-employee code leads to the remote fetch; other codes
                    // are logged and the callback is not called.
                    if (error.getCode().equals(ErrorMessage.NO_LOGGED_IN_EMPLOYEE))
                        getBasicEmployeeFromRemoteDataSource(callback);
                    else
                        Log.d("Users Repository", "An error occured during retrieval of users from realm+ " + error.toString());

                }
            });
        }
    }

    /**
     * Unlike the basic load, a map entry counts only when it has at least one dashboard item.
     * Example: an employer cached by getBasicEmployerProfile whose dashboard list is null or empty
     * is ignored here, and the lookup moves on to the local store or the remote source.
     */
    @Override
    public void getEmployerProfile(@NonNull GetEmployerUserCallback callback) {
        if (mCachedEmployers != null && !mCacheIsDirty) {

            String uniqueId = mCurrentUserAccessToken.getClaims().getUniqueId(mCurrentUserAccessToken);
            Employer employer = mCachedEmployers.get(uniqueId);

            if (employer != null &&
                    employer.getDashboardItems() != null &&
                    employer.getDashboardItems().size() > 0) {

                callback.onUserLoaded(employer);
                return;
            }
        }

        if (mCacheIsDirty) {
            // If the cache is dirty we need to fetch new data from the network
            getEmployerFromRemoteDataSource(callback);
        }
        else {

            mUsersLocalDataSource.getEmployerProfile(new GetEmployerUserCallback() {
                @Override
                public void onUserLoaded(Employer employer) {

                    // A local employer without dashboard items is neither cached nor returned; the
                    // remote source is asked instead, and its result reaches the caller whether or
                    // not it has items.
                    if (employer.getDashboardItems() != null && employer.getDashboardItems().size() > 0) {

                        refreshEmployerCache(mCurrentUserAccessToken.getClaims().getUniqueId(mCurrentUserAccessToken), employer);
                        callback.onUserLoaded(employer);
                    }
                    else
                        getEmployerFromRemoteDataSource(callback);

                }

                @Override
                public void onUserLoadFail(Message error) {
                    // Only the no-logged-in-employer code leads to the remote fetch; other codes
                    // are logged and the callback is not called.
                    if (error.getCode().equals(ErrorMessage.NO_LOGGED_IN_EMPLOYER))
                        getEmployerFromRemoteDataSource(callback);
                    else
                        Log.d("Users Repository", "An error occured during retrieval of users from realm+ " + error.toString());

                }
            });
        }
    }

    /**
     * Same flow as getBasicEmployeeProfile but calls the full profile on each source; a map hit
     * from a basic load is returned as is.
     */
    @Override
    public void getEmployeeProfile(@NonNull GetEmployeeUserCallback callback) {

        if (mCachedEmployees != null && !employeeCacheIsDirty) {

            String uniqueId = mCurrentUserAccessToken.getClaims().getUniqueId(mCurrentUserAccessToken);
            Employee employee = mCachedEmployees.get(uniqueId);

            if (employee != null) {
                callback.onUserLoaded(employee);
                return;
            }
        }

        // While the employee flag is dirty, the full profile comes from remote even when a basic
        // load has already filled the map.
        if (employeeCacheIsDirty) {
            // If the cache is dirty we need to fetch new data from the network
            getEmployeeFromRemoteDataSource(callback);
        }else {

            mUsersLocalDataSource.getEmployeeProfile(new GetEmployeeUserCallback() {
                @Override
                public void onUserLoaded(Employee employee) {
                    refreshEmployeeCache(mCurrentUserAccessToken.getClaims().getUniqueId(mCurrentUserAccessToken), employee);
                    callback.onUserLoaded(employee);
                }

                @Override
                public void onUserLoadFail(Message error) {
                    if (error.getCode().equals(ErrorMessage.NO_LOGGED_IN_EMPLOYEE))
                        getEmployeeFromRemoteDataSource(callback);
                    else
                        Log.d("Users Repository", "An error occured during retrieval of users from realm+ " + error.toString());

                }
            });
        }
    }

    /**
     * Basic and full domestic-worker sponsor loads share mCachedDWSpnosor, so whichever runs first
     * fills the entry both of them use.
     */
    @Override
    public void getBasicDWSponsorProfile(@NonNull GetDWSpnsorUserCallback callback) {
        if (mCachedDWSpnosor != null && !dwSponsorCacheIsDirty) {

            String uniqueId = mCurrentUserAccessToken.getClaims().getUniqueId(mCurrentUserAccessToken);
            DomesticWorker domesticWorker = mCachedDWSpnosor.get(uniqueId);

            if (domesticWorker != null) {
                callback.onUserLoaded(domesticWorker);
                return;
            }
        }

        if (dwSponsorCacheIsDirty) {
            // If the cache is dirty we need to fetch new data from the network
            getBasicDWSponsorFromRemoteDataSource(callback);
        }else {

            mUsersLocalDataSource.getBasicDWSponsorProfile(new GetDWSpnsorUserCallback() {
                @Override
                public void onUserLoaded(DomesticWorker domesticWorker) {
                    refreshDWSponsorCache(mCurrentUserAccessToken.getClaims().getUniqueId(mCurrentUserAccessToken), domesticWorker);
                    callback.onUserLoaded(domesticWorker);
                }

                @Override
                public void onUserLoadFail(Message error) {
                    // Only the no-logged-in-sponsor code falls back to remote; other codes are
                    // logged and the callback is not called.
                    if (error.getCode().equals(ErrorMessage.NO_LOGGED_IN_DW_SPONSOR))
                        getBasicDWSponsorFromRemoteDataSource(callback);
                    else
                        Log.d("Users Repository", "An error occured during retrieval of users from realm+ " + error.toString());

                }
            });
        }
    }

    /**
     * Remote only; the sponsor fetched for a government worker is not put into mCachedDWSpnosor
     * and not saved locally, so it never replaces the logged-in sponsor's own entry.
     */
    @Override
    public void getDWSponsorProfileForGovernmentWorker(@NonNull GetDWSpnsorUserCallback callback) {

        mUsersRemoteDataSource.getDWSponsorProfileForGovernmentWorker(callback);
    }

    /**
     * Full sponsor profile with the same map, dirty-flag and local-then-remote order as the basic
     * load.
     */
    @Override
    public void getDWSponsorProfile(@NonNull GetDWSpnsorUserCallback callback) {
        if (mCachedDWSpnosor != null && !dwSponsorCacheIsDirty) {

            String uniqueId = mCurrentUserAccessToken.getClaims().getUniqueId(mCurrentUserAccessToken);
            DomesticWorker domesticWorker = mCachedDWSpnosor.get(uniqueId);

            if (domesticWorker != null) {
                callback.onUserLoaded(domesticWorker);
                return;
            }
        }

        if (dwSponsorCacheIsDirty) {
            // If the cache is dirty we need to fetch new data from the network
            getDWSponsorFromRemoteDataSource(callback);
        }else {

            mUsersLocalDataSource.getDWSponsorProfile(new GetDWSpnsorUserCallback() {
                @Override
                public void onUserLoaded(DomesticWorker domesticWorker) {
                    refreshDWSponsorCache(mCurrentUserAccessToken.getClaims().getUniqueId(mCurrentUserAccessToken), domesticWorker);
                    callback.onUserLoaded(domesticWorker);
                }

                @Override
                public void onUserLoadFail(Message error) {
                    // Local falls back to remote only when the error code is
                    // NO_LOGGED_IN_DW_SPONSOR. Any other code is logged and the callback is not
                    // called.
                    if (error.getCode().equals(ErrorMessage.NO_LOGGED_IN_DW_SPONSOR))
                        getDWSponsorFromRemoteDataSource(callback);
                    else
                        Log.d("Users Repository", "An error occured during retrieval of users from realm+ " + error.toString());

                }
            });
        }
    }

    /**
     * Remote pass-through with no caching.
     */
    @Override
    public void getEmployerTransactionAttachments(GetEmployerTransactionsAttachments callback, TransactionAttachments transactionAttachments) {
        mUsersRemoteDataSource.getEmployerTransactionAttachments(callback, transactionAttachments);
    }

    /**
     * Remote pass-through; the result goes straight to the caller's callback.
     */
    @Override
    public void updatePpsStatus(GetUpdatePpsStatusCallback callback, PpsStatusRequest request) {
        mUsersRemoteDataSource.updatePpsStatus(callback, request);
    }

    /**
     * Passes false, so this overload always queries the remote source and replaces mCachedEmployer
     * with the result.
     */
    @Override
    public void getEmployerProfileForGovernmentWorker(@NonNull GetEmployerUserCallback callback) {

        getEmployerProfileForGovernmentWorker(callback, false);

    }


    /**
     * When ignoreCache is true and mCachedEmployer is non-null, that object is returned with no
     * remote call; in every other case the remote source is asked. Example: first call with true
     * and nothing held goes remote and stores the result; a second call with true returns that
     * stored employer.
     */
    @Override
    public void getEmployerProfileForGovernmentWorker(@NonNull GetEmployerUserCallback callback, boolean ignoreCache) {
        if (ignoreCache) {
            if (mCachedEmployer != null) {
                callback.onUserLoaded(mCachedEmployer);
                return;
            }
        }

        mUsersRemoteDataSource.getEmployerProfileForGovernmentWorker(new GetEmployerUserCallback() {
            @Override
            public void onUserLoaded(Employer employer) {

                // The result is kept only in this single field. It is not put into
                // mCachedEmployers and not saved locally, so it never appears as a logged-in
                // employer.
                mCachedEmployer = employer;
                callback.onUserLoaded(mCachedEmployer);
            }

            @Override
            public void onUserLoadFail(Message error) {

                callback.onUserLoadFail(error);
            }
        });
    }

    /**
     * The remote result is cached, marked logged in and saved locally, in that order, before the
     * caller is told.
     */
    private void getBasicEmployeeFromRemoteDataSource(@NonNull GetEmployeeUserCallback callback) {
        mUsersRemoteDataSource.getBasicEmployeeProfile(new GetEmployeeUserCallback() {
            @Override
            public void onUserLoaded(Employee employee) {
                refreshEmployeeCache(mCurrentUserAccessToken.getClaims().getUniqueId(mCurrentUserAccessToken), employee);
                saveEmployeeUser(mCurrentUserAccessToken, employee);
                callback.onUserLoaded(employee);
            }

            @Override
            public void onUserLoadFail(Message error) {
                callback.onUserLoadFail(error);
            }
        });
    }

    /**
     * For a session whose role claim is G2G, the employer fetched is handed back but not cached or
     * saved, so no employer profile is stored under the government worker's unique id.
     */
    private void getEmployerFromRemoteDataSource(@NonNull GetEmployerUserCallback callback) {
        mUsersRemoteDataSource.getEmployerProfile(new GetEmployerUserCallback() {
            @Override
            public void onUserLoaded(Employer employer) {
                if (!isGovernmentWorkerLogged()) {

                    // A null token means no session is current; the employer still reaches the
                    // caller but is neither cached nor stored.
                    if (UsersRepository2.this.mCurrentUserAccessToken != null) {
                        refreshEmployerCache(UsersRepository2.this.mCurrentUserAccessToken.getClaims().getUniqueId(UsersRepository2.this.mCurrentUserAccessToken), employer);
                        saveEmployerUser(UsersRepository2.this.mCurrentUserAccessToken, employer);
                    }
                    else{

                        Log.d("UserRepository", "User has been logged off");
                    }
                }

                callback.onUserLoaded(employer);
            }

            @Override
            public void onUserLoadFail(Message error) {
                callback.onUserLoadFail(error);
            }
        });
    }

    /**
     * False when no token is set. Otherwise compares the role claim with the exact string G2G, so
     * any other role, including a differently cased one, counts as not a government worker.
     */
    private boolean isGovernmentWorkerLogged() {

        return this.mCurrentUserAccessToken != null && this.mCurrentUserAccessToken.getClaims().getRole().equals("G2G");
    }

    /**
     * Full employee profile from remote: map update, local save with logged-in set, then callback.
     * A remote failure leaves map and store unchanged.
     */
    private void getEmployeeFromRemoteDataSource(@NonNull GetEmployeeUserCallback callback) {
        mUsersRemoteDataSource.getEmployeeProfile(new GetEmployeeUserCallback() {
            @Override
            public void onUserLoaded(Employee employee) {
                refreshEmployeeCache(mCurrentUserAccessToken.getClaims().getUniqueId(mCurrentUserAccessToken), employee);
                saveEmployeeUser(mCurrentUserAccessToken,employee);
                callback.onUserLoaded(employee);
            }

            @Override
            public void onUserLoadFail(Message error) {
                callback.onUserLoadFail(error);
            }
        });
    }

    /**
     * Full sponsor profile from remote, with the same cache, save and callback order as the other
     * remote helpers.
     */
    private void getDWSponsorFromRemoteDataSource(@NonNull GetDWSpnsorUserCallback callback) {
        mUsersRemoteDataSource.getDWSponsorProfile(new GetDWSpnsorUserCallback() {
            @Override
            public void onUserLoaded(DomesticWorker domesticWorker) {
                refreshDWSponsorCache(mCurrentUserAccessToken.getClaims().getUniqueId(mCurrentUserAccessToken), domesticWorker);
                saveDWSponsorUser(mCurrentUserAccessToken,domesticWorker);
                callback.onUserLoaded(domesticWorker);
            }

            @Override
            public void onUserLoadFail(Message error) {
                callback.onUserLoadFail(error);
            }
        });
    }

    /**
     * Basic employer from remote. Unlike the full employer fetch, it caches and saves without
     * checking for a G2G session.
     */
    private void getBasicEmployerFromRemoteDataSource(@NonNull GetEmployerUserCallback callback) {
        mUsersRemoteDataSource.getBasicEmployerProfile(new GetEmployerUserCallback() {
            @Override
            public void onUserLoaded(Employer employer) {
                refreshEmployerCache(mCurrentUserAccessToken.getClaims().getUniqueId(mCurrentUserAccessToken), employer);
                saveEmployerUser(mCurrentUserAccessToken,employer);
                callback.onUserLoaded(employer);
            }

            @Override
            public void onUserLoadFail(Message error) {
                callback.onUserLoadFail(error);
            }
        });
    }

    /**
     * Basic sponsor from remote; success updates mCachedDWSpnosor, clears its dirty flag and saves
     * locally before the callback.
     */
    private void getBasicDWSponsorFromRemoteDataSource(@NonNull GetDWSpnsorUserCallback callback) {
        mUsersRemoteDataSource.getBasicDWSponsorProfile(new GetDWSpnsorUserCallback() {
            @Override
            public void onUserLoaded(DomesticWorker domesticWorker) {
                refreshDWSponsorCache(mCurrentUserAccessToken.getClaims().getUniqueId(mCurrentUserAccessToken), domesticWorker);
                saveDWSponsorUser(mCurrentUserAccessToken,domesticWorker);
                callback.onUserLoaded(domesticWorker);
            }

            @Override
            public void onUserLoadFail(Message error) {
                callback.onUserLoadFail(error);
            }
        });
    }

    /**
     * Each save method sets the logged-in flag on the object passed in, so the caller's own object
     * changes as well as the stored copy.
     */
    @Override
    public void saveEmployeeUser(AccessToken accessToken,Employee employee) {
        employee.setLoggedIn(true);
        mUsersLocalDataSource.saveEmployeeUser(accessToken,employee);
    }

    @Override
    public void saveEmployerUser(AccessToken accessToken,Employer employer) {
        employer.setLoggedIn(true);
        mUsersLocalDataSource.saveEmployerUser(accessToken,employer);
    }

    @Override
    public void saveGovernmentWorkerUser(AccessToken accessToken, GovernmentWorker governmentWorker) {
        governmentWorker.setLoggedIn(true);
        mUsersLocalDataSource.saveGovernmentWorkerUser(accessToken,governmentWorker);
    }

    /**
     * Local first; the remote source is asked only when the local read fails. Feeds fetched from
     * remote are not saved here, so a later call falls back to remote again unless saveSmartFeeds
     * has been called.
     */
    @Override
    public void getSmartFeeds(@NonNull GetSmartFeedsCallback callback, String accessToken, String employeeId) {

        mUsersLocalDataSource.getSmartFeeds(new GetSmartFeedsCallback() {
            @Override
            public void onSmartFeedsLoaded(List<SmartFeed> smartFeeds) {
                callback.onSmartFeedsLoaded(smartFeeds);
            }

            @Override
            public void onSmartFeedsLoadedFailed(Message error) {
                getSmartFeedsFromRemoteDataSource(callback, accessToken, employeeId);
            }
        }, accessToken, employeeId);
    }

    /**
     * Skips the local store entirely and always queries the remote source.
     */
    @Override
    public void getSmartFeedsFromRemote(@NonNull GetSmartFeedsCallback callback, String accessToken, String employeeId) {
        getSmartFeedsFromRemoteDataSource(callback, accessToken, employeeId);
    }

    /**
     * Forwards the remote outcome unchanged, with no save.
     */
    private void getSmartFeedsFromRemoteDataSource(@NonNull GetSmartFeedsCallback callback, String accessToken, String employeeId) {
        mUsersRemoteDataSource.getSmartFeeds(new GetSmartFeedsCallback() {
            @Override
            public void onSmartFeedsLoaded(List<SmartFeed> smartFeeds) {
                callback.onSmartFeedsLoaded(smartFeeds);
            }

            @Override
            public void onSmartFeedsLoadedFailed(Message error) {
                callback.onSmartFeedsLoadedFailed(error);
            }
        }, accessToken, employeeId);
    }

    @Override
        public void saveSmartFeeds(List<SmartFeed> smartFeeds) {
        mUsersLocalDataSource.saveSmartFeeds(smartFeeds);
    }

    @Override
    public void deleteSmartFeeds(GetOperationStatusCallback callback) {
        mUsersLocalDataSource.deleteSmartFeeds(callback);
    }

    /**
     * A local hit is written back to the local store before it is returned; when the local read
     * fails, the remote list is fetched and saved. Either way the callback receives the same list
     * that was saved.
     */
    @Override
    public void getSmartFeedCategories(@NonNull GetSmartFeedCategoriesCallback callback) {
        mUsersLocalDataSource.getSmartFeedCategories(new GetSmartFeedCategoriesCallback() {
            @Override
            public void onSmartFeedCategoriesLoaded(List<SmartFeedCategory> smartFeedCategories) {
                saveSmartFeedCategories(smartFeedCategories);
                callback.onSmartFeedCategoriesLoaded(smartFeedCategories);
            }

            @Override
            public void onSmartFeedCategoriesLoadedFailed(Message error) {
                getSmartFeedCategoriesFromRemoteDataSource(callback);
            }
        });
    }

    /**
     * The remote list is saved before the callback; on failure nothing is saved and the error
     * passes through.
     */
    private void getSmartFeedCategoriesFromRemoteDataSource(@NonNull GetSmartFeedCategoriesCallback callback) {
        mUsersRemoteDataSource.getSmartFeedCategories(new GetSmartFeedCategoriesCallback() {
            @Override
            public void onSmartFeedCategoriesLoaded(List<SmartFeedCategory> smartFeedCategories) {
                saveSmartFeedCategories(smartFeedCategories);
                callback.onSmartFeedCategoriesLoaded(smartFeedCategories);
            }

            @Override
            public void onSmartFeedCategoriesLoadedFailed(Message error) {
                callback.onSmartFeedCategoriesLoadedFailed(error);
            }
        });
    }

    @Override
    public void saveSmartFeedCategories(List<SmartFeedCategory> smartFeedCategories) {
        mUsersLocalDataSource.saveSmartFeedCategories(smartFeedCategories);
    }

    /**
     * Remote post; the callback gets the remote outcome and no local update happens here.
     */
    @Override
    public void postSmartFeedCategories(SmartFeedCategory categories, GetSmartFeedCategoriesCallback callback) {
        mUsersRemoteDataSource.postSmartFeedCategories(categories, callback);
    }

    /**
     * Local update only; the remote side is not told.
     */
    @Override
    public void updateSmartFeedCategories(List<SmartFeedCategory> smartFeedCategories) {
        mUsersLocalDataSource.updateSmartFeedCategories(smartFeedCategories);
    }

    /**
     * Logging in rebuilds every cache from the local store and makes the requests go with the
     * token of the account now logged in. Logging out leaves the caches untouched.
     */
    @Override
    public void updateLoginStatus(IUser user, boolean loggedIn) {
        // The local write comes first so refreshCaches reads the updated login state from the
        // store.
        mUsersLocalDataSource.updateLoginStatus(user, loggedIn);
        if (loggedIn) {
            refreshCaches();
            RepositoryManager2.getInstance().initialize();
        }
    }

    /**
     * Local store only; profiles already held in the memory maps are not updated here.
     */
    @Override
    public void updateSmartPassUserInfo(IUser user, SmartPassInfo smartPassInfo) {
        mUsersLocalDataSource.updateSmartPassUserInfo(user, smartPassInfo);
    }

    /**
     * Writes the new token to the local store only; mCurrentUserAccessToken changes only through
     * setRequestArgs or setTempRequestArgs.
     */
    @Override
    public void updateAccessToken(IUser user, AccessToken accessToken) {
        mUsersLocalDataSource.updateAccessToken(user,accessToken);
    }

    @Override
    public void updateRememberMe(IUser user,boolean rememberMe ) {
        mUsersLocalDataSource.updateRememberMe(user, rememberMe);
    }

    @Override
    public RememberedUser getRememberedUser() {
        return mUsersLocalDataSource.getRememberedUser();
    }

    @Override
    public void updateUsername(IUser user, String username) {
        mUsersLocalDataSource.updateUsername(user,username);
    }

    /**
     * The local source's success message tells which role was removed. The matching map entry is
     * found with the current token's unique id, any SmartPass session on it is ended, and the
     * entry is then removed. Any other message skips the cleanup, and the caller always receives
     * the original success message.
     */
    @Override
    public void logoutUser(GetOperationStatusCallback callback) {
        mUsersLocalDataSource.logoutUser(new GetOperationStatusCallback() {
            @Override
            public void onSuccess(Message success) {

                // The employer branch allows for a missing entry: with no employer cached under
                // the current id, no SmartPass logout happens and the remove call does nothing.
                if (success.getSuccessMessage().equals(SuccessMessage.EMPLOYER_HAS_BEEN_REMOVED)) {
                    if(mCachedEmployers != null) {

                        String uniqueId = mCurrentUserAccessToken.getClaims().getUniqueId(mCurrentUserAccessToken);
                        Employer cachedEmployer = mCachedEmployers.get(uniqueId);
                        SmartPassInfo smartPassInfo = cachedEmployer != null ? cachedEmployer.getSmartPassInfo() : null;
                        if (smartPassInfo != null && smartPassInfo.isSmartpassUser()) {

                            // SmartPass logout reads the cached profile, so it has to run before
                            // the entry is removed from the map.
                            logoutSmartPassUser(smartPassInfo);
                        }

                        mCachedEmployers.remove(uniqueId);
                    }
                }else if (success.getSuccessMessage().equals(SuccessMessage.EMPLOYEE_HAS_BEEN_REMOVED)) {
                    if(mCachedEmployees != null) {

                        String uniqueId = mCurrentUserAccessToken.getClaims().getUniqueId(mCurrentUserAccessToken);
                        // Unlike the employer branch, this reads the entry directly, so the
                        // current user is expected to be in mCachedEmployees.
                        SmartPassInfo smartPassInfo = mCachedEmployees.get(uniqueId).getSmartPassInfo();
                        if (smartPassInfo != null && smartPassInfo.isSmartpassUser()) {
                            logoutSmartPassUser(smartPassInfo);
                        }

                        mCachedEmployees.remove(uniqueId);
                    }
                }else if (success.getSuccessMessage().equals(SuccessMessage.GOVERNMENT_WORKER_HAS_BEEN_REMOVED)) {
                    if(mCachedGovernmentWorkers != null) {

                        String uniqueId = mCurrentUserAccessToken.getClaims().getUniqueId(mCurrentUserAccessToken);
                        SmartPassInfo smartPassInfo = mCachedGovernmentWorkers.get(uniqueId).getSmartPassInfo();
                        if (smartPassInfo != null && smartPassInfo.isSmartpassUser()) {
                            logoutSmartPassUser(smartPassInfo);
                        }

                        mCachedGovernmentWorkers.remove(uniqueId);
                    }
                }else if (success.getSuccessMessage().equals(SuccessMessage.DW_SPONSOR_HAS_BEEN_REMOVED)) {
                    if(mCachedDWSpnosor != null) {

                        String uniqueId = mCurrentUserAccessToken.getClaims().getUniqueId(mCurrentUserAccessToken);
                        SmartPassInfo smartPassInfo = mCachedDWSpnosor.get(uniqueId).getSmartPassInfo();
                        if (smartPassInfo != null && smartPassInfo.isSmartpassUser()) {
                            logoutSmartPassUser(smartPassInfo);
                        }

                        mCachedDWSpnosor.remove(uniqueId);
                    }
                }

                // The callback runs after the map is cleaned, so code reacting to logout sees the
                // memory state without the removed user.
                callback.onSuccess(success);
            }

            // A local failure skips every cache change and SmartPass logout; only the error is
            // forwarded.
            @Override
            public void onFailure(Message error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * Cache entries are removed by the deleted user's own token, not the current one, so removing
     * a remembered account leaves the active user's cache entry in place. SmartPass logout runs
     * only after the local delete succeeds; the requests then go with the token of the account
     * still logged in, if any, not with the deleted one's.
     */
    @Override
    public void deleteUser(GetOperationStatusCallback callback, User user) {
        mUsersLocalDataSource.deleteUser(new GetOperationStatusCallback() {
            @Override
            public void onSuccess(Message success) {

                // Branches on the runtime type of the stored realm user; a type matching no branch
                // still reaches initialize and the success callback with nothing removed.
                if (user.getRealmUser() instanceof Employer) {

                    if(mCachedEmployers != null)
                       mCachedEmployers.remove(user.getAccessToken().getClaims().getUniqueId(user.getAccessToken()));

                    SmartPassInfo smartPassInfo = ((Employer) user.getRealmUser()).getSmartPassInfo();
                    if (smartPassInfo != null && smartPassInfo.isSmartpassUser())
                        logoutSmartPassUser(smartPassInfo);
                }else if(user.getRealmUser() instanceof Employee) {

                    if(mCachedEmployees != null)
                        mCachedEmployees.remove(user.getAccessToken().getClaims().getUniqueId(user.getAccessToken()));

                    SmartPassInfo smartPassInfo = ((Employee) user.getRealmUser()).getSmartPassInfo();
                    if (smartPassInfo != null && smartPassInfo.isSmartpassUser())
                        logoutSmartPassUser(smartPassInfo);
                }else if(user.getRealmUser() instanceof DomesticWorker) {

                    if(mCachedDWSpnosor != null)
                        mCachedDWSpnosor.remove(user.getAccessToken().getClaims().getUniqueId(user.getAccessToken()));

                    SmartPassInfo smartPassInfo = ((DomesticWorker) user.getRealmUser()).getSmartPassInfo();
                    if (smartPassInfo != null && smartPassInfo.isSmartpassUser())
                        logoutSmartPassUser(smartPassInfo);
                }else if(user.getRealmUser() instanceof GovernmentWorker) {

                    if(mCachedGovernmentWorkers != null)
                        mCachedGovernmentWorkers.remove(user.getAccessToken().getClaims().getUniqueId(user.getAccessToken()));

                    SmartPassInfo smartPassInfo = ((GovernmentWorker) user.getRealmUser()).getSmartPassInfo();
                    if (smartPassInfo != null && smartPassInfo.isSmartpassUser())
                        logoutSmartPassUser(smartPassInfo);
                }

                RepositoryManager2.getInstance().initialize();
                callback.onSuccess(success);
            }

            @Override
            public void onFailure(Message error) {
                // On failure the maps and SmartPass sessions are left as they were.
                callback.onFailure(error);
            }
        }, user);
    }

    /**
     * The guard repeats the callers' own check, so a null or non-SmartPass info does nothing. Both
     * account repository calls pass a null callback, so their results are not reported back. When
     * persistent access is set, the session-end call is issued before the id-token revoke.
     */
    private void logoutSmartPassUser(SmartPassInfo smartPassInfo) {

        if (smartPassInfo != null && smartPassInfo.isSmartpassUser()) {

            AccountRepository accountRepository = Injection.provideAccountRepository();
            if (smartPassInfo.isPersistentSmartpassAccess()) {

                accountRepository.endSmartPassNonPersistentUserSession(smartPassInfo, null);
            }

            accountRepository.revokeSmartPassIdToken(smartPassInfo, null);
        }
    }

    /**
     * Local only; refreshCaches relies on this to read every stored user.
     */
    @Override
    public void getAllUsers(GetAllUsersCallback callback) {
        mUsersLocalDataSource.getAllUsers(callback);
    }

    /**
     * Remote pass-through; search results are not cached.
     */
    @Override
    public void searchEmployers(@NonNull GetEmployersCallback callback, Map<String, String> searchArgsMap, int langId) {
        mUsersRemoteDataSource.searchEmployers(callback, searchArgsMap, langId);
    }

    @Override
    public void searchPersons(GetPersonsCallback callback, Map<String, String> searchArgsMap, int langId) {
        mUsersRemoteDataSource.searchPersons(callback, searchArgsMap, langId);
    }

    /**
     * Remote pass-through; attachments are not stored locally.
     */
    @Override
    public void postAttachments(GetPostAttachmentsResult callback, AttachmentRequest request) {
        mUsersRemoteDataSource.postAttachments(callback,request);
    }

    /**
     * Local store only; the remote source is not asked for the logged-in user.
     */
    @Override
    public void getLoggedInUser(@NonNull GetLoggedInUserCallback callback) {
        Log.d("UserRepository", "Fetching Logged In User");
       
        mUsersLocalDataSource.getLoggedInUser(new GetLoggedInUserCallback() {
            @Override
            public void onUserLoaded(IUser user) {
                Log.d("UserRepository", "Fetched User");
                // Request args are updated only when no current token is set yet, so a session
                // that already has a token keeps it even if the stored user differs.
                if (mCurrentUserAccessToken == null) {
                    if (user instanceof Employer) {

                        RepositoryManager2.getInstance().updateRequestArgs(Constants.RequestHeader.ACCESS_TOKEN, ((Employer) user).getAccessToken());
                    }
                    else if (user instanceof Employee) {

                        RepositoryManager2.getInstance().updateRequestArgs(Constants.RequestHeader.ACCESS_TOKEN, ((Employee) user).getAccessToken());
                    }
                    else if (user instanceof GovernmentWorker) {

                        RepositoryManager2.getInstance().updateRequestArgs(Constants.RequestHeader.ACCESS_TOKEN, ((GovernmentWorker) user).getAccessToken());
                    }
                    else if (user instanceof DomesticWorker) {

                        RepositoryManager2.getInstance().updateRequestArgs(Constants.RequestHeader.ACCESS_TOKEN, ((DomesticWorker) user).getAccessToken());
                    }
                    // A user of a type not listed above changes no request args but is still
                    // returned to the caller below.
                    Log.d("UserRepository", "Broadcasted User ");
                }
                callback.onUserLoaded(user);
            }

            @Override
            public void onUserLoadFail(Message error) {

                // A local failure is passed on and no remote lookup is made.
                callback.onUserLoadFail(error);
            }
        });
    }

    @Override
    public void getUserByUniqueId(String uniqueId, @NonNull GetUserCallback callback) {
        mUsersLocalDataSource.getUserByUniqueId(uniqueId, callback);
    }

    /**
     * Clears the dirty flag for the whole role after one put. Example: employers dirty, a remote
     * load stores user A and sets the flag false, so a later lookup for user B checks the map and
     * local store instead of going remote.
     */
    private void refreshEmployerCache(String uniqueId, Employer employer) {
        if (mCachedEmployers == null) {
            mCachedEmployers = new LinkedHashMap<>();
        }

        mCachedEmployers.put(uniqueId, employer);
        mCacheIsDirty = false;
    }

    /**
     * Same put-then-clear rule for domestic-worker sponsors.
     */
    private void refreshDWSponsorCache(String uniqueId, DomesticWorker domesticWorker) {
        if (mCachedDWSpnosor == null) {
            mCachedDWSpnosor = new LinkedHashMap<>();
        }

        mCachedDWSpnosor.put(uniqueId, domesticWorker);
        dwSponsorCacheIsDirty = false;
    }

    /**
     * Same put-then-clear rule for government workers.
     */
    private void refreshGovernmentWorkersCache(String uniqueId, GovernmentWorker governmentWorker) {
        if (mCachedGovernmentWorkers == null) {
            mCachedGovernmentWorkers = new LinkedHashMap<>();
        }

        mCachedGovernmentWorkers.put(uniqueId, governmentWorker);
        governmentWorkerCacheIsDirty = false;
    }

    /**
     * Same put-then-clear rule for employees.
     */
    private void refreshEmployeeCache(String uniqueId, Employee employee) {
        if (mCachedEmployees == null) {
            mCachedEmployees = new LinkedHashMap<>();
        }

        mCachedEmployees.put(uniqueId, employee);
        employeeCacheIsDirty = false;
    }

    /**
     * Adds or replaces entries for every stored user but never removes map entries, so ids missing
     * from the store stay cached. Every put goes through the refresh helpers, which also clears
     * each role's dirty flag when it has at least one user with a token.
     */
    public void refreshCaches() {

        getAllUsers(new GetAllUsersCallback() {
            @Override
            public void onUsersLoaded(List<Employer> employersList, List<Employee> employees, List<GovernmentWorker> governmentWorkers, List<DomesticWorker> domesticWorkers) {

                for (Employer emp : employersList) {

                    // A stored employer without a token cannot yield a unique id, so it is
                    // reported to Crashlytics with identifying keys and skipped.
                    if (emp.getAccessToken() == null) {

                        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                        crashlytics.setCustomKey("device_id", Helpers.getAndroidId(null));
                        crashlytics.setCustomKey("employer_personcode", emp.getPersonCode());
                        crashlytics.setCustomKey("employer_name", emp.getName());
                        crashlytics.recordException(new RuntimeException("UserMigrationErrorEmployer"));
                        continue;
                    }

                    // Claims missing from a stored token are decoded from the raw token and saved
                    // back, so the decoding happens once per user rather than on every load.
                    if (emp.getAccessToken().getClaims() == null) {
                        Claims claims = extractClaims(emp.getAccessToken().getAccessToken());
                        emp.getAccessToken().setClaims(claims);

                        mUsersLocalDataSource.saveEmployerUser(emp.getAccessToken(), emp);
                    }

                    // The key is computed after the claims step, since getUniqueId is called on
                    // the token's claims.
                    String uniqueId = emp.getAccessToken().getClaims().getUniqueId(emp.getAccessToken());
                    refreshEmployerCache(uniqueId, emp);
                }
                for (DomesticWorker dw : domesticWorkers) {

                    // Sponsors without a token are reported with the same employer key names and
                    // exception text as employers, then skipped.
                    if (dw.getAccessToken() == null) {

                        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                        crashlytics.setCustomKey("device_id", Helpers.getAndroidId(null));
                        crashlytics.setCustomKey("employer_personcode", dw.getPersonCode());
                        crashlytics.setCustomKey("employer_name", dw.getName());
                        crashlytics.recordException(new RuntimeException("UserMigrationErrorEmployer"));
                        continue;
                    }

                    if (dw.getAccessToken().getClaims() == null) {
                        Claims claims = extractClaims(dw.getAccessToken().getAccessToken());
                        dw.getAccessToken().setClaims(claims);

                        mUsersLocalDataSource.saveDWSponsorUser(dw.getAccessToken(), dw);
                    }

                    String uniqueId = dw.getAccessToken().getClaims().getUniqueId(dw.getAccessToken());
                    refreshDWSponsorCache(uniqueId, dw);
                }
                for (Employee emp : employees) {

                    // Employees use an if/else instead of continue; the effect is the same, and a
                    // tokenless employee is reported but not cached.
                    if (emp.getAccessToken() == null) {

                        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                        crashlytics.setCustomKey("device_id", Helpers.getAndroidId(null));
                        crashlytics.setCustomKey("employee_personcode", emp.getPersonCode());
                        crashlytics.setCustomKey("employee_name", emp.getName());
                        crashlytics.recordException(new RuntimeException("UserMigrationErrorEmployer"));

                    }else {

                        if (emp.getAccessToken().getClaims() == null) {
                            Claims claims = extractClaims(emp.getAccessToken().getAccessToken());
                            emp.getAccessToken().setClaims(claims);

                            mUsersLocalDataSource.saveEmployeeUser(emp.getAccessToken(), emp);
                        }

                        String uniqueId = emp.getAccessToken().getClaims().getUniqueId(emp.getAccessToken());
                        refreshEmployeeCache(uniqueId, emp);
                    }
                }
                for(GovernmentWorker government : governmentWorkers){

                    // Government workers without a token are skipped without any Crashlytics
                    // report.
                    if (government.getAccessToken() == null) {
                        continue;
                    }

                    if (government.getAccessToken().getClaims() == null) {
                        Claims claims = extractClaims(government.getAccessToken().getAccessToken());
                        government.getAccessToken().setClaims(claims);

                        mUsersLocalDataSource.saveGovernmentWorkerUser(government.getAccessToken(), government);
                    }

                    String uniqueId = government.getAccessToken().getClaims().getUniqueId(government.getAccessToken());
                    refreshGovernmentWorkersCache(uniqueId, government);
                }
            }

            // Only the per-role overload is used here; a failed load leaves every map as it was.
            @Override
            public void onUsersLoaded(List<User> users) {

            }

            @Override
            public void onUserLoadFail(List<Message> error) {

            }
        });
    }

    /**
     * Reads the token as dot-separated JWT-style segments and decodes only the second, the
     * payload. Example: "a.b.c" splits into three parts and "b" is base64url-decoded and parsed; a
     * token with no dot gives one part and the method returns null.
     */
    private Claims extractClaims(String encodedToken) {

        // split takes a regex, so the dot is escaped; an unescaped dot would match every
        // character.
        String[] split = encodedToken.split("\\.");
        if (split.length > 1) {
            Claims claims = createClaims(Helpers.base64UrlDecode(split[1]));
            if(claims != null)
                return claims;
        }

        return null;
    }

    private Claims createClaims(String jsonData) {

        Claims claims;
        // A new Gson is built on every call. Fields declared on RealmObject itself are skipped so
        // Realm's base-class state is not filled from JSON, and RealmList<RealmRoleString> fields
        // go through RoleRealmListConvertor.
        Gson gson = new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                        return (fieldAttributes.getDeclaringClass() == RealmObject.class);
                    }
                    @Override
                    public boolean shouldSkipClass(Class<?> aClass) {
                        return false;
                    }
                })
                .registerTypeAdapter(new TypeToken<RealmList<RealmRoleString>>() {}.getType(), new RoleRealmListConvertor())
                .create();

        try {

            // Returns null both when parsing yields null and when it throws; callers get no error
            // detail, only Crashlytics does.
            claims = gson.fromJson(jsonData, Claims.class);

            if (claims != null) {
                return claims;
            }
            else{

                Log.d("UserRepository", "Couldn't understand claims");
            }

        }
        catch (JsonSyntaxException jsonEx){

            // Syntax errors are recorded in Crashlytics but not written to the log.
            FirebaseCrashlytics.getInstance().recordException(jsonEx);
        }
        catch (Exception exception){

            // Any other failure is both recorded in Crashlytics and logged under the class's
            // simple name.
            FirebaseCrashlytics.getInstance().recordException(exception);
            Log.d(getClass().getSimpleName(), exception.getMessage());
        }

        return null;
    }

    /**
     * Each migrated user is cached under the unique id of its own token, not the current
     * session's, so the token must already carry claims. The caller is told only after its map is
     * updated.
     */
    @Override
    public void saveMigrationUser(GetMigratedUserCallback callback, Owner owner) {
        mUsersLocalDataSource.saveMigrationUser(new GetMigratedUserCallback() {
            @Override
            public void onEmployerMigrated(Employer employer) {
                String uniqueId = employer.getAccessToken().getClaims().getUniqueId(employer.getAccessToken());
                refreshEmployerCache(uniqueId, employer);
                callback.onEmployerMigrated(employer);
            }

            @Override
            public void onEmployeeMigrated(Employee employee) {
                String uniqueId = employee.getAccessToken().getClaims().getUniqueId(employee.getAccessToken());
                refreshEmployeeCache(uniqueId, employee);
                callback.onEmployeeMigrated(employee);
            }

            @Override
            public void onGovernmentWorkedMigrated(GovernmentWorker governmentWorker) {
                String uniqueId = governmentWorker.getAccessToken().getClaims().getUniqueId(governmentWorker.getAccessToken());
                refreshGovernmentWorkersCache(uniqueId, governmentWorker);

                callback.onGovernmentWorkedMigrated(governmentWorker);
            }

            @Override
            public void onDWSponsorMigrated(DomesticWorker domesticWorker) {
                String uniqueId = domesticWorker.getAccessToken().getClaims().getUniqueId(domesticWorker.getAccessToken());
                refreshDWSponsorCache(uniqueId, domesticWorker);
                callback.onDWSponsorMigrated(domesticWorker);
            }
        }, owner);
    }

    @Override
    public void setRequestArgs(RequestArgs args) {
        // The base class applies the args first; this class then keeps the token that every
        // unique-id lookup in this class is computed from.
        super.setRequestArgs(args);

        mCurrentUserAccessToken = args.getAccessToken();
    }

    @Override
    public void setTempRequestArgs(RequestArgs args) {

        // Unlike setRequestArgs this skips the base class and hands the args directly to both data
        // sources, while still replacing the token used for cache lookups.
        this.mCurrentUserAccessToken = args.getAccessToken();
        mUsersRemoteDataSource.setTempRequestArgs(args);
        mUsersLocalDataSource.setTempRequestArgs(args);
    }

    @Override
    public void clearCaches(Constants.RequestHeader header) {

    }

    @Override
    public void cleanUsers() {
        // Local only; the memory maps are not cleared here, which is why the constructor runs
        // refreshCaches right after it.
        mUsersLocalDataSource.cleanUsers();
    }

    @Override
    public void updateEmployerProfile(@NonNull ServiceDataSource.OperationResultCallback callback, Map<String, String> updateArgsMap) {

        // Remote pass-through; cached employer profiles are not changed when the update succeeds.
        mUsersRemoteDataSource.updateEmployerProfile(callback, updateArgsMap);
    }

    /**
     * The BI getters go straight to the remote source with the given date range; results are not
     * cached or stored here.
     */
    @Override
    public void getAgeWiseDistribution(String fromDate, String toDate, @NonNull GetBICallback callback) {
        mUsersRemoteDataSource.getAgeWiseDistribution(fromDate, toDate, callback);
    }

    @Override
    public void saveAgeWiseDistribution(List<BIModel> ageData) {

    }

    @Override
    public void getGenderWiseDistribution(String fromDate, String toDate, @NonNull GetBICallback callback) {
        mUsersRemoteDataSource.getGenderWiseDistribution(fromDate, toDate, callback);
    }

    @Override
    public void saveGenderWiseDistribution(List<BIModel> genderData) {

    }

    @Override
    public void getNationalityWiseDistribution(String fromDate, String toDate, @NonNull GetBICallback callback) {
    mUsersRemoteDataSource.getNationalityWiseDistribution(fromDate, toDate, callback);
    }

    @Override
    public void saveNationalityWiseDistribution(List<BIModel> biModels) {

    }

    @Override
    public void getWpsIssues(String fromDate, String toDate, @NonNull GetBICallback callback) {
       mUsersRemoteDataSource.getWpsIssues(fromDate, toDate, callback);
    }

    @Override
    public void saveWpsIssues(List<BIModel> biModels) {

    }

    @Override
    public void getAbsConding(String fromDate, String toDate, @NonNull GetBICallback callback) {
        mUsersRemoteDataSource.getAbsConding(fromDate, toDate, callback);
    }

    @Override
    public void saveAbsConding(List<BIModel> biModels) {

    }

    @Override
    public void getExpiredLicense(String fromDate, String toDate, @NonNull GetBICallback callback) {
        mUsersRemoteDataSource.getExpiredLicense(fromDate, toDate, callback);
    }

    @Override
    public void saveExpiredLicense(List<BIModel> biModels) {

    }

    @Override
    public void getFinesIssued(String fromDate, String toDate, @NonNull GetBICallback callback) {
        mUsersRemoteDataSource.getFinesIssued(fromDate, toDate, callback);
    }

    @Override
    public void saveFinesIssued(List<BIModel> biModels) {

    }

    @Override
    public void getExpiredWorkPermits(String fromDate, String toDate, @NonNull GetBICallback callback) {
        mUsersRemoteDataSource.getExpiredWorkPermits(fromDate, toDate, callback);
    }

    @Override
    public void saveExpiredWorkPermits(List<BIModel> biModels) {

    }

    @Override
    public void getNetWorkPermitsIssued(String fromDate, String toDate, @NonNull GetBICallback callback) {
        mUsersRemoteDataSource.getNetWorkPermitsIssued(fromDate, toDate, callback);
    }

    @Override
    public void saveNetWorkPermitsIssued(List<BIModel> biModels) {

    }

    @Override
    public void saveDWSponsorUser(AccessToken accessToken, DomesticWorker domesticWorker) {

        // Marks the sponsor logged in on the object passed in before the local write, like the
        // other save methods.
        domesticWorker.setLoggedIn(true);
        mUsersLocalDataSource.saveDWSponsorUser(accessToken,domesticWorker);
    }

    @Override
    public void postSmartPassDetails(SmartPassDetail smartPassDetail, GetOperationStatusCallback callback) {

        // Remote pass-through; the callback receives the remote outcome.
        mUsersRemoteDataSource.postSmartPassDetails(smartPassDetail, callback);
    }

    public void resetTempEmployer() {
    }

    /**
     * Sets the employer, employee and sponsor flags, so the next profile lookup for those roles
     * goes remote. The government-worker flag is left as it is, so government worker lookups keep
     * using their map.
     */
    @Override
    public void markCacheDirty() {
        mCacheIsDirty = true;
        employeeCacheIsDirty = true;
        dwSponsorCacheIsDirty = true;
    }

    /**
     * These accessors let outside code read or reset single flags; setting a flag to false makes
     * that role trust its map and local store again without any reload.
     */
    public boolean ismCacheIsDirty() {
        return mCacheIsDirty;
    }

    public void setmCacheIsDirty(boolean mCacheIsDirty) {
        this.mCacheIsDirty = mCacheIsDirty;
    }

    public boolean isEmployeeCacheIsDirty() {
        return employeeCacheIsDirty;
    }

    public void setEmployeeCacheIsDirty(boolean employeeCacheIsDirty) {
        this.employeeCacheIsDirty = employeeCacheIsDirty;
    }

    public boolean isDwSponsorCacheIsDirty() {
        return dwSponsorCacheIsDirty;
    }

    public void setDwSponsorCacheIsDirty(boolean dwSponsorCacheIsDirty) {
        this.dwSponsorCacheIsDirty = dwSponsorCacheIsDirty;
    }
}
