/*
 * Base presenter that stores the navigation listener set by the fragment and offers subclasses
 * navigate and exec; exec hands a use-case flow to the inherited Flow.exec with doOnComplete as
 * its callback.
 */
package ae.gov.jalbenex.features.workInjury.presentation.core

import ae.gov.jalbenex.features.common.domain.Resource
import ae.gov.jalbenex.features.common.presentation.BasePresenterImplV2
import ae.gov.jalbenex.features.common.presentation.BaseViewV2
import kotlinx.coroutines.flow.Flow

abstract class BaseWorkInjuryPresenterImpl<V : BaseViewV2> : BasePresenterImplV2<V>(), BaseWorkInjuryPresenter<V> {

    private var actionListener: ((WorkInjuryAction) -> Unit)? = null

    override fun setOnWorkInjuryAction(listener: ((WorkInjuryAction) -> Unit)?) {
        actionListener = listener
    }

    protected fun navigate(action: WorkInjuryAction) {
        // With no listener set, the action is dropped without effect.
        actionListener?.invoke(action)
    }

    protected fun <T> exec(flow: Flow<Resource<T>>, doOnComplete: (T) -> Unit) = flow.exec(doOnComplete)
}
