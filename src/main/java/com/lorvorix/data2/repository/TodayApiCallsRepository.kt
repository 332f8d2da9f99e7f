/*
 * Reports a fall to the server, stamped with the device's current local date and time.
 */
package com.lorvorix.data2.repository

import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils
import com.lorvorix.data2.domain.ReportFall
import com.lorvorix.retrofit.APIService
import com.lorvorix.utils.CelloLog
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

class TodayApiCallsRepository(
    private val apiService: APIService
) {
    companion object {
        const val TAG = "TodayApiCallsRepository"
    }

    /**
     * Formats the date and the time separately, joins them with ProfileIntakeUtils, and returns
     * true only when the response is successful.
     */
    suspend fun reportFall(): Boolean {
        val dateString = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val timeString = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"))
        val timestamp = ProfileIntakeUtils.createTimestampString(dateString, timeString)
        val request = ReportFall(timestamp = timestamp)
        val response = apiService.reportFall(request)

        return if (response.isSuccessful) {
            CelloLog.i(TAG, "reportFall - success")
            true
        } else {
            CelloLog.w(TAG, "reportFall - error - code={$response.code}")
            false
        }
    }
}
