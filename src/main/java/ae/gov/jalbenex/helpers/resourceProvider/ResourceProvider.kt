/*
 * Contract for reading a localised string by resource id, optionally formatted with arguments.
 */
package ae.gov.jalbenex.helpers.resourceProvider

import androidx.annotation.StringRes

/**
 * Gives non-UI layers access to string resources.
 */
interface ResourceProvider {
    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String
}
