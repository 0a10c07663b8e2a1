/*
 * Sends sign-in and token requests to the SSO and SmartPass web services and reports each outcome
 * through the caller's callback. setRequestArgs must first run with non-null arguments, because it
 * builds the two static service clients that every request method dereferences. Each request is
 * enqueued asynchronously. A ResponseHandler subclass maps its three outcomes onto the matching
 * callback methods: a parsed success body, an error delivered as AccessToken, or a network failure
 * turned into CANNOT_REACH_SERVER. SmartPass calls add client credentials that are rebuilt on each
 * call. The token storage methods stay empty.
 */
package ae.gov.jalbenex.data.source.remote;

import ae.gov.jalbenex.communication.ServiceBuilder;
import ae.gov.jalbenex.constants.Globals;
import ae.gov.jalbenex.data.ResponseHandler;
import ae.gov.jalbenex.data.dictionary.BaseUrlType;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.incoming.SecretQuestion;
import ae.gov.jalbenex.data.incoming.SmartPassTokenResponse;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.outgoing.SmartPassUserCredentials;
import ae.gov.jalbenex.data.outgoing.UserCredentials;
import ae.gov.jalbenex.data.realm.AccessToken;
import ae.gov.jalbenex.data.realm.SmartPassInfo;
import ae.gov.jalbenex.data.source.datasource.AccountDataSource;
import ae.gov.jalbenex.data.source.remote.WebServices.AccountServices;
import ae.gov.jalbenex.util.Helpers;

import io.realm.Realm;

import okhttp3.Credentials;
import okhttp3.ResponseBody;

/**
 * Login against the SSO token endpoint and the SmartPass OAuth2 endpoints.
 */
public class AccountRemoteDataSource implements AccountDataSource {

    private static AccountRemoteDataSource INSTANCE;
    /**
     * These clients are static, so a later setRequestArgs replaces them for every holder of the
     * singleton. Both stay null until the first non-null call.
     */
    private static AccountServices ssoServices;
    private static AccountServices smartPassServices;

    public static AccountRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AccountRemoteDataSource();
        }
        return INSTANCE;
    }

    private AccountRemoteDataSource() {
    }

    /**
     * A null argument leaves any clients built earlier untouched. Only the SSO client carries the
     * headers from requestArgs. The SmartPass client is built with just its base URL, so those
     * headers never reach SmartPass endpoints.
     */
    @Override
    public void setRequestArgs(RequestArgs requestArgs) {
        if (requestArgs != null) {
            ssoServices = new ServiceBuilder()
                    .setRequestHeaders(requestArgs)
                    .setBaseUrlType(BaseUrlType.SSO_API_BASE_URL)
                    .createService(AccountServices.class);
            smartPassServices = new ServiceBuilder()
                    .setBaseUrlType(BaseUrlType.SMARTPASS_API_BASE_URL)
                    .createService(AccountServices.class);
        }
    }

    @Override
    public void attachDatabase(Realm realm) {
    }

    @Override
    public void authenticateUser(UserCredentials credentials, final AuthenticationCallback callback) {
        // The credentials go out as a map. The success body is a SecretQuestion, passed on
        // unchanged, and error bodies arrive as AccessToken.
        ssoServices.authenticateUser(credentials.toMap()).enqueue(new ResponseHandler<SecretQuestion, AccessToken>(AccessToken.class) {
            @Override
            public void onResponse(SecretQuestion response) {
                callback.onAuthenticationSuccess(response);
            }

            @Override
            public void onError(AccessToken e) {
                callback.onAuthenticationFailed(e);
            }

            @Override
            public void onNetworkError() {
                callback.onNetworkFailure(new Message(ErrorMessage.CANNOT_REACH_SERVER));
            }
        });
    }

    @Override
    public void getAccessToken(UserCredentials credentials, final AccessTokenCallback callback) {
        // Here the success body is itself an AccessToken, and it is enriched before the callback
        // sees it.
        ssoServices.getAccessToken(credentials.toMap()).enqueue(new ResponseHandler<AccessToken, AccessToken>(AccessToken.class) {
            @Override
            public void onResponse(AccessToken response) {
                // Only a body that holds a token string is enriched: the scheme is fixed to Bearer
                // and the claims are read from the token by Helpers.extractClaims. A null body, or
                // one without a token, still reaches onAccessTokenIssued as it came.
                if (response != null && response.getAccessToken() != null) {
                    response.setScheme("Bearer");
                    response.setClaims(Helpers.extractClaims(response.getAccessToken()));
                }
                callback.onAccessTokenIssued(response);
            }

            @Override
            public void onError(AccessToken e) {
                callback.onAccessTokenRejected(e);
            }

            @Override
            public void onNetworkError() {
                callback.onNetworkFailure(new Message(ErrorMessage.CANNOT_REACH_SERVER));
            }
        });
    }

    @Override
    public void updateAccessToken(UserCredentials credentials, AccessTokenCallback callback) {
        // Refreshing sends the same request as issuing, so the callback receives
        // onAccessTokenIssued or onAccessTokenRejected exactly as with getAccessToken.
        getAccessToken(credentials, callback);
    }

    @Override
    public void authenticateSmartPassUser(SmartPassUserCredentials credentials, final SmartPasAuthenticationCallback callback) {
        // The client authorization value is rebuilt on every call from the SmartPass client id and
        // secret, and is sent alongside the credential map.
        smartPassServices.authenticateSmartPassUser(clientAuthorization(), credentials.toMap())
                .enqueue(new ResponseHandler<SmartPassTokenResponse, AccessToken>(AccessToken.class) {
                    @Override
                    public void onResponse(SmartPassTokenResponse response) {
                        callback.onAuthenticationSuccess(response);
                    }

                    @Override
                    public void onError(AccessToken e) {
                        callback.onAuthenticationFailed(e);
                    }

                    @Override
                    public void onNetworkError() {
                        callback.onNetworkFailure(new Message(ErrorMessage.CANNOT_REACH_SERVER));
                    }
                });
    }

    @Override
    public void revokeSmartPassIdToken(SmartPassInfo info, SmartPasAuthenticationCallback callback) {
        // Revoking sends the stored SmartPass id token with client authorization, while ending a
        // session below sends the same token without it. Both use SmartPassSessionHandler, whose
        // success carries no data.
        smartPassServices.revokeSmartPassIdToken(clientAuthorization(), info.getSmartpassIdToken())
                .enqueue(new SmartPassSessionHandler(callback));
    }

    @Override
    public void endSmartPassNonPersistentUserSession(SmartPassInfo info, SmartPasAuthenticationCallback callback) {
        smartPassServices.endSmartPassSession(info.getSmartpassIdToken()).enqueue(new SmartPassSessionHandler(callback));
    }

    /**
     * Credentials.basic joins the id and secret with a colon, Base64-encodes them and prefixes the
     * result with Basic.
     */
    private static String clientAuthorization() {
        return Credentials.basic(Globals.SMARTPASS.CLIENT_ID, Globals.SMARTPASS.SECRET);
    }

    /**
     * Outcome of a SmartPass session call; the callback may be null.
     */
    private static class SmartPassSessionHandler extends ResponseHandler<ResponseBody, AccessToken> {

        /**
         * May be null, so a caller can end a session without listening; every outcome method
         * checks it before use.
         */
        private final SmartPasAuthenticationCallback callback;

        SmartPassSessionHandler(SmartPasAuthenticationCallback callback) {
            super(AccessToken.class);
            this.callback = callback;
        }

        /**
         * The body is closed at once because nothing is read from it, which releases the
         * underlying response. Success is then reported with a null payload, so these callbacks
         * must accept null.
         */
        @Override
        public void onResponse(ResponseBody response) {
            if (response != null) {
                response.close();
            }
            if (callback != null) {
                callback.onAuthenticationSuccess(null);
            }
        }

        @Override
        public void onError(AccessToken e) {
            if (callback != null) {
                callback.onAuthenticationFailed(e);
            }
        }

        @Override
        public void onNetworkError() {
            if (callback != null) {
                callback.onNetworkFailure(new Message(ErrorMessage.CANNOT_REACH_SERVER));
            }
        }
    }

    // Tokens are stored by the local data source only.
    @Override
    public void saveAccessToken(AccessToken token) { }

    @Override
    public void deleteAccessToken(AccessToken token) { }

    @Override
    public void replaceToken(AccessToken oldToken, AccessToken newToken) { }
}
