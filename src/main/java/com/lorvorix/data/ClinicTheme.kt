package com.lorvorix.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial name is Theme; decoding fails unless primary, secondary and error are all present.
 */
@Serializable
@SerialName("Theme")
data class ClinicTheme(
    val primary: String,
    val secondary: String,
    val error: String
)
