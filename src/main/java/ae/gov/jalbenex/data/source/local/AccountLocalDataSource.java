/*
 * Keeps the access token in the local Realm database and answers the account operations that need
 * only that stored copy. Reads and writes use the realm inherited from LocalDataSource, and each
 * write runs inside its own executeTransaction. replaceToken deletes the old record inside a
 * transaction and then posts the save of the updated copy to the main looper, so that save opens a
 * fresh transaction. One shared instance is created lazily by getInstance.
 */
package ae.gov.jalbenex.data.source.local;

import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.outgoing.SmartPassUserCredentials;
import ae.gov.jalbenex.data.outgoing.UserCredentials;
import ae.gov.jalbenex.data.realm.AccessToken;
import ae.gov.jalbenex.data.realm.SmartPassInfo;
import ae.gov.jalbenex.data.source.datasource.AccountDataSource;

import android.os.Handler;
import android.os.Looper;

import io.realm.Realm;

public class AccountLocalDataSource extends LocalDataSource implements AccountDataSource {
    Message message;
    /**
     * Lazily created shared instance; because the constructor is private, getInstance is the only
     * way to obtain one.
     */
    private static AccountLocalDataSource INSTANCE;

    private AccountLocalDataSource() {
    }

    public static AccountLocalDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AccountLocalDataSource();
        }
        return INSTANCE;
    }

    private void seed() {
    }

    @Override
    public void attachDatabase(Realm realm) {
    }

    @Override
    public void getAccessToken(UserCredentials credentials, AccessTokenCallback callback) {
        // The credentials are not consulted: whichever AccessToken row the query returns first is
        // reported as issued.
        AccessToken accessToken = realm.where(AccessToken.class).findFirst();
        if (accessToken != null) {
            callback.onAccessTokenIssued(accessToken);
        } else {
            // When nothing is stored, a new unmanaged token carrying NO_LOGGED_IN_USER as its
            // error description goes to the rejection path, so the caller reads the reason from
            // the token itself.
            accessToken = new AccessToken();
            accessToken.setErrorDescription(ErrorMessage.NO_LOGGED_IN_USER);
            callback.onAccessTokenRejected(accessToken);
        }
    }

    @Override
    public void updateAccessToken(UserCredentials credentials, AccessTokenCallback callback) {

    }

    @Override
    public void authenticateUser(UserCredentials credentials, AuthenticationCallback callback) {

    }

    @Override
    public void authenticateSmartPassUser(SmartPassUserCredentials smartPassUserCredentials, SmartPasAuthenticationCallback smartPasAuthenticationCallback) {

    }

    @Override
    public void endSmartPassNonPersistentUserSession(SmartPassInfo smartPassInfo, SmartPasAuthenticationCallback callback) {

    }

    @Override
    public void revokeSmartPassIdToken(SmartPassInfo smartPassInfo, SmartPasAuthenticationCallback callback) {

    }

    @Override
    public void replaceToken(final AccessToken oldToken, final AccessToken newToken) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Finds the stored record by the old token string; if no row matches, the
                // transaction ends without changes.
                AccessToken accessTokenFromRealm = realm.where(AccessToken.class).equalTo("accessToken", oldToken.getAccessToken()).findFirst();
                if (accessTokenFromRealm == null) {
                    return;
                }
                // An unmanaged copy is taken before deletion because the managed object becomes
                // unusable once deleted, and the copy keeps every other field of the old record.
                final AccessToken accessTokenOldCopy = realm.copyFromRealm(accessTokenFromRealm);

                if (accessTokenFromRealm != null) {
                    // Delete token from realm
                    accessTokenFromRealm.deleteFromRealm();
                }

                // Only the access and refresh token strings are replaced; all other fields carry
                // over from the old record.
                accessTokenOldCopy.setAccessToken(newToken.getAccessToken());
                accessTokenOldCopy.setRefreshToken(newToken.getRefreshToken());

                // saveAccessToken starts its own executeTransaction, which Realm does not allow
                // while this one is still open. Posting to the main looper runs the save after
                // this transaction has committed, and until then no token record is stored.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        saveAccessToken(accessTokenOldCopy);
                    }
                });
            }
        });
    }

    @Override
    public void deleteAccessToken(final AccessToken accessToken) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Matches on the token string rather than on the object, so an unmanaged token can
                // be passed in; when no row matches, nothing is deleted.
                AccessToken accessTokenFromRealm = realm.where(AccessToken.class).equalTo("accessToken", accessToken.getAccessToken()).findFirst();
                if (accessTokenFromRealm != null) {
                    // Delete token from realm
                    accessTokenFromRealm.deleteFromRealm();
                }
            }
        });
    }

    @Override
    public void saveAccessToken(final AccessToken tokenResponse) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Inserts the token or overwrites the stored row with the same primary key, so
                // saving the same token twice leaves one row.
                realm.copyToRealmOrUpdate(tokenResponse);
            }
        });
    }

    @Override
    public void setRequestArgs(RequestArgs requestArgs) {

    }
}
