/*
 * Room access to the Session table. Reads return Flows that emit again whenever the table changes.
 * Inserts are suspend calls that replace any row with the same primary key.
 */
package com.lorvorix.data2.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.util.Date

import kotlinx.coroutines.flow.Flow

@Dao
interface SessionDao {
    @Query("select * from Session")
    fun getSessions(): Flow<List<DatabaseSession>>

    @Query("select * from Session where uuid == :uuid")
    fun getSession(uuid: String): Flow<DatabaseSession?>

    /**
     * BETWEEN includes both ends; the Date arguments go through a Room type converter, which must
     * match how timestamp is stored.
     */
    @Query("select * from Session where timestamp BETWEEN :first AND :second")
    fun getSessionsByDate(first: Date, second: Date): Flow<List<DatabaseSession>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWalk(session: DatabaseSession)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(sessions: List<DatabaseSession?>)
}
