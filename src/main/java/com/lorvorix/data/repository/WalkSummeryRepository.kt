/*
 * Contract for loading a walk summary by uuid, with a timeout and poll delay in milliseconds, plus
 * the walk's insights.
 */
package com.lorvorix.data.repository

import com.lorvorix.data.SummaryInsights
import com.lorvorix.data.SummaryWalkObjectResponse

interface WalkSummeryRepository {
    suspend fun pullWalkSummeryByUuid(
        uuid: String,
        MAX_TIMEOUT_MILLISECONDS: Long = 60000,
        POLL_DELAY_MILLISECONDS: Long = 3000
    ): SummaryWalkObjectResponse?
    suspend fun getWalkInsights(uuid: String): SummaryInsights?
}
