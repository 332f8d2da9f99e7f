/*
 * Serializable insight record whose snake_case keys map to camelCase properties through
 * SerialName; textMarkdown, insightType and rank must be present in input, while paramName and
 * intent default to null.
 */
package co.quaneno.android.core.internal.data.datasources.remote.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InsightItemDto(
    @SerialName("param_name")
    val paramName: String? = null,
    @SerialName("text_markdown")
    val textMarkdown: String,
    val intent: String? = null,
    @SerialName("insight_type")
    val insightType: String,
    val rank: Float,
)
