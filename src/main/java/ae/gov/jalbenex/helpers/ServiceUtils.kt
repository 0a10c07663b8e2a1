/*
 * Starts a service with the call the running Android version requires. On Android 8 and later, the
 * started service must call startForeground promptly or the system stops it.
 */
package ae.gov.jalbenex.helpers

import android.content.Context
import android.content.Intent
import android.os.Build

object ServiceUtils {

    /**
     * From Android 8 a service started from the background must be a foreground service.
     */
    fun startService(context: Context, intent: Intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
    }
}
