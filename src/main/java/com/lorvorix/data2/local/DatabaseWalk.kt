/*
 * Holds one recorded walk as an immutable record: identity, timing, note, tags and rating, plus a
 * step count and gait measurements that stay null when absent.
 */
package com.lorvorix.data2.local

import java.util.Date

data class DatabaseWalk(
    val uuid: String,
    val activityName: String,
    val timestamp: Date,
    val date: String,
    val seconds: Int = 0,
    val note: String = "",
    val tags: List<String> = emptyList(),
    val rating: Int? = null,

    val steps: Int = 0,
    val walkScore: Int? = null,
    val stepRate: Float? = null,
    val stanceAsymmetry: Float? = null,
    val strideLength: Float? = null,
    val velocity: Float? = null,
    val consistency: Float? = null,
)
