/*
 * Runs the login screen for two sign-in routes: a SmartPass OAuth redirect, and a username,
 * password and secret-answer login. Both routes end with an access token from AccountRepository.
 * getUser routes that token by mIntentAction, then by its role claim, to one profile fetch on
 * UsersRepository2. The profile is stored with the username, SmartPass info and remember-me flag
 * before mCallback receives a Bundle. Before any fetch, doesUserAlreadyExist matches the token's
 * unique id against stored users. The "smartpassstate" preference links getSmartPassPageLink to
 * getSmartPassAccessTokens, so the link must be built before the redirect is handled.
 */
package ae.gov.jalbenex.login;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.constants.Globals;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.incoming.SecretQuestion;
import ae.gov.jalbenex.data.incoming.SmartPassTokenResponse;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.internal.User;
import ae.gov.jalbenex.data.outgoing.SmartPassUserCredentials;
import ae.gov.jalbenex.data.outgoing.UserCredentials;
import ae.gov.jalbenex.data.realm.AccessToken;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.GovernmentWorker;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.realm.RememberedUser;
import ae.gov.jalbenex.data.realm.SmartPassInfo;
import ae.gov.jalbenex.data.source.datasource.AccountDataSource;
import ae.gov.jalbenex.data.source.datasource.UserDataSource;
import ae.gov.jalbenex.data.source.repository.AccountRepository;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.helpers.Helper;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.infrastructure.LinksManager;
import ae.gov.jalbenex.infrastructure.OnPresenterInteraction;
import ae.gov.jalbenex.infrastructure.RepositoryManager2;
import ae.gov.jalbenex.util.DataMapper;
import ae.gov.jalbenex.util.Helpers;

import android.app.DialogFragment;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * Its fields carry state between the asynchronous repository callbacks, so every callback reads
 * the values current when it fires, not when the request was made.
 */
public class LoginPresenter implements LoginContract.Presenter {


    private boolean forceLogin;
    /**
     * Whether the SmartPass login began with the persistent state prefix; it is copied into
     * SmartPassInfo when tokens arrive. getSmartPassAccessTokens only ever sets it true, while
     * start sets it true or false from the received state.
     */
    private boolean isPersistentSmartPassLogin;
    @Override
    public void performRegistration() {

    }

    private final AccountRepository mAccountsRepository;
    private final UsersRepository2 mUsersRepository;
    private final LoginContract.View mLoginView;
    /**
     * Launch context that picks the branch taken in getUser, handleUserExist and the profile
     * callbacks; getSmartPassPageLink encodes it into the state suffix and
     * getSmartPassAccessTokens may overwrite it from that suffix.
     */
    public String mIntentAction;

    /**
     * Written into the saved state by onSaveInstanceState; onRestoreInstanceState does not read it
     * back.
     */
    public boolean mIsEmailFormVisible;
    public boolean mOtherFormVisible;

    /**
     * Set when authenticateUser returns a question. The three-argument performLoginByUsername
     * reads its question id, so it must be non-null before that call; it is also saved across
     * instance-state changes.
     */
    public SecretQuestion mSecretQuestion;
    /**
     * Written only by the three-argument performLoginByUsername and passed to updateUsername in
     * every profile callback, so after a SmartPass-only login it is null unless an earlier
     * username login set it.
     */
    private String username;
    private String smartpassAuthorizationHeader;
    private String receivedSmartpassCode;
    private String receivedSmartpassState;
    /**
     * Kept from the last performLoginBySmartPass call so the two-argument overloads can resend it
     * with extra data; the profile callbacks check it to attach SmartPass details to the stored
     * user.
     */
    private SmartPassInfo smartPassInfo;
    private final Context mActivityContext;
    private final Uri invocationUri;


    /**
     * Registers itself with the view through setPresenter; the URI is kept for start, which treats
     * any non-null value as a SmartPass launch.
     */
    public LoginPresenter(Context activityContext, AccountRepository accountsRepository,
                          UsersRepository2 usersRepository, LoginContract.View loginView,
                          String action, OnPresenterInteraction callback,
                          Uri uri) {
        mAccountsRepository = accountsRepository;
        mUsersRepository = usersRepository;
        mLoginView = loginView;
        mIntentAction = action;
        mCallback = callback;
        mLoginView.setPresenter(this);
        mActivityContext = activityContext;
        invocationUri = uri;
    }


    /**
     * Receives the final Bundle: empty after a fresh profile fetch, or holding the result type and
     * stored token when an existing user is switched to.
     */
    OnPresenterInteraction mCallback;

    private boolean mFirstLoad = true;


    /**
     * Handles the SmartPass redirect: it checks the state, recovers the persistence flag and
     * launch action from it, then trades the authorization code for SmartPass tokens and continues
     * into performLoginBySmartPass.
     */
    @Override
    public void getSmartPassAccessTokens(Uri uri) {
        mLoginView.showProgress(true, true);
        String code = uri.getQueryParameter("code");
        String state = uri.getQueryParameter("state");

        // The stored state is read and then cleared before comparing, so each state value matches
        // at most one redirect; a missing or different state hides progress and returns without
        // showing any error.
        String expectedState = Helper.getPreferenceByKey("smartpassstate", mActivityContext);
        Helper.addPreference("smartpassstate", "", mActivityContext);
        if (state == null || expectedState == null || !state.equals(expectedState)) {
            mLoginView.showProgress(false, false);
            return;
        }

        // For example, a state of "persistent_<uuid>_SmartPassNoLogin" sets the flag here and,
        // below, switches the action to ACTION_LOGIN_FROM_ACCOUNTS; a "nonpersistent_..." state
        // does not start with "persistent", so the flag keeps its previous value.
        if (state != null && !state.isEmpty() && state.startsWith(PERSISTENT_KEYWORD)) {
            isPersistentSmartPassLogin = true;
        }

        // These are the suffixes getSmartPassPageLink appends; a state with neither suffix leaves
        // mIntentAction unchanged.
        if (state != null && !state.isEmpty()) {
            if (state.endsWith("SmartPassNoLogin")) {
                mIntentAction = "ACTION_LOGIN_FROM_ACCOUNTS";
            } else if (state.endsWith("SmartPassAutoLogin")) {
                mIntentAction = "ACTION_LOGIN_FROM_MAIN";
            }
        }

        // Authorization-code grant against the "/TRA" realm; the redirect URI is the same constant
        // sent in the authorize link built by getSmartPassPageLink.
        SmartPassUserCredentials credentials = new SmartPassUserCredentials("authorization_code",
                code, "/TRA", Globals.SMARTPASS.REDIRECT_URI);


        mAccountsRepository.authenticateSmartPassUser(credentials, new AccountDataSource.SmartPasAuthenticationCallback() {
            @Override
            public void onAuthenticationSuccess(SmartPassTokenResponse smartPassToken) {
                // A token response with either error field set is treated as a failure, even
                // though this success callback fired.
                if (smartPassToken != null) {
                    mLoginView.showProgress(false, false);
                    if (smartPassToken.getErrorDescription() == null && smartPassToken.getError() == null) {
                        // This local shadows the field; performLoginBySmartPass is what stores it
                        // into the field.
                        SmartPassInfo smartPassInfo = new SmartPassInfo();
                        smartPassInfo.setSmartpassAccessToken(smartPassToken.getAccessToken());
                        smartPassInfo.setSmartpassRefreshToken(smartPassToken.getRefreshToken());
                        smartPassInfo.setSmartpassIdToken(smartPassToken.getId_token());
                        smartPassInfo.setPersistentSmartpassAccess(isPersistentSmartPassLogin);
                        smartPassInfo.setSmartpassUser(true);

                        performLoginBySmartPass(smartPassInfo, null, null);

                    } else {
                        mLoginView.showErrors(null);
                    }

                } else {
                    mLoginView.showErrors(null);
                }
            }


            @Override
            public void onAuthenticationFailed(AccessToken token) {
                // On a server rejection the shown message keeps the token's user ids alongside the
                // error description.
                Message message = new Message(token.getErrorDescription());
                message.setUserIdHashed(token.getUserIdHashed());
                message.setUserId(token.getUserId());

                mLoginView.showErrors(Arrays.asList(message));
                mLoginView.showProgress(false, false);
            }

            @Override
            public void onNetworkFailure(Message message) {
                mLoginView.showErrors(Arrays.asList(message));
                mLoginView.showProgress(false, false);

            }

        });


    }


    /**
     * Exchanges SmartPass tokens for the app's access token, optionally adding a stored username
     * and password, or a person code and passport number. A non-empty token runs getUser and
     * records "success" under "lastsmartpass", which getSmartPassPageLink reads.
     */
    @Override
    public void performLoginBySmartPass(SmartPassInfo smartPassInfo, String personCode, String passportNumber) {

        mLoginView.showProgress(true, true);

        // Stored before the request so the retry overloads and the profile callbacks all see the
        // same object.
        this.smartPassInfo = smartPassInfo;

        UserCredentials credentials;

        // Username and password are present only after performLoginByUsername has attached them;
        // otherwise fixed literal credentials are sent. In both cases the three SmartPass tokens
        // are attached below.
        if (smartPassInfo.getPassword() != null && smartPassInfo.getUsername() != null) {
            credentials = new UserCredentials(
                    "password",
                    smartPassInfo.getUsername(),
                    smartPassInfo.getPassword(), "",
                    "molapi offline_access",
                    "0"
            );

        } else {

            credentials = new UserCredentials(
                    "password",
                    "test",
                    "test", "",
                    "molapi offline_access",
                    "0"
            );
        }

        credentials.setSmartPassAccessToken(smartPassInfo.getSmartpassAccessToken());
        credentials.setSmartPassRefreshToken(smartPassInfo.getSmartpassRefreshToken());
        credentials.setSmartPassIdToken(smartPassInfo.getSmartpassIdToken());

        // Person code and passport number are sent only as a pair; if either is null, neither is
        // set.
        if (personCode != null && passportNumber != null) {
            credentials.setPersonCode(personCode);
            credentials.setPassportNumber(passportNumber);
        }


        mAccountsRepository.getAccessToken(credentials, new AccountDataSource.AccessTokenCallback() {
            @Override
            public void onAccessTokenIssued(AccessToken accessToken) {
                if (accessToken != null) {

                    mLoginView.showProgress(false, false);
                    // Unlike the secret-answer path, no role check happens here, so any role is
                    // passed on to getUser.
                    if (accessToken.getAccessToken() != null && !accessToken.getAccessToken().isEmpty()) {

                        getUser(accessToken);

                        // Written once getUser has started its asynchronous work, so it marks a
                        // token issue, not a finished profile load.
                        Helper.addPreference("lastsmartpass", "success", mActivityContext);

                    } else {
                        mLoginView.showErrors(null);
                    }

                } else {
                    mLoginView.showErrors(null);
                }
            }

            @Override
            public void onAccessTokenRejected(AccessToken accessToken) {
                // Rejections keep only the error description, without the user ids added on the
                // authentication-failure path.
                Message message = new Message(accessToken.getErrorDescription());
                mLoginView.showErrors(Arrays.asList(message));
                mLoginView.showProgress(false, false);
            }

            @Override
            public void onNetworkFailure(Message message) {
                mLoginView.showErrors(Arrays.asList(message));
                mLoginView.showProgress(false, false);
            }


        });
    }

    public SmartPassInfo getSmartPassInfo() {
        return smartPassInfo;
    }

    /**
     * Retries with the stored SmartPassInfo plus identity data; without an earlier SmartPass token
     * exchange it shows a fixed error instead.
     */
    @Override
    public void performLoginBySmartPass(String personCode, String passportNumber) {
        if (smartPassInfo != null)
            performLoginBySmartPass(smartPassInfo, personCode, passportNumber);
        else
            mLoginView.showErrors(Arrays.asList(new Message("Smart pass info missing")));

    }


    /**
     * First step of the password route. If SmartPass tokens were obtained earlier, the entered
     * username and password go onto that SmartPassInfo and through the SmartPass token path.
     * Otherwise authenticateUser must return a secret question before a token can be requested.
     */
    @Override
    public void performLoginByUsername(String username, String password) {

        mLoginView.showProgress(true, true);

        if (smartPassInfo != null) {
            smartPassInfo.setUsername(username);
            smartPassInfo.setPassword(password);

            performLoginBySmartPass(smartPassInfo, null, null);
        } else {

            final UserCredentials credentials = new UserCredentials("password", username, password);

            mAccountsRepository.authenticateUser(credentials, new AccountDataSource.AuthenticationCallback() {
                @Override
                public void onAuthenticationSuccess(SecretQuestion secretQuestion) {
                    if (secretQuestion != null) {
                        mLoginView.showProgress(false, false);
                        // A missing or empty question counts as failure, because the
                        // three-argument overload needs its question id to continue.
                        if (secretQuestion.getQuestion() != null && !secretQuestion.getQuestion().equals("")) {
                            mSecretQuestion = secretQuestion;
                            // Shows the question together with email and password; the
                            // three-argument overload later needs all three plus the answer.
                            getSecretAnswer(username, password);
                        } else {
                            mLoginView.showErrors(null);
                        }
                    } else {
                        mLoginView.showErrors(null);
                    }
                }


                @Override
                public void onAuthenticationFailed(AccessToken token) {
                    Message message = new Message(token.getErrorDescription());
                    message.setUserIdHashed(token.getUserIdHashed());
                    message.setUserId(token.getUserId());

                    mLoginView.showErrors(Arrays.asList(message));
                    mLoginView.showProgress(false, false);
                }

                @Override
                public void onNetworkFailure(Message message) {
                    mLoginView.showErrors(Arrays.asList(message));
                    mLoginView.showProgress(false, false);
                }

            });
        }
    }

    /**
     * Second step of the password route: it sends username, password, answer and the stored
     * question id for a token. Only tokens that pass isAccessTokenValid go on to getUser; other
     * tokens show ROLE_NOT_SUPPORTED.
     */
    @Override
    public void performLoginByUsername(String username, String password, String securityAnswer) {

        // Kept for the profile callbacks, which write it onto the stored user.
        this.username = username;
        mLoginView.showProgress(true, true);
        final UserCredentials credentials = new UserCredentials(
                "password",
                username,
                password, securityAnswer,
                "molapi offline_access",
                mSecretQuestion.getQuestionId()
        );

        mAccountsRepository.getAccessToken(credentials, new AccountDataSource.AccessTokenCallback() {
            @Override
            public void onAccessTokenIssued(AccessToken accessToken) {
                if (accessToken != null) {

                    mLoginView.showProgress(false, false);
                    if (accessToken.getAccessToken() != null && !accessToken.getAccessToken().isEmpty()) {
                        if (isAccessTokenValid(accessToken)) {
                            getUser(accessToken);
                        } else {
                            Message message = new Message(ErrorMessage.ROLE_NOT_SUPPORTED);
                            mLoginView.showErrors(Arrays.asList(message));
                        }

                    } else {
                        mLoginView.showErrors(null);
                    }

                } else {
                    mLoginView.showErrors(null);
                }
            }

            @Override
            public void onAccessTokenRejected(AccessToken accessToken) {
                Message message = new Message(accessToken.getErrorDescription());
                mLoginView.showErrors(Arrays.asList(message));
                mLoginView.showProgress(false, false);
            }

            @Override
            public void onNetworkFailure(Message message) {
                mLoginView.showErrors(Arrays.asList(message));
                mLoginView.showProgress(false, false);
            }


        });
    }

    /**
     * Only the "G2G" role is accepted; a token with role "Employer", or with a null role, returns
     * false.
     */
    private boolean isAccessTokenValid(AccessToken accessToken) {
        final List<String> supportedRoles = Arrays.asList("G2G");

        String role = accessToken.getClaims().getRole();

        return role != null && supportedRoles.contains(role);

    }

    private void getSecretAnswer(String userEmail, String password) {
        mLoginView.showSecretQuestionDialog(mSecretQuestion.getQuestion(), userEmail, password);
    }

    /**
     * Routes by launch context. Main and smart-pass launches go to actionLoginFromMain, accounts
     * launches to actionLoginFromAccounts, and services, nav-drawer and inquiry launches to
     * actionLoginFromServices. Any other action stops here, and nothing more is shown.
     */
    private void getUser(AccessToken accessToken) {
        if (mIntentAction.equals("ACTION_LOGIN_FROM_MAIN")
                || mIntentAction.equals("ACTION_LOGIN_FROM_SMART_PASS")) {
            actionLoginFromMain(accessToken);
        } else if (mIntentAction.equals("ACTION_LOGIN_FROM_ACCOUNTS")) {
            actionLoginFromAccounts(accessToken);
        } else if (mIntentAction.equals("ACTION_LOGIN_FROM_SERVICES")
                || mIntentAction.equals("ACTION_LOGIN_FROM_NAV_DRAWER")
                || mIntentAction.equals("ACTION_LOGIN_FROM_INQUIRY")) {
            actionLoginFromServices(accessToken);
        }
    }

    /**
     * Only when no stored user has the same unique id does it install the token and fetch the
     * profile matching the role; roles other than the four listed fetch nothing.
     */
    private void actionLoginFromMain(final AccessToken accessToken) {
        doesUserAlreadyExist(accessToken.getClaims().getUniqueId(accessToken), new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // This runs inside the callable, so a token for an already stored user never
                // replaces RepositoryManager2's shared request args.
                RepositoryManager2.getInstance().updateRequestArgs(Constants.RequestHeader.ACCESS_TOKEN, accessToken);
                if (accessToken.getClaims().getRole().equals("Employer")) {
                    getBasicEmployerProfile(mIntentAction);
                } else if (accessToken.getClaims().getRole().equals("Employee")) {
                    getBasicEmployeeProfile(mIntentAction);
                } else if (accessToken.getClaims().getRole().equals("G2G")) {
                    getGovernmentWorkerProfile(mIntentAction);
                } else if (accessToken.getClaims().getRole().equals("DomesticWorkerSponsor")) {
                    getBasicDWSponsorProfile(mIntentAction);
                }
                return null;
            }
        });
    }

    /**
     * For adding an account, the request args built from the token go only into the users
     * repository's temporary args. They are set before the existence check, and
     * RepositoryManager2's shared args are left alone.
     */
    private void actionLoginFromAccounts(final AccessToken accessToken) {
        RequestArgs requestArgs = Helpers.createRequestArgs(accessToken);
        requestArgs.setAccessToken(accessToken);
        mUsersRepository.setTempRequestArgs(requestArgs);

        doesUserAlreadyExist(accessToken.getClaims().getUniqueId(accessToken), new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                if (accessToken.getClaims().getRole().equals("Employer")) {
                    getBasicEmployerProfile(mIntentAction);
                } else if (accessToken.getClaims().getRole().equals("Employee")) {
                    getBasicEmployeeProfile(mIntentAction);
                } else if (accessToken.getClaims().getRole().equals("G2G")) {
                    getGovernmentWorkerProfile(mIntentAction);
                } else if (accessToken.getClaims().getRole().equals("DomesticWorkerSponsor")) {
                    getBasicDWSponsorProfile(mIntentAction);
                }
                return null;
            }
        });
    }

    /**
     * Follows the same steps as actionLoginFromMain, but reads the unique id once into a local
     * before the lookup.
     */
    private void actionLoginFromServices(final AccessToken accessToken) {
        final String uniqueId = accessToken.getClaims().getUniqueId(accessToken);
        doesUserAlreadyExist(uniqueId, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                RepositoryManager2.getInstance().updateRequestArgs(Constants.RequestHeader.ACCESS_TOKEN, accessToken);
                if (accessToken.getClaims().getRole().equals("Employer")) {
                    getBasicEmployerProfile(mIntentAction);
                } else if (accessToken.getClaims().getRole().equals("Employee")) {
                    getBasicEmployeeProfile(mIntentAction);
                } else if (accessToken.getClaims().getRole().equals("G2G")) {
                    getGovernmentWorkerProfile(mIntentAction);
                } else if (accessToken.getClaims().getRole().equals("DomesticWorkerSponsor")) {
                    getBasicDWSponsorProfile(mIntentAction);
                }
                return null;
            }
        });
    }

    /**
     * Loads every stored user and looks up the unique id. A match goes to handleUserExist and
     * skips the callable; no match runs the callable. Exceptions from the callable are recorded to
     * Crashlytics and printed, not rethrown. A load failure only hides progress and shows no
     * error.
     */
    private void doesUserAlreadyExist(final String uniqueId, final Callable<Void> func) {
        mUsersRepository.getAllUsers(new UserDataSource.GetAllUsersCallback() {
            @Override
            public void onUsersLoaded(List<User> users) {
                LinkedHashMap<String, IUser> uniqueIdsMap = getAllUniqueIds(users);
                if (uniqueIdsMap.containsKey(uniqueId)) {
                    handleUserExist(uniqueIdsMap.get(uniqueId));
                } else {
                    try {
                        func.call();
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);

                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onUserLoadFail(List<Message> messages) {
                mLoginView.showProgress(false, false);
            }

            // The per-type overload is left empty; only the list-of-User form drives the lookup.
            @Override
            public void onUsersLoaded(List<Employer> employers, List<Employee> employees, List<GovernmentWorker> governmentWorkers, List<DomesticWorker> domesticWorkers) {
            }
        });
    }

    /**
     * On an accounts launch, an existing account has its login status set to false,
     * RepositoryManager2 is reinitialized, and the login is refused with USER_ALREADY_ADDED. On
     * main, services or smart-pass launches the app switches to that user. Nav-drawer and inquiry
     * launches have no branch, so nothing further happens.
     */
    private void handleUserExist(IUser realmUser) {
        if (mIntentAction.equals("ACTION_LOGIN_FROM_ACCOUNTS")) {
            mUsersRepository.updateLoginStatus(realmUser, false);
            RepositoryManager2.getInstance().initialize();
            Message message = new Message(ErrorMessage.USER_ALREADY_ADDED);
            mLoginView.showErrors(Arrays.asList(message));
            mLoginView.showProgress(false, false);
        } else if (mIntentAction.equals("ACTION_LOGIN_FROM_MAIN")
                || mIntentAction.equals("ACTION_LOGIN_FROM_SERVICES")
                || mIntentAction.equals("ACTION_LOGIN_FROM_SMART_PASS")) {
            switchApplicationForUser(DataMapper.convertToUser(realmUser));
        }
    }

    /**
     * A stored user who is not logged in is marked logged in and returned through mCallback with
     * EXTRA_RECOVERED_FROM_DATABASE and its stored token, with no profile fetch. A user already
     * logged in is refused.
     */
    private void switchApplicationForUser(User user) {
        if (!user.isUserLogged()) {
            mUsersRepository.updateLoginStatus(user.getRealmUser(), true);
            Bundle extra = new Bundle();
            extra.putString("EXTRA_LOGIN_RESULT_TYPE", "EXTRA_RECOVERED_FROM_DATABASE");
            extra.putParcelable("EXTRA_ACCESS_TOKEN", user.getAccessToken());
            mCallback.onPresenterInteraction(extra);
        } else {
            mLoginView.showErrors(Arrays.asList(new Message("This user is already logged in")));
        }

    }

    /**
     * Users with a null token, claims or unique id are skipped. If two users share a unique id,
     * the later one in the list replaces the earlier one in the map.
     */
    private LinkedHashMap<String, IUser> getAllUniqueIds(List<User> users) {
        LinkedHashMap<String, IUser> uniqueIdsMap = new LinkedHashMap<>();
        List<String> uniqueIds = new ArrayList<>();
        for (User user : users) {
            if (user != null && user.getAccessToken() != null && user.getAccessToken().getClaims() != null && user.getAccessToken().getClaims().getUniqueId(user.getAccessToken()) != null) {
                uniqueIds.add(user.getAccessToken().getClaims().getUniqueId(user.getAccessToken()));
                uniqueIdsMap.put(user.getAccessToken().getClaims().getUniqueId(user.getAccessToken()), user);
            }
        }

        return uniqueIdsMap;
    }

    /**
     * All four profile fetches follow one shape. They hide progress, and on a non-null user reset
     * its login status and reinitialize RepositoryManager2 for accounts launches. They then store
     * the username, the SmartPass info when present and the view's remember-me choice, and signal
     * mCallback with an empty Bundle.
     */
    private void getBasicDWSponsorProfile(final String creationType) {
        mUsersRepository.getBasicDWSponsorProfile(new UserDataSource.GetDWSpnsorUserCallback() {
            @Override
            public void onUserLoaded(DomesticWorker domesticWorker) {
                mLoginView.showProgress(false, false);
                if (domesticWorker != null) {
                    if (creationType.equals("ACTION_LOGIN_FROM_ACCOUNTS")) {
                        mUsersRepository.updateLoginStatus(domesticWorker, false);
                        RepositoryManager2.getInstance().initialize();
                    }
                    mUsersRepository.updateUsername(domesticWorker, username);

                    // SmartPass details are stored only when the info came from a SmartPass
                    // exchange, which isSmartpassUser marks.
                    if (smartPassInfo != null && smartPassInfo.isSmartpassUser()) {
                        mUsersRepository.updateSmartPassUserInfo(domesticWorker, smartPassInfo);
                    }
                    rememberUser(domesticWorker, mLoginView.getRememberMe());
                    Bundle extra = new Bundle();
                    mCallback.onPresenterInteraction(extra);
                } else {
                    // A null user leaves the screen without progress or an error; only this log
                    // line records it.
                    Log.d(LoginPresenter.this.getClass().getSimpleName(), "User has been received but is null? . holyy");

                }
            }

            @Override
            public void onUserLoadFail(Message message) {
                mLoginView.showErrors(Arrays.asList(message));
                mLoginView.showProgress(false, false);
            }
        });
    }

    /**
     * Employer variant of the steps described for getBasicDWSponsorProfile.
     */
    private void getBasicEmployerProfile(final String creationType) {
        mUsersRepository.getBasicEmployerProfile(new UserDataSource.GetEmployerUserCallback() {
            @Override
            public void onUserLoaded(Employer employer) {
                mLoginView.showProgress(false, false);
                if (employer != null) {
                    if (creationType.equals("ACTION_LOGIN_FROM_ACCOUNTS")) {
                        mUsersRepository.updateLoginStatus(employer, false);
                        RepositoryManager2.getInstance().initialize();
                    }
                    mUsersRepository.updateUsername(employer, username);

                    if (smartPassInfo != null && smartPassInfo.isSmartpassUser()) {
                        mUsersRepository.updateSmartPassUserInfo(employer, smartPassInfo);
                    }
                    rememberUser(employer, mLoginView.getRememberMe());
                    Bundle extra = new Bundle();
                    mCallback.onPresenterInteraction(extra);
                } else {
                    Log.d(LoginPresenter.this.getClass().getSimpleName(), "User has been received but is null? . holyy");
                }
            }

            @Override
            public void onUserLoadFail(Message message) {
                mLoginView.showErrors(Arrays.asList(message));
                mLoginView.showProgress(false, false);
            }
        });
    }

    /**
     * Employee variant of the steps described for getBasicDWSponsorProfile.
     */
    private void getBasicEmployeeProfile(final String creationType) {
        mUsersRepository.getBasicEmployeeProfile(new UserDataSource.GetEmployeeUserCallback() {
            @Override
            public void onUserLoaded(Employee employee) {
                mLoginView.showProgress(false, false);
                if (employee != null) {
                    if (creationType.equals("ACTION_LOGIN_FROM_ACCOUNTS")) {
                        mUsersRepository.updateLoginStatus(employee, false);
                        RepositoryManager2.getInstance().initialize();
                    }

                    mUsersRepository.updateUsername(employee, username);

                    if (smartPassInfo != null && smartPassInfo.isSmartpassUser()) {
                        mUsersRepository.updateSmartPassUserInfo(employee, smartPassInfo);
                    }

                    rememberUser(employee, mLoginView.getRememberMe());
                    Bundle extra = new Bundle();
                    mCallback.onPresenterInteraction(extra);
                } else {
                    Log.d(LoginPresenter.this.getClass().getSimpleName(), "User has been received but is null? . holyy");
                }
            }

            @Override
            public void onUserLoadFail(Message message) {
                mLoginView.showErrors(Arrays.asList(message));
                mLoginView.showProgress(false, false);
            }
        });
    }

    /**
     * Government-worker variant, reached for the "G2G" role.
     */
    private void getGovernmentWorkerProfile(final String creationType) {
        mUsersRepository.getGovernmentWorkerProfile(new UserDataSource.GetGovernmentUserCallback() {
            @Override
            public void onUserLoaded(GovernmentWorker governmentWorker) {
                mLoginView.showProgress(false, false);
                if (governmentWorker != null) {
                    if (creationType.equals("ACTION_LOGIN_FROM_ACCOUNTS")) {
                        mUsersRepository.updateLoginStatus(governmentWorker, false);
                        RepositoryManager2.getInstance().initialize();
                    }
                    mUsersRepository.updateUsername(governmentWorker, username);

                    if (smartPassInfo != null && smartPassInfo.isSmartpassUser()) {
                        mUsersRepository.updateSmartPassUserInfo(governmentWorker, smartPassInfo);
                    }

                    rememberUser(governmentWorker, mLoginView.getRememberMe());
                    Bundle extra = new Bundle();
                    mCallback.onPresenterInteraction(extra);
                } else {
                    Log.d(LoginPresenter.this.getClass().getSimpleName(), "User has been received but is null? . holyy");
                }
            }

            @Override
            public void onUserLoadFail(Message message) {
                mLoginView.showErrors(Arrays.asList(message));
                mLoginView.showProgress(false, false);
            }
        });
    }


    /**
     * Collects both format errors before showing them, so a bad email and a bad password are
     * reported together; it returns true only when the list is empty.
     */
    private boolean validateEmailLoginInput(String emailText, String passwordText) {
        List<Message> messages = new ArrayList<>();

        if (!Helpers.isEmailValid(emailText))
            messages.add(new Message(ErrorMessage.INCORRECT_EMAIL_FORMAT));

        if (!Helpers.isPasswordValid(passwordText))
            messages.add(new Message(ErrorMessage.INCORRECT_PASSWORD_FORMAT));

        if (messages.size() > 0) {
            mLoginView.showErrors(messages);
            return false;
        } else {
            return true;
        }


    }

    /**
     * Loads the remembered user while progress is shown, then inspects the launch URI. A
     * "request=login" parameter opens the SmartPass page. Otherwise a non-empty "code" marks a
     * return from SmartPass, and the client-credentials header and persistence flag are prepared.
     */
    @Override
    public void start() {
        mLoginView.showProgress(true, false);
        loadRememberedUser();
        mLoginView.showProgress(false, false);

        // determine the launch reason
        if (isSmartPassRequest(invocationUri)) {
            receivedSmartpassCode = invocationUri.getQueryParameter("code");
            receivedSmartpassState = invocationUri.getQueryParameter("state");

            if (invocationUri.getQueryParameter("request") != null && invocationUri.getQueryParameter("request").equals("login")) {
                // someone clicked smart pass Login button

                lauchSmartPassLogin();

            } else if (receivedSmartpassCode != null && !receivedSmartpassCode.isEmpty()) {
                // the smart pass server redirected us after successful/unsuccessful authentication

                String clientIdAndSecret = Globals.SMARTPASS.CLIENT_ID + ":" + Globals.SMARTPASS.SECRET;
                // If UTF-8 encoding throws, the exception goes to Crashlytics and the byte array
                // stays empty.
                byte[] bytes = new byte[0];
                try {
                    bytes = clientIdAndSecret.getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);

                    e.printStackTrace();
                }
                // NO_WRAP keeps the Base64 output on one line with no trailing newline, as an HTTP
                // header value needs.
                smartpassAuthorizationHeader = Base64.encodeToString(bytes, Base64.NO_WRAP);


                // Unlike getSmartPassAccessTokens, this also resets the flag:
                // "nonpersistent_<uuid>" gives false, because it does not start with "persistent".
                if (receivedSmartpassState != null && !receivedSmartpassState.isEmpty() && receivedSmartpassState.startsWith(PERSISTENT_KEYWORD)) {
                    isPersistentSmartPassLogin = true;
                } else {
                    isPersistentSmartPassLogin = false;
                }

            }

        }
    }

    private void loadRememberedUser() {
        RememberedUser rememberedUser = mUsersRepository.getRememberedUser();
        mLoginView.showRememberedUser(rememberedUser);
    }

    /**
     * Saves email-form visibility and the secret question; keeping the question lets the
     * three-argument login still work after the screen is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("IS_EMAIL_FORM_VISIBLE", mIsEmailFormVisible);
        outState.putParcelable("SECRET_QUESTION", mSecretQuestion);
    }


    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        mSecretQuestion = savedInstanceState.getParcelable("SECRET_QUESTION");
    }

    /**
     * Forwards dialog button presses straight to the view.
     */
    @Override
    public void onDialogClick(DialogFragment dialog, boolean isPositiveButton) {
        mLoginView.onDialogClick(dialog, isPositiveButton);
    }

    @Override
    public void result(int resultLayoutId, int requestCode) {

    }

    /**
     * Persists the remember-me flag on the stored user; the profile callbacks pass getRememberMe
     * from the view.
     */
    @Override
    public void rememberUser(IUser realmUser, boolean rememberUser) {
        mUsersRepository.updateRememberMe(realmUser, rememberUser);
    }

    /**
     * Builds the SmartPass authorize link and stores the state it embeds. Whether the checked
     * package is installed picks both the persistent acr chain list and the "persistent" state
     * prefix, so getSmartPassAccessTokens can later recover persistence from the state alone.
     */
    @Override
    public Uri getSmartPassPageLink() {

        boolean smartPassAppFound = Helpers.IsPackageInstalled("ae.government.smartpass", mActivityContext.getPackageManager());

        String acrValuesPersistent = "usernamepassword_chain_persistent email_chain_persistent sms_chain_persistent totp_chain_persistent";
        String acrValuesNonPersistent = "usernamepassword_chain email_chain sms_chain totp_chain";


        String url = LinksManager.getInstance().getSmartpassApisUrl() + "/secure/oauth2/authorize";
        url = url + "?realm=" + "/TRA" + "&response_type=code" + "&client_id=" + Globals.SMARTPASS.CLIENT_ID + "&acr_values=";
        url = smartPassAppFound ? url + acrValuesPersistent : url + acrValuesNonPersistent;

        url = url + "&state=";

        String prompt = "";
        // A stored "fail" adds prompt=login; within this class the key is only ever set to
        // "success", after a token is issued.
        String lastSmartPassResult = Helper.getPreferenceByKey("lastsmartpass", mActivityContext);
        if (lastSmartPassResult != null && lastSmartPassResult.equals("fail")) {
            prompt = "&prompt=login";
        }
        // random uuid
        String randomUUID = UUID.randomUUID().toString();

        // With the app found on ACTION_LOGIN_FROM_MAIN, the state becomes
        // "persistent_<uuid>_SmartPassAutoLogin". Without the app on ACTION_LOGIN_FROM_SERVICES,
        // it is "nonpersistent_<uuid>" with no suffix. The random UUID makes each state distinct.
        String persistence = smartPassAppFound ? PERSISTENT_KEYWORD + "_" + randomUUID : NONPERSISTENT_KEYWORD + "_" + randomUUID;


        if (mIntentAction.equals("ACTION_LOGIN_FROM_ACCOUNTS")) {
            persistence = persistence.concat("_SmartPassNoLogin");
        } else if (mIntentAction.equals("ACTION_LOGIN_FROM_MAIN")) {
            persistence = persistence.concat("_SmartPassAutoLogin");
        }


        // Must be written before the page opens, since getSmartPassAccessTokens compares the
        // returned state with this value and then clears it.
        Helper.addPreference("smartpassstate", persistence, mActivityContext);

        // Locale follows the UI direction: "ar" for a right-to-left language, otherwise "en".
        String locale = LanguageManager.getInstance().isRtlLanguage() ? "ar" : "en";

        // Appends state, locale, the optional prompt, the redirect URI shared with the token
        // request, and the requested scopes, in that order.
        url = url + persistence + "&locale=" + locale + prompt +

                "&redirect_uri=" + Globals.SMARTPASS.REDIRECT_URI + "&scope=openid idn uuid gender fullnameEN fullnameAR nationalityEN userType nationalityAR dob mobile email maritalStatus sponsorType sponsorNumber passportNumber placeOfBirthEN placeOfBirthAR companyNameAR companyNameEN";


        Log.d("url", url);


        return Uri.parse(url);


    }


    /**
     * Builds a fresh link for every launch, so each launch also writes a new state preference.
     */
    @Override
    public void lauchSmartPassLogin() {
        mLoginView.launchSmartpassCutomTab(getSmartPassPageLink());
    }


    /**
     * Any non-null URI counts as a SmartPass launch; start then checks its parameters.
     */
    private boolean isSmartPassRequest(Uri uri) {
        return uri != null;
    }


    /**
     * The prefixes stay distinguishable at the start: "nonpersistent" does not begin with
     * "persistent", so startsWith(PERSISTENT_KEYWORD) tells them apart.
     */
    public static final String NONPERSISTENT_KEYWORD = "nonpersistent";
    public static final String PERSISTENT_KEYWORD = "persistent";


}
