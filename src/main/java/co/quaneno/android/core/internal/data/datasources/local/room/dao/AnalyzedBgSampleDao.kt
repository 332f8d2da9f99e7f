/*
 * Reads and writes analyzed background samples keyed by timestamp. Four range queries differ only
 * in sort direction and in whether a row cap applies, and callers pick the variant they need. A
 * null start or end leaves that side of the range open.
 */
package co.quaneno.android.core.internal.data.datasources.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.quaneno.android.core.internal.data.datasources.local.room.entities.DatabaseAnalyzedBgSample

@Dao
interface AnalyzedBgSampleDao {
    /**
     * Because timestamp is the primary key, inserting a sample for a timestamp already stored
     * replaces the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSample(sample: DatabaseAnalyzedBgSample)

    @Query("SELECT * FROM analyzed_bg_samples WHERE timestamp = :timestamp")
    fun getSample(timestamp: String): DatabaseAnalyzedBgSample?

    @Query("SELECT * FROM analyzed_bg_samples ORDER BY timestamp DESC")
    fun getSamples(): List<DatabaseAnalyzedBgSample>

    @Query("DELETE FROM analyzed_bg_samples WHERE timestamp = :timestamp")
    fun deleteSample(timestamp: String)

    /**
     * This is the only suspend method here; the others run blocking, and Room by default rejects
     * blocking queries on the main thread.
     */
    @Query("DELETE FROM analyzed_bg_samples")
    suspend fun clearAll()

    /**
     * Both bounds are inclusive and each IS NULL check turns its bound off, so startTime 1000 with
     * endTime null returns every row from 1000 on, newest first, at most limit rows.
     */
    @Query("""
        SELECT * FROM analyzed_bg_samples 
        WHERE (:startTime IS NULL OR timestamp >= :startTime) 
        AND (:endTime IS NULL OR timestamp <= :endTime)
        ORDER BY timestamp DESC 
        LIMIT :limit
    """)
    fun getFilteredSamplesWithLimitDesc(
        startTime: Long?,
        endTime: Long?,
        limit: Int
    ): List<DatabaseAnalyzedBgSample>

    /**
     * Uses the same filter as the descending variant but sorts oldest first, so limit 10 yields
     * the ten earliest matching samples rather than the ten latest.
     */
    @Query("""
        SELECT * FROM analyzed_bg_samples 
        WHERE (:startTime IS NULL OR timestamp >= :startTime) 
        AND (:endTime IS NULL OR timestamp <= :endTime)
        ORDER BY timestamp ASC 
        LIMIT :limit
    """)
    fun getFilteredSamplesWithLimitAsc(
        startTime: Long?,
        endTime: Long?,
        limit: Int
    ): List<DatabaseAnalyzedBgSample>

    /**
     * There is no LIMIT clause, so every row in the range comes back; with both bounds null that
     * is the whole table.
     */
    @Query("""
        SELECT * FROM analyzed_bg_samples 
        WHERE (:startTime IS NULL OR timestamp >= :startTime) 
        AND (:endTime IS NULL OR timestamp <= :endTime)
        ORDER BY timestamp DESC
    """)
    fun getFilteredSamplesNoLimitDesc(
        startTime: Long?,
        endTime: Long?
    ): List<DatabaseAnalyzedBgSample>

    /**
     * Ascending counterpart of the unbounded query above, with the same null rules.
     */
    @Query("""
        SELECT * FROM analyzed_bg_samples 
        WHERE (:startTime IS NULL OR timestamp >= :startTime) 
        AND (:endTime IS NULL OR timestamp <= :endTime)
        ORDER BY timestamp ASC
    """)
    fun getFilteredSamplesNoLimitAsc(
        startTime: Long?,
        endTime: Long?
    ): List<DatabaseAnalyzedBgSample>

}
