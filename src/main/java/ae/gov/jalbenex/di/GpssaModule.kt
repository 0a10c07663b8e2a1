/*
 * Koin wiring that builds a chain of singletons: the auth interceptor feeds the service, the
 * service feeds the remote data source, and the data source plus the io and main dispatchers feed
 * the repository. Each single is created on first request and reused after that, so every
 * GpssaServices call passes through the same GpssaAuthInterceptor instance.
 */
package ae.gov.jalbenex.di

import ae.gov.jalbenex.communication.ServiceBuilder
import ae.gov.jalbenex.data.dictionary.BaseUrlType
import ae.gov.jalbenex.data.source.datasource.GpssaDataSource
import ae.gov.jalbenex.data.source.remote.GpssaRemoteDataSource
import ae.gov.jalbenex.data.source.remote.WebServices.gpssa.GpssaAuthInterceptor
import ae.gov.jalbenex.data.source.remote.WebServices.gpssa.GpssaServices
import ae.gov.jalbenex.data.source.repository.GpssaRepository
import ae.gov.jalbenex.data.source.repository.GpssaRepositoryImpl
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Pension details of UAE nationals from the GPSSA gateway (needs appModule: SecretsManager and
 * the "io"/"main" dispatchers).
 */
val gpssaModule = module {

    single { GpssaAuthInterceptor(get()) }

    single<GpssaServices> {
        ServiceBuilder().setBaseUrlType(BaseUrlType.GPSSA_ENDPOINT)
            .setInterceptors(get<GpssaAuthInterceptor>())
            .createService(GpssaServices::class.java)
    }

    single<GpssaDataSource> { GpssaRemoteDataSource(get()) }

    single<GpssaRepository> { GpssaRepositoryImpl(get(), get(named("io")), get(named("main"))) }
}
