/*
 * Declares the Koin module that wires the app's dependency graph: dispatchers, Realm, Firebase,
 * networking, data sources, repositories and helpers. Singles are built once on first request and
 * then shared, while factories are built anew on each request. Repositories get their remote and
 * local data sources from this same module through get().
 */
@file:JvmName("AppModuleKt")

package ae.gov.jalbenex.di

import ae.gov.jalbenex.communication.ServiceBuilder
import ae.gov.jalbenex.data.source.local.EstablishmentLocalDataSource
import ae.gov.jalbenex.data.source.local.UserLocalDataSource
import ae.gov.jalbenex.data.source.local.UserLocalDataSourceV2
import ae.gov.jalbenex.data.source.remote.EstablishmentRemoteDataSource
import ae.gov.jalbenex.data.source.remote.UserRemoteDataSource
import ae.gov.jalbenex.data.source.repository.EstablishmentRepository
import ae.gov.jalbenex.data.source.repository.UsersRepository2
import ae.gov.jalbenex.helpers.resourceProvider.ResourceProvider
import ae.gov.jalbenex.helpers.resourceProvider.ResourceProviderImpl
import ae.gov.jalbenex.helpers.secrets.SecretsManager
import ae.gov.jalbenex.helpers.secrets.SecretsManagerImpl
import ae.gov.jalbenex.infrastructure.LanguageManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import io.realm.Realm
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

val appModule = module {

    // Coroutine Dispatchers
    single<CoroutineDispatcher>(qualifier = named("main")) { Dispatchers.Main }
    // Both dispatchers share one type, so consumers must ask with named("main") or named("io"); an
    // unqualified request for CoroutineDispatcher finds no definition.
    single<CoroutineDispatcher>(qualifier = named("io")) { Dispatchers.IO }


    // As a factory, each injection opens its own Realm on the calling thread, and whoever receives
    // it must close it.
    factory<Realm> { Realm.getDefaultInstance() }

    single<FirebaseCrashlytics> { FirebaseCrashlytics.getInstance() }

    //region - Services

    single<ServiceBuilder> { ServiceBuilder() }

    single<Gson>{ Gson() }

    single <FirebaseRemoteConfig>{ FirebaseRemoteConfig.getInstance() }

    //endregion - Services

    //region - Data Sources

    single<UserRemoteDataSource> { UserRemoteDataSource.getInstance() }
    single<UserLocalDataSource> { UserLocalDataSource.getInstance() }

    // Resolution is lazy, so the data sources only need to be registered somewhere in the module,
    // not above this line.
    single<UsersRepository2> {
        UsersRepository2.getInstance(get<UserRemoteDataSource>(),
            get<UserLocalDataSource>())
    }

    single <EstablishmentRemoteDataSource>{ EstablishmentRemoteDataSource.getInstance() }
    single <EstablishmentLocalDataSource>{ EstablishmentLocalDataSource.getInstance() }

    single <EstablishmentRepository>{
        EstablishmentRepository.getInstance(get<EstablishmentRemoteDataSource>(), get<EstablishmentLocalDataSource>())
    }

    //endregion - Data Sources

    // Note: UserLocalDataSourceV2 is not a singleton, every request gets its own new copy
    factory<UserLocalDataSourceV2> {UserLocalDataSourceV2()}

    //region - Helpers

    single { LanguageManager.getInstance() }

    single<SecretsManager> { SecretsManagerImpl.getInstance() }

    // androidContext() only resolves when Koin was started with an Android context; otherwise
    // building this provider fails.
    single<ResourceProvider> { ResourceProviderImpl(androidContext()) }

    //endregion - Helpers

}
