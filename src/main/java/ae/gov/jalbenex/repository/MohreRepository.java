/*
 * Contract for a repository that receives a Realm database and request arguments, can have those
 * arguments changed for one request header, and can clear or mark its caches.
 */
package ae.gov.jalbenex.repository;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.internal.RequestArgs;

import io.realm.Realm;

/**
 * A repository whose request args are kept in step by RepositoryManager2.
 */
public interface MohreRepository {

    void attachDatabase(Realm realm);

    void setRequestArgs(RequestArgs requestArgs);

    void updateRequestArgs(Constants.RequestHeader requestHeader, RequestArgs requestArgs);

    void clearCaches(Constants.RequestHeader requestHeader);

    void markCacheDirty();
}
