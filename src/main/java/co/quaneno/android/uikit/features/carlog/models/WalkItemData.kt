/*
 * Walk row implementing CarLogItemData, adding time, score and duration as strings.
 */
package co.quaneno.android.uikit.features.carlog.models

import co.quaneno.android.core.external.models.measurement.OSTActivityType

data class WalkItemData(
    override val id: String,
    override val day: String,
    override val type: OSTActivityType,
    override val title: String,
    val time: String,
    override val icon: Int,
    val score: String,
    val duration: String,
    val tags: String? = null,
    val assistiveDevice: String? = null,
    val note: String? = null
) : CarLogItemData
