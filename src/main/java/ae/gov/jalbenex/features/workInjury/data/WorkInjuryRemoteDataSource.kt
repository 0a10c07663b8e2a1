/*
 * Wraps each WorkInjuryApi call in handleApiResponse from BaseRemoteDataSourceV2 and returns the
 * body it yields; the two calls with a raw ResponseBody close it after use.
 */
package ae.gov.jalbenex.features.workInjury.data

import ae.gov.jalbenex.features.common.data.BaseRemoteDataSourceV2
import ae.gov.jalbenex.features.workInjury.domain.models.Attachment
import ae.gov.jalbenex.features.workInjury.domain.models.InjuredWorker
import ae.gov.jalbenex.features.workInjury.domain.models.UpdateWorkInjuryRequest

class WorkInjuryRemoteDataSource(private val api: WorkInjuryApi) : BaseRemoteDataSourceV2() {

    /**
     * The arguments are reordered to match the API's companyCode-first signature.
     */
    suspend fun getInjuredWorkers(pageNumber: Int, pageSize: Int, companyCode: Int): List<InjuredWorker> =
        handleApiResponse(api.getInjuredWorkers(companyCode, pageNumber, pageSize))

    suspend fun getInjuryAttachments(id: Long): List<Attachment> =
        handleApiResponse(api.getInjuryAttachments(id))

    suspend fun getAttachmentContent(attachmentId: Int): String =
        handleApiResponse(api.getAttachmentContent(attachmentId)).use { it.string() }

    suspend fun updateWorkInjury(request: UpdateWorkInjuryRequest) {
        // The body is not needed, but closing it frees the underlying connection.
        handleApiResponse(api.updateWorkInjury(request)).close()
    }
}
