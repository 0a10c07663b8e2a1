/*
 * Runs flows of Resource values on a coroutine scope made of the injected IO dispatcher and one
 * shared job, and handles each emission on the main dispatcher. Success and error hide the
 * attached view's progress; loading either shows it or calls a progress callback. Errors go to a
 * caller callback when one is given, otherwise to a dialog on the view. Call attachView before
 * exec so the default handling reaches a view; detachView cancels the shared job and drops the
 * view.
 */
package ae.gov.jalbenex.features.common.presentation

import ae.gov.jalbenex.R
import ae.gov.jalbenex.features.common.domain.AppError
import ae.gov.jalbenex.features.common.domain.Resource
import ae.gov.jalbenex.infrastructure.LanguageManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

abstract class BasePresenterImplV2<V : BaseViewV2> : CoroutineScope, KoinComponent {

    private val mainDispatcher: CoroutineDispatcher by inject(named("main"))
    private val ioDispatcher: CoroutineDispatcher by inject(named("io"))

    /**
     * Parent of every coroutine launched here, so cancelling it in detachView stops all flows
     * started by exec and execSilent; it is never recreated.
     */
    private var job: Job = Job()
    /**
     * Collection through launchIn therefore runs on the IO dispatcher, and only the handlers hop
     * to main.
     */
    override val coroutineContext: CoroutineContext
        get() = ioDispatcher + job

    protected fun launchInMain(func: suspend () -> Unit) = launch(mainDispatcher) {
        func()
    }

    protected fun launchInIO(func: suspend () -> Unit) = launch(ioDispatcher) {
        func()
    }

    /**
     * Kept nullable so the safe calls skip UI work while no view is attached.
     */
    var view: V? = null
        protected set

    fun detachView() {
        job.cancel()
        mainDispatcher.cancel()
        view = null
    }

    private val languageManager: LanguageManager by inject()

    fun <T> Flow<Resource<T>>.exec(
        successCallback: (T) -> Unit,
        errorCallback: ((AppError) -> Unit)? = null,
        progressCallback: ((T) -> Unit)? = null
    ) {

        // Each emission is logged and then handled in its own main-dispatcher coroutine.
        onEach { resource ->
            Timber.tag("FlowResult").e(resource.toString())
               launchInMain {
                   when (resource) {
                       is Resource.Success -> handleSuccessState(resource, successCallback)
                       is Resource.Error -> handleErrorState(resource, errorCallback)
                       is Resource.Loading -> handleLoadingState(resource, progressCallback)
                   }
               }
        }.launchIn(this@BasePresenterImplV2)

    }

    private fun <T> handleSuccessState(resource: Resource.Success<T>, successCallback: (T) -> Unit) {
        view?.showProgress(false)
        successCallback(resource.data)
    }

    private fun <T> handleErrorState(resource: Resource.Error<T>, errorCallback: ((AppError) -> Unit)?) {
        view?.showProgress(false, false)

        // A supplied error callback replaces all of the default dialogs below.
        if (errorCallback != null) {
            errorCallback(resource.error)
        } else {
            if (resource.error is AppError.ApiErrorMessage) {
                val errorString = (resource.error as AppError.ApiErrorMessage).message
                // The generic message wins; otherwise the message in the current language is used,
                // otherwise the generic string. For example, an empty message with Arabic active
                // and a non-empty messageAr shows messageAr, but an empty messageAr falls to the
                // generic string without trying messageEn.
                when {
                    errorString.isNotEmpty() -> {
                        view?.showErrorV2((resource.error as AppError.ApiErrorMessage).message)
                    }
                    languageManager.isArabic() && (resource.error as AppError.ApiErrorMessage).messageAr.isNotEmpty() -> {
                        view?.showErrorV2((resource.error as AppError.ApiErrorMessage).messageAr)
                    }
                    !languageManager.isArabic() && (resource.error as AppError.ApiErrorMessage).messageEn.isNotEmpty() -> {
                        view?.showErrorV2((resource.error as AppError.ApiErrorMessage).messageEn)
                    }
                    else -> {
                        view?.showErrorV2(R.string.something_went_wrong_error)
                    }
                }
            } else {
                // The lookup matches map keys by equality, so NetworkError gives
                // R.string.error_network and any unlisted error gives the generic string.
                val errorMessage =
                    ERROR_MESSAGE_MAP[resource.error] ?: R.string.something_went_wrong_error
                view?.showErrorV2(errorMessage)
            }
            }
    }

    private fun <T> handleLoadingState(resource: Resource.Loading<T>, progressCallback: ((T) -> Unit)?) {
        // A progress callback gets the loading data instead of the progress indicator.
        if (progressCallback != null) {
            progressCallback(resource.data)
        } else {
            view?.showProgress(true, false)
        }
    }

    /**
     * Loading and error emissions are ignored with no progress or dialog, and only success data
     * reaches the optional callback.
     */
    fun <T> Flow<Resource<T>>.execSilent(
        successCallback: ((T) -> Unit)? = null
    ) {
        onEach { resource ->
            if (resource is Resource.Success) {
                launchInMain {
                    successCallback?.invoke(resource.data)
                }
            }
        }.launchIn(this@BasePresenterImplV2)
    }

    fun attachView(view: V) {
        this.view = view
    }
}
