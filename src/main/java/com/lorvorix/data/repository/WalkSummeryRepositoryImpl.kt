/*
 * Fetches walk summaries and summary insights from the ApiService. The private networkGetByUuid
 * turns one summary response into an ApiResult. pullWalkSummeryByUuid calls it repeatedly, pausing
 * between calls, until it gets a summary that is no longer pending, hits an abort error or passes
 * its deadline. getWalkInsights makes a single request and logs the error body on failure. All
 * network methods suspend, so they must be called from a coroutine.
 */
package com.lorvorix.data.repository

import com.lorvorix.data.SummaryInsights
import com.lorvorix.data.SummaryWalkObjectResponse
import com.lorvorix.retrofit.ResultStatus
import db.AppLog
import logging.DebugLog
import kotlinx.coroutines.delay
import com.app.data.ApiResult
import com.lorvorix.data.api.ApiService

class WalkSummeryRepositoryImpl(private val apiService: ApiService) : WalkSummeryRepository {

    companion object {
        val TAG = "WalkSummeryRepositoryImpl"
    }

    init {
        DebugLog.debug("WalkSummeryRepositoryImpl", "init")
    }

    /**
     * A result counts as success only with both a 2xx status and a non-null body. Otherwise the
     * raw HTTP status message becomes the ApiResult message, which the polling loop checks to
     * decide whether to abort.
     */
    private suspend fun networkGetByUuid(uuid: String): ApiResult<SummaryWalkObjectResponse> {
        val response = apiService.getWalkSummeryByUuid(uuid)
        val body = response.body()
        if (response.isSuccessful && body != null) {
            return ApiResult.success(body)
        } else {
            val error = response.raw().message
            return ApiResult.error(error)
        }
    }

    override suspend fun getWalkInsights(uuid: String): SummaryInsights? {
        val response = apiService.getSummaryInsights(uuid)
        val body = response.body()
        return if (response.isSuccessful && body != null) {
            body
        } else {
            val error = response.errorBody()
            AppLog.error(TAG, "error fetching summary insights, $error")
            null
        }
    }

    // Polls the summary until it is no longer pending, an abort error is returned or the timeout passes.
    override suspend fun pullWalkSummeryByUuid(
        uuid: String,
        timeoutMs: Long,
        intervalMs: Long
    ): SummaryWalkObjectResponse? {
        DebugLog.debug(MeasurementRepositoryImpl.TAG, "pullWalkSummeryByUuid - uuid=$uuid")

        // The deadline is absolute wall-clock time and request time counts against it. For
        // example, timeoutMs 30000 with intervalMs 2000 allows at most about 15 attempts, and
        // fewer when requests are slow.
        val timeoutAt = System.currentTimeMillis() + timeoutMs

        while (System.currentTimeMillis() < timeoutAt) {
            val apiResult = networkGetByUuid(uuid)
            val status = apiResult.status
            val result = apiResult.data

            if (status == ResultStatus.SUCCESS && result != null) {
                if (!result.pending) {
                    return result
                } else {
                    DebugLog.debug(MeasurementRepositoryImpl.TAG, "pullWalkSummeryByUuid - still pending")
                }
            } else if (status == ResultStatus.ERROR) {
                val error = apiResult.message
                if (error == "") {
                    AppLog.warn(
                        TAG, "pullWalkSummeryByUuid - abort - not found"
                    )
                    return null
                } else if (error == "") {
                    AppLog.warn(TAG, "pullWalkSummeryByUuid - abort - server exception")
                    return null
                } else {
                    AppLog.warn(TAG, "pullWalkSummeryByUuid - error but continue - ${apiResult.message}"
                    )
                }
            }

            // The pause follows pending results and non-aborting errors, and also a SUCCESS status
            // that has null data.
            delay(intervalMs)
        }

        AppLog.warn(
            TAG,
            "pullWalkSummeryByUuid - abort - timeout=$timeoutMs"
        )
        // The method returns null both on timeout and on abort, so callers cannot tell the two
        // cases apart from the return value.
        return null
    }
}
