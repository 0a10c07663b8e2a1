/*
 * Returns true when a popup may show: false once a fixed cutoff date has passed, true when no
 * last-shown time is cached, otherwise true only after at least ten days since that time.
 */
package ae.gov.jalbenex.data.useCases

import ae.gov.jalbenex.helpers.Helper
import ae.gov.jalbenex.util.DateUtils
import android.content.Context
import java.util.Calendar

class CheckShowAccountSubmitUseCase(
    private val context: Context,
) {

    companion object {
        private const val POPUP_SHOWN_DELAY_IN_DAYS = 10
    }

    operator fun invoke(): Boolean {
        val expiryDate = Calendar.getInstance()
        expiryDate.set(Calendar.YEAR, 2022)
        expiryDate.set(Calendar.MONTH, Calendar.APRIL)
        expiryDate.set(Calendar.DAY_OF_MONTH, 30)
        if (DateUtils.calculateDaysInBetween(Calendar.getInstance(), expiryDate) < 0) return false
        val lastShownDateTime = Helper.getCachedLong("last_submit_popup_shown_date_time",context)
        // A cached -1 means never shown; this check only reads the cache and records nothing
        // itself.
        if (lastShownDateTime == -1L){
            return true
        }

        val delay = DateUtils.daysBetween(lastShownDateTime, Calendar.getInstance())
        return delay >= POPUP_SHOWN_DELAY_IN_DAYS
    }

}
