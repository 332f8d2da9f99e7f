package co.quaneno.android.core.external.models.measurement

import kotlinx.serialization.Serializable

/**
 * Error with a numeric code, a message and optional details.
 */
@Serializable
data class OSTError(
    /**
     * Numeric error code.
     */
    val code: Int,
    /**
     * Human-readable message.
     */
    val message: String,
    /**
     * Optional detail string.
     */
    val details: String? = null,
)
