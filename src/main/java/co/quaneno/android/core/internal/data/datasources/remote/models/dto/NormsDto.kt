/*
 * Decodes the JSON "norms" array into a list of NormDto entries.
 */
package co.quaneno.android.core.internal.data.datasources.remote.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NormsDto(
    @SerialName("norms") val normDtos: List<NormDto>
)
