/*
 * Defines the Room database as an abstract class whose abstract accessors Room implements when the
 * database is built, handing out one DAO each for motion measurements, step data, background
 * samples and analyzed background samples.
 */
package co.quaneno.android.core.internal.data.datasources.local.room

import androidx.room.RoomDatabase
import co.quaneno.android.core.internal.data.datasources.local.room.dao.AnalyzedBgSampleDao
import co.quaneno.android.core.internal.data.datasources.local.room.dao.BgSampleDao
import co.quaneno.android.core.internal.data.datasources.local.room.dao.MotionMeasurementDao
import co.quaneno.android.core.internal.data.datasources.local.room.dao.StepDataDao

abstract class AppDatabase: RoomDatabase() {
    abstract fun motionMeasurementDao(): MotionMeasurementDao
    abstract fun stepDataDao(): StepDataDao
    abstract fun bgSampleDao(): BgSampleDao
    abstract fun analyzedBgSampleDao(): AnalyzedBgSampleDao
}
