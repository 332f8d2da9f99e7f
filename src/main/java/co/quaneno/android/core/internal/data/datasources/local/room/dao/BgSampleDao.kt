/*
 * Stores raw background samples by uuid and returns them newest first, either once as a list or as
 * a Flow that keeps emitting.
 */
package co.quaneno.android.core.internal.data.datasources.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.quaneno.android.core.internal.data.datasources.local.room.entities.DatabaseBgSample
import kotlinx.coroutines.flow.Flow

@Dao
interface BgSampleDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSample(sample: DatabaseBgSample)

    @Query("SELECT * FROM bg_samples WHERE uuid = :uuid")
    fun getSample(uuid: String): DatabaseBgSample?

    @Query("SELECT * FROM bg_samples ORDER BY timestamp DESC")
    fun getSamples(): List<DatabaseBgSample>

    /**
     * Returns how many rows were deleted, or 0 when no sample has that uuid.
     */
    @Query("DELETE FROM bg_samples WHERE uuid = :uuid")
    fun deleteSample(uuid: String): Int

    @Query("DELETE FROM bg_samples")
    suspend fun clearAll()

    /**
     * Room reruns this query and emits a new list whenever bg_samples changes, so collectors see
     * inserts and deletes without polling.
     */
    @Query("SELECT * FROM bg_samples ORDER BY timestamp DESC")
    fun getSamplesFlow(): Flow<List<DatabaseBgSample>>
}
