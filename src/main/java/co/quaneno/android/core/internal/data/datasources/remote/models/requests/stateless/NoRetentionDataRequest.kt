package co.quaneno.android.core.internal.data.datasources.remote.models.requests.stateless

import co.quaneno.android.core.internal.data.datasources.remote.models.PatientData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body carrying measurements together with the patient's data.
 *
 * @property patientData an object for the patient's information
 * @property measurements the SDK measurements to send
 * @property dailyBackgroundMeasurements the daily background measurements to send
 */
@Serializable
data class NoRetentionDataRequest(
    val measurements: List<SDKMeasurement>,
    @SerialName("daily_bg")
    val dailyBackgroundMeasurements: List<SdkDailyBackgroundMeasurement>,
    @SerialName("patient_data")
    val patientData: PatientData,
)
