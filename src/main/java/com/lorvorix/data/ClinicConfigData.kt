/*
 * Top-level config with splash and theme sections, given the serial name "Config".
 */
package com.lorvorix.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Config")
data class ClinicConfigData(
    val splash: ClinicSplash,
    val theme: ClinicTheme,
)
