/*
 * Fetches clinician app data through the Retrofit service. It returns the response body when the
 * HTTP status is successful, and null for any other status. Each outcome is logged.
 */
package com.lorvorix.data2.repository

import com.lorvorix.data2.entities.ClinicianAppData
import com.lorvorix.retrofit.APIClinicianService
import com.lorvorix.utils.CelloLog

class ClinicianAppDataRepositoryImpl(val apiService: APIClinicianService) :
    ClinicianAppDataRepository {
    companion object {
        private const val TAG = "PerceptionClinicianRepositoryImpl"
    }

    override suspend fun getAppData(): ClinicianAppData? {
        CelloLog.d(TAG, "getAppData")
        val resultData = apiService.getClinicianAppData()
        if (resultData.isSuccessful) {
            CelloLog.d(TAG, "getAppData - success")
            return resultData.body()
        } else {
            CelloLog.d(TAG, "getAppData - network fail - code=${resultData.code()}")
            // Only the status code is logged. Callers get null here, and also when a successful
            // response has no body.
            return null
        }
    }
}
