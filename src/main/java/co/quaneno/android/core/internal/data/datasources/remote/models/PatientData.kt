package co.quaneno.android.core.internal.data.datasources.remote.models

import co.quaneno.android.core.internal.data.datasources.remote.models.dto.SurgeryDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The patient profile sent with a no-retention insights request in place of a stored profile.
 */
@Serializable
data class PatientData(
    val sex: String? = null,
    val age: Int? = null,
    @SerialName("surgical_history") val surgicalHistory: SurgeryDto? = null,
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("family_name") val familyName: String? = null,
    val timezone: String? = null
)
