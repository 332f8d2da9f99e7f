/*
 * Serializable wrapper whose only field holds the list of insight items.
 */
package co.quaneno.android.core.internal.data.datasources.remote.models.dto

import kotlinx.serialization.Serializable

@Serializable
data class StatelessInsightsDto(

    val insights: List<InsightItemDto>,

)
