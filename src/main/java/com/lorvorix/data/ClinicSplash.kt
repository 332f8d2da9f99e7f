/*
 * Serializable splash settings (background color, logo URL and type), all required strings,
 * serialized under the name "Splash".
 */
package com.lorvorix.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Splash")
data class ClinicSplash(
    val bgColor: String,
    val logoUrl: String,
    val type: String
)
