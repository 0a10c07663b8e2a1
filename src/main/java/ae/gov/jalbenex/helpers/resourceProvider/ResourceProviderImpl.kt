/*
 * Answers string requests from the held context, spreading the arguments into its format call.
 */
package ae.gov.jalbenex.helpers.resourceProvider

import android.content.Context

class ResourceProviderImpl(private val context: Context) : ResourceProvider {

    override fun getString(resId: Int, vararg formatArgs: Any): String = context.getString(resId, *formatArgs)
}
