/*
 * Registers the SDK's components as Koin singletons, grouped into modules for coroutine scopes,
 * local storage, HTTP, repositories, sync and app services. Data flows from the Room database
 * through its DAOs into RoomLocalDataSource, and from two Ktor clients into KtorDataSource. The
 * repositories combine both sources, and the recorders, authentication and background services are
 * built on top of the repositories. Definitions refer to each other across modules by type or
 * qualifier, so all modules must be loaded together, with androidContext set, before anything is
 * resolved. PreferenceManager is the shared state: it supplies HTTP headers and the optional
 * custom endpoint, and it is passed to most services.
 */
package co.quaneno.android.core.internal.di

import android.content.Context
import android.os.Build
import androidx.room.Room
import androidx.work.WorkManager
import co.quaneno.android.core.external.analytics.OSTLogHandler
import co.quaneno.android.core.external.services.OSTAnalyticsHandler
import co.quaneno.android.core.internal.analytics.AnalyticsImpl
import co.quaneno.android.core.internal.authentication.Authentication
import co.quaneno.android.core.internal.authentication.AuthenticationImpl
import co.quaneno.android.core.internal.data.datasources.local.LocalDataSource
import co.quaneno.android.core.internal.data.datasources.local.room.AppDatabase
import co.quaneno.android.core.internal.data.datasources.local.room.RoomCallback
import co.quaneno.android.core.internal.data.datasources.local.room.RoomLocalDataSource
import co.quaneno.android.core.internal.data.datasources.local.room.dao.AnalyzedBgSampleDao
import co.quaneno.android.core.internal.data.datasources.local.room.dao.BgSampleDao
import co.quaneno.android.core.internal.data.datasources.local.room.dao.MotionMeasurementDao
import co.quaneno.android.core.internal.data.datasources.local.room.dao.StepDataDao
import co.quaneno.android.core.internal.data.datasources.remote.RemoteDataSource
import co.quaneno.android.core.internal.data.datasources.remote.ktor.KtorDataSource
import co.quaneno.android.core.internal.data.provider.DeviceInfoProvider
import co.quaneno.android.core.internal.data.provider.DeviceInfoProviderImpl
import co.quaneno.android.core.internal.data.repository.AuthRepository
import co.quaneno.android.core.internal.data.repository.AuthRepositoryImpl
import co.quaneno.android.core.internal.data.repository.BgRepository
import co.quaneno.android.core.internal.data.repository.BgRepositoryImpl
import co.quaneno.android.core.internal.data.repository.ConfigRepository
import co.quaneno.android.core.internal.data.repository.ConfigRepositoryImpl
import co.quaneno.android.core.internal.data.repository.MotionMeasurementRepository
import co.quaneno.android.core.internal.data.repository.MotionMeasurementRepositoryImpl
import co.quaneno.android.core.internal.data.repository.MotionRepository
import co.quaneno.android.core.internal.data.repository.MotionRepositoryImpl
import co.quaneno.android.core.internal.data.repository.PedometerRepository
import co.quaneno.android.core.internal.data.repository.StepsRepository
import co.quaneno.android.core.internal.data.repository.StepsRepositoryImpl
import co.quaneno.android.core.internal.data.syncer.WalksSyncScheduler
import co.quaneno.android.core.internal.logging.OSTLogger
import co.quaneno.android.core.internal.monitoring.OSTBackgroundManager
import co.quaneno.android.core.internal.monitoring.OSTBackgroundRecorder
import co.quaneno.android.core.internal.monitoring.OSTBackgroundRecorderImpl
import co.quaneno.android.core.internal.recorder.Recorder
import co.quaneno.android.core.internal.recorder.RecorderImpl
import co.quaneno.android.core.internal.recorder.SensorManager
import co.quaneno.android.core.internal.recorder.SensorManagerImpl
import co.quaneno.android.core.internal.recorder.VibrationManager
import co.quaneno.android.core.internal.recorder.VibrationManagerImpl
import co.quaneno.android.core.internal.recorder.WakeLockManager
import co.quaneno.android.core.internal.recorder.WakeLockManagerImpl
import co.quaneno.android.core.internal.utils.KeepAliveManager
import co.quaneno.android.core.internal.utils.KeepAliveManagerImpl
import co.quaneno.android.core.internal.utils.PreferenceManager
import co.quaneno.android.core.internal.utils.ServiceManager
import co.quaneno.android.core.internal.utils.ServiceManagerImpl
import co.quaneno.android.core.internal.utils.files.FileHandler
import co.quaneno.android.core.internal.utils.files.FileHandlerImpl
import co.quaneno.android.core.internal.utils.permissions.PermissionsManager
import co.quaneno.android.core.internal.utils.permissions.PermissionsManagerImpl
import com.lorvorix.retrofit.ServerAddress
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

private const val ON_STEP_CLIENT = "oneStepClient"

private const val S3_CLIENT = "s3Client"

private const val ONE_STEP_SDK_DB = "onestep_sdk.db"

/**
 * Thirty seconds (30_000 ms), applied to the request, connect and socket timeouts of both HTTP
 * clients.
 */
private const val TIMEOUT_MILLIS = 30_000L

/**
 * All three scopes share the type CoroutineScope, so a consumer must request one with the matching
 * named qualifier, or Koin cannot tell them apart.
 */
const val APP_SCOPE = "appScope"

const val DATABASE_SCOPE = "databaseScope"

const val NETWORK_SCOPE = "networkScope"

val coroutineModule = module {
    // Each scope is built on a SupervisorJob, so a failing child coroutine cancels neither its
    // siblings nor the scope. This one uses the Default dispatcher and is the scope RecorderImpl
    // receives.
    single(named(APP_SCOPE)) {
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    single(named(DATABASE_SCOPE)) {
        // The database and network scopes both run on IO but are separate instances, so cancelling
        // one leaves coroutines in the other running.
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

    // ConfigRepositoryImpl is the consumer of this scope in the definitions shown here.
    single(named(NETWORK_SCOPE)) {
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}

val databaseModule = module {
    single {
        // A single database instance backs every DAO. fallbackToDestructiveMigration makes Room
        // drop and recreate the tables on a schema version change that has no migration, which
        // discards stored data instead of failing to open.
        Room
            .databaseBuilder(
                context = androidContext(),
                klass = AppDatabase::class.java,
                name = ONE_STEP_SDK_DB
            )
            .addCallback(RoomCallback(get<OSTLogHandler>()))
            .fallbackToDestructiveMigration()
            .build()
    }
    // Each DAO is its own singleton, so RoomLocalDataSource and AuthenticationImpl, which takes
    // three DAOs directly, share the same instances.
    single { get<AppDatabase>().stepDataDao() }
    single { get<AppDatabase>().bgSampleDao() }
    single { get<AppDatabase>().analyzedBgSampleDao() }
    single { get<AppDatabase>().motionMeasurementDao() }
}

val networkModule = module {
    // Client for the main API. Its default headers carry the bearer token, unlike the S3_CLIENT
    // client below.
    single<HttpClient>(named(ON_STEP_CLIENT)) {
        HttpClient(OkHttp.create()) {
            install(HttpTimeout) {
                requestTimeoutMillis = TIMEOUT_MILLIS
                connectTimeoutMillis = TIMEOUT_MILLIS
                socketTimeoutMillis = TIMEOUT_MILLIS
            }

            install(Logging) {
                logger = object: Logger {
                    override fun log(message: String) {
                        // Every wire log line is routed to OSTLogHandler under the tag
                        // "NetworkLogs". The handler is looked up from Koin for each message, and
                        // Koin returns the same singleton each time.
                        get<OSTLogHandler>().d("NetworkLogs", message)
                    }
                }

                level = LogLevel.INFO
            }

            // ignoreUnknownKeys lets a response with fields the model classes lack decode instead
            // of throwing.
            install(ContentNegotiation) {
                json(Json { ignoreUnknownKeys = true }, ContentType.Application.Json)
            }

            // Ktor runs the defaultRequest block for each request, so the device id and token are
            // read from PreferenceManager at send time. A token stored after login is picked up
            // without rebuilding the client.
            defaultRequest {
                val preferenceManager = get<PreferenceManager>()
                // The User-Agent combines a fixed SDK identifier with the OS release and
                // manufacturer taken from Build.
                header("User-Agent", "OneStepSDK/1.1.2-beta01-core (Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER})")
                // The header is sent even when no device id is stored.
                header("Device-uuid", preferenceManager.deviceId ?: "")
                // Authorization is added only while a token is stored. Until then, requests go out
                // without it.
                preferenceManager.apiToken?.let { apiToken ->
                    header(HttpHeaders.Authorization, "Bearer $apiToken")
                }
            }
        }
    }
    // Uses the same timeouts, logging and JSON setup as the main client. Only the default headers
    // differ.
    single<HttpClient>(named(S3_CLIENT)) {
        HttpClient(OkHttp.create()) {
            install(HttpTimeout) {
                requestTimeoutMillis = TIMEOUT_MILLIS
                connectTimeoutMillis = TIMEOUT_MILLIS
                socketTimeoutMillis = TIMEOUT_MILLIS
            }

            install(Logging) {
                logger = object: Logger {
                    override fun log(message: String) {
                        get<OSTLogHandler>().d("NetworkLogs", message)
                    }
                }

                level = LogLevel.INFO
            }

            install(ContentNegotiation) {
                json(Json { ignoreUnknownKeys = true }, ContentType.Application.Json)
            }

            // No Authorization header for the storage client
            defaultRequest {
                header("User-Agent", "OneStepSDK/1.1.2-beta01-core (Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER})")
                header("Device-uuid", get<PreferenceManager>().deviceId ?: "")
            }
        }
    }
}

val repositoryModule = module {
    single<StepsRepository> { StepsRepositoryImpl(get<LocalDataSource>(), get<OSTLogHandler>()) }
    single<LocalDataSource> { RoomLocalDataSource(get<StepDataDao>(), get<BgSampleDao>(), get<AnalyzedBgSampleDao>(), get<MotionMeasurementDao>(), get<OSTLogHandler>()) }
    // The clients and the base URL are captured when this singleton is first created. A
    // customEndPoint saved later does not reach the existing KtorDataSource.
    single<RemoteDataSource> {
        val preferenceManager = get<PreferenceManager>()
        val oneStepClient = get<HttpClient>(named(ON_STEP_CLIENT))
        val s3Client = get<HttpClient>(named(S3_CLIENT))
        // Default backend when no custom endpoint has been configured
        val baseUrl = preferenceManager.customEndPoint ?: ServerAddress.of("https://api.backend.example/api/")
        KtorDataSource(oneStepClient, s3Client, baseUrl, get<OSTLogHandler>(), get<PreferenceManager>())
    }
    // BgRepositoryImpl and MotionMeasurementRepositoryImpl take the same six collaborators in the
    // same order, so their local, remote and file handling sit side by side.
    single<BgRepository> { BgRepositoryImpl(get<LocalDataSource>(), get<RemoteDataSource>(), get<PreferenceManager>(), get<OSTLogHandler>(), get<OSTAnalyticsHandler>(), get<FileHandler>()) }
    single<MotionMeasurementRepository> { MotionMeasurementRepositoryImpl(get<LocalDataSource>(), get<RemoteDataSource>(), get<PreferenceManager>(), get<OSTLogHandler>(), get<OSTAnalyticsHandler>(), get<FileHandler>()) }
    // ConfigRepositoryImpl receives the network scope and WorkManager, and it depends on
    // AuthRepository, whose own definition does not depend on ConfigRepository.
    single<ConfigRepository> { ConfigRepositoryImpl(
        androidContext(),
        get<RemoteDataSource>(),
        get<WalksSyncScheduler>(),
        get<PreferenceManager>(),
        get<WorkManager>(),
        get<OSTLogHandler>(),
        get<AuthRepository>(),
        get<CoroutineScope>(named(NETWORK_SCOPE))) }
    // WorkManager.getInstance returns the process-wide instance, which is shared here so
    // ConfigRepositoryImpl uses the same one as the rest of the app.
    single { WorkManager.getInstance(androidContext()) }
    single<AuthRepository> { AuthRepositoryImpl(
        androidContext(),
        get<PreferenceManager>(),
        get<RemoteDataSource>(),
        get<OSTLogHandler>(),
        get<DeviceInfoProvider>()) }
    single<FileHandler> { FileHandlerImpl(androidContext(), get<OSTLogHandler>()) }
    single<ServiceManager> { ServiceManagerImpl(androidContext()) }
    single<WakeLockManager> { WakeLockManagerImpl(androidContext()) }
    single<SensorManager> { SensorManagerImpl(androidContext()) }
    single<VibrationManager> { VibrationManagerImpl(androidContext()) }
    single<PermissionsManager> { PermissionsManagerImpl(androidContext()) }
    single<MotionRepository> { MotionRepositoryImpl(get<RemoteDataSource>()) }
    // KeepAliveManagerImpl pulls in OSTBackgroundManager, so resolving it also builds
    // OSTBackgroundRecorderImpl and, through it, BgRepository and the database.
    single<KeepAliveManager> { KeepAliveManagerImpl(
        androidContext(),
        get<AuthRepository>(),
        get<OSTLogHandler>(),
        get<OSTBackgroundManager>(),
        get<PreferenceManager>(),
        get<OSTAnalyticsHandler>()
    ) }
}

val syncModule = module {
    // The scheduler is given the application context regardless of which context Koin was started
    // with, so it never holds a shorter-lived one.
    single { WalksSyncScheduler(
        androidContext().applicationContext,
        get<OSTLogHandler>()
    ) }
}

val appModule = module {
    // Backed by the app-private "core_prefs" file, which OSTLogger, the HTTP headers and most
    // services read.
    single { PreferenceManager(androidContext().getSharedPreferences("core_prefs", Context.MODE_PRIVATE)) }
    // OSTBackgroundManager wraps OSTBackgroundRecorder, so creating it also creates the recorder
    // and its sensor, wake lock and file dependencies.
    single { OSTBackgroundManager(
        androidContext(),
        get<OSTBackgroundRecorder>(),
        get<OSTLogHandler>(),
        get<OSTAnalyticsHandler>()
    ) }
    single { PedometerRepository(androidContext(), get<PreferenceManager>(), get<OSTLogHandler>()) }
    single<OSTAnalyticsHandler> { AnalyticsImpl(androidContext(), get<OSTLogHandler>()) }
    single<DeviceInfoProvider> { DeviceInfoProviderImpl() }
    // OSTLogger needs only PreferenceManager among these definitions. Most other definitions take
    // OSTLogHandler, so it must stay free of dependencies on them.
    single<OSTLogHandler> { OSTLogger(androidContext(), get<PreferenceManager>()) }
    single<OSTBackgroundRecorder> { OSTBackgroundRecorderImpl(
        androidContext(),
        get<BgRepository>(),
        get<OSTLogHandler>(),
        get<OSTAnalyticsHandler>(),
        get<ServiceManager>(),
        get<SensorManager>(),
        get<WakeLockManager>(),
        get<FileHandler>()) }
    // AuthenticationImpl receives the three sample DAOs directly, alongside the repositories,
    // rather than going through LocalDataSource.
    single<Authentication> { AuthenticationImpl(
        androidContext(),
        get<AuthRepository>(),
        get<ConfigRepository>(),
        get<OSTLogHandler>(),
        get<OSTAnalyticsHandler>(),
        get<PreferenceManager>(),
        get<MotionMeasurementDao>(),
        get<BgSampleDao>(),
        get<AnalyzedBgSampleDao>()) }
    // RecorderImpl runs its coroutines in APP_SCOPE on the Default dispatcher and writes through
    // MotionMeasurementRepository.
    single<Recorder> { RecorderImpl(
        androidContext(),
        get<MotionMeasurementRepository>(),
        get<OSTLogHandler>(),
        get<OSTAnalyticsHandler>(),
        get<ServiceManager>(),
        get<WakeLockManager>(),
        get<SensorManager>(),
        get<VibrationManager>(),
        get<FileHandler>(),
        get<PermissionsManager>(),
        get<PreferenceManager>(),
        get<CoroutineScope>(named(APP_SCOPE))) }
}
