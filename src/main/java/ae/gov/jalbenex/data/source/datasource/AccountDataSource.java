/*
 * Declares the account contract. It covers sign-in with user credentials, issuing and refreshing
 * access tokens, storing tokens locally, and SmartPass sign-in, token revocation and session end.
 * Network operations return nothing and report through one of the nested callback interfaces. Each
 * of those callbacks separates success, rejection or failure carrying an AccessToken, and network
 * failure carrying a Message. The local token methods take no callback and return nothing.
 */
package ae.gov.jalbenex.data.source.datasource;

import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.incoming.SecretQuestion;
import ae.gov.jalbenex.data.incoming.SmartPassTokenResponse;
import ae.gov.jalbenex.data.outgoing.SmartPassUserCredentials;
import ae.gov.jalbenex.data.outgoing.UserCredentials;
import ae.gov.jalbenex.data.realm.AccessToken;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.SmartPassInfo;

import java.util.List;

public interface AccountDataSource extends DataSource {

    //==============================================================================================
    // Authentication
    //==============================================================================================

    void authenticateUser(UserCredentials credentials, AuthenticationCallback callback);

    /**
     * getAccessToken and updateAccessToken share AccessTokenCallback, so a first issue and a
     * refresh are handled through the same issued, rejected and network-failure branches.
     */
    void getAccessToken(UserCredentials credentials, AccessTokenCallback callback);

    void updateAccessToken(UserCredentials credentials, AccessTokenCallback callback);

    /**
     * Success yields a SecretQuestion rather than a token, while failure hands back an
     * AccessToken, so a handler works with both types.
     */
    interface AuthenticationCallback {

        void onAuthenticationSuccess(SecretQuestion secretQuestion);

        void onAuthenticationFailed(AccessToken accessToken);

        void onNetworkFailure(Message message);
    }

    interface AccessTokenCallback {

        void onAccessTokenIssued(AccessToken accessToken);

        /**
         * A rejection still carries an AccessToken, unlike onNetworkFailure, which gets only a
         * Message.
         */
        void onAccessTokenRejected(AccessToken accessToken);

        void onNetworkFailure(Message message);
    }

    //==============================================================================================
    // Save Access Token
    //==============================================================================================

    void saveAccessToken(AccessToken token);

    void deleteAccessToken(AccessToken token);

    /**
     * Takes both the outgoing and the incoming token, unlike saveAccessToken and
     * deleteAccessToken, which take one each.
     */
    void replaceToken(AccessToken oldToken, AccessToken newToken);

    //==============================================================================================
    // Authentication - SmartPass Account
    //==============================================================================================

    void authenticateSmartPassUser(SmartPassUserCredentials credentials, SmartPasAuthenticationCallback callback);

    /**
     * Revocation and ending a non-persistent session reuse SmartPasAuthenticationCallback, so
     * their results arrive through the same success, failure and network-failure methods as
     * SmartPass sign-in.
     */
    void revokeSmartPassIdToken(SmartPassInfo info, SmartPasAuthenticationCallback callback);

    void endSmartPassNonPersistentUserSession(SmartPassInfo info, SmartPasAuthenticationCallback callback);

    interface SmartPasAuthenticationCallback {

        void onAuthenticationSuccess(SmartPassTokenResponse tokenResponse);

        void onAuthenticationFailed(AccessToken accessToken);

        void onNetworkFailure(Message message);
    }

    //==============================================================================================
    // Get Establishments
    //==============================================================================================

    interface GetEstablishmentsCallback {

        /**
         * Delivers a plain list on success and a Message on failure. It is a separate type from
         * the same-named callback in EstablishmentDataSource, which also has a MohreResponse
         * overload.
         */
        void onEstablishmentsLoaded(List<Establishment> establishments);

        void onEstablishmentsLoadFailed(Message message);
    }

}
