/*
 * Serializable model holding an optional units string and an optional Part list, each null when
 * absent from input.
 */
package co.quaneno.android.core.internal.data.datasources.remote.models.dto

import kotlinx.serialization.Serializable

@Serializable
data class DiscreteColors(
    val units: String? = null,
    val parts: List<Part>? = null,
)
