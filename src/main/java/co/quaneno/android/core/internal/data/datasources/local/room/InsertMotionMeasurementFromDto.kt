/*
 * Stores a motion measurement received as a remote DTO in the local Room database, but skips
 * measurements with an unknown activity type. Conversion and insert failures are logged and
 * swallowed, so the caller never sees an exception from this call.
 */
package co.quaneno.android.core.internal.data.datasources.local.room

import co.quaneno.android.core.external.models.measurement.isUnknownActivityType
import co.quaneno.android.core.internal.data.datasources.remote.models.dto.MotionMeasurementDto
import co.quaneno.android.core.internal.data.domain.asDatabaseModel

internal suspend fun RoomLocalDataSource.insertMotionMeasurementFromDto(motionMeasurement: MotionMeasurementDto) {
    // A measurement with an unknown type is dropped with a warning before any conversion or
    // database work is attempted.
    if (motionMeasurement.type.isUnknownActivityType()) {
        logger.w(
            TAG,
            "Unknown activity type for motion measurement - uuid=${motionMeasurement.id}, not inserting into database"
        )
        return
    }
    // Both the model conversion and the insert sit inside the try, so a failure in either is
    // logged instead of thrown.
    try {
        val databaseMotionMeasurement = motionMeasurement.asDatabaseModel()
        val result = motionMeasurementDao.insertMotionMeasurement(databaseMotionMeasurement)
        // The log counts any insert result above -1 as success.
        logger.d(
            TAG,
            "insertMotionMeasurement from DTO - " +
                    "uuid=${motionMeasurement.id}, success=${result > -1}, path = ${motionMeasurement.metadata.dataPath}"
        )
    } catch (error: Exception) {
        logger.e(
            TAG,
            "Failed to insert motionMeasurement - uuid=${motionMeasurement.id}",
            error
        )
    }
}
