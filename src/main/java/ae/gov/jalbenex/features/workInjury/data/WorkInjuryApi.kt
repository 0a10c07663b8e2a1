/*
 * Retrofit endpoints of the work-injury service: a paged list of injured workers per company, an
 * injury's attachment list, one attachment's content, and an update post. Each returns the raw
 * Response, so the caller checks status and body, as WorkInjuryRemoteDataSource does through
 * handleApiResponse.
 */
package ae.gov.jalbenex.features.workInjury.data

import ae.gov.jalbenex.features.workInjury.domain.models.Attachment
import ae.gov.jalbenex.features.workInjury.domain.models.InjuredWorker
import ae.gov.jalbenex.features.workInjury.domain.models.UpdateWorkInjuryRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WorkInjuryApi {

    /**
     * InjuredWorkersPresenter sends page numbers starting at 1, with pageSize 10.
     */
    @GET("api/injuries")
    suspend fun getInjuredWorkers(
        @Query("companyCode") companyCode: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
    ): Response<List<InjuredWorker>>

    @GET("api/injuries/{injuryId}/attachments")
    suspend fun getInjuryAttachments(@Path("injuryId") injuryId: Long): Response<List<Attachment>>

    /**
     * The attachment's picture, base64 text as the body.
     */
    @GET("api/attachments/{attachmentId}/content")
    suspend fun getAttachmentContent(@Path("attachmentId") attachmentId: Int): Response<ResponseBody>

    /**
     * The body comes back unparsed, so the caller must close it.
     */
    @POST("api/injuries/update")
    suspend fun updateWorkInjury(@Body request: UpdateWorkInjuryRequest): Response<ResponseBody>
}
