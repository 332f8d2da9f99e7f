package co.quaneno.android.core.external.models.measurement

import co.quaneno.android.core.external.models.OSTParamName
import co.quaneno.android.core.external.models.OSTRecordingSession
import java.util.Date
import java.util.TimeZone

/**
 * A recorded motion measurement with its analysed parameters. status tells whether it is only
 * local, uploaded or analysed; resultState and error are set once the analysis has run.
 */
data class OSTMotionMeasurement(
    val id: String,
    val timestamp: Date,
    val type: OSTActivityType,
    val metadata: OSTMeasurementMetadata = OSTMeasurementMetadata(),
    val params: Map<OSTParamName, Float> = emptyMap(),
    val status: MotionMeasurementStatus? = null,
    val customMetadata: Map<String, Any> = emptyMap(),
    val resultState: OSTResultState? = null,
    val error: OSTError? = null
) {
    enum class MotionMeasurementStatus {
        NOT_SYNCED,
        SYNCED,
        ANALYZED
    }

    companion object {
        /**
         * The measurement a finished recording session stands for, not yet uploaded or analysed.
         */
        fun fromRecordingSession(session: OSTRecordingSession): OSTMotionMeasurement =
            OSTMotionMeasurement(
                id = session.uuid,
                timestamp = Date(session.timestamp),
                type = session.activityType,
                metadata = OSTMeasurementMetadata(
                    locale = TimeZone.getDefault().id,
                    seconds = session.seconds ?: 0,
                    steps = session.pedometer ?: 0,
                    geoLat = session.geoLat,
                    geoLng = session.geoLng,
                    dataPath = session.dataPath,
                    note = session.userInput?.note,
                    tags = session.userInput?.tags ?: listOf(),
                    assistiveDevice = session.userInput?.assistiveDevice?.value,
                    levelOfAssistance = session.userInput?.levelOfAssistance?.value
                ),
                status = MotionMeasurementStatus.NOT_SYNCED,
                customMetadata = session.customMetaData ?: emptyMap()
            )
    }
}
