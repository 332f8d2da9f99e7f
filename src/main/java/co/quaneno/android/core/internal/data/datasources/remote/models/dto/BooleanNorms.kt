/*
 * Serializable norm description with optional unit, above/below thresholds and inside/outside
 * float lists whose entries may be null.
 */
package co.quaneno.android.core.internal.data.datasources.remote.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only greenSystem has no default, so decoding fails when "green_system" is missing.
 */
@Serializable
data class BooleanNorms(
    val unit: String? = null,
    @SerialName("green_system")
    val greenSystem: String,
    val above: Float? = null,
    val below: Float? = null,
    val inside: List<Float?>? = null,
    val outside: List<Float?>? = null,
)
