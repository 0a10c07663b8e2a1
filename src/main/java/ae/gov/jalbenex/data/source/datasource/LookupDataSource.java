/*
 * Asynchronous lookup contract. The loaded list or a failure Message comes back through
 * GetLookupsCallback rather than as a return value.
 */
package ae.gov.jalbenex.data.source.datasource;

import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.Lookup;

import java.util.List;

public interface LookupDataSource extends DataSource {

    /**
     * @param lookupType one of Constants.LookupTypes
     */
    void getLookups(GetLookupsCallback callback, String lookupType);

    interface GetLookupsCallback {
        void onLookupsLoaded(List<Lookup> lookups);

        void onLookupsLoadFailed(Message message);
    }
}
