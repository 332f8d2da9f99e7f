/*
 * Holds one journey card: its type, id, timestamp, title, body, color and icon-value extras, plus
 * optional session details and a simplified color and icon that default to pink and the walk icon.
 */
package com.lorvorix.data.domain

import com.ralvino.android.ColorIds
import com.ralvino.android.DrawableResources

data class JourneyCard(
    val type: JourneyCardType,
    val uuid: String,
    val timestamp: Long,
    val title: String,
    val body: String,
    val extras: List<JourneyCardExtras> = emptyList(),
    val color: Int,
    val isVas: Boolean = false,
    val sessionIndex: Int? = null,
    val activityName: String? = null,
    val simplifiedColor: Int = ColorIds.pink,
    val simplifiedIcon: Int = DrawableResources.ic_history_walk,
    val isMinimalAnalysis: Boolean?=null
)
