/*
 * Supplies the base flag set for PendingIntent creation, read afresh from the running SDK level on
 * each access.
 */
package ae.gov.jalbenex.helpers

import android.app.PendingIntent
import android.os.Build

object PendingIntentUtils {

    /**
     * Base flags of the app's pending intents: immutable where the platform supports it.
     */
    val flags: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
}
