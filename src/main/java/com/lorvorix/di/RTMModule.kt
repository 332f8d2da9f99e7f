/*
 * Wires the real-time monitoring layer: a Firebase database handle and two named strings feed a
 * Firebase data source, which in turn feeds one app-wide session logic object. The data source and
 * the session logic each get their own new coroutine scope on the Default dispatcher. These scopes
 * are separate from any scope bound elsewhere in the graph.
 */
package com.lorvorix.di

import android.app.Application
import android.os.Build
import com.lorvorix.rtm.RTMDataSource
import com.lorvorix.rtm.RTMDataSourceFirebase
import com.lorvorix.rtm.RTMSessionLogic
import com.lorvorix.utils.AndroidModelHelper
import com.google.firebase.database.FirebaseDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object RTMModule {

    @Provides
    fun provideFirebaseDatabase(): FirebaseDatabase {
        return FirebaseDatabase.getInstance()
    }

    @Provides
    @Named("clinicId")
    fun provideClinicId(): String {
        return "test_clinic"
    }

    @Provides
    @Named("deviceId")
    fun provideDeviceId(application: Application): String {
        // Spaces in the model become underscores, so a model "Pixel 7" yields the UID followed by
        // "_Pixel_7".
        return AndroidModelHelper.getDeviceUID(application) + "_" + Build.MODEL.replace(' ', '_')
    }

    @Provides
    fun provideRTMDataSource(database: FirebaseDatabase, @Named("clinicId") clinicId: String): RTMDataSource {
        return RTMDataSourceFirebase(
            database,
            clinicId,
            CoroutineScope(SupervisorJob() + Dispatchers.Default)
        )
    }

    /**
     * This is a singleton, so the data source and the scope it captures here last for the app's
     * lifetime.
     */
    @Provides
    @Singleton
    fun provideRTMSessionLogic(
        dataSource: RTMDataSource,
        @Named("deviceId") deviceId: String
    ): RTMSessionLogic {
        return RTMSessionLogic(dataSource, deviceId,
            CoroutineScope(SupervisorJob() + Dispatchers.Default))
    }

}
