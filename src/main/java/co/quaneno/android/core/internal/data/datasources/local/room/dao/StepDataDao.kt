/*
 * Stores step counts as timestamped rows and sums them over inclusive millisecond ranges, either
 * as one total or grouped into hour or day buckets. A cleanup query drops rows older than a
 * cutoff.
 */
package co.quaneno.android.core.internal.data.datasources.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.quaneno.android.core.internal.data.datasources.local.room.entities.DatabaseStepData
import co.quaneno.android.core.internal.data.domain.DailyStepCount
import co.quaneno.android.core.internal.data.domain.HourlyStepCount
import kotlinx.coroutines.flow.Flow

@Dao
interface StepDataDao {
    @Query("SELECT * FROM step_data ORDER BY timestamp DESC")
    fun getStepsData(): Flow<List<DatabaseStepData>>
    /**
     * BETWEEN includes both ends, so a row exactly at endTime is returned.
     */
    @Query("""
    SELECT * FROM step_data 
    WHERE timestamp BETWEEN :startTime AND :endTime 
    ORDER BY timestamp ASC
""")
    suspend fun getStepsInRange(startTime: Long, endTime: Long): List<DatabaseStepData>

    /**
     * A row with an existing timestamp replaces the stored one, so a window read again writes its
     * rows again instead of failing. Returns the new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStepData(stepData: DatabaseStepData): Long

    /**
     * Only strictly older rows are deleted; a row exactly at the cutoff is kept.
     */
    @Query("DELETE FROM step_data WHERE timestamp < :timestamp")
    suspend fun deleteOldStepData(timestamp: Long)

    /**
     * SUM over no rows yields NULL, which is why the return type is Int?, so an empty range gives
     * null rather than 0.
     */
    @Query("""
        SELECT SUM(steps) FROM step_data 
        WHERE timestamp BETWEEN :startTime AND :endTime
    """)
    suspend fun getTotalStepsInRange(startTime: Long, endTime: Long): Int?

    @Query("""
       SELECT 
           strftime('%Y-%m-%d %H:00:00', CAST(timestamp / 1000 AS INTEGER), 'unixepoch') as hour,
           SUM(steps) as totalSteps
       FROM step_data 
       WHERE timestamp BETWEEN :startTime AND :endTime
       GROUP BY hour
       ORDER BY hour ASC
   """)
    /**
     * Timestamps are in milliseconds, so they are divided by 1000 before 'unixepoch'. With no
     * 'localtime' modifier the buckets are UTC hours, so 5_400_000 falls in '1970-01-01 01:00:00'.
     * Hours with no rows are left out rather than returned as zero.
     */
    suspend fun getHourlySteps(startTime: Long, endTime: Long): List<HourlyStepCount>
    /**
     * Buckets the same way by UTC day, so 86_400_000 lands in '1970-01-02'; the day strings sort
     * in date order.
     */
    @Query("""
        SELECT 
            strftime('%Y-%m-%d', CAST(timestamp / 1000 AS INTEGER), 'unixepoch') as day,
            SUM(steps) as totalSteps
        FROM step_data 
        WHERE timestamp BETWEEN :startTime AND :endTime
        GROUP BY day
        ORDER BY day ASC
    """)
    suspend fun getDailySteps(startTime: Long, endTime: Long): List<DailyStepCount>
}
