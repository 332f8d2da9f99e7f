/*
 * Decodes a JSON response holding BackgroundWalkDto records from the "result" key, along with a
 * total count and an optional next_cursor string.
 */
package co.quaneno.android.core.internal.data.datasources.remote.models.responses

import androidx.annotation.Keep
import co.quaneno.android.core.internal.data.datasources.remote.models.dto.BackgroundWalkDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing next_cursor decodes to null through its default, but results and total have no
 * defaults, so a payload without either one fails to decode.
 */
@Serializable
@Keep
data class BackgroundWalkDataResponse(
    @SerialName("result")
    val results: List<BackgroundWalkDto>,
    val total: Int,
    @SerialName("next_cursor")
    val nextCursor: String? = null,
)
