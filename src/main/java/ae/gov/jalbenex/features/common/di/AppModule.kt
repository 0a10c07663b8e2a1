/*
 * Registers the app's shared dependencies in a Koin module: coroutine dispatchers, Firebase
 * services, Gson, the network service builder, and the user and establishment data layers. Each
 * repository is built from data sources that the same module resolves through get, so those data
 * sources must stay registered here.
 */
package ae.gov.jalbenex.features.common.di

import ae.gov.jalbenex.communication.ServiceBuilder
import ae.gov.jalbenex.data.source.local.EstablishmentLocalDataSource
import ae.gov.jalbenex.data.source.local.UserLocalDataSource
import ae.gov.jalbenex.data.source.remote.EstablishmentRemoteDataSource
import ae.gov.jalbenex.data.source.remote.UserRemoteDataSource
import ae.gov.jalbenex.data.source.repository.EstablishmentRepository
import ae.gov.jalbenex.data.source.repository.UsersRepository2
import ae.gov.jalbenex.helpers.secrets.SecretsManager
import ae.gov.jalbenex.helpers.secrets.SecretsManagerImpl
import ae.gov.jalbenex.infrastructure.LanguageManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import io.realm.Realm
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.qualifier.named
import org.koin.dsl.module

val appModule = module {

    // Both dispatchers are bound to the same type, so a consumer must ask for the "main" or "io"
    // qualifier to say which one it wants.
    single<CoroutineDispatcher> (qualifier = named("main")) { Dispatchers.Main }
    single<CoroutineDispatcher> (qualifier = named("io")) { Dispatchers.IO }
    // A factory calls getDefaultInstance on every injection, so each consumer gets its own Realm
    // reference rather than one shared singleton.
    factory {
        Realm.getDefaultInstance()
    }
    single { FirebaseCrashlytics.getInstance() }
    single { ServiceBuilder() }
    single { Gson() }
    single { FirebaseRemoteConfig.getInstance() }

    // users
    single { UserRemoteDataSource.getInstance() }
    single { UserLocalDataSource.getInstance() }
    // The repository receives the single data source instances registered just above, so it shares
    // them with any other class that injects them.
    single { UsersRepository2.getInstance(
        get<UserRemoteDataSource>(),
        get<UserLocalDataSource>()
    ) }


    /**
     * Establishments
     */
    single { EstablishmentRemoteDataSource.getInstance() }

    single { EstablishmentLocalDataSource.getInstance() }

    single {
        EstablishmentRepository.getInstance(
            get<EstablishmentRemoteDataSource>(),
            get<EstablishmentLocalDataSource>()
        )
    }

    // locale
    single { LanguageManager.getInstance() }

    // secrets manager
    single<SecretsManager> { SecretsManagerImpl.getInstance() }

}
