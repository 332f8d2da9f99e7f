/*
 * Decodes an object whose "parameters" key holds a list of ParameterDto entries.
 */
package co.quaneno.android.core.internal.data.datasources.remote.models.dto

import kotlinx.serialization.Serializable

@Serializable
data class ParametersDto(
    val parameters: List<ParameterDto>
)
