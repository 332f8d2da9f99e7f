/*
 * Holds the weekly objective list for one response; the list may be null.
 */
package com.lorvorix.data.entities

data class WeeklyObjectiveDataApi(
	val weeklyObjective: List<WeeklyObjectiveApi>?
)
