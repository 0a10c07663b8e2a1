/*
 * Each call stores the current epoch milliseconds under one fixed cache key, replacing the value
 * written by the previous call.
 */
package ae.gov.jalbenex.data.useCases

import ae.gov.jalbenex.helpers.Helper
import android.content.Context

/**
 * Records that the account-submit popup was shown now; read by CheckShowAccountSubmitUseCase.
 */
class UpdateShowAccountSubmitTimeUseCase(
    private val context: Context,
) {

    operator fun invoke() {
        Helper.cacheLong("last_submit_popup_shown_date_time", System.currentTimeMillis(), context)
    }
}
