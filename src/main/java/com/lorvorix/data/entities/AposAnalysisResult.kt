/*
 * Carries an analysis outcome: success, integer-keyed flags, step count and named float
 * parameters.
 */
package com.lorvorix.data.entities

data class AposAnalysisResult(
    val success: Boolean,
    val flags: HashMap<Int, String>,
    val steps: Int,
    val parameters: HashMap<String, Float>
)
