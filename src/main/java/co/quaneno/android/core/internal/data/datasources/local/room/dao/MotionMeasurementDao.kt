/*
 * Persists motion measurements and tracks each one through upload and analysis by updating single
 * columns in place. Inserts replace any row with the same id, and reads filter by timestamp range
 * with an optional cap. The update methods write only the upload time, the analysis_data part of
 * the metadata JSON, or the analysis outcome, and leave other columns as they were.
 */
package co.quaneno.android.core.internal.data.datasources.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.quaneno.android.core.external.models.measurement.OSTError
import co.quaneno.android.core.internal.data.datasources.local.room.entities.DataBaseMotionMeasurement
import kotlinx.coroutines.flow.Flow
import java.util.Date

@Dao
interface MotionMeasurementDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(walks: List<DataBaseMotionMeasurement>)
    /**
     * Returns the SQLite rowid of the written row, not its string id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWalk(walk: DataBaseMotionMeasurement): Long
    @Query("SELECT * FROM motion_measurements")
    fun getMotionMeasurements(): List<DataBaseMotionMeasurement>

    /**
     * Returns the measurements whose timestamp lies in the range, both ends included, oldest
     * first. The dates are bound as epoch milliseconds through Converters.
     */
    @Query("""
    SELECT * FROM motion_measurements
    WHERE timestamp >= :first AND timestamp <= :second
    ORDER BY timestamp ASC
""")
    fun getWalkByDate(first: Date, second: Date): Flow<List<DataBaseMotionMeasurement>>
    /**
     * SQLite treats a negative LIMIT as no limit, so a null limit becomes -1 and returns every
     * match, while limit 5 returns the five newest rows in the range.
     */
    @Query("""
        SELECT * FROM motion_measurements 
        WHERE (:startTime IS NULL OR timestamp >= :startTime) 
        AND (:endTime IS NULL OR timestamp <= :endTime)
        ORDER BY timestamp DESC 
        LIMIT COALESCE(:limit, -1)
    """)
    fun getMotionMeasurementsDSC(
        startTime: Long?,
        endTime: Long?,
        limit: Int?
    ): List<DataBaseMotionMeasurement>

    @Query("""
        SELECT * FROM motion_measurements 
        WHERE (:startTime IS NULL OR timestamp >= :startTime) 
        AND (:endTime IS NULL OR timestamp <= :endTime)
        ORDER BY timestamp ASC 
        LIMIT COALESCE(:limit, -1)
    """)
    /**
     * Sorts oldest first with the same null rules, so a limit of 5 gives the five earliest rows.
     */
    fun getMotionMeasurementsASC(
        startTime: Long?,
        endTime: Long?,
        limit: Int?
    ): List<DataBaseMotionMeasurement>

    @Query("SELECT * FROM motion_measurements WHERE detection_time IS NULL AND upload_time IS NULL AND metadata IS NOT NULL")
    fun getPendingUploads(): List<DataBaseMotionMeasurement>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMotionMeasurement(walk: DataBaseMotionMeasurement): Long
    /**
     * The column matched is id even though the parameter is called uuid; the method returns the
     * count of deleted rows.
     */
    @Query("DELETE FROM motion_measurements WHERE id = :uuid")
    fun deleteMotionMeasurement(uuid: String): Int

    @Query("DELETE FROM motion_measurements")
    suspend fun clearAll()

    @Query("SELECT * FROM motion_measurements WHERE id = :uuid")
    fun getMotionMeasurement(uuid: String): DataBaseMotionMeasurement?

    @Query("UPDATE motion_measurements SET upload_time = :uploadTime WHERE id = :uuid")
    fun updateUpload(uuid: String, uploadTime: Date): Int

    /**
     * json_set writes the parsed argument under the analysis_data key of the stored metadata JSON
     * and keeps its other keys, so metadata {"a":1} with argument {"x":2} becomes
     * {"a":1,"analysis_data":{"x":2}}. Wrapping the argument in json() stores it as an object
     * rather than as a quoted string. Returns the number of updated rows.
     */
    @Query("UPDATE motion_measurements SET metadata = json_set(metadata, '$.analysis_data', json(:metadata)) WHERE id = :uuid")
    suspend fun updateMetadata(uuid: String, metadata: String): Int
    /**
     * Placeholders bind by name, so the parameter order need not match the SQL. params and error
     * pass through the Gson converters, and a null uploadTime clears any upload time already set.
     */
    @Query("UPDATE motion_measurements SET analysis_time = :analysisTime, parameters = :params, error = :error, result_state = :resultState, upload_time = :uploadTime WHERE id = :id")
    suspend fun updateMotionMeasurementAnalysis(
        id: String,
        uploadTime: Long?,
        analysisTime: Long?,
        params: Map<String, Float>,
        error: OSTError?,
        resultState: Int?
    )
}
