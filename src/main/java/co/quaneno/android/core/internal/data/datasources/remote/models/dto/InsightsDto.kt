package co.quaneno.android.core.internal.data.datasources.remote.models.dto

import kotlinx.serialization.Serializable

/**
 * The insights the server gives for one measurement.
 */
@Serializable
data class InsightsDto(
    val uuid: String,
    val insights: List<InsightItemDto> = emptyList(),
)
