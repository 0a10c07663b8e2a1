/*
 * Loads the lookup entries of a given type from the MOHRE web service. It hands the unwrapped item
 * list, or an error Message, to a GetLookupsCallback. setRequestArgs with non-null arguments must
 * come first, since it builds the static service client that getLookups uses.
 */
package ae.gov.jalbenex.data.source.remote;

import ae.gov.jalbenex.communication.ServiceBuilder;
import ae.gov.jalbenex.data.ResponseHandler;
import ae.gov.jalbenex.data.dictionary.BaseUrlType;
import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.realm.Lookup;
import ae.gov.jalbenex.data.source.datasource.LookupDataSource;
import ae.gov.jalbenex.data.source.remote.WebServices.LookupServices;

import io.realm.Realm;

public class LookupRemoteDataSource implements LookupDataSource {

    private static LookupRemoteDataSource INSTANCE;
    /**
     * Null until setRequestArgs gets non-null arguments; a later such call replaces it with a
     * client that carries the new headers.
     */
    private static LookupServices lookupServices;

    public static LookupRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LookupRemoteDataSource();
        }
        return INSTANCE;
    }

    private LookupRemoteDataSource() {
    }

    @Override
    public void setRequestArgs(RequestArgs requestArgs) {
        if (requestArgs != null) {
            lookupServices = new ServiceBuilder()
                    .setRequestHeaders(requestArgs)
                    .setBaseUrlType(BaseUrlType.MOHRE_API_BASE_URL)
                    .createService(LookupServices.class);
        }
    }

    @Override
    public void attachDatabase(Realm realm) {
    }

    @Override
    public void getLookups(final GetLookupsCallback callback, String lookupType) {
        // The lookup type string goes to the endpoint as given. Server errors are parsed as
        // Message and connection failures are reported as CANNOT_REACH_SERVER, both through
        // onLookupsLoadFailed.
        lookupServices.getLookups(lookupType).enqueue(new ResponseHandler<MohreResponse<Lookup>, Message>(Message.class) {
            @Override
            public void onResponse(MohreResponse<Lookup> response) {
                // The items are handed over as returned, with no empty check.
                callback.onLookupsLoaded(response.getBody().getItems());
            }

            @Override
            public void onError(Message e) {
                callback.onLookupsLoadFailed(e);
            }

            @Override
            public void onNetworkError() {
                callback.onLookupsLoadFailed(new Message(ErrorMessage.CANNOT_REACH_SERVER));
            }
        });
    }
}
