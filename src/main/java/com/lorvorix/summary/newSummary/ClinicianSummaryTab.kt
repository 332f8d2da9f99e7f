/*
 * Defines the fixed set of clinician summary tabs. Each constant bundles the string resource ids
 * for its title and subtitle with the drawable ids for its normal and selected icons, so a tab's
 * whole look comes from one constant.
 */
package com.lorvorix.summary.newSummary

import androidx.annotation.Keep
import com.ralvino.android.DrawableResources
import com.ralvino.android.StringResourceIds

@Keep
enum class ClinicianSummaryTab(
    val title: Int,
    val subtitle: Int,
    val icon: Int,
    val selectedIcon: Int
) {
    HIGHLIGHTS_TAB(
        StringResourceIds.highlights_tab_title,
        StringResourceIds.highlights_tab_description,
        DrawableResources.highlight_ic,
        DrawableResources.highlights_ic_selected
    ),
    FALL_RISK_TAB(
        StringResourceIds.fall_risk_tab_title,
        StringResourceIds.fall_risk_tab_description,
        DrawableResources.fall_risk_ic,
        DrawableResources.fall_risk_ic_selected
    ),
    COMPARE_TAB(
        StringResourceIds.compare_tab_title,
        StringResourceIds.compare_tab_description,
        DrawableResources.compare_ic,
        DrawableResources.compare_ic_selected
    ),
    GAIT_LAB_TAB(
        StringResourceIds.gait_lab_tab_title,
        StringResourceIds.gait_lab_tab_description,
        DrawableResources.gait_lab_ic,
        DrawableResources.gait_lab_ic_selected
    )
}
