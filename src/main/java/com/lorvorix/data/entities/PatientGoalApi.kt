/*
 * Holds one goal record as immutable data, with an integer type code.
 */
package com.lorvorix.data.entities

data class PatientGoalApi(val uuid: String, val createdAt: Long, val type: Int, val text: String, val achieved: Boolean)
