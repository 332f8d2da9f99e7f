/*
 * Converts a recording session to the database model and inserts it through the motion measurement
 * DAO, then logs the outcome; unlike the DTO path, it applies no activity-type check.
 */
package co.quaneno.android.core.internal.data.datasources.local.room

import co.quaneno.android.core.external.models.OSTRecordingSession
import co.quaneno.android.core.internal.data.domain.asDataBaseModel

internal suspend fun RoomLocalDataSource.insertMotionMeasurementFromSession(recordingSession: OSTRecordingSession) {
    // Errors from conversion or insertion are logged and not rethrown, so the caller cannot tell a
    // failed insert from a successful one.
    try {
        val motionMeasurement = recordingSession.asDataBaseModel()
        val result = motionMeasurementDao.insertMotionMeasurement(motionMeasurement)
        logger.d(
            TAG,
            "insertMotionMeasurement from recordingSession - " +
                    "uuid=${recordingSession.uuid}, success=${result > -1}, path = ${motionMeasurement.metadata.dataPath}"
        )
    } catch (error: Exception) {
        logger.e(
            TAG,
            "Failed to insert motionMeasurement - uuid=${recordingSession.uuid}",
            error
        )
    }
}
