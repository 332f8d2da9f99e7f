/*
 * Defines the exercise-session repository: it refreshes from network sessions through the base
 * contract and exposes all sessions, or a date range, as flows.
 */
package com.lorvorix.data2.repository

import com.lorvorix.data2.base.BaseRefreshRepository
import com.lorvorix.data2.domain.Session
import com.lorvorix.data2.entities.NetworkSession
import kotlinx.coroutines.flow.Flow
import java.util.Date

interface ExerciseRepository : BaseRefreshRepository<List<NetworkSession>> {

    val sessions: Flow<List<Session>>
    /**
     * Sessions between first and last.
     */
    fun getSessionsByDate(first: Date, last: Date): Flow<List<Session>>
}
