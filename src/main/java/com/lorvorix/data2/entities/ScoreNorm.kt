/*
 * Holds a low and high float limit with optional units and an optional list of parts.
 */
package com.lorvorix.data2.entities

import com.lorvorix.data2.domain.summary.Part
import java.util.ArrayList

data class ScoreNorm (
    val lowLimit: Float,
    val highLimit: Float,
    val units: String?,
    val parts: ArrayList<Part>?
)
