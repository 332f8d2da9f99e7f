/*
 * Groups a list of journey achievement API records under one category string.
 */
package com.lorvorix.data.domain

import com.lorvorix.data.entities.JourneyAchievementApi

data class JourneyAchievements(
    val category: String,
    val items: List<JourneyAchievementApi>
)
