package co.quaneno.android.uikit.features.carlog.models

import co.quaneno.android.core.external.models.measurement.OSTActivityType

/**
 * One row of the in-app care log: an analysed walk (WalkItemData) or one still being analysed
 * (PendingWalkItemData). Rows are grouped under their day.
 */
interface CarLogItemData {
    val id: String
    val day: String
    val type: OSTActivityType
    val title: String
    val icon: Int
}
