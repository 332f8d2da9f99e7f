/*
 * Holds one norm decoded with kotlinx.serialization from snake_case JSON keys: parameter name,
 * activity, and low and high float limits.
 */
package co.quaneno.android.core.internal.data.datasources.remote.models.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing colour or boolean norm keys decode to null.
 */
@Serializable
data class NormDto(
    @SerialName("param_name")
    val paramName: String,
    @SerialName("activity")
    val activity: String,
    @SerialName("low_limit")
    val lowLimit: Float,
    @SerialName("high_limit")
    val highLimit: Float,
    @SerialName("discrete_colors")
    val discreteColors: DiscreteColors? = null,
    @SerialName("boolean_norms")
    val booleanNorms: BooleanNorms? = null
)
