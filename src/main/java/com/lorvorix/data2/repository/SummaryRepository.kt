/*
 * Declares the summary data calls: a full summary, fall indicators, walk fall indicators, walk
 * trends and a self-reported TUG duration. Every call takes an identifier and returns a
 * ResponseResource, and only sendSelfReportTug may return null.
 */
package com.lorvorix.data2.repository

import com.lorvorix.data2.domain.summary.FallIndicators
import com.lorvorix.data2.domain.summary.WalkFallIndicators
import com.lorvorix.data2.domain.summary.WalkTrends
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.summary.newSummary.SummaryDataUI

interface SummaryRepository {
    /**
     * The timeout and interval default to 60,000 and 3,000.
     */
    suspend fun getFullSummary(uuid: String, activityName: String, timeout: Long = 60_000L, interval: Long = 3_000L): ResponseResource<SummaryDataUI>
    suspend fun getFallIndicators(uuid: String): ResponseResource<FallIndicators>
    suspend fun getWalkFallIndicators(uuid: String): ResponseResource<WalkFallIndicators>
    suspend fun sendSelfReportTug(uuid: String, tagDurationSecond: Float): ResponseResource<*>?
    suspend fun getWalkTrends(uuid: String, scope: String, compareUuids: List<String>? = null): ResponseResource<WalkTrends>
}
