/*
 * Contract for views that show progress and errors, as text or resource id.
 */
package ae.gov.jalbenex.features.common.presentation

interface BaseViewV2 {
    fun showProgress(show: Boolean, isScreenLocked: Boolean = false)
    fun showErrorV2(message: String)
    fun showErrorV2(msgId: Int)
}
