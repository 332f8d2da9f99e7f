/*
 * Serves walk data from the local database and refreshes that database from the network. Reads
 * return DAO flows mapped to domain walks. refresh gets walks through networkFetch and stores them
 * only when a list comes back. With autoLoad set, construction starts one background refresh.
 */
package com.lorvorix.data2.repository

import com.lorvorix.data2.domain.Walk
import com.lorvorix.data2.entities.NetworkWalk
import com.lorvorix.data2.entities.asDatabaseModel
import com.lorvorix.data2.local.WalkDao
import com.lorvorix.data2.local.asWalkDomainModel
import com.lorvorix.retrofit.APIService
import com.lorvorix.utils.CelloLog
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class WalkRepositoryImpl(private val apiService: APIService,
                         private val walkDao: WalkDao,
                         private val autoLoad: Boolean = false
) : WalkRepository {

    companion object {
        val TAG: String = WalkRepositoryImpl::class.java.simpleName
    }

    init  {
        CelloLog.d(TAG, "init")
        if(autoLoad) {
            // The refresh runs in its own scope, so the constructor returns at once and any
            // exception is only logged.
            CoroutineScope (Dispatchers.Default).launch {
                try {
                    refresh()
                } catch (e: Exception) {
                    CelloLog.w(TAG, "init - refresh failed - ${e.message}")
                }
            }
        }
    }

    override fun getWalks(): Flow<List<Walk>> {
        return walkDao.getWalks().map {it.asWalkDomainModel()}
    }

    override fun getWalksByDate(first: Date, last: Date): Flow<List<Walk>> {
        return walkDao.getWalkByDate(first, last).map {it.asWalkDomainModel()}
    }

    override suspend fun networkFetch(): List<NetworkWalk>? {
        CelloLog.d(TAG, "networkFetch")
        val response = apiService.getWalks()
        // A 2xx status and a non-null walks list are both needed; anything else falls through to
        // the warning and null.
        if(response.isSuccessful && response.body()?.walks != null) {
            val result = response.body()?.walks
            if(result != null) {
                CelloLog.i(TAG, "networkFetch - success")
                return result
            }
        }

        CelloLog.w(TAG, "networkFetch - error - code={$response.code}")
        return null
    }


    override suspend fun refresh() : Boolean {
        CelloLog.d(TAG, "refresh")

        val result = networkFetch()
        // A null fetch leaves stored walks untouched and returns false; an empty list is still
        // inserted and returns true.
        if(result == null) {
            return false
        } else {
            walkDao.insertAll(result.asDatabaseModel())
            return true
        }
    }

}
