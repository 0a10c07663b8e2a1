package ae.gov.jalbenex.communication;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.outgoing.UserCredentials;
import ae.gov.jalbenex.data.realm.AccessToken;
import ae.gov.jalbenex.data.source.datasource.AccountDataSource;
import ae.gov.jalbenex.data.source.repository.AccountRepository;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.infrastructure.RepositoryManager2;

import android.util.Log;

/**
 * Token manager is responsible for managing access tokens when a call is made with outdated or missing
 * access tokens
 *
 */
public class TokenManager {

    /**
     * Created lazily on the first getInstance call.
     */
    private static TokenManager INSTANCE;

    AccountRepository accountRepository = null;

    /**
     * Constructor
     */
    private TokenManager(){
        // The repository is taken once, so the singleton keeps using it for its whole life.
        accountRepository = Injection.provideAccountRepository();
    }

    /**
     * Gets the singleton instance of the token manager
     *
     * @return Singleton instance of the token manager
     */
    public static TokenManager getInstance(){
        if(INSTANCE == null)
        {
            INSTANCE = new TokenManager();
        }

        return INSTANCE;
    }

    /**
     * Attempts to fetch a new token
     *
     * @param listener Listener to be notified with the information about the actual token refresh operation
     */
    public void getNewToken(final TokenChangeListener listener){

        Log.d("TokenManager", "Attempting to refresh the token");

        // The refresh request is built from the token held in the shared request args, using the
        // "refresh_token" grant type.
        AccessToken oldToken = RepositoryManager2.getInstance().getRequestArgs().getAccessToken();
        // None after a forced log-out: a 401 answered later (a call of the old session) has no token to refresh.
        if (oldToken == null) return;

        UserCredentials credentials = new UserCredentials(
                "refresh_token", oldToken);

      accountRepository.updateAccessToken(credentials, new AccountDataSource.AccessTokenCallback() {
          @Override
          public void onAccessTokenIssued(AccessToken accessToken) {
              Log.d("TokenManager", "New token received");
              // The new token is stored before the listener runs, so any retry the listener makes
              // already carries it.
              RepositoryManager2.getInstance().updateRequestArgs(Constants.RequestHeader.ACCESS_TOKEN, accessToken);

              listener.onTokenRefreshed(accessToken);
          }

          @Override
          public void onAccessTokenRejected(AccessToken accessToken) {
              Log.d("TokenManager", "New token rejected. Forcing logoff");
              listener.onTokenRefreshRejected();
          }

          @Override
          public void onNetworkFailure(Message message) {

              Log.d("TokenManager", "Failed to get new token , perhaps because of network problems");
              listener.onTokenRefreshFailed();
          }
      });
    }

    /**
     * Used for listening for token changes
     */
    public interface TokenChangeListener{

        /**
         * Called when a new token has been received
         *
         * @param token The new token received by the system
         */
        void onTokenRefreshed(AccessToken token);

        /**
         * Called if the operation to refresh the token failed during the network operation
         */
        void onTokenRefreshFailed();

        /**
         * Called if the refresh operation was successful, but the new token obtained was rejected by the network. This
         * is usually due to the refresh token being invalid or expired
         */
        void onTokenRefreshRejected();
    }
}
