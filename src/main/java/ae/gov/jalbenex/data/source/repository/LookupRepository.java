/*
 * Forwards lookup requests for a given type to the remote source. There is no local store or
 * memory cache, so every call reaches the remote source and a failure reaches the caller
 * unchanged.
 */
package ae.gov.jalbenex.data.source.repository;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.source.datasource.DataSource;
import ae.gov.jalbenex.data.source.datasource.LookupDataSource;

/**
 * Lookup repository. Lookups are read from the remote source only.
 */
public class LookupRepository extends Repository2 {

    private static LookupRepository INSTANCE = null;

    private final LookupDataSource mLookupRemoteDataSource;

    private LookupRepository(LookupDataSource remoteDataSource, DataSource localDataSource) {
        super(remoteDataSource, localDataSource);
        mLookupRemoteDataSource = remoteDataSource;
    }

    /**
     * Later calls return the first instance and ignore their arguments.
     */
    public static LookupRepository getInstance(LookupDataSource remoteDataSource, DataSource localDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new LookupRepository(remoteDataSource, localDataSource);
        }
        return INSTANCE;
    }

    /**
     * @param lookupType one of Constants.LookupTypes
     */
    public void getLookups(LookupDataSource.GetLookupsCallback callback, String lookupType) {
        mLookupRemoteDataSource.getLookups(callback, lookupType);
    }

    /**
     * Nothing is cached here, so clearing has no effect.
     */
    @Override
    public void clearCaches(Constants.RequestHeader requestHeader) {
    }

    @Override
    public void markCacheDirty() {
    }
}
