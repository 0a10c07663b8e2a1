/*
 * Lists the Retrofit endpoints for domestic workers and their sponsors: one worker by unified
 * number, paged worker lists, document lists and searches under api/g2g, each returning an
 * unexecuted Call.
 */
package ae.gov.jalbenex.data.source.remote.WebServices;

import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.DomesticWorker;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface DWSponsorServices {

    @GET("api/getdomesticworker/{unifiedNumber}")
    Call<MohreResponse<DomesticWorker>> getDomesticWorkerEmployeeDetails(@Path("unifiedNumber") long unifiedNumber);

    @GET("api/getdomesticworkers")
    Call<MohreResponse<DomesticWorker>> getDomesticWorkers(@Query("page") int page,
                                                           @Query("dashboardid") int dashboardId,
                                                           @Query("q") String query);

    /**
     * Shares its name with the no-argument overload below, but this one reads one worker's
     * documents, while the other reads api/domesticSponsor/documents with no identifier.
     */
    @GET("api/domesticWorker/{unifiedNumber}/documents")
    Call<MohreResponse<Document>> getDWSponsorDocuments(@Path("unifiedNumber") String unifiedNumber);

    @GET("api/domesticSponsor/documents")
    Call<MohreResponse<Document>> getDWSponsorDocuments();

    //G2G
    @GET("api/g2g/domesticsponsors")
    Call<MohreResponse<DomesticWorker>> getSearchDomesticWorkersSponsor(@Query("page") int page, @QueryMap(encoded = true) Map<String, String> searchFilters);

    /**
     * searchFilters uses encoded = true, so its keys and values must already be URL-encoded, and
     * Retrofit adds them unchanged next to page and dashboardid.
     */
    @GET("api/g2g/domesticworkers")
    Call<MohreResponse<DomesticWorker>>  getSearchDomesticWorkers (@Query("page") int page, @Query("dashboardid") int dashboardId, @QueryMap(encoded = true) Map<String, String> searchFilters);

}
