/*
 * Maps four evaluation score levels to fractions rising evenly from 0.25 to 1.0.
 */
package com.lorvorix.data2.entities

enum class EvalScoreType(val score: Float) {
    LOW(.25f),
    MEDIUM(.5f),
    HIGH(.75f),
    VERY_HIGH(1.0f)
}
