package ae.gov.jalbenex.features.workInjury.di

import ae.gov.jalbenex.communication.ServiceBuilder
import ae.gov.jalbenex.data.dictionary.BaseUrlType
import ae.gov.jalbenex.features.workInjury.data.WorkInjuryApi
import ae.gov.jalbenex.features.workInjury.data.WorkInjuryAuthInterceptor
import ae.gov.jalbenex.features.workInjury.data.WorkInjuryRemoteDataSource
import ae.gov.jalbenex.features.workInjury.domain.useCases.GetAttachmentContentUseCase
import ae.gov.jalbenex.features.workInjury.domain.useCases.GetInjuredWorkersUseCase
import ae.gov.jalbenex.features.workInjury.domain.useCases.GetInjuryAttachmentsUseCase
import ae.gov.jalbenex.features.workInjury.domain.useCases.UpdateWorkInjuryUseCase
import ae.gov.jalbenex.features.workInjury.presentation.attachments.WorkInjuryAttachmentsContract
import ae.gov.jalbenex.features.workInjury.presentation.attachments.WorkInjuryAttachmentsPresenter
import ae.gov.jalbenex.features.workInjury.presentation.attachments.WorkInjuryAttachmentsUseCases
import ae.gov.jalbenex.features.workInjury.presentation.container.WorkInjuryContract
import ae.gov.jalbenex.features.workInjury.presentation.container.WorkInjuryPresenter
import ae.gov.jalbenex.features.workInjury.presentation.updateInjury.UpdateWorkInjuryContract
import ae.gov.jalbenex.features.workInjury.presentation.updateInjury.UpdateWorkInjuryPresenter
import ae.gov.jalbenex.features.workInjury.presentation.workers.InjuredWorkersContract
import ae.gov.jalbenex.features.workInjury.presentation.workers.InjuredWorkersPresenter
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * With createdAtStart = false, the singles here are built lazily on first request, not when the
 * module is loaded.
 */
private val workInjuryModule = module(createdAtStart = false) {

    // WORK INJURY ApI
    single<WorkInjuryApi> {
        // The base URL type and the auth interceptor are set before createService so that the
        // built service uses them. As a single, the API is built once per Koin container.
        get<ServiceBuilder>().setBaseUrlType(BaseUrlType.WORK_INJURY_BASE_URL)
            .setInterceptors(get<WorkInjuryAuthInterceptor>())
            .createService(WorkInjuryApi::class.java)
    }

    // This is a single, so the interceptor attached to WorkInjuryApi is the same instance for
    // every request made through that API.
    single { WorkInjuryAuthInterceptor(get()) }

    // Remote Data Source
    single { WorkInjuryRemoteDataSource(get()) }

    // ── Domain Layer ─────────────────────────────────────────────────────────

    // Return a brand-new instance of "GetInjuredWorkersUseCase"
    factory { GetInjuredWorkersUseCase(get()) }

    // Return a brand-new instance of "GetInjuryAttachmentsUseCase"
    factory { GetInjuryAttachmentsUseCase(get(), get()) }

    // Return a brand-new instance of "GetAttachmentContentUseCase"
    factory { GetAttachmentContentUseCase(get()) }

    // Return a brand-new instance of "UpdateWorkInjuryUseCase"
    factory { UpdateWorkInjuryUseCase(get(), get()) }

    // ── Presentation Layer ───────────────────────────────────────────────────

    // Return a brand-new instance of "WorkInjuryContract.Presenter"
    factory<WorkInjuryContract.Presenter> { WorkInjuryPresenter() }

    // Return a brand-new instance of "InjuredWorkersContract.Presenter"
    factory<InjuredWorkersContract.Presenter> { InjuredWorkersPresenter(get()) }

    // Return a brand-new instance of "WorkInjuryAttachmentsUseCases"
    factory<WorkInjuryAttachmentsUseCases> { WorkInjuryAttachmentsUseCases(get(), get()) }

    // Return a brand-new instance of "WorkInjuryAttachmentsContract.Presenter"
    factory<WorkInjuryAttachmentsContract.Presenter> {
        // Each injection gets a new presenter. Both get() calls are resolved by the types of the
        // constructor parameters.
        WorkInjuryAttachmentsPresenter(
            get(), get()
        )
    }

    // Return a brand-new instance of "UpdateWorkInjuryContract.Presenter"
    factory<UpdateWorkInjuryContract.Presenter> { UpdateWorkInjuryPresenter(get(), get()) }
}

/**
 * Returns the Koin module of the work injury feature.
 * @return Module
 */
fun getWorkInjuryModule(): Module {
    // Every call returns the same Module object, not a fresh copy.
    return workInjuryModule
}
