/*
 * Pending walk row: overrides the CarLogItemData members and adds time and duration as strings,
 * but has no score field.
 */
package co.quaneno.android.uikit.features.carlog.models

import co.quaneno.android.core.external.models.measurement.OSTActivityType

data class PendingWalkItemData(
    override val id: String,
    override val day: String,
    override val type: OSTActivityType,
    override val title: String,
    override val icon: Int,
    val time: String,
    val duration: String
) : CarLogItemData
