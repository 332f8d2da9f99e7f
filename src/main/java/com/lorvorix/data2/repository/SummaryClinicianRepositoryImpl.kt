/*
 * Fetches clinician-side activity summaries, fall indicators and walk trends, and posts TUG self
 * reports, through APIClinicianService, wrapping each Retrofit response in a ResponseResource.
 * Every fetcher follows one pattern: success only when the HTTP call succeeded and the body is
 * non-null, otherwise an error whose message is the HTTP status code as a string. getFullSummary
 * is the entry point for summaries: it routes by activity name through getSummary and polls until
 * the summary is no longer pending, a 404 or 500 arrives, the timeout passes or the network drops.
 * The class keeps no mutable state between calls.
 */
package com.lorvorix.data2.repository

import android.content.Context

import com.lorvorix.data.ActivityName
import com.lorvorix.data2.domain.summary.FallIndicators
import com.lorvorix.data2.domain.summary.FunctionalReachSummary
import com.lorvorix.data2.domain.summary.RomSummary
import com.lorvorix.data2.domain.summary.RunningSummary
import com.lorvorix.data2.domain.summary.SixMinWalkSummary
import com.lorvorix.data2.domain.summary.StairsSummary
import com.lorvorix.data2.domain.summary.StsSummary
import com.lorvorix.data2.domain.summary.TugSelfReportRequest
import com.lorvorix.data2.domain.summary.TugSummary
import com.lorvorix.data2.domain.summary.WalkFallIndicators
import com.lorvorix.data2.domain.summary.WalkSummary
import com.lorvorix.data2.domain.summary.WalkTrends
import com.lorvorix.retrofit.APIClinicianService
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.retrofit.Status
import com.lorvorix.summary.newSummary.SummaryDataUI
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.NetworkConnectivityObserver

import kotlinx.coroutines.delay

/**
 * The context is used only by getFullSummary, to check network availability before each poll and
 * after the loop ends.
 */
class SummaryClinicianRepositoryImpl(
    private val apiService: APIClinicianService,
    val context: Context
) : SummaryRepository {

    companion object {

        /**
         * Shared log tag for every message written by this repository.
         */
        val TAG = "SummaryClinicianRepositoryImpl"
    }

    private suspend fun getFunctionalReachSummary(uuid: String): ResponseResource<SummaryDataUI> {
        CelloLog.d(TAG, "getFunctionalReachSummary")

        val response = apiService.getFunctionalReachSummaryClinician(uuid)
        // A successful call with an empty body also lands in the error branch, so its message
        // becomes the success code, for example "200", which getFullSummary treats as a retryable
        // error.
        return if (response.isSuccessful && response.body() != null) {
            CelloLog.d(TAG, "getFunctionalReachSummary - success")
            // run puts FunctionalReachSummary in scope as the receiver, so the toSummaryDataUI
            // extension declared there can be called on the response body.
            ResponseResource.success(FunctionalReachSummary.run { response.body().toSummaryDataUI() })
        } else {
            CelloLog.d(TAG, "getFunctionalReachSummary - network fail - code=${response.code()}")
            // The message holds only the status code, such as "404"; getFullSummary compares
            // against these exact strings to decide whether to stop polling.
            ResponseResource.error(response.code().toString(), null)
        }
    }

    private suspend fun getRomSummary(uuid: String): ResponseResource<SummaryDataUI> {
        CelloLog.d(TAG, "getRomSummary")

        val response = apiService.getRomSummaryClinician(uuid)
        return if (response.isSuccessful && response.body() != null) {
            CelloLog.d(TAG, "getRomSummary - success")
            ResponseResource.success(RomSummary.run { response.body().toSummaryDataUI() })
        } else {
            CelloLog.d(TAG, "getRomSummary - network fail - code=${response.code()}")
            ResponseResource.error(response.code().toString(), null)
        }
    }

    private suspend fun getRunningSummary(uuid: String): ResponseResource<SummaryDataUI> {
        CelloLog.d(TAG, "getRunningSummary")

        val response = apiService.getRunningSummaryClinician(uuid)
        return if (response.isSuccessful && response.body() != null) {
            CelloLog.d(TAG, "getRunningSummary - success")
            // RunningSummary takes the body as a plain argument instead of through an extension;
            // the !! relies on the null check in the condition above.
            ResponseResource.success(RunningSummary.toSummaryDataUI(response.body()!!))
        } else {
            CelloLog.d(TAG, "getRunningSummary - network fail - code=${response.code()}")
            ResponseResource.error(response.code().toString(), null)
        }
    }

    private suspend fun getSixMinWalkSummary(uuid: String): ResponseResource<SummaryDataUI> {
        CelloLog.d(TAG, "getSixMinWalkSummary")

        val response = apiService.getSixMinSummaryClinician(uuid)
        return if (response.isSuccessful && response.body() != null) {
            CelloLog.d(TAG, "getSixMinWalkSummary - success")
            ResponseResource.success(SixMinWalkSummary.run { response.body().toSummaryDataUI() })
        } else {
            CelloLog.d(TAG, "getSixMinWalkSummary - network fail - code=${response.code()}")
            ResponseResource.error(response.code().toString(), null)
        }
    }

    private suspend fun getStairsSummary(uuid: String): ResponseResource<SummaryDataUI> {
        CelloLog.d(TAG, "getStairsSummary")

        val response = apiService.getStairsSummaryClinician(uuid)
        return if (response.isSuccessful && response.body() != null) {
            CelloLog.d(TAG, "getStairsSummary - success")
            ResponseResource.success(StairsSummary.run { response.body().toSummaryDataUI() })
        } else {
            CelloLog.d(TAG, "getStairsSummary - network fail - code=${response.code()}")
            ResponseResource.error(response.code().toString(), null)
        }
    }

    private suspend fun getStsSummary(uuid: String): ResponseResource<SummaryDataUI> {
        CelloLog.d(TAG, "getStsSummary")

        val response = apiService.getStsSummaryClinician(uuid)
        return if (response.isSuccessful && response.body() != null) {
            CelloLog.d(TAG, "getStsSummary - success")
            ResponseResource.success(StsSummary.run { response.body().toSummaryDataUI() })
        } else {
            CelloLog.d(TAG, "getStsSummary - network fail - code=${response.code()}")
            ResponseResource.error(response.code().toString(), null)
        }
    }

    /**
     * Maps an activity key to its clinician endpoint; the returned ResponseResource comes straight
     * from the chosen fetcher, unchanged.
     */
    private suspend fun getSummary(
        uuid: String,
        activityName: String
    ): ResponseResource<SummaryDataUI> {

        // Branches are tested in order with string equality, so a key must match an ActivityName
        // key exactly, including case.
        return when {
            (activityName == ActivityName.WALK.key ||
                    activityName == ActivityName.DUAL_TASK.key) -> {
                // Walk and dual-task activities share the walk endpoint and its conversion.
                getWalkSummary(uuid)
            }

            activityName == ActivityName.SIX_MIN_WALK.key -> {
                getSixMinWalkSummary(uuid)
            }

            activityName == ActivityName.RUNNING.key -> {
                getRunningSummary(uuid)
            }

            activityName == ActivityName.STAIRS.key -> {
                getStairsSummary(uuid)
            }

            activityName == ActivityName.STS.key -> {
                getStsSummary(uuid)
            }

            activityName == ActivityName.TUG.key -> {
                getTugSummary(uuid)
            }

            activityName == ActivityName.FUNCTIONAL_REACH.key -> {
                getFunctionalReachSummary(uuid)
            }

            activityName == ActivityName.ROM_HIP_ABD.key ||
                    activityName == ActivityName.ROM_HIP_ADD.key ||
                    activityName == ActivityName.ROM_HIP_EXT.key ||
                    activityName == ActivityName.ROM_HIP_FLEX.key ||
                    activityName == ActivityName.ROM_KNEE_EXT.key ||
                    activityName == ActivityName.ROM_KNEE_FLEX.key ||
                    activityName == ActivityName.ROM_KNEE_FLEX_PASSIVE.key -> {
                // All seven range-of-motion keys share one ROM endpoint; the UUID alone identifies
                // which measurement is returned.
                getRomSummary(uuid)
            }

            else -> {
                // Because this message is neither "404" nor "500", getFullSummary keeps retrying
                // an unsupported activity, for example "xyz", until it returns "timeOut".
                ResponseResource.error("not supported result", null)
            }
        }
    }

    private suspend fun getTugSummary(uuid: String): ResponseResource<SummaryDataUI> {
        CelloLog.d(TAG, "getTugSummary")

        val response = apiService.getTugSummaryClinician(uuid)
        return if (response.isSuccessful && response.body() != null) {
            CelloLog.d(TAG, "getTugSummary - success")
            ResponseResource.success(TugSummary.run { response.body().toSummaryDataUI() })
        } else {
            CelloLog.d(TAG, "getTugSummary - network fail - code=${response.code()}")
            ResponseResource.error(response.code().toString(), null)
        }
    }

    private suspend fun getWalkSummary(uuid: String): ResponseResource<SummaryDataUI> {
        CelloLog.d(TAG, "getWalkSummary")

        val response = apiService.getWalkSummaryClinician(uuid)
        return if (response.isSuccessful && response.body() != null) {
            CelloLog.d(TAG, "getWalkSummary - success")
            ResponseResource.success(WalkSummary.run { response.body().toSummaryDataUI() })
        } else {
            CelloLog.d(TAG, "getWalkSummary - network fail - code=${response.code()}")
            ResponseResource.error(response.code().toString(), null)
        }
    }

    override suspend fun getFallIndicators(uuid: String): ResponseResource<FallIndicators> {
        CelloLog.d(TAG, "getFallIndicators")

        val response = apiService.getFallIndicatorClinician(uuid)
        return if (response.isSuccessful && response.body() != null) {
            CelloLog.d(TAG, "getFallIndicators - success")
            // The body is returned as it comes, with no conversion to a UI model.
            ResponseResource.success(response.body())
        } else {
            CelloLog.d(TAG, "getFallIndicators - network fail - code=${response.code()}")
            ResponseResource.error(response.code().toString(), null)
        }
    }

    /**
     * Polls getSummary every interval milliseconds until a non-pending summary arrives; timeout
     * and interval are both in milliseconds.
     */
    override suspend fun getFullSummary(
        uuid: String,
        activityName: String,
        timeout: Long,
        interval: Long
    ): ResponseResource<SummaryDataUI> {

        // The deadline is startTime plus timeout; with timeout 30000 and interval 2000 there are
        // at most about fifteen attempts, fewer when requests themselves take time.
        val startTime = System.currentTimeMillis()
        // Both conditions are checked only before each attempt, so a request started just before
        // the deadline can finish after it; a timeout of zero or no network means no request is
        // made at all.
        while (System.currentTimeMillis() < startTime + timeout
            && NetworkConnectivityObserver.isNetworkAvailable(context)
        ) {
            val resource = getSummary(uuid, activityName)

            if (resource.status == Status.SUCCESS && resource.data != null) {
                // A pending summary means the result is not ready yet; control falls through to
                // the delay and the request is repeated.
                if (!resource.data!!.pending) {
                    CelloLog.i(TAG, "getFullSummary - success")
                    return ResponseResource.success(resource.data)
                }

                CelloLog.d(TAG, "getFullSummary - pending")

            } else if (resource.status == Status.ERROR) {

                // A 404 or 500 ends polling at once, handing the caller the same error resource
                // with its code.
                if (resource.message == "404") {
                    CelloLog.w(TAG, "getFullSummary - abort - not found")
                    return resource

                } else if (resource.message == "500") {
                    CelloLog.w(TAG, "getFullSummary - abort - server exception")
                    return resource

                } else {
                    // Any other error, such as 503, an empty 200 body or an unsupported activity,
                    // is logged and retried after the delay.
                    CelloLog.w(TAG, "getFullSummary - error but continue - ${resource.message}")
                }
            }

            // delay suspends instead of blocking the thread and throws if the calling coroutine is
            // cancelled, which ends the polling.
            delay(interval)
        }

        // The network is checked again to tell why the loop ended; if the connection drops just as
        // the timeout passes, the result is reported as connectionLost rather than timeOut.
        return if (!NetworkConnectivityObserver.isNetworkAvailable(context)) {
            CelloLog.w(TAG, "pullWalkSummeryByUuid - abort - connection lost")
            ResponseResource.error("connectionLost", null)
        } else {
            CelloLog.w(TAG, "pullWalkSummeryByUuid - abort - timeout=$timeout")
            ResponseResource.error("timeOut", null)
        }
    }

    override suspend fun getWalkFallIndicators(uuid: String): ResponseResource<WalkFallIndicators> {
        CelloLog.d(TAG, "getWalkFallIndicators")

        // Same success and error rule as the summary fetchers, but the body is returned without
        // conversion.
        val response = apiService.getWalkFallIndicatorClinician(uuid)
        return if (response.isSuccessful && response.body() != null) {
            CelloLog.d(TAG, "getWalkFallIndicators - success")
            ResponseResource.success(response.body())
        } else {
            CelloLog.d(TAG, "getWalkFallIndicators - network fail - code=${response.code()}")
            ResponseResource.error(response.code().toString(), null)
        }
    }

    override suspend fun getWalkTrends(
        uuid: String,
        scope: String,
        compareUuids: List<String>?
    ): ResponseResource<WalkTrends> {
        CelloLog.d(TAG, "getWalkTrends")

        // The scope and the optional comparison UUIDs are passed through untouched; the body is
        // returned unconverted on success.
        val response = apiService.getWalkTrendsClinician(uuid, scope, compareUuids)
        return if (response.isSuccessful && response.body() != null) {
            CelloLog.d(TAG, "getWalkTrends - success")
            ResponseResource.success(response.body())
        } else {
            CelloLog.d(TAG, "getWalkTrends - network fail - code=${response.code()}")
            ResponseResource.error(response.code().toString(), null)
        }
    }

    /**
     * Unlike the other methods, this one returns null rather than an error resource when the
     * service gives no response, so callers must handle null as well as the error status.
     */
    override suspend fun sendSelfReportTug(
        uuid: String,
        tagDurationSecond: Float
    ): ResponseResource<*>? {

        // The duration in seconds is wrapped in a request body for the POST.
        val request = TugSelfReportRequest(tagDurationSecond)
        val response = apiService.tugSelfReport(uuid, request)
        // The null check covers a nullable response type from the service; the inner branches
        // follow the same success and error rule as the fetchers above.
        return if (response != null) {
            if (response.isSuccessful && response.body() != null) {
                CelloLog.d(TAG, "sendSelfReportTug - success")
                ResponseResource.success(response.body())
            } else {
                CelloLog.d(TAG, "sendSelfReportTug - network fail - code=${response.code()}")
                ResponseResource.error(response.code().toString(), null)
            }
        } else {
            null
        }
    }
}
