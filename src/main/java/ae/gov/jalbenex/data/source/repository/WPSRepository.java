/*
 * Forwards every WPS request unchanged to the remote source, which answers through the caller's
 * own callback; nothing is saved locally or read from a cache. The local source is handed only to
 * Repository2 and is not kept in a field of this class. A single instance is created by the first
 * getInstance call and reused, so arguments given on later calls have no effect.
 */
package ae.gov.jalbenex.data.source.repository;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.source.datasource.WPSDataSource;

/**
 * WPS repository. WPS records are read from the remote source only.
 */
public class WPSRepository extends Repository2 implements WPSDataSource {

    private static WPSRepository INSTANCE = null;

    private final WPSDataSource mWPSRemoteDataSource;

    private WPSRepository(WPSDataSource remoteDataSource, WPSDataSource localDataSource) {
        super(remoteDataSource, localDataSource);
        mWPSRemoteDataSource = remoteDataSource;
    }

    public static WPSRepository getInstance(WPSDataSource remoteDataSource, WPSDataSource localDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new WPSRepository(remoteDataSource, localDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void getWPSDetail(GetOperationCallback callback, int establishmentCode) {
        mWPSRemoteDataSource.getWPSDetail(callback, establishmentCode);
    }

    @Override
    public void getWPSEmployeeList(GetEmployeeOperationCallback callback, String establishmentId, int year,
                                   String searchText, String wpsStatus, int pageNumber, int pageSize) {
        mWPSRemoteDataSource.getWPSEmployeeList(callback, establishmentId, year, searchText, wpsStatus, pageNumber, pageSize);
    }

    /**
     * This overload adds proofType between wpsStatus and pageNumber; both overloads forward paging
     * values as given, without range checks.
     */
    @Override
    public void getWPSEmployeeList(GetEmployeeOperationCallback callback, String establishmentId, int year,
                                   String searchText, String wpsStatus, String proofType, int pageNumber, int pageSize) {
        mWPSRemoteDataSource.getWPSEmployeeList(callback, establishmentId, year, searchText, wpsStatus, proofType, pageNumber, pageSize);
    }

    @Override
    public void getWPSEmployeeDetailProfile(GetEmployeeOperationCallback callback, String profileType,
                                            String employeeCode, String employeeWPSNumber) {
        mWPSRemoteDataSource.getWPSEmployeeDetailProfile(callback, profileType, employeeCode, employeeWPSNumber);
    }

    /**
     * With no cache, both hooks are empty and every call reaches the remote source afresh.
     */
    @Override
    public void clearCaches(Constants.RequestHeader requestHeader) {
    }

    @Override
    public void markCacheDirty() {
    }
}
