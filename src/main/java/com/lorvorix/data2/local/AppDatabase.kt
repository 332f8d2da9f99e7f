/*
 * Room database with a walks table and a sessions table, opened once per process and shared
 * through getInstance. Any schema version change drops and recreates the tables instead of
 * migrating them, so stored rows are lost. clearRoomData empties every table on a background IO
 * coroutine.
 */
package com.lorvorix.data2.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Database(entities = [DatabaseWalk::class, DatabaseSession::class], version = 4, exportSchema = false)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun walkDao(): WalkDao
    abstract fun sessionDao(): SessionDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            // The volatile field is read without the lock first, then read again under the lock so
            // two racing threads never build two databases.
            return INSTANCE ?: synchronized(this) {
                var instance = INSTANCE

                if (instance == null) {
                    instance = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "onestep_database").fallbackToDestructiveMigration().build()
                    INSTANCE = instance
                }
                instance
            }
        }

        fun clearRoomData() {
            CoroutineScope(Dispatchers.IO).launch {
                // This does nothing if getInstance was never called, and clearRoomData returns
                // before the tables are actually emptied.
                INSTANCE?.clearAllTables()
            }
        }
    }
}
