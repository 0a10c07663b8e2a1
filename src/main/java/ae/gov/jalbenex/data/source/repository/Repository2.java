/*
 * Base for repositories that pair a remote and a local data source: it pushes request arguments to
 * both and attaches the database only to the local one. updateRequestArgs picks a handler by
 * header, and the access-token and language handlers then call the subclass's clearCaches, so each
 * subclass decides what to drop. On token changes it reads the current token from
 * RepositoryManager2 and compares user IDs to set sameUser.
 */
package ae.gov.jalbenex.data.source.repository;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.realm.AccessToken;
import ae.gov.jalbenex.data.source.datasource.DataSource;
import ae.gov.jalbenex.infrastructure.RepositoryManager2;
import ae.gov.jalbenex.repository.MohreRepository;

import io.realm.Realm;

public abstract class Repository2 implements MohreRepository {

    /**
     * Both sources are used without null checks by setRequestArgs and informChildren.
     */
    DataSource remote;
    DataSource local;


    /**
     * sameUser is set only in isSameUser, when the previous and current tokens give equal unique
     * IDs.
     */
    protected boolean sameUser, roleChanged;

    /**
     * Null until the first access-token update; after that it holds the latest token read.
     */
    AccessToken mCurrentUserAccessToken;

    protected Repository2(DataSource remote, DataSource local) {
        this.remote = remote;
        this.local = local;
    }

    @Override
    public void setRequestArgs(RequestArgs requestArgs) {
        remote.setRequestArgs(requestArgs);
        local.setRequestArgs(requestArgs);
    }

    @Override
    public void updateRequestArgs(Constants.RequestHeader requestHeaders, RequestArgs requestArgs) {
        // Each handler sends the new arguments to both sources.
        switch (requestHeaders) {
            case ACCESS_TOKEN:
                onAccessTokenUpdate(requestArgs);
                break;
            case LANGUAGE:
                onLanguageUpdate(requestArgs);
                break;
            case XREQUESTPARAMINFO:
                onXRequestParamInfoUpdate(requestArgs);

            case CACHE_CONTROL:
                onCacheControlUpdate(requestArgs);
                break;
        }
    }

    @Override
    public void attachDatabase(Realm realm) {
        // Only the local source receives the database.
        local.attachDatabase(realm);
    }

    private void onAccessTokenUpdate(RequestArgs requestArgs) {
        // On the first token update the token is only stored, and sameUser keeps its earlier
        // value, false at start.
        if (mCurrentUserAccessToken == null)
            mCurrentUserAccessToken = RepositoryManager2.getInstance().getCurrentAccessToken();

        else {
            isSameUser();
        }


        // Sources get the new arguments before the subclass clears its caches.
        informChildren(requestArgs);
        clearCaches(Constants.RequestHeader.ACCESS_TOKEN);
    }

    private void isSameUser() {
        // The previous ID must be read before the token field is replaced.
        String prevID = mCurrentUserAccessToken.getClaims().getUniqueId(mCurrentUserAccessToken);
        mCurrentUserAccessToken = RepositoryManager2.getInstance().getCurrentAccessToken();

        // With no current token, sameUser keeps its old value and the field becomes null, so the
        // next update takes the first branch again.
        if (mCurrentUserAccessToken != null) {
            sameUser = prevID.equals(mCurrentUserAccessToken.getClaims().getUniqueId(mCurrentUserAccessToken));
        }
    }

    private void onLanguageUpdate(RequestArgs requestArgs) {
        informChildren(requestArgs);
        clearCaches(Constants.RequestHeader.LANGUAGE);
    }

    private void onXRequestParamInfoUpdate(RequestArgs requestArgs) {
        // This handler and onCacheControlUpdate pass on the arguments without clearing caches.
        informChildren(requestArgs);
    }

    private void onCacheControlUpdate(RequestArgs requestArgs) {
        informChildren(requestArgs);
    }

    private void informChildren(RequestArgs requestArgs) {
        remote.setRequestArgs(requestArgs);
        local.setRequestArgs(requestArgs);
    }
}
