/*
 * Declares the Retrofit requests for establishment data: paged and filtered lists, one profile, a
 * nearby search by coordinates, and per-establishment documents, employers, rent contracts,
 * transactions, status, reports, inspection photos and Tawteen statistics. Most methods return a
 * MohreResponse of a model type. The fines, self-evaluation, quota and pending-transaction calls
 * instead expect a bare list of Document, and the two Tawteen calls use their own response
 * classes, so the converter parses different shapes. Each method only builds a Call that the
 * caller must execute or enqueue.
 */
package ae.gov.jalbenex.data.source.remote.WebServices;

import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.EstablishmentReport;
import ae.gov.jalbenex.data.realm.EstablishmentStatus;
import ae.gov.jalbenex.data.realm.Photo;
import ae.gov.jalbenex.data.realm.RentContract;
import ae.gov.jalbenex.data.realm.TawteenStatsDetailsResponse;
import ae.gov.jalbenex.data.realm.TawteenStatsMasterInfoResponse;
import ae.gov.jalbenex.data.realm.TransactionItem;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface EstablishmentServices {

    @GET("api/establishments")
    Call<MohreResponse<Establishment>> getEstablishments(@Query("page") int pageIndex);

    @GET("api/establishments")
    Call<MohreResponse<Establishment>> getEstablishments(@Query("page") int pageIndex,
                                                         @QueryMap(encoded = true) Map<String, String> searchFilters);

    /**
     * Only this method in the interface goes through the api/v2 path prefix.
     */
    @GET("api/v2/establishments/{establishmentCode}/profile")
    Call<MohreResponse<Establishment>> getEstablishmentByCode(@Path("establishmentCode") int establishmentCode);

    /**
     * The dashboard id is sent as the type query parameter, so type 3 and page 1 give
     * api/establishments?type=3&page=1 on the same path that getEstablishments uses.
     */
    @GET("api/establishments")
    Call<MohreResponse<Establishment>> getEstablishmentsByDashboardId(@Query("type") int type,
                                                                      @Query("page") int pageIndex);

    @GET("api/establishments")
    Call<MohreResponse<Establishment>> getEstablishmentsByDashboardId(@Query("type") int type,
                                                                      @Query("page") int pageIndex,
                                                                      @QueryMap(encoded = true) Map<String, String> searchFilters);


    /**
     * Doubles become path text through their string form, so latitude 25.2, longitude 55.3 and
     * range 1000 give api/establishments/Near/25.2/55.3/1000.
     */
    @GET("api/establishments/Near/{latitude}/{longitude}/{RangeInMeters}")
    Call<MohreResponse<Establishment>> getEstablishmentsNearBy(@Path("latitude") double userLatitude,
                                                               @Path("longitude") double userLongitude,
                                                               @Path("RangeInMeters") int rangeInMeters);

    @GET("api/establishments/{establishmentCode}/documents")
    Call<MohreResponse<Document>> getEstablishmentDocuments(@Path("establishmentCode") int establishmentCode);

    @GET("api/establishments/{establishmentCode}/employers")
    Call<MohreResponse<Employer>> getEstablishmentEmployers(@Path("establishmentCode") int establishmentCode);


    @GET("api/establishments/{establishmentCode}/Rents")
    Call<MohreResponse<RentContract>> getEstablishmentRentContract(@Path("establishmentCode") int establishmentCode,  @Query("page") int pageIndex);


    /**
     * Takes no establishment code and returns a List of Document rather than a MohreResponse, so
     * the reply must be a top-level list for the converter to parse it; the three calls below
     * follow the same rule.
     */
    @GET("api/establishments/fines")
    Call<List<Document>> getEstablishmentFines();

    @GET("api/establishments/selfevaluation")
    Call<List<Document>> getEstablishmentSelfEvaluation();

    @GET("api/establishments/quotadetails")
    Call<List<Document>> getEstablishmentQuotaDetails();

    @GET("api/establishments/pendingtransactions")
    Call<List<Document>> getEstablishmentPendingTransaction();


    /**
     * dashboardItemId selects the transaction list through the path, and a null procardNo leaves
     * the procardno parameter out.
     */
    @GET("api/establishments/{establishmentCode}/type/{dashboardItemId}/list")
    Call<MohreResponse<TransactionItem>> getEstablishmentTransactions(@Path("establishmentCode") int establishmentCode,
                                                                      @Path("dashboardItemId") int dashboardItemId,
                                                                      @Query("page") int pageIndex,
                                                                      @Query("procardno") String procardNo);

    /**
     * Adds the caller's already-encoded searchFilters between page and procardno; the map must not
     * hold null keys or values.
     */
    @GET("api/establishments/{establishmentCode}/type/{dashboardItemId}/list")
    Call<MohreResponse<TransactionItem>> getEstablishmentTransactions(@Path("establishmentCode") int establishmentCode,
                                                                      @Path("dashboardItemId") int dashboardItemId,
                                                                      @Query("page") int pageIndex,
                                                                      @QueryMap(encoded = true) Map<String, String> searchFilters,
                                                                      @Query("procardno") String procardNo);

    @GET("api/establishments/{establishmentCode}/status")
    Call<MohreResponse<EstablishmentStatus>> getEstablishmentStatus(@Path("establishmentCode") int establishmentCode);

    /**
     * The trailing slash is part of this path, and the overload below appends the establishment
     * code after it.
     */
    @GET("api/dashboard/reports/")
    Call<MohreResponse<EstablishmentReport>> getEstablishmentReports();

    /**
     * The boxed Integer lets a caller pass null, but Retrofit rejects a null path value when the
     * request is built, so the no-argument overload serves that case.
     */
    @GET("api/dashboard/reports/{establishmentCode}")
    Call<MohreResponse<EstablishmentReport>> getEstablishmentReports(@Path("establishmentCode") Integer establishmentCode);

    @GET("api/establishments/{establishmentCode}/inspectionGallery")
    Call<MohreResponse<Photo>> getEstablishmentInspectionGallery(@Path("establishmentCode") int establishmentCode);


    @GET("api/establishments/{establishmentCode}/getTawteenStatsMaster")
    Call<TawteenStatsMasterInfoResponse> getTawteenStatsMaster(@Path("establishmentCode") int establishmentCode);

    /**
     * This path segment holds a masterLogId rather than an establishment code, although it sits in
     * the same api/establishments/{...} position.
     */
    @GET("api/establishments/{masterLogId}/getTawteenStatsDetails")
    Call<TawteenStatsDetailsResponse> getTawteenStatsDetails(@Path("masterLogId") String masterLogId);

    //G2G
    @GET("api/g2g/establishments")
    Call<MohreResponse<Establishment>> searchEstablishments(@QueryMap(encoded = true) Map<String, String> searchFilters, @Query("page") int pageIndex);
}
