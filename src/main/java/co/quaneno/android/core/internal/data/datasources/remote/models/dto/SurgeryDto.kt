/*
 * Serializable surgery record with a required type, while side and date stay null when their keys
 * are absent.
 */
package co.quaneno.android.core.internal.data.datasources.remote.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SurgeryDto(
    @SerialName("surgery_type")
    val type: String,
    val side: String? = null,
    @SerialName("surgery_date")
    val date: String? = null,
)
