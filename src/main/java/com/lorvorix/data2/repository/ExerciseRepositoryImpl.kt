/*
 * Keeps exercise sessions in a local store and serves them as flows of domain sessions, refreshing
 * that store from the network. refresh calls networkFetch, which keeps only completed sessions
 * from a successful response, then converts them to database rows and inserts them. The flows read
 * from the DAO, so they carry whatever the store holds after each refresh. Building the repository
 * starts one background refresh.
 */
package com.lorvorix.data2.repository

import com.lorvorix.data2.domain.Session
import com.lorvorix.data2.entities.NetworkSession
import com.lorvorix.data2.entities.asDatabaseModel
import com.lorvorix.data2.local.SessionDao
import com.lorvorix.data2.local.asSessionDomainModel
import com.lorvorix.retrofit.APIService
import com.lorvorix.utils.CelloLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.Date

class ExerciseRepositoryImpl(
    private val apiService: APIService,
    private val sessionDao: SessionDao,
    private val autoLoad: Boolean = false
) : ExerciseRepository {

    init {
        // Load sessions from the network as soon as the repository is created
        CoroutineScope(Dispatchers.Default).launch {
            // The launched job is not kept, so construction never waits for this first refresh.
            // A network failure is only logged; the stored sessions stay as they are.
            try {
                refresh()
            } catch (e: IOException) {
                CelloLog.w(TAG, "init - refresh failed - ${e.message}")
            }
        }
    }

    /**
     * Each read of this property builds a new mapped flow over the DAO query.
     */
    override val sessions: Flow<List<Session>>
        get() = sessionDao.getSessions().map {it.asSessionDomainModel()}

    override fun getSessionsByDate(first: Date, last: Date): Flow<List<Session>> {
        return sessionDao.getSessionsByDate(first, last).map {
            it.asSessionDomainModel()
        }
    }

    override suspend fun networkFetch(): List<NetworkSession>? {
        CelloLog.d(TAG, "networkFetch")
        val response = apiService.getSessions()
        var result: List<NetworkSession>? = null

        // Both checks must pass; otherwise result stays null, and refresh stores nothing and
        // returns false.
        if (response.isSuccessful && response.body()?.sessions != null) {
            result = response.body()?.sessions
                ?.filter { networkSession -> networkSession.status == COMPLETE }
            CelloLog.i(TAG, "networkFetch - success")
        } else {
            CelloLog.w(TAG, "networkFetch - error - code={$response.code}")
        }
        return result
    }

    override suspend fun refresh(): Boolean {
        CelloLog.d(TAG, "refresh")
        var result = false
        val networkInfo = networkFetch()
        // Any non-null list counts as success, even an empty one, and is inserted.
        networkInfo?.let {
            val list = it.asDatabaseModel()
            sessionDao.insertAll(list)
            result = true
        }
        return result
    }

    companion object {
        val TAG: String = ExerciseRepositoryImpl::class.java.simpleName
        /**
         * Status code a network session must carry for networkFetch to keep it.
         */
        private const val COMPLETE = 2
    }
}
