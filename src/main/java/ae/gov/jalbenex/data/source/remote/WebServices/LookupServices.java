/*
 * Declares one Retrofit GET that fetches the lookup list for a single type, with the type placed
 * in the URL path.
 */
package ae.gov.jalbenex.data.source.remote.WebServices;

import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.realm.Lookup;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface LookupServices {

    /**
     * Retrofit URL-encodes the path value before the request is sent.
     */
    @GET("api/lookups/{lookupType}")
    Call<MohreResponse<Lookup>> getLookups(@Path("lookupType") String lookupType);
}
