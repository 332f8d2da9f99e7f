/*
 * Fetches per-activity summaries, fall indicators and walk trends from a remote API, and polls
 * until a summary is ready. getFullSummary loops over getSummary, which picks one per-activity
 * fetcher by activity key. Each fetcher calls APIService and converts the body into SummaryDataUI
 * through the matching summary object's toSummaryDataUI. Every fetch returns a ResponseResource:
 * success with data, or error whose message is the HTTP status code as text. getFullSummary relies
 * on that message to decide whether to stop or retry.
 */
package com.lorvorix.data2.repository

import android.content.Context
import com.lorvorix.data.ActivityName
import com.lorvorix.data2.domain.summary.FallIndicators
import com.lorvorix.data2.domain.summary.RomSummary
import com.lorvorix.data2.domain.summary.RunningSummary
import com.lorvorix.data2.domain.summary.SixMinWalkSummary
import com.lorvorix.data2.domain.summary.StairsSummary
import com.lorvorix.data2.domain.summary.StsSummary
import com.lorvorix.data2.domain.summary.TugSummary
import com.lorvorix.data2.domain.summary.WalkFallIndicators
import com.lorvorix.data2.domain.summary.WalkSummary
import com.lorvorix.data2.domain.summary.WalkTrends
import com.lorvorix.retrofit.APIService
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.retrofit.Status
import com.lorvorix.summary.newSummary.SummaryDataUI
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.NetworkConnectivityObserver
import kotlinx.coroutines.delay

/**
 * The context is used only for network-availability checks inside the getFullSummary polling loop.
 */
class SummaryRepositoryImpl(
    private val apiService: APIService, val context: Context
) : SummaryRepository {

    /**
     * The per-activity fetchers share one pattern: a successful response with a non-null body
     * becomes success; anything else becomes an error with no data.
     */
    private suspend fun getRomSummary(uuid: String): ResponseResource<SummaryDataUI> {
        CelloLog.d(TAG, "getRomSummary")
        val response = apiService.getRomSummary(uuid)
        if (response.isSuccessful && response.body() != null) {
            CelloLog.d(TAG, "getRomSummary - success")
            // run makes RomSummary the receiver so its toSummaryDataUI can be called on the body,
            // which the condition above has already found non-null.
            return ResponseResource.success(RomSummary.run { response.body().toSummaryDataUI() })
        }
        CelloLog.i(TAG, "getRomSummary - network fail - code=${response.code()}")
        // The message is the bare status code, e.g. "404", which getFullSummary compares against
        // literal strings. A successful call with an empty body, e.g. 204, also ends here as error
        // "204".
        return ResponseResource.error(response.code().toString(), null)
    }

    private suspend fun getRunningSummary(uuid: String):
            ResponseResource<SummaryDataUI> {
        CelloLog.d(TAG, "getRunningSummary")
        val response = apiService.getRunningSummary(uuid)
        if (response.isSuccessful && response.body() != null) {
            CelloLog.d(TAG, "getRunningSummary - success")
            // Unlike the other fetchers, RunningSummary takes the body as an argument, so the !!
            // relies on the null check in the condition above.
            return ResponseResource.success(
                RunningSummary.toSummaryDataUI(
                    response.body()!!
                )
            )
        }
        CelloLog.i(TAG, "getRunningSummary - network fail - code=${response.code()}")
        return ResponseResource.error(response.code().toString(), null)
    }

    private suspend fun getSixMinWalkSummary(uuid: String):
            ResponseResource<SummaryDataUI> {
        CelloLog.d(TAG, "getSixMinWalkSummary")
        val response = apiService.getSixMinSummary(uuid)
        if (response.isSuccessful && response.body() != null) {
            CelloLog.d(TAG, "getSixMinWalkSummary - success")
            return ResponseResource.success(
                SixMinWalkSummary.run {
                    response.body().toSummaryDataUI()
                }
            )
        }
        CelloLog.i(TAG, "getSixMinWalkSummary - network fail - code=${response.code()}")
        return ResponseResource.error(response.code().toString(), null)
    }

    private suspend fun getStairsSummary(uuid: String): ResponseResource<SummaryDataUI> {
        CelloLog.d(TAG, "getStairsSummary")
        val response = apiService.getStairsSummary(uuid)
        if (response.isSuccessful && response.body() != null) {
            CelloLog.d(TAG, "getStairsSummary - success")
            return ResponseResource.success(
                StairsSummary.run {
                    response.body().toSummaryDataUI()
                }
            )
        }
        CelloLog.i(TAG, "getStairsSummary - network fail - code=${response.code()}")
        return ResponseResource.error(response.code().toString(), null)
    }

    private suspend fun getStsSummary(uuid: String): ResponseResource<SummaryDataUI> {
        CelloLog.d(TAG, "getStsSummary")
        val response = apiService.getStsSummary(uuid)
        if (response.isSuccessful && response.body() != null) {
            CelloLog.d(TAG, "getStsSummary - success")
            return ResponseResource.success(StsSummary.run { response.body().toSummaryDataUI() })
        }
        CelloLog.i(TAG, "getStsSummary - network fail - code=${response.code()}")
        return ResponseResource.error(response.code().toString(), null)
    }

    /**
     * Maps an activity key to its summary endpoint. Walk and dual-task keys share the walk
     * endpoint, and all seven ROM keys share the ROM endpoint.
     */
    private suspend fun getSummary(uuid: String, activityName: String):
            ResponseResource<SummaryDataUI> {
        return if (activityName == ActivityName.WALK.key ||
            activityName == ActivityName.DUAL_TASK.key ||
            activityName == ActivityName.DUAL_TASK.key
        ) {
            this.getWalkSummary(uuid)
        } else if (activityName == ActivityName.SIX_MIN_WALK.key) {
            this.getSixMinWalkSummary(uuid)
        } else if (activityName == ActivityName.RUNNING.key) {
            this.getRunningSummary(uuid)
        } else if (activityName == ActivityName.STAIRS.key) {
            this.getStairsSummary(uuid)
        } else if (activityName == ActivityName.STS.key) {
            this.getStsSummary(uuid)
        } else if (activityName == ActivityName.TUG.key) {
            this.getTugSummary(uuid)
        } else if (activityName == ActivityName.ROM_HIP_ABD.key
            || activityName == ActivityName.ROM_HIP_ADD.key
            || activityName == ActivityName.ROM_HIP_EXT.key
            || activityName == ActivityName.ROM_HIP_FLEX.key
            || activityName == ActivityName.ROM_KNEE_EXT.key
            || activityName == ActivityName.ROM_KNEE_FLEX_PASSIVE.key
            || activityName == ActivityName.ROM_KNEE_FLEX.key
        ) {
            this.getRomSummary(uuid)
        } else {
            // This message is neither "404" nor "500", so getFullSummary keeps retrying an
            // unsupported key until timeout or network loss.
            ResponseResource.error("not supported result", null)
        }
    }

    private suspend fun getTugSummary(uuid: String):
            ResponseResource<SummaryDataUI> {
        CelloLog.d(TAG, "getTugSummary")
        val response = apiService.getTugSummary(uuid)
        if (response.isSuccessful && response.body() != null) {
            CelloLog.d(TAG, "getTugSummary - success")
            return ResponseResource.success(TugSummary.run { response.body().toSummaryDataUI() })
        }
        CelloLog.i(TAG, "getTugSummary - network fail - code=${response.code()}")
        return ResponseResource.error(response.code().toString(), null)
    }

    override suspend fun sendSelfReportTug(
        uuid: String,
        tagDurationSecond: Float
    ): ResponseResource<out Any>? {
        return null
    }

    private suspend fun getWalkSummary(uuid: String):
            ResponseResource<SummaryDataUI> {
        CelloLog.d(TAG, "getWalkSummary")
        val response = apiService.getWalkSummary(uuid)
        if (response.isSuccessful && response.body() != null) {
            CelloLog.d(TAG, "getWalkSummary - success")
            return ResponseResource.success(WalkSummary.run { response.body().toSummaryDataUI() })
        }
        CelloLog.i(TAG, "getWalkSummary - network fail - code=${response.code()}")
        return ResponseResource.error(response.code().toString(), null)
    }

    /**
     * Repeats getSummary until the summary is no longer pending. It stops early on a 404 or 500
     * error and otherwise ends with TIME_OUT or CONNECTION_LOST. For example, with timeout 10000
     * ms and interval 2000 ms, a summary that stays pending is requested about five times. The
     * exact count is lower when requests take time, since the delay does not include request time.
     */
    override suspend fun getFullSummary(
        uuid: String,
        activityName: String,
        timeout: Long,
        interval: Long
    ): ResponseResource<SummaryDataUI> {
        // Time and network are checked before each attempt. A timeout of zero or less means no
        // request is made, and the result is TIME_OUT or CONNECTION_LOST straight away.
        val start = System.currentTimeMillis()
        // Poll until the summary is no longer pending, the timeout passes or the network drops
        while (System.currentTimeMillis() < start + timeout &&
            NetworkConnectivityObserver.isNetworkAvailable(context)
        ) {
            var summeryResponse: ResponseResource<SummaryDataUI> =
                this.getSummary(uuid, activityName)
            // A SUCCESS status with null data, or any status other than SUCCESS and ERROR, skips
            // both branches and simply waits for the next attempt.
            if ((summeryResponse.status == Status.SUCCESS)
                && (summeryResponse.data != null)
            ) {
                // A pending summary means the server has not finished it, so the loop waits and
                // asks again instead of returning partial data.
                if (!summeryResponse.data!!.pending) {
                    CelloLog.i(TAG, "getFullSummary - success")
                    return ResponseResource.success(summeryResponse.data)
                }
                CelloLog.d(TAG, "getFullSummary - pending")
            } else if (summeryResponse.status == Status.ERROR) {
                // Only "404" and "500" end polling at once and return the error unchanged. Any
                // other code, such as "503", and the unsupported-activity message are logged and
                // retried.
                when ( summeryResponse.message)  {
                    "404" -> {
                        CelloLog.w(TAG, "getFullSummary - abort - not found")
                        return summeryResponse
                    }
                    "500" -> {
                        CelloLog.w(TAG, "getFullSummary - abort - server exception")
                        return summeryResponse
                    }
                    else -> {
                        CelloLog.w(
                            TAG, "getFullSummary - error but continue - " +
                                    summeryResponse.message
                        )
                    }
                }
            }
            // The wait applies after pending results and after retryable errors alike, so failed
            // attempts are spaced out by the same interval.
            delay(interval)
        }
        // Network loss takes priority: if the connection is down when the loop ends, the result is
        // CONNECTION_LOST even if the timeout has also passed.
        if (!NetworkConnectivityObserver.isNetworkAvailable(context)) {
            CelloLog.w(TAG, "pullWalkSummeryByUuid - abort - connection lost")
            return ResponseResource.error(CONNECTION_LOST, null)
        } else {
            CelloLog.w(TAG, "pullWalkSummeryByUuid - abort - timeout=$timeout")
            return ResponseResource.error(TIME_OUT, null)
        }
    }

    /**
     * The body is returned as-is with no conversion, and the error convention matches the summary
     * fetchers.
     */
    override suspend fun getFallIndicators(uuid: String):
            ResponseResource<FallIndicators> {
        CelloLog.d(TAG, "getFallIndicators")
        val response = apiService.getFallIndicator(uuid)
        if (response.isSuccessful && response.body() != null) {
            CelloLog.d(TAG, "getFallIndicators - success")
            return ResponseResource.success(response.body())
        }
        CelloLog.i(TAG, "getFallIndicators - network fail - code=${response.code()}")
        return ResponseResource.error(response.code().toString(), null)
    }

    override suspend fun getWalkFallIndicators(uuid: String):
            ResponseResource<WalkFallIndicators> {
        CelloLog.d(TAG, "getWalkFallIndicators")
        val response = apiService.getWalkFallIndicator(uuid)
        if (response.isSuccessful && response.body() != null) {
            CelloLog.d(TAG, "getWalkFallIndicators - success")
            return ResponseResource.success(response.body())
        }
        CelloLog.i(TAG, "getWalkFallIndicators - network fail - code=${response.code()}")
        return ResponseResource.error(response.code().toString(), null)
    }



    /**
     * CONNECTION_LOST and TIME_OUT are the error messages getFullSummary returns when polling ends
     * without a result, so callers can compare against them.
     */
    companion object {
        val TAG: String = SummaryRepositoryImpl::class.java.simpleName

        const val CONNECTION_LOST = "connectionLost"
        const val GENERAL = "general"
        const val TIME_OUT = "timeOut"
    }

    /**
     * Both scope and compareUuids, which may be null, are passed straight to the API. The body is
     * returned unconverted, following the same success and error rules as the other fetchers.
     */
    override suspend fun getWalkTrends(
        uuid: String,
        scope: String,
        compareUuids: List<String>?
    ): ResponseResource<WalkTrends> {
        CelloLog.d(TAG, "getWalkTrends")
        val response = apiService.getWalkTrends(uuid, scope, compareUuids)
        if (response.isSuccessful && response.body() != null) {
            CelloLog.d(TAG, "getWalkTrends - success")
            return ResponseResource.success(response.body())
        }
        CelloLog.i(TAG, "getWalkTrends - network fail - code=${response.code()}")
        return ResponseResource.error(response.code().toString(), null)
    }
}
