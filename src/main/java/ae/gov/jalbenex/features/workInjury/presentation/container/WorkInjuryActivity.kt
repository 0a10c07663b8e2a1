/*
 * Hosts the work-injury screens in one fragment container, under a toolbar with back and close
 * buttons. On setup it styles the toolbar, attaches the presenter and starts it with the
 * WorkInjuryArgs from the intent. The presenter then calls the navigate methods, and each one
 * replaces the visible fragment and pushes a back stack entry. Every fragment gets the presenter's
 * action listener, so a fragment's actions reach the presenter. When the activity is recreated
 * from saved state, the restored fragments are kept and wired to the listener again.
 */
package ae.gov.jalbenex.features.workInjury.presentation.container

import ae.gov.jalbenex.R
import ae.gov.jalbenex.base.BaseActivity
import ae.gov.jalbenex.databinding.ActivityWorkInjuryBinding
import ae.gov.jalbenex.features.workInjury.domain.models.InjuredWorker
import ae.gov.jalbenex.features.workInjury.presentation.attachments.WorkInjuryAttachmentsFragment
import ae.gov.jalbenex.features.workInjury.presentation.core.BaseWorkInjuryFragment
import ae.gov.jalbenex.features.workInjury.presentation.models.WorkInjuryArgs
import ae.gov.jalbenex.features.workInjury.presentation.updateInjury.UpdateWorkInjuryFragment
import ae.gov.jalbenex.features.workInjury.presentation.workers.InjuredWorkersFragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope

class WorkInjuryActivity : BaseActivity(), WorkInjuryContract.View {

    // region: <<< Fields >>>

    private val presenter: WorkInjuryContract.Presenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }

    /**
     * Inflated in createViewBinding, and read by configToolbar, setTitle and toggleBackVisibility.
     */
    private lateinit var binding: ActivityWorkInjuryBinding

    /**
     * True only from a state restore until the next navigateToInjuredWorkersScreen call. That call
     * is swallowed so the fragment the FragmentManager restored is not replaced by a new list
     * screen.
     */
    private var isRestoringState = false

    // end region


    // region: <<< Companion >>>

    companion object {

        /**
         * initPresenter reads the args from the intent under this same key.
         */
        const val KEY_ARGS = "args"

        @JvmStatic
        fun createIntent(context: Context, args: WorkInjuryArgs): Intent {
            return Intent(context, WorkInjuryActivity::class.java).apply {
                putExtra(KEY_ARGS, args)
            }
        }

    }

    // end region


    // region: <<< Base Activity Impl >>>

    override fun createViewBinding(): ViewBinding {
        binding = ActivityWorkInjuryBinding.inflate(LayoutInflater.from(this))
        return binding
    }


    override fun onScreenInitializationComplete(activityArgs: Intent?) {
        init()
    }


    /**
     * Both overloads run the same setup; with saved state the restored fragments are kept and
     * given the navigation listener again.
     */
    override fun onScreenInitializationComplete(activityArgs: Intent?, savedInstanceState: Bundle?) {
        // Set before init because init calls presenter.start, which can call
        // navigateToInjuredWorkersScreen straight away.
        isRestoringState = savedInstanceState != null
        init()
        if (savedInstanceState != null) {
            // Runs after init so the presenter's listener is available when it is attached to the
            // restored fragments.
            restoreFragmentListeners()
            toggleBackVisibility()
        }
    }

    // end region


    // region: <<< Init >>>

    private fun init() {
        configToolbar()
        initPresenter()
    }


    private fun initPresenter() {
        presenter.attachView(this)
        // If the intent or the extra is missing, start is skipped and no screen is navigated to.
        intent?.getParcelableExtra<WorkInjuryArgs>(KEY_ARGS)?.let { presenter.start(it) }
    }


    private fun configToolbar() {
        // DW sponsors get the blue curved background, and other users get the default curved
        // background.
        binding.ivToolbarBg.setImageResource(
            if (isCurrentUserDWSponsor()) R.drawable.curve_toolbar_blue_bg
            else R.drawable.curve_toolbar_bg
        )

        setTitle(R.string.work_injuries)

        binding.btnClose.setOnClickListener { finish() }
        // Goes through onBackPressed, so the toolbar back button follows the same pop-or-finish
        // rule as the system back.
        binding.btnBack.setOnClickListener { onBackPressed() }
    }


    /**
     * Writes the title into the custom toolbar TextView instead of the activity's own title.
     */
    override fun setTitle(titleId: Int) {
        binding.tvToolbarTitle.text = getString(titleId)
    }

    // end region


    // region: <<< Auth >>>

    override fun isAuthActivity(): Boolean = true

    // end region


    // region: <<< Contract >>>

    override fun navigateToInjuredWorkersScreen() {
        if (isRestoringState) {
            isRestoringState = false
            return
        }
        replaceFragment(InjuredWorkersFragment.create())
    }


    override fun navigateToInjuryAttachmentsScreen(worker: InjuredWorker) {
        replaceFragment(WorkInjuryAttachmentsFragment.create(worker))
    }

    override fun navigateToUpdateInjuryScreen(worker: InjuredWorker) {
        replaceFragment(UpdateWorkInjuryFragment.create(worker))

    }

    // end region


    // region: <<< Helper Methods >>>

    private fun replaceFragment(fragment: BaseWorkInjuryFragment<*>) {
        // The listener is set before the commit, so the fragment already has it when it is
        // created.
        fragment.setOnWorkInjuryAction(presenter.onWorkInjuryActionListener)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .addToBackStack(fragment::class.java.name)
            .commitAllowingStateLoss()
        toggleBackVisibility()
    }


    private fun restoreFragmentListeners() {
        // Covers fragments that exist now, and also later ones through the callback. With
        // recursive set to false, child fragments are not wired.
        supportFragmentManager.fragments.filterIsInstance<BaseWorkInjuryFragment<*>>()
            .forEach { it.setOnWorkInjuryAction(presenter.onWorkInjuryActionListener) }
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                (f as? BaseWorkInjuryFragment<*>)?.setOnWorkInjuryAction(presenter.onWorkInjuryActionListener)
            }
        }, false)
    }


    /**
     * commit and popBackStack are asynchronous, so the count is read in a posted runnable, after
     * the pending transaction has run.
     */
    private fun toggleBackVisibility() = binding.btnBack.post {
        binding.btnBack.visibility = if (hasBackStack()) View.VISIBLE else View.INVISIBLE
    }


    override fun onBackPressed() {
        // The first screen is back stack entry 1. For list then attachments, the count is 2, so
        // back pops to 1 and hides the button. A further back press finishes the activity instead
        // of leaving an empty container.
        if (hasBackStack()) {
            supportFragmentManager.popBackStack()
            toggleBackVisibility()
        } else {
            finish()
        }
    }


    private fun hasBackStack() =
        supportFragmentManager.backStackEntryCount > 1

    // end region


    // region: <<< Lifecycle Methods >>>

    override fun onDestroy() {
        // Detached before super.onDestroy so the presenter stops calling into this activity.
        presenter.detachView()
        super.onDestroy()
    }

    // end region
}
