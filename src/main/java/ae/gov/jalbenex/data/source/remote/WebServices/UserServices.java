/*
 * Defines the Retrofit requests tied to the current user and their establishments: basic and full
 * profiles, yearly BI figures per establishment, recent transactions and their attachments,
 * uploads, profile updates, smart feeds, and person and employer searches under api/g2g. Most
 * calls expect a MohreResponse of a model type, but the upload and smart-pass posts return the raw
 * ResponseBody, so the caller reads the bytes itself. Every method yields a Call that does nothing
 * until it is executed or enqueued.
 */
package ae.gov.jalbenex.data.source.remote.WebServices;

import ae.gov.jalbenex.data.Test.SmartFeed;
import ae.gov.jalbenex.data.Test.SmartFeedCategory;
import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.internal.Person;
import ae.gov.jalbenex.data.internal.PpsStatusRequest;
import ae.gov.jalbenex.data.internal.SmartPassDetail;
import ae.gov.jalbenex.data.outgoing.AttachmentRequest;
import ae.gov.jalbenex.data.realm.Attachment;
import ae.gov.jalbenex.data.realm.BIModel;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.GovernmentWorker;
import ae.gov.jalbenex.data.realm.PpsStatus;
import ae.gov.jalbenex.data.realm.RecentTransaction;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface UserServices {

    @GET("api/employee/basicprofile")
    Call<MohreResponse<Employee>> getBasicEmployeeInformation();

    @GET("api/employee/profile")
    Call<MohreResponse<Employee>> getEmployeeProfile();

    @GET("api/v2/employer/profile")
    Call<MohreResponse<Employer>> getEmployerProfile();

    @GET("api/employer/basicprofile")
    Call<MohreResponse<Employer>> getBasicEmployerInformation();

    @GET("api/domesticsponsor/getsponsordetail")
    Call<MohreResponse<DomesticWorker>> getDWSponsorInformation();

    @GET("api/domesticSponsor/getsponsorbasicdetail")
    Call<MohreResponse<DomesticWorker>> getBasicDWSponsorInformation();

    /**
     * Hits the same api/employer/basicprofile path as getBasicEmployerInformation but has the
     * converter read the payload as GovernmentWorker.
     */
    @GET("api/employer/basicprofile")
    Call<MohreResponse<GovernmentWorker>> getGovernmentWorkerProfile();

    /**
     * Every BI method below has this form: the establishment code fills the path and year goes out
     * as a query string, so code 100 gives api/bi/establishments/100/absconding?year=...; a null
     * year drops the parameter, and a null code throws when the request is built.
     */
    @GET("api/bi/establishments/{establishmentCode}/absconding")
    Call<MohreResponse<BIModel>> getAbsConding(@Path("establishmentCode") String establishmentCode , @Query("year") String year);

    @GET("api/bi/establishments/{establishmentCode}/agewisedistribution")
    Call<MohreResponse<BIModel>> getAgeWiseDistribution(@Path("establishmentCode") String establishmentCode , @Query("year") String year);

    @GET("api/bi/establishments/{establishmentCode}/expiredLicense")
    Call<MohreResponse<BIModel>> getExpiredLicense(@Path("establishmentCode") String establishmentCode , @Query("year") String year);

    @GET("api/bi/establishments/{establishmentCode}/expiredWorkPermits")
    Call<MohreResponse<BIModel>> getExpiredWorkPermits(@Path("establishmentCode") String establishmentCode , @Query("year") String year);

    @GET("api/bi/establishments/{establishmentCode}/finesissued")
    Call<MohreResponse<BIModel>> getFinesIssued(@Path("establishmentCode") String establishmentCode  , @Query("year") String year);

    @GET("api/bi/establishments/{establishmentCode}/genderwisedistribution")
    Call<MohreResponse<BIModel>> getGenderWiseDistribution(@Path("establishmentCode") String establishmentCode  , @Query("year") String year);

    @GET("api/bi/establishments/{establishmentCode}/nationalitywisedistribution")
    Call<MohreResponse<BIModel>> getNationalityWiseDistribution(@Path("establishmentCode") String establishmentCode , @Query("year") String year);

    @GET("api/bi/establishments/{establishmentCode}/newWorkPermitsIssued")
    Call<MohreResponse<BIModel>> getNetWorkPermitsIssued(@Path("establishmentCode") String establishmentCode , @Query("year") String year);

    @GET("api/bi/establishments/{establishmentCode}/wpsIssues")
    Call<MohreResponse<BIModel>> getWpsIssues(@Path("establishmentCode") String establishmentCode , @Query("year") String year);

    @GET("api/employer/recentTransactions")
    Call<MohreResponse<RecentTransaction>> getUserRecentTransactions();

    /**
     * Uses the same path as getUserRecentTransactions with personcode added; passing null omits
     * the parameter, so the request then matches the no-argument version.
     */
    @GET("api/employer/recentTransactions")
    Call<MohreResponse<RecentTransaction>> getUserRecentTransactionsByPersonCode(@Query("personcode")  String personcode);

    @GET("api/info/transactions/{transactionNumber}")
    Call<MohreResponse<RecentTransaction>> getUserTransactionStatus(@Path("transactionNumber") String number);

    /**
     * servicesCode fills {serviceCode}, so transaction T1 and code 7 give
     * api/employer/transactions/T1/services/7/attachments; a null transactionNumber throws when
     * the request is built.
     */
    @GET("api/employer/transactions/{transactionNumber}/services/{serviceCode}/attachments")
    Call<MohreResponse<Attachment>> getEmployerTransactionAttachments(@Path("transactionNumber") String transactionNumber, @Path("serviceCode")int servicesCode);

    @POST("api/employer/attachments/updatePpsStatus")
    Call<MohreResponse<PpsStatus>> updateEmployerPpsStatus(@Body PpsStatusRequest ppsStatusRequest);

    /**
     * Returns ResponseBody, so no converter runs on the reply, and the caller must read and close
     * the body.
     */
    @POST("api/employer/attachments/upload")
    Call<ResponseBody> postAttachments(@Body AttachmentRequest attachment);

    /**
     * The path ends in a slash after employer, and the reply is also left as an unconverted
     * ResponseBody.
     */
    @POST("api/employer/")
    Call<ResponseBody> postSmartPassDetails(@Body SmartPassDetail smartPassDetail);

    /**
     * FormUrlEncoded with FieldMap sends the map as form fields instead of a converted body, on a
     * path outside the api/ prefix; a null key or value in the map makes Retrofit throw.
     */
    @FormUrlEncoded
    @POST("account/profile")
    Call<MohreResponse> updateEmployerProfile(@FieldMap Map<String, String> updateProfileRequest);

    @GET("api/smartfeedcategories")
    Call<MohreResponse<SmartFeedCategory>> getSmartFeedCategories();

    /**
     * The Authorization header is set per call, and a null value leaves it out; categoriesIds is
     * sent as a single categories string.
     */
    @GET("api/smartfeeds")
    Call<MohreResponse<SmartFeed>> getSmartFeeds(@Header("Authorization") String authorization, @Query("categories") String categoriesIds);

    @POST("api/smartfeedcategories")
    Call<MohreResponse> postSmartFeedCategory(@Body SmartFeedCategory smartFeedCategory);

    //G2G
    @GET("api/g2g/searchallpersons")
    Call<MohreResponse<Person>> searchPersons(@QueryMap(encoded = true) Map<String, String> searchFilters, @Query("page") int pageIndex);

    /**
     * searchFilters is encoded = true, so its entries go out unchanged and must already be
     * URL-encoded before page is appended.
     */
    @GET("api/g2g/employers")
    Call<MohreResponse<Employer>> searchEmployers(@QueryMap(encoded = true) Map<String, String> searchFilters, @Query("page") int pageIndex);

}
