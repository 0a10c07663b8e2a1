/*
 * Shows errors as an information dialog with an empty title, a close button and cancelable set to
 * true; the resource-id overload resolves the string and reuses the text overload.
 */
package ae.gov.jalbenex.features.common.presentation

import ae.gov.jalbenex.R
import ae.gov.jalbenex.base.RootFragment
import ae.gov.jalbenex.common.CommonAlertDialog2
import ae.gov.jalbenex.constants.Constants

abstract class BaseFragmentV2<T> : RootFragment<T>(){
    override fun showErrorV2(message: String) {

        showDialog2(Constants.DialogType.INFORMATION_DIALOG_V2,"",message).apply {
            setPositiveButtonText(this@BaseFragmentV2.getString(R.string.close))
            setCancelable(true)
        }

    }

    override fun showErrorV2(msgId: Int) {

        showErrorV2(getString(msgId))

    }
}
