/*
 * Passes a survey token request straight to the remote source, which receives every personal field
 * in the order given. The token string or the error comes back through the DataCallback. The local
 * source is only handed to the base class.
 */
package ae.gov.jalbenex.data.source.repository;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.callbacks.DataCallback;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.source.datasource.DataSource;
import ae.gov.jalbenex.data.source.remote.CustomerPulseRemoteDataSource;

/**
 * Customer-pulse survey tokens, from the remote source.
 */
public class CustomerPulseRepository extends Repository2 {

    private static CustomerPulseRepository INSTANCE = null;

    /**
     * Kept with its concrete type, because the base class receives it only as a DataSource.
     */
    private final CustomerPulseRemoteDataSource mCustomerPulseRemoteDataSource;

    private CustomerPulseRepository(CustomerPulseRemoteDataSource remoteDataSource, DataSource localDataSource) {
        super(remoteDataSource, localDataSource);
        mCustomerPulseRemoteDataSource = remoteDataSource;
    }

    public static CustomerPulseRepository getInstance(CustomerPulseRemoteDataSource remoteDataSource, DataSource localDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new CustomerPulseRepository(remoteDataSource, localDataSource);
        }
        return INSTANCE;
    }

    /**
     * The arguments are forwarded unchanged and unchecked, so null or empty values reach the
     * remote source as they are.
     */
    public void generateToken(DataCallback<String, Message> callback, String businessKey, String personCode,
                              String name, String mobile, String emiratesId, String email, String gender,
                              String nationality, String bpReferenceId) {
        mCustomerPulseRemoteDataSource.generateToken(callback, businessKey, personCode, name, mobile, emiratesId,
                email, gender, nationality, bpReferenceId);
    }

    @Override
    public void clearCaches(Constants.RequestHeader requestHeader) {
    }

    @Override
    public void markCacheDirty() {
    }
}
