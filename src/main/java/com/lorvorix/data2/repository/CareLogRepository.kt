/*
 * Suspending lookup of a patient's care logs, optionally narrowed to one activity name.
 */
package com.lorvorix.data2.repository

import com.lorvorix.data2.domain.careLog.CareLog

interface CareLogRepository {
    suspend fun getMinimizedCareLog(
        patientUuid:String,
        activityName:String?=null
    ): List<CareLog>?
}
