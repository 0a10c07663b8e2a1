/*
 * getServicesByType reads the local store when the cache is clean and holds the same type. If that
 * local read fails, it falls back to the remote fetch. A remote answer overwrites the store only
 * when it matches the type asked for last, and only then does it update the cached type and clear
 * the dirty flag. Most other lookups pass straight to one data source, and markAsFavorite goes to
 * the server before the store. The dirty flag is set by markCacheDirty or clearCaches, so only the
 * next getServicesByType call fetches again.
 */
package ae.gov.jalbenex.data.source.repository;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.data.realm.ServicesGroup;
import ae.gov.jalbenex.data.source.datasource.ServiceDataSource;

import java.util.List;

/**
 * Service catalogue. A catalogue type fetched remotely is stored locally; the priority, sublist
 * and code lookups read the stored catalogue. The stored one is served again until the cache is
 * marked dirty or another type is asked for.
 */
public class ServicesRepository extends Repository2 implements ServiceDataSource {

    /**
     * getInstance uses its arguments only on the first call; later calls return the first instance
     * whatever sources they pass.
     */
    private static ServicesRepository INSTANCE = null;

    private final ServiceDataSource mServiceRemoteDataSource;
    private final ServiceDataSource mServiceLocalDataSource;

    /**
     * Starts dirty so the first request always goes remote.
     */
    private boolean mCacheDirty = true;
    private int mCachedServiceType;
    /**
     * Type of the latest remote request, used to ignore a stale answer when it writes to the
     * store.
     */
    private int mRequestedServiceType;

    private ServicesRepository(ServiceDataSource remoteDataSource, ServiceDataSource localDataSource) {
        super(remoteDataSource, localDataSource);
        mServiceRemoteDataSource = remoteDataSource;
        mServiceLocalDataSource = localDataSource;
    }

    public static ServicesRepository getInstance(ServiceDataSource remoteDataSource, ServiceDataSource localDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new ServicesRepository(remoteDataSource, localDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void getServicesByType(final GetServiceGroupCallback callback, final int type) {
        // With type 2 cached and the cache clean, asking for 2 reads the store, while asking for 3
        // or marking the cache dirty sends a remote fetch.
        if (!mCacheDirty && mCachedServiceType == type) {
            mServiceLocalDataSource.getServicesByType(new GetServiceGroupCallback() {
                @Override
                public void onServiceLoaded(List<ServicesGroup> servicesGroups) {
                    callback.onServiceLoaded(servicesGroups);
                }

                @Override
                public void onServiceLoadFail(Message error) {
                    // A failed local read becomes a remote fetch, so the caller still gets a
                    // catalogue.
                    getServicesByTypeFromRemote(callback, type);
                }
            }, type);
        } else {
            getServicesByTypeFromRemote(callback, type);
        }
    }

    private void getServicesByTypeFromRemote(final GetServiceGroupCallback callback, final int type) {
        // The store keeps the catalogue of the type asked for last, whichever answer comes last.
        mRequestedServiceType = type;
        mServiceRemoteDataSource.getServicesByType(new GetServiceGroupCallback() {
            @Override
            public void onServiceLoaded(List<ServicesGroup> servicesGroups) {
                // Asking for type 1 and then type 2: if the type 1 answer arrives after type 2's,
                // it is not stored but still reaches its own callback.
                if (type == mRequestedServiceType) {
                    // The store is emptied before saving, so it holds one type's catalogue at a
                    // time.
                    deleteAllServices();
                    saveServices(servicesGroups);
                    mCachedServiceType = type;
                    mCacheDirty = false;
                }
                callback.onServiceLoaded(servicesGroups);
            }

            @Override
            public void onServiceLoadFail(Message error) {
                // A failure leaves the cache flags and the store unchanged.
                callback.onServiceLoadFail(error);
            }
        }, type);
    }

    @Override
    public void getServicesByServiceCodes(GetServiceGroupCallback callback, int... serviceCodes) {
        // Reads the store without checking mCacheDirty, so the answer comes from whichever type
        // was stored last.
        mServiceLocalDataSource.getServicesByServiceCodes(callback, serviceCodes);
    }

    @Override
    public void getServicesByUnifiedNumber(GetServiceGroupCallback callback, long unifiedNumber) {
        // Always remote, and the result is not stored.
        mServiceRemoteDataSource.getServicesByUnifiedNumber(callback, unifiedNumber);
    }

    @Override
    public void getServicesSublist(GetServicesSublistCallback callback) {
        mServiceLocalDataSource.getServicesSublist(callback);
    }

    @Override
    public void getServiceByServiceCodes(GetServiceCallback callback, int serviceCode) {
        mServiceLocalDataSource.getServiceByServiceCodes(callback, serviceCode);
    }

    @Override
    public void getPriorityServices(GetPriorityServicesCallback callback, int serviceType) {
        mServiceLocalDataSource.getPriorityServices(callback, serviceType);
    }

    @Override
    public List<ServicesGroup> getLocalAllServices() {
        return mServiceLocalDataSource.getLocalAllServices();
    }

    @Override
    public void saveServices(List<ServicesGroup> servicesGroups) {
        mServiceLocalDataSource.saveServices(servicesGroups);
    }

    /**
     * Sends the favourite flags to the server and, once it has taken them, applies them to the
     * stored services.
     */
    @Override
    public void markAsFavorite(final GetServicesCallback callback, final List<Service> services) {
        mServiceRemoteDataSource.markAsFavorite(new GetServicesCallback() {
            @Override
            public void onServicesLoaded(List<Service> sentServices) {
                // The server's returned list is ignored; the original list is applied locally, and
                // the local source reports to the caller.
                mServiceLocalDataSource.markAsFavorite(callback, services);
            }

            @Override
            public void onServiceLoadFail(Message error) {
                callback.onServiceLoadFail(error);
            }
        }, services);
    }

    @Override
    public void deleteAllServices() {
        mServiceLocalDataSource.deleteAllServices();
    }

    /**
     * Passing false lets the next request for the cached type read the store without a fetch.
     */
    public void setmCacheDirty(boolean cacheDirty) {
        mCacheDirty = cacheDirty;
    }

    @Override
    public void clearCaches(Constants.RequestHeader requestHeader) {
        // The header is not used; the stored catalogue stays until the next remote load replaces
        // it.
        mCacheDirty = true;
    }

    @Override
    public void markCacheDirty() {
        mCacheDirty = true;
    }
}
