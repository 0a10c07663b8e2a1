/*
 * Java-callable wrapper over Kotlin's isNullOrEmpty: it returns true for null or for a zero-length
 * string.
 */
package ae.gov.jalbenex.util

object Strings {

    fun isNullOrEmpty(text: String?): Boolean = text.isNullOrEmpty()
}
