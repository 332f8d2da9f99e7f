/*
 * Describes each state an active-days card can take and, for each, the string, color and drawable
 * resource ids used to draw it. Callers pick a state and read its display fields instead of
 * branching on it. The three states that carry day counts are data classes; the two without data
 * are single objects.
 */
package com.lorvorix.clinician.viewmodel

import androidx.annotation.Keep
import com.ralvino.android.ColorIds
import com.ralvino.android.DrawableResources
import com.ralvino.android.StringResourceIds

/**
 * Resource ids are plain Ints, and iconResource defaults to null. Only InProgress and Achieved
 * supply an icon, so a renderer must handle a missing one.
 */
@Keep
sealed class ActiveDaysCardStatus(
    val statusText: Int,
    val labelText: Int,
    val labelColor: Int,
    val backgroundResource: Int,
    val iconResource: Int? = null
) {
    data object NotStarted : ActiveDaysCardStatus(
        statusText = StringResourceIds.no_activity_unit_text,
        labelText = StringResourceIds.no_activity_unit_status_text,
        labelColor = ColorIds.no_start_label,
        backgroundResource = DrawableResources.unit_not_start_background
    )

    /**
     * InProgress and Achieved share the blue label and the progress background and differ only in
     * their texts and icon.
     */
    data class InProgress(
        val remainingDays: Int,
        val activeDays: Int
    ) : ActiveDaysCardStatus(
        statusText = StringResourceIds.in_progress_unit_text,
        labelText = StringResourceIds.in_progress_unit_status_text,
        labelColor = ColorIds.blue,
        backgroundResource = DrawableResources.unit_progress_background,
        iconResource = DrawableResources.unit_progress
    )

    data class Achieved(
        val activeDays: Int
    ) : ActiveDaysCardStatus(
        statusText = StringResourceIds.achieved_unit_text,
        labelText = StringResourceIds.achieved_unit_status_text,
        labelColor = ColorIds.blue,
        backgroundResource = DrawableResources.unit_progress_background,
        iconResource = DrawableResources.unit_achieved
    )

    /**
     * Attention carries remaining days but no active days, and uses the red label with no icon.
     */
    data class Attention(
        val remainingDays: Int
    ) : ActiveDaysCardStatus(
        statusText = StringResourceIds.attention_unit_text,
        labelText = StringResourceIds.attention_unit_status_text,
        labelColor = ColorIds.red,
        backgroundResource = DrawableResources.unit_attention_background
    )

    data object Lost : ActiveDaysCardStatus(
        statusText = StringResourceIds.lost_unit_text,
        labelText = StringResourceIds.lost_unit_status_text,
        labelColor = ColorIds.gray,
        backgroundResource = DrawableResources.unit_lost_background
    )
}
