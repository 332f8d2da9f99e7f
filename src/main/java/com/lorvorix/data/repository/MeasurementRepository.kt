/*
 * Declares fetching a motion measurement summary by uuid, either once or by polling with a timeout
 * and interval in milliseconds.
 */
package com.lorvorix.data.repository

import com.lorvorix.data.entities.MotionMeasurementSummary

interface MeasurementRepository {

    suspend fun getMeasurementByUuid(uuid: String):
            MotionMeasurementSummary?

    suspend fun pullMeasurementByUuid(
        uuid: String,
        timeout: Long = 15000L, interval: Long = 3000L
    ): MotionMeasurementSummary?
}
