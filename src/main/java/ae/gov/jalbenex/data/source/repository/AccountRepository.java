/*
 * Routes every account operation to exactly one source. Sign-in, token fetch and refresh, and the
 * SmartPass revoke and end-session calls go to the remote source. Save, delete and replace of a
 * token go to the local one. Callbacks are passed through untouched, so each result reaches the
 * caller exactly as its source delivers it. Nothing here moves a fetched token into storage on its
 * own.
 */
package ae.gov.jalbenex.data.source.repository;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.outgoing.SmartPassUserCredentials;
import ae.gov.jalbenex.data.outgoing.UserCredentials;
import ae.gov.jalbenex.data.realm.AccessToken;
import ae.gov.jalbenex.data.realm.SmartPassInfo;
import ae.gov.jalbenex.data.source.datasource.AccountDataSource;

/**
 * Account repository. Authentication goes to the remote source, stored tokens to the local one.
 */
public class AccountRepository extends Repository2 implements AccountDataSource {

    /**
     * Holds the single shared instance, created on the first getInstance call.
     */
    private static AccountRepository INSTANCE = null;

    private final AccountDataSource mAccountRemoteDataSource;
    private final AccountDataSource mAccountLocalDataSource;

    private AccountRepository(AccountDataSource remoteDataSource, AccountDataSource localDataSource) {
        super(remoteDataSource, localDataSource);
        mAccountRemoteDataSource = remoteDataSource;
        mAccountLocalDataSource = localDataSource;
    }

    /**
     * Only the sources given on the first call are used; later calls return that instance and
     * ignore their arguments.
     */
    public static AccountRepository getInstance(AccountDataSource remoteDataSource, AccountDataSource localDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new AccountRepository(remoteDataSource, localDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void authenticateUser(UserCredentials credentials, AuthenticationCallback callback) {
        mAccountRemoteDataSource.authenticateUser(credentials, callback);
    }

    /**
     * The token that comes back is not stored here; a caller that wants to keep it must call
     * saveAccessToken afterwards.
     */
    @Override
    public void getAccessToken(UserCredentials credentials, AccessTokenCallback callback) {
        mAccountRemoteDataSource.getAccessToken(credentials, callback);
    }

    @Override
    public void updateAccessToken(UserCredentials credentials, AccessTokenCallback callback) {
        mAccountRemoteDataSource.updateAccessToken(credentials, callback);
    }

    @Override
    public void authenticateSmartPassUser(SmartPassUserCredentials credentials, SmartPasAuthenticationCallback callback) {
        mAccountRemoteDataSource.authenticateSmartPassUser(credentials, callback);
    }

    @Override
    public void revokeSmartPassIdToken(SmartPassInfo info, SmartPasAuthenticationCallback callback) {
        mAccountRemoteDataSource.revokeSmartPassIdToken(info, callback);
    }

    @Override
    public void endSmartPassNonPersistentUserSession(SmartPassInfo info, SmartPasAuthenticationCallback callback) {
        mAccountRemoteDataSource.endSmartPassNonPersistentUserSession(info, callback);
    }

    @Override
    public void saveAccessToken(AccessToken token) {
        mAccountLocalDataSource.saveAccessToken(token);
    }

    @Override
    public void deleteAccessToken(AccessToken token) {
        mAccountLocalDataSource.deleteAccessToken(token);
    }

    /**
     * The swap is left entirely to the local source, so the old and new tokens are handled in a
     * single call there.
     */
    @Override
    public void replaceToken(AccessToken oldToken, AccessToken newToken) {
        mAccountLocalDataSource.replaceToken(oldToken, newToken);
    }

    /**
     * No in-memory state is kept here, so there is nothing to clear.
     */
    @Override
    public void clearCaches(Constants.RequestHeader requestHeader) {
    }

    @Override
    public void markCacheDirty() {
    }
}
