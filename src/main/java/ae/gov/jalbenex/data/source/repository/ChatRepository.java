/*
 * Creates a single shared instance whose only work is handing its two data sources to the base
 * class. It adds no methods of its own, and its cache hooks are empty because it keeps nothing in
 * memory.
 */
package ae.gov.jalbenex.data.source.repository;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.source.datasource.DataSource;

/**
 * Chat repository; it only keeps the request args of its data sources in step.
 */
public class ChatRepository extends Repository2 {

    private static ChatRepository INSTANCE = null;

    private ChatRepository(DataSource remoteDataSource, DataSource localDataSource) {
        super(remoteDataSource, localDataSource);
    }

    /**
     * Later calls return the first instance and ignore the sources they are given.
     */
    public static ChatRepository getInstance(DataSource remoteDataSource, DataSource localDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new ChatRepository(remoteDataSource, localDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void clearCaches(Constants.RequestHeader requestHeader) {
    }

    @Override
    public void markCacheDirty() {
    }
}
