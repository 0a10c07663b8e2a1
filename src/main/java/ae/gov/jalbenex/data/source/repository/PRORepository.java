/*
 * Forwards paged reads of an establishment's PROs and of a PRO's card to the remote source,
 * unchanged and with the caller's callback. Nothing is stored or cached, so the cache hooks are
 * empty.
 */
package ae.gov.jalbenex.data.source.repository;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.source.datasource.DataSource;
import ae.gov.jalbenex.data.source.datasource.PRODataSource;

/**
 * PRO repository. PROs and their cards are read from the remote source only.
 */
public class PRORepository extends Repository2 {

    private static PRORepository INSTANCE = null;

    private final PRODataSource mPRORemoteDataSource;

    private PRORepository(PRODataSource remoteDataSource, DataSource localDataSource) {
        super(remoteDataSource, localDataSource);
        mPRORemoteDataSource = remoteDataSource;
    }

    /**
     * Later calls return the first instance and ignore the arguments.
     */
    public static PRORepository getInstance(PRODataSource remoteDataSource, DataSource localDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new PRORepository(remoteDataSource, localDataSource);
        }
        return INSTANCE;
    }

    /**
     * The page number passes through as given; this class does not decide where paging starts.
     */
    public void getEmployees(PRODataSource.GetPROCallback callback, int establishmentCode, int page) {
        mPRORemoteDataSource.getEmployees(callback, establishmentCode, page);
    }

    public void getCardbyUser(PRODataSource.GetCardCallback callback, String proCardNo, int page) {
        mPRORemoteDataSource.getCardbyUser(callback, proCardNo, page);
    }

    @Override
    public void clearCaches(Constants.RequestHeader requestHeader) {
    }

    @Override
    public void markCacheDirty() {
    }
}
