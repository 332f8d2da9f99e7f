/*
 * Wraps a list of journey achievement API records as one value.
 */
package com.lorvorix.data.domain

import com.lorvorix.data.entities.JourneyAchievementApi

data class JourneyLatestAchievements(
    val achievements: List<JourneyAchievementApi>
)
