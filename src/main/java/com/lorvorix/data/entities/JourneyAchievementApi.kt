/*
 * Holds one achievement record as immutable plain data; points, both badge URLs and pointsType may
 * be null.
 */
package com.lorvorix.data.entities

data class JourneyAchievementApi (
    val uuid: String,
    val creationTime: Long,
    val isCompleted: Boolean,
    val points: Int?,
    val title: String,
    val category: String,
    val badgeUrlOn: String?,
    val badgeUrlOff: String?,
    val pointsType: String?
)
