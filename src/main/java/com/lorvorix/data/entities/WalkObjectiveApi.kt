/*
 * Holds one objective record; minValue and maxValue are nullable Number values, so either bound
 * may be absent.
 */
package com.lorvorix.data.entities

data class WalkObjectiveApi(val uuid: String, val createdAt: Long, val gaitParam: String, val timesReached: Int, val minValue: Number?, val maxValue: Number?)
