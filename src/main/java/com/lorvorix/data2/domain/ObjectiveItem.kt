/*
 * Holds one objective card's display data, and derives whether its target is still unmet and, for
 * walk objectives, the values divided by 60.
 */
package com.lorvorix.data2.domain

import com.lorvorix.data.ObjectiveCardType
import com.lorvorix.utils.UiText

data class ObjectiveItem(
    val type: Int,
    val uuid: String,
    val title: UiText,
    val targetValue: Int = -1,
    val targetReached: Int = -1,
    val image: Int,
    val priority: Int,
    val progressAvg: Int = 0,
    val isTutorial: Boolean = false,
) {
    /**
     * Compares raw values, so with both defaults of -1 the item counts as inactive.
     */
    val active get() = targetReached < targetValue

    // WALK objectives are converted to minutes; other types are returned unchanged
    val targetReachedPerMin: Int
        get() = if (type == ObjectiveCardType.WALK.aggParam) targetReached / 60 else targetReached

    val targetValuePerMin: Int
        get() = if (type == ObjectiveCardType.WALK.aggParam) targetValue / 60 else targetValue
}
