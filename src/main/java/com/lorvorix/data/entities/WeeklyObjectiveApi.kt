/*
 * Describes a weekly objective by uuid and creation time, with aggParam, targetValue and
 * timesReached integers.
 */
package com.lorvorix.data.entities

data class WeeklyObjectiveApi(
        val uuid: String,
        val createdAt: Long,
        val aggParam: Int,
        val timesReached: Int,
        val targetValue: Int)
