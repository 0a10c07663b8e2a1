/*
 * Base fragment for work-injury screens. It inflates the layout a subclass names and holds an
 * optional action listener, which subclasses hand to their presenter so its navigate calls reach
 * whoever set the listener.
 */
package ae.gov.jalbenex.features.workInjury.presentation.core

import ae.gov.jalbenex.features.common.presentation.BaseFragmentV2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class BaseWorkInjuryFragment<P> : BaseFragmentV2<P>() {

    private var actionListener: ((WorkInjuryAction) -> Unit)? = null

    val onWorkInjuryAction: ((WorkInjuryAction) -> Unit)? get() = actionListener

    fun setOnWorkInjuryAction(listener: ((WorkInjuryAction) -> Unit)?) {
        actionListener = listener
    }

    protected abstract fun getLayoutResourceId(): Int

    /**
     * attachToRoot is false because the fragment manager adds the view to the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutResourceId(), container, false)
}
