/*
 * Defines walk access as flows of domain Walk lists, all walks or those between two dates, plus a
 * refresh of NetworkWalk data.
 */
package com.lorvorix.data2.repository

import com.lorvorix.data2.base.BaseRefreshRepository
import com.lorvorix.data2.domain.Walk
import com.lorvorix.data2.entities.NetworkWalk
import java.util.Date
import kotlinx.coroutines.flow.Flow

interface WalkRepository : BaseRefreshRepository<List<NetworkWalk>> {
    fun getWalks(): Flow<List<Walk>>
    fun getWalksByDate(first: Date, last: Date): Flow<List<Walk>>
    override suspend fun refresh(): Boolean
}
