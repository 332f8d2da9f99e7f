/*
 * Provides the repositories and services of the older data package, plus analytics, recording and
 * step counting, to the app-wide graph. They depend on the API interfaces, FeatureMapService and
 * ExerciseRepository bound in Repository2Module. The perception repositories take their DAO
 * straight from a separate database class, CelloRoom.AppDatabase, rather than from
 * DatabaseModule's. Only the course repository is a singleton; every other binding here is built
 * anew on each injection. As a result, the questionnaire and progress repositories each hold their
 * own journey instance.
 */
package com.lorvorix.di

import android.content.Context
import com.lorvorix.RemoteConfigHandler
import com.lorvorix.data.CelloRoom
import com.lorvorix.data.local.ProfileCache
import com.lorvorix.data.repository.ContentRepository
import com.lorvorix.data.repository.ContentRepositoryImpl
import com.lorvorix.data.repository.CourseRepository
import com.lorvorix.data.repository.CourseRepositoryImpl
import com.lorvorix.data.repository.JourneyRepository
import com.lorvorix.data.repository.JourneyRepositoryImpl
import com.lorvorix.data.repository.PerceptionClinicianRepositoryImpl
import com.lorvorix.data.repository.PerceptionRepository
import com.lorvorix.data.repository.PerceptionRepositoryImpl
import com.lorvorix.data.repository.ProgressRepository
import com.lorvorix.data.repository.ProgressRepositoryImpl
import com.lorvorix.data.repository.QuestionnaireRepository
import com.lorvorix.data.repository.QuestionnaireRepositoryImpl
import com.lorvorix.data2.repository.ExerciseRepository
import com.lorvorix.data2.repository.StepCounterRepository
import com.lorvorix.data2.repository.TodayApiCallsRepository
import com.lorvorix.retrofit.APIClinicianService
import com.lorvorix.retrofit.APIService
import com.lorvorix.services.AnalyticsService
import com.lorvorix.services.FeatureMapService
import com.lorvorix.services.RecordingService
import com.lorvorix.services.RecordingServiceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {
    @Provides
    fun provideRemoteConfigHandler(): RemoteConfigHandler {
        return RemoteConfigHandler()
    }


    @Provides
    fun providePerceptionRepository(
        @ApplicationContext appContext: Context,
        analyticsService: AnalyticsService,
        apiService: APIService
    ): PerceptionRepository {
        // The database is looked up directly on every call rather than injected, so this DAO does
        // not come through the Dagger graph.
        val dao = CelloRoom.AppDatabase.getInstance(appContext).perceptionDao
        return PerceptionRepositoryImpl(apiService, dao, analyticsService)
    }

    @Provides
    fun provideJourneyRepository(
        @ApplicationContext appContext: Context,
        fmService: FeatureMapService,
        apiService: APIService
    ): JourneyRepository {
        return JourneyRepositoryImpl(apiService, fmService)
    }

    /**
     * A singleton, so the ExerciseRepository, analytics service and API proxy it receives when
     * first built stay fixed for its lifetime. Other consumers of ExerciseRepository get different
     * instances.
     */
    @Provides
    @Singleton
    fun provideCourseRepository(
        @ApplicationContext appContext: Context,
        exerciseRepository: ExerciseRepository,
        analyticsService: AnalyticsService,
        apiService: APIService
    ): CourseRepository {
        return CourseRepositoryImpl(apiService, appContext, exerciseRepository, analyticsService)
    }


    @Provides
    fun provideContentRepository(apiService: APIService): ContentRepository {
        return ContentRepositoryImpl(apiService)
    }

    @Provides
    fun provideQuestionnaireRepository(
        journeyRepository: JourneyRepository,
        apiService: APIService,
        clinicianApiService: APIClinicianService
    ): QuestionnaireRepository {
        return QuestionnaireRepositoryImpl(apiService, clinicianApiService, journeyRepository)
    }


    @Provides
    fun provideProgressRepository(
        journeyRepository: JourneyRepository,
        contentRepository: ContentRepository
    ): ProgressRepository {
        return ProgressRepositoryImpl(journeyRepository, contentRepository)
    }

    @Provides
    fun provideRecordingService(
        @ApplicationContext appContext: Context,
        perceptionRepository: PerceptionRepository,
        analyticsService: AnalyticsService
    ): RecordingService {
        return RecordingServiceImpl(appContext, perceptionRepository, analyticsService)
    }

    @Provides
    fun provideStepCountRepository(
        apiService: APIService,
        @ApplicationContext appContext: Context,
        fmService: FeatureMapService
    ): StepCounterRepository {
        return StepCounterRepository(apiService, appContext, fmService)
    }

    /**
     * Unscoped, so every repository or service that injects it gets a separate AnalyticsService
     * built from the application context.
     */
    @Provides
    fun provideAnalyticsService(
        @ApplicationContext appContext: Context
    ): AnalyticsService {
        return AnalyticsService(appContext)
    }

    @Provides
    fun provideTodayApiCallsRepository(
        apiService: APIService
    ): TodayApiCallsRepository {
        return TodayApiCallsRepository(apiService)
    }

    /**
     * This is the data.local ProfileCache, a different class from the data2.local one used in
     * Repository2Module. It is also unscoped, so no two consumers share a cache through this
     * binding.
     */
    @Provides
    fun provideProfileCache(): ProfileCache {
        return ProfileCache()
    }

    @Provides
    fun provideClinicianPerceptionRepository(
        @ApplicationContext appContext: Context,
        analyticsService: AnalyticsService,
        clinicianService: APIClinicianService
    ): PerceptionRepository {
        // Reads the same perceptionDao through the same getInstance call as the patient perception
        // repository, but pairs it with the clinician API interface.
        val dao = CelloRoom.AppDatabase.getInstance(appContext).perceptionDao
        return PerceptionClinicianRepositoryImpl(clinicianService, dao, analyticsService)
    }
}
