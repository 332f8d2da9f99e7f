/*
 * Room access to the Walk table: Flows re-emit on table changes, and inserts overwrite rows with
 * the same primary key.
 */
package com.lorvorix.data2.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.util.Date

import kotlinx.coroutines.flow.Flow

@Dao
interface WalkDao {
    @Query("select * from Walk")
    fun getWalks(): Flow<List<DatabaseWalk>>

    /**
     * Emits null while no walk has this uuid, then emits again when the row is added or changed.
     */
    @Query("select * from Walk where uuid == :uuid")
    fun getWalk(uuid: String): Flow<DatabaseWalk?>

    /**
     * Both bounds are inclusive.
     */
    @Query("select * from Walk where timestamp BETWEEN :first AND :second")
    fun getWalkByDate(first: Date, second: Date): Flow<List<DatabaseWalk>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWalk(walk: DatabaseWalk)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(walks: List<DatabaseWalk?>)
}
