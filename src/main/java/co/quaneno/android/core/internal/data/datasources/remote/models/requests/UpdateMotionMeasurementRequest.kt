/*
 * Serializable body carrying a motion measurement's note, tags and two integer codes, the integer
 * codes sent under snake_case keys.
 */
package co.quaneno.android.core.internal.data.datasources.remote.models.requests

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null fields are still written as JSON null unless the Json instance turns off explicitNulls.
 */
@Keep
@Serializable
data class UpdateMotionMeasurementRequest(
    val note: String?,

    val tags: List<String>?,

    @SerialName("level_of_assistance")
    val levelOfAssistance: Int?,

    @SerialName("assistive_device")
    val assistiveDevice: Int?,
)
