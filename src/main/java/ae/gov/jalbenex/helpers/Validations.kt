/*
 * Text check for forms: null, empty or whitespace-only text counts as empty.
 */
package ae.gov.jalbenex.helpers

object Validations {

    @JvmStatic
    fun isTextNotEmpty(text: String?): Boolean = !text.isNullOrBlank()
}
