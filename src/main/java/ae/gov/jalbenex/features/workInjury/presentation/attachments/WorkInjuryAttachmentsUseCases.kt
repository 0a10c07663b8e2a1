/*
 * Bundles the two use cases the attachments presenter calls: listing an injury's attachments and
 * fetching one attachment's content.
 */
package ae.gov.jalbenex.features.workInjury.presentation.attachments

import ae.gov.jalbenex.features.workInjury.domain.useCases.GetAttachmentContentUseCase
import ae.gov.jalbenex.features.workInjury.domain.useCases.GetInjuryAttachmentsUseCase

data class WorkInjuryAttachmentsUseCases(
    val getAttachments: GetInjuryAttachmentsUseCase,
    val getAttachmentContent: GetAttachmentContentUseCase
)
