/*
 * Maps each monitoring state in the info dialog's legend to a color id, title and body string ids,
 * and a flag for whether its row shows the view-pages button.
 */
package com.lorvorix.clinician.rtmDialogFragment

import androidx.annotation.Keep
import com.ralvino.android.ColorIds
import com.ralvino.android.StringResourceIds

@Keep
enum class RtmInfoStatusType(
    val color: Int,
    val title: Int,
    val body: Int,
    val showPagesBtn: Boolean = false
) {
    /**
     * Only ACTIVE passes true; the other entries take the false default, which hides their button.
     */
    ACTIVE(ColorIds.green, StringResourceIds.info_active_title, StringResourceIds.info_active_body, true),
    IDLE(ColorIds.light_green, StringResourceIds.info_idle_title, StringResourceIds.info_idle_body),
    INACTIVE(ColorIds.lines_and_disabled, StringResourceIds.info_inactive_title, StringResourceIds.info_inactive_body),
    MISSING_EVENT(ColorIds.yellow, StringResourceIds.info_missing_title, StringResourceIds.info_missing_body);
}
