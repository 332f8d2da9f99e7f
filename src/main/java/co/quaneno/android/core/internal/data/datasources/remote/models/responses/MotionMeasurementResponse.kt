/*
 * One page of motion measurements read from the JSON key result; missing fields default to an
 * empty list, zero total and null cursor.
 */
package co.quaneno.android.core.internal.data.datasources.remote.models.responses

import co.quaneno.android.core.internal.data.datasources.remote.models.dto.MotionMeasurementDto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MotionMeasurementResponse(
    @SerialName("result") val results: List<MotionMeasurementDto> = emptyList(),
    val total: Int = 0,
    @SerialName("next_cursor") val nextCursor: String? = null,
)
