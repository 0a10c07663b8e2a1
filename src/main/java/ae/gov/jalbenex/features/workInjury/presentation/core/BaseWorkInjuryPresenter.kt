/*
 * Presenter lifecycle shared by work-injury screens: attach and detach a view, and receive a
 * navigation listener.
 */
package ae.gov.jalbenex.features.workInjury.presentation.core

import ae.gov.jalbenex.features.common.presentation.BaseViewV2

interface BaseWorkInjuryPresenter<V : BaseViewV2> {
    fun attachView(view: V)
    fun detachView()
    fun setOnWorkInjuryAction(listener: ((WorkInjuryAction) -> Unit)?)
}
