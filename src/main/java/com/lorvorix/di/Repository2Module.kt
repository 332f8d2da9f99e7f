/*
 * Builds the data2 repositories, the Retrofit-backed API interfaces and the monitoring service for
 * the app-wide graph. Every API interface is created from a Retrofit object built by
 * provideRetrofitService. Most repositories take one of the two interfaces, and the walk and
 * exercise repositories also take a DAO from DatabaseModule. Bindings marked @Singleton are
 * created once and shared; the others are built anew on each injection, so each consumer of an
 * unscoped repository gets its own copy. The monitoring service joins this module's clinician
 * monitoring repository with RTMModule's session logic and the shared IO scope defined at the end.
 */
package com.lorvorix.di

import android.content.Context
import com.lorvorix.clinician.tags.ClinicianTagsUseCase
import com.lorvorix.data.api.ApiService
import com.lorvorix.data2.local.ConfigCache
import com.lorvorix.data2.local.LocalCtaRepository
import com.lorvorix.data2.local.ProfileCache
import com.lorvorix.data2.local.SessionDao
import com.lorvorix.data2.local.WalkDao
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.data2.repository.CareLogRepository
import com.lorvorix.data2.repository.CareLogRepositoryImpl
import com.lorvorix.data2.repository.ClinicianAppDataRepository
import com.lorvorix.data2.repository.ClinicianAppDataRepositoryImpl
import com.lorvorix.data2.repository.ClinicianRepository
import com.lorvorix.data2.repository.ClinicianRepositoryImpl
import com.lorvorix.data2.repository.ConfigClinicianRepository
import com.lorvorix.data2.repository.ConfigClinicianRepositoryImpl
import com.lorvorix.data2.repository.ConfigRepository
import com.lorvorix.data2.repository.ConfigRepositoryImpl
import com.lorvorix.data2.repository.CtaRepository
import com.lorvorix.data2.repository.CtaRepositoryImpl
import com.lorvorix.data2.repository.ExerciseRepository
import com.lorvorix.data2.repository.ExerciseRepositoryImpl
import com.lorvorix.data2.repository.ObjectiveRepository
import com.lorvorix.data2.repository.ObjectiveRepositoryImpl
import com.lorvorix.data2.repository.ProfileRepository
import com.lorvorix.data2.repository.ProfileRepositoryImpl
import com.lorvorix.data2.repository.RTMMonitoringRepository
import com.lorvorix.data2.repository.RTMMonitoringRepositoryImpl
import com.lorvorix.data2.repository.SummaryClinicianRepositoryImpl
import com.lorvorix.data2.repository.SummaryRepository
import com.lorvorix.data2.repository.SummaryRepositoryImpl
import com.lorvorix.data2.repository.WalkRepository
import com.lorvorix.data2.repository.WalkRepositoryImpl
import com.lorvorix.retrofit.APIClinicianService
import com.lorvorix.retrofit.APIService
import com.lorvorix.retrofit.LiveDataCallAdapterFactory
import com.lorvorix.retrofit.ServerAddress
import com.lorvorix.retrofit.StaticRetrofitHelperClass
import com.lorvorix.rtm.RTMSessionLogic
import com.lorvorix.rtm.monitoringService.RTMService
import com.lorvorix.rtm.monitoringService.RTMServiceImpl
import com.lorvorix.services.AnalyticsService
import com.lorvorix.services.FeatureMapService
import com.lorvorix.services.FeatureMapServiceImpl
import com.lorvorix.summary.newSummary.SummaryUseCase
import com.lorvorix.utils.NetworkConnectivityObserver
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object Repository2Module {

    /**
     * This binding is unscoped, but every instance it makes reads the same singleton
     * ConfigRepository below.
     */
    @Provides
    fun provideFeatureMapService(
        @ApplicationContext appContext: Context,
        configRepo: ConfigRepository
    ): FeatureMapService {
        return FeatureMapServiceImpl(appContext, configRepo)
    }

    /**
     * Built once with a fresh ConfigCache, so every FeatureMapService made above and anything else
     * injecting ConfigRepository share one cache.
     */
    @Provides
    @Singleton
    fun provideConfigRepository(
        @ApplicationContext appContext: Context,
        apiService: APIService
    ): ConfigRepository {
        return ConfigRepositoryImpl(appContext, apiService, ConfigCache(), true)
    }

    /**
     * Retrofit and these interfaces are unscoped, so each injection builds a new Retrofit and a
     * new proxy from it.
     */
    @Provides
    fun patientApiService(retrofit: Retrofit): APIService {
        return retrofit.create(APIService::class.java)
    }

    @Provides
    fun clinicianApiService(retrofit: Retrofit): APIClinicianService {
        return retrofit.create(APIClinicianService::class.java)
    }

    @Provides
    fun legacyApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    @Provides
    fun provideConnectivityObserver(
        @ApplicationContext appContext: Context
    ): NetworkConnectivityObserver {
        return NetworkConnectivityObserver(appContext)
    }

    @Provides
    fun provideObjectiveRepository(
        configRepo: ConfigRepository,
        apiService: APIService
    ): ObjectiveRepository {
        // The autoLoad flags differ per repository. Objectives are not refreshed on creation, while
        // walks, profiles and exercises are.
        return ObjectiveRepositoryImpl(apiService, configRepo, autoLoad = false)
    }

    /**
     * Unscoped, so each consumer gets its own repository with autoLoad on, over a DAO taken from
     * the one database in DatabaseModule.
     */
    @Provides
    fun provideWalkRepository(walkDao: WalkDao, apiService: APIService): WalkRepository {
        return WalkRepositoryImpl(apiService, walkDao, autoLoad = true)
    }

    /**
     * The ProfileCache here is the data2.local class. RepositoryModule's provideProfileCache
     * supplies a different class from data.local, so the two never share instances.
     */
    @Provides
    @Singleton
    fun provideProfileRepository(
        @ApplicationContext appContext: Context,
        apiService: APIService
    ): ProfileRepository {
        // Singleton, so every screen reads the profile the last refresh or edit gave.
        return ProfileRepositoryImpl(apiService, ProfileCache(), autoLoad = true, appContext)
    }

    /**
     * Like walks, this is unscoped with autoLoad on; the singleton CourseRepository in
     * RepositoryModule keeps the one instance it received when it was first built.
     */
    @Provides
    fun provideExerciseRepository(
        sessionDao: SessionDao,
        apiService: APIService
    ): ExerciseRepository {
        return ExerciseRepositoryImpl(apiService, sessionDao, autoLoad = true)
    }

    /**
     * A singleton, so every CtaRepository made below, though itself unscoped, wraps the same
     * LocalCtaRepository instance.
     */
    @Provides
    @Singleton
    fun provideLocalCtaRepository(@ApplicationContext appContext: Context): LocalCtaRepository {
        return LocalCtaRepository(appContext)
    }

    @Provides
    fun provideCtaRepository(
        localService: LocalCtaRepository,
        apiService: APIService
    ): CtaRepository {
        // The local repository is passed in while autoLoad is false.
        return CtaRepositoryImpl(apiService, localService, autoLoad = false)
    }

    @Provides
    fun provideSummaryUseCase(@ApplicationContext appContext: Context): SummaryUseCase {
        return SummaryUseCase(appContext)
    }

    @Provides
    fun provideSummaryRepository(apiService: APIService, @ApplicationContext context: Context): SummaryRepository{
        return SummaryRepositoryImpl(apiService, context)
    }

    @Provides
    fun provideClinicianSummaryRepository(clinicianService: APIClinicianService, @ApplicationContext context: Context): SummaryRepository{
        return SummaryClinicianRepositoryImpl(clinicianService, context)
    }

    /**
     * Retrofit tries converter factories in the order they are added. The scalars converter
     * therefore handles String and primitive bodies before Gson, which would otherwise accept any
     * type, gets the chance.
     */
    @Provides
    fun provideRetrofitService(@ApplicationContext appContext: Context): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ServerAddress.of("https://app.service.example/"))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .client(StaticRetrofitHelperClass.okHttpWithTokenInit(appContext))
            .build()
    }



    @Provides
    @Singleton
    fun provideClinicianRepository(
        apiService: APIClinicianService,
        @ApplicationContext appContext: Context
    ): ClinicianRepository {
        return ClinicianRepositoryImpl(apiService, appContext)
    }

    /**
     * Unscoped, with both the patient and the clinician API interfaces. The AnalyticsService it
     * receives is also unscoped in RepositoryModule, so it is a separate instance from the one
     * other repositories hold.
     */
    @Provides
    fun provideAuthRepository(
        @ApplicationContext appContext: Context,
        analyticsService: AnalyticsService,
        apiService: APIService,
        clinicianApiService: APIClinicianService
    ): AuthRepository {
        return AuthRepository(apiService, clinicianApiService, appContext, analyticsService)
    }

    /**
     * A singleton, so the analytics instance and clinician API proxy it gets on first creation
     * stay with it for the app's lifetime.
     */
    @Provides
    @Singleton
    fun provideConfigClinicianRepository(
        @ApplicationContext appContext: Context,
        apiService: APIClinicianService,
        analyticsService: AnalyticsService
    ): ConfigClinicianRepository {
        return ConfigClinicianRepositoryImpl(appContext, apiService, analyticsService)
    }

    /**
     * Each use case gets a fresh FeatureMapService, which still reads the singleton
     * ConfigRepository.
     */
    @Provides
    fun provideClinicianTagsUseCase(
        @ApplicationContext appContext: Context,
        featureMapService: FeatureMapService
    ): ClinicianTagsUseCase {
        return ClinicianTagsUseCase(appContext, featureMapService)
    }

    @Provides
    fun provideClinicianAppDataRepository(
        clinicianService: APIClinicianService
    ): ClinicianAppDataRepository {
        return ClinicianAppDataRepositoryImpl(clinicianService)
    }

    @Provides
    fun provideCareLogRepository(
        clinicianService: APIClinicianService
    ): CareLogRepository {
        return CareLogRepositoryImpl(clinicianService)
    }

    /**
     * RTMService below receives one instance of this repository when it is created and keeps it.
     */
    @Provides
    fun provideRTMRepository(apiService: APIClinicianService): RTMMonitoringRepository {
        return RTMMonitoringRepositoryImpl(apiService)
    }

    // RTM Service
    @Provides
    @Singleton
    fun provideRTMService(
        rtmMonitoringRepository: RTMMonitoringRepository,
        rtmSessionLogic: RTMSessionLogic,
        coroutineScope: CoroutineScope
    ): RTMService {
        // The session logic is RTMModule's singleton and the scope is the IO scope bound below.
        // The service, the session logic and any other class injecting CoroutineScope therefore
        // share those instances.
        return RTMServiceImpl(
            rtmMonitoringRepository,
            rtmSessionLogic,
            coroutineScope
        )
    }

    // Coroutine scope for background operations
    @Provides
    @Singleton
    fun provideCoroutineScope(): CoroutineScope {
        // SupervisorJob keeps one failed child coroutine from cancelling the others or the scope.
        // The binding is unqualified, so any unnamed CoroutineScope injection in the graph
        // receives this one instance.
        return CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
