/*
 * Supplies the database and its two DAOs to the app-wide Hilt graph. The database is built once,
 * and every DAO request is answered from that single instance.
 */
package com.lorvorix.di

import android.content.Context
import com.lorvorix.data2.local.AppDatabase
import com.lorvorix.data2.local.SessionDao
import com.lorvorix.data2.local.WalkDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
        return AppDatabase.getInstance(context)
    }

    /**
     * Dagger binds by return type, so this method supplies SessionDao whatever it is called.
     */
    @Provides
    fun provideExerciseDao(appDatabase: AppDatabase): SessionDao {
        return appDatabase.sessionDao()
    }

    @Provides
    fun provideWalkDao(appDatabase: AppDatabase): WalkDao {
        return appDatabase.walkDao()
    }
}
