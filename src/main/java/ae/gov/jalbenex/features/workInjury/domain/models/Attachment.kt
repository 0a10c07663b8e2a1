/*
 * Attachment row from the API with every field nullable; title mirrors fileName.
 */
package ae.gov.jalbenex.features.workInjury.domain.models

data class Attachment(
    val attachmentID: Int? = null,
    val fileName: String? = null,
    val createdDate: String? = null
) {
    val title: String? get() = fileName
}
