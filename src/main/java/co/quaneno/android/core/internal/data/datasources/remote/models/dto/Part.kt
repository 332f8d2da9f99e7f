/*
 * Serializable segment running from start to end with a color string, whose snake_case flags say
 * whether each bound is included.
 */
package co.quaneno.android.core.internal.data.datasources.remote.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Part(
    val start: Float,
    val end: Float,
    val color: String,
    @SerialName("include_start") val includeStart: Boolean,
    @SerialName("include_end") val includeEnd: Boolean,
)
