/*
 * Holds one parameter entry decoded with kotlinx.serialization, mapping snake_case keys onto
 * Kotlin properties.
 */
package co.quaneno.android.core.internal.data.datasources.remote.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields without defaults must be present in the input or decoding fails, while nullable fields
 * become null when their key is absent.
 */
@Serializable
data class ParameterDto(
    @SerialName("param_name") val paramName: String,
    @SerialName("display_name") val displayName: String,
    val units: String? = null,
    @SerialName("sort_key") val sortKey: Float? = null,
    val category: String,
    val activity: String,
    @SerialName("is_main_param") val isMainParam: Boolean? = null,
    @SerialName("low_range") val lowRange: Float? = null,
    @SerialName("high_range") val highRange: Float? = null,
    @SerialName("round_digits") val roundDigits: Float? = null,
)
