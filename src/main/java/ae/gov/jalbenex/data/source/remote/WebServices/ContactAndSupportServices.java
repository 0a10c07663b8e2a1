/*
 * Declares the Retrofit endpoints for public information and user input: service-center lookup,
 * app version, contact and about pages, labour law, feedback, suggestions, happiness ratings,
 * center reviews, service-center tokens and global search. Retrofit builds the implementation, and
 * each method only describes a request, returning a Call that does nothing until the caller
 * executes or enqueues it. GET methods read MohreResponse lists, and the POST methods serialise
 * their @Body object with the configured converter.
 */
package ae.gov.jalbenex.data.source.remote.WebServices;

import ae.gov.jalbenex.applicationVersioning.MohreVersion;
import ae.gov.jalbenex.data.incoming.FeedbackTopics;
import ae.gov.jalbenex.data.incoming.MohreResponse;
import ae.gov.jalbenex.data.internal.SearchItem;
import ae.gov.jalbenex.data.outgoing.Feedback;
import ae.gov.jalbenex.data.outgoing.Happiness;
import ae.gov.jalbenex.data.outgoing.NearestCenter;
import ae.gov.jalbenex.data.outgoing.Review;
import ae.gov.jalbenex.data.outgoing.Suggestion;
import ae.gov.jalbenex.data.realm.AboutUsMol;
import ae.gov.jalbenex.data.realm.ContactUs;
import ae.gov.jalbenex.data.realm.LabourLaw;
import ae.gov.jalbenex.data.realm.Lookup;
import ae.gov.jalbenex.data.realm.ServiceCenter;
import ae.gov.jalbenex.data.realm.ServiceCenterData;
import ae.gov.jalbenex.data.realm.ServiceCenterReview;
import ae.gov.jalbenex.data.realm.ServiceCenterTicket;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ContactAndSupportServices {

    /**
     * The page=-1 query is fixed inside the path itself, so this call takes no paging argument and
     * always sends that value.
     */
    @GET("api/info/servicecenters?page=-1")
    Call<MohreResponse<ServiceCenter>> getLocateUs();

    @GET("api/appversions?os=android")
    Call<MohreResponse<MohreVersion>> getVersionDetails();

    @GET("api/contacts/4")
    Call<MohreResponse<ContactUs>> getContactUs();

    @GET("api/aboutusmol/4?page=1")
    Call<MohreResponse<AboutUsMol>> getAboutUs();

    @GET("api/labourlaw?page=1")
    Call<MohreResponse<LabourLaw>> getLabourLaw();

    @GET("api/userfeedbacks/topics")
    Call<MohreResponse<FeedbackTopics>> getFeedbackTopics();

    /**
     * Returns the raw MohreResponse type, so the converter gets no element type for the payload;
     * the other posts here that return MohreResponse without a type argument work the same way.
     */
    @POST("api/userfeedbacks")
    Call<MohreResponse> postFeedback(@Body Feedback feedback);

    @POST("api/usersuggestions")
    Call<MohreResponse> postSuggestions(@Body Suggestion suggestion);

    @POST("api/HappyMeter")
    Call<MohreResponse> postHappiness(@Body Happiness happiness);

    /**
     * centerId fills the {centerId} segment, so 12 gives api/servicecenters/12/reviews, the same
     * path that getServiceCentreReviews reads with GET.
     */
    @POST("api/servicecenters/{centerId}/reviews")
    Call<MohreResponse> postReview(@Path("centerId") int serviceCenterId, @Body Review review);

    @POST("api/info/nearestcenters")
    Call<MohreResponse<ServiceCenter>> postNearestCenter( @Body NearestCenter nearestCenter);

    @GET("api/servicecenters/{servicecenterid}/reviews")
    Call<MohreResponse<ServiceCenterReview>> getServiceCentreReviews(@Path("servicecenterid") int serviceCenterId, @Query("page") int pageIndex);

    @GET("api/info/centretypes")
    Call<MohreResponse<Lookup>> getServiceCenterLookups();

    @POST("api/info/IssueToken")
    Call<MohreResponse<ServiceCenterTicket>> postServiceCenterData(@Body ServiceCenterData center);

    /**
     * queryString goes out as q and is URL-encoded by Retrofit, and a null queryString leaves the
     * q parameter out of the request.
     */
    @GET("api/info/search")
    Call<MohreResponse<SearchItem>> getGlobalSearchOtem(@Query("q") String queryString, @Query("page") int page);

}
