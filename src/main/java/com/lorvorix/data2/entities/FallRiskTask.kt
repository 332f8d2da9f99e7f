/*
 * Holds a task's editable settings; every field except name may be null.
 */
package com.lorvorix.data2.entities

data class FallRiskTask(
    var name: String,
    var numberOfCircles: Int?,
    var frequencyInDays: Int?,
    var frequencyText: String?,
    var sortKey: Int?,
    var displayName: String?,
    var shortName: String?,
    var units: String?,
    var mainParameterName: String?
)
