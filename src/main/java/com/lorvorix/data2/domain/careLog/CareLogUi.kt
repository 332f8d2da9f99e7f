/*
 * Holds what one care-log row displays: title, icon, dates, metadata maps for the collapsed and
 * expanded states, and an optional label tag.
 */
package com.lorvorix.data2.domain.careLog

import androidx.annotation.DrawableRes
import java.util.UUID

/**
 * uniqueID gets a fresh random value for each construction but is kept by copy(). isExpanded is
 * mutable, and both fields take part in equals and hashCode.
 */
data class CareLogUi(
    val uniqueID: String = UUID.randomUUID().toString(),
    val uuid : String?,
    val title : String,
    val logDate : String?,
    val logDatetime : Long?,
    @DrawableRes val icon : Int,
    val type: String,
    val activityName : String?,
    var isExpanded : Boolean = false,
    val minimizedMetaData : HashMap<String, String>,
    val expandedMetaData : HashMap<String, String>,
    val formattedDisplayDate : String,
    val isMinimal:Boolean?,
    val labeledTag : LabelType? = null
)
