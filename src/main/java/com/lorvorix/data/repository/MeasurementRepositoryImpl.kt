/*
 * Fetches motion measurement summaries by uuid from ApiService. networkGetByUuid wraps each HTTP
 * response in an ApiResult, carrying the body on success or the status code as a string in message
 * on failure, and both public methods build on it. getMeasurementByUuid makes one request, while
 * pullMeasurementByUuid repeats it until a result arrives, a listed error aborts it, or the
 * timeout passes.
 */
package com.lorvorix.data.repository

import com.lorvorix.data.entities.MotionMeasurementSummary
import com.lorvorix.data.entities.MotionMeasurementSummaryResponse
import com.lorvorix.retrofit.ResultStatus
import db.AppLog
import logging.DebugLog
import kotlinx.coroutines.delay
import com.app.data.ApiResult
import com.lorvorix.data.api.ApiService

class MeasurementRepositoryImpl(
    private val apiService: ApiService
) : MeasurementRepository {

    companion object {
        val TAG = "MeasurementRepositoryImpl"
    }

    init {
        DebugLog.log(TAG, "init")
    }

    /**
     * Success needs both a 2xx response and a non-null body; a 2xx response with no body falls
     * through to ERROR carrying that code.
     */
    private suspend fun networkGetByUuid(uuid: String):
            ApiResult<MotionMeasurementSummaryResponse> {
        DebugLog.log(TAG, "networkGetByUuid - uuid=$uuid")
        val response = apiService.getMeasurement(uuid)
        if (response.isSuccessful) {
            response.body()?.let {
                return ApiResult(
                    status = ResultStatus.SUCCESS,
                    data = it,
                    message = null
                )
            }
        }
        AppLog.error(TAG, "networkGetByUuid - network fail - code=${response.code()}")
        return ApiResult(
            status = ResultStatus.ERROR,
            data = null,
            message = response.code().toString()
        )
    }

    /**
     * Returns null both on network failure and while the summary is not ready yet (result null),
     * and logs pending in the second case.
     */
    override suspend fun getMeasurementByUuid(uuid: String): MotionMeasurementSummary? {
        DebugLog.log(TAG, "getMeasurementByUuid - uuid=$uuid")
        val result = networkGetByUuid(uuid)
        val data = result.data
        if (data == null) {
            AppLog.error(TAG, "getMeasurementByUuid - network fail")
        } else {
            data.result?.let {
                AppLog.debug(TAG, "getMeasurementByUuid - success")
                return it
            }
            AppLog.debug(TAG, "getMeasurementByUuid - pending=${data.pending}")
        }
        return null
    }

    override suspend fun pullMeasurementByUuid(
        uuid: String,
        timeout: Long,
        interval: Long
    ): MotionMeasurementSummary? {
        DebugLog.log(TAG, "pullMeasurementByUuid - uuid=$uuid")
        val startTime = System.currentTimeMillis()
        // The deadline is checked only before each request, so a slow request or the final delay
        // can run past timeout. With instant responses and the default 15000 and 3000 ms, requests
        // go out at about 0, 3, 6, 9 and 12 seconds.
        while (System.currentTimeMillis() < startTime + timeout) {
            val result = networkGetByUuid(uuid)
            val status = result.status
            val data = result.data
            if (status == ResultStatus.SUCCESS && data != null) {
                data.result?.let {
                    val delay = System.currentTimeMillis() - startTime
                    AppLog.debug(TAG, "pullMeasurementByUuid - success - delay=$delay")
                    return it
                }
                // A success without a result is retried whether or not pending is set.
                if (data.pending) {
                    DebugLog.log(TAG, "pullMeasurementByUuid - still pending")
                }
            } else if (status == ResultStatus.ERROR) {
                when (result.message) {
                    "" -> {
                        AppLog.error(TAG, "pullMeasurementByUuid - abort - not found")
                        return null
                    }
                    "" -> {
                        AppLog.error(TAG, "pullMeasurementByUuid - abort - server exception")
                        return null
                    }
                    else -> {
                        // Other error codes are logged and retried after the interval.
                        AppLog.error(
                            TAG,
                            "pullMeasurementByUuid - error but continue - ${result.message}"
                        )
                    }
                }
            }
            delay(interval)
        }
        AppLog.error(TAG, "pullMeasurementByUuid - abort - timeout=$timeout")
        return null
    }
}
