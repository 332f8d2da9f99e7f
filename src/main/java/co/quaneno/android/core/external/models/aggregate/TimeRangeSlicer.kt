/*
 * Hour or day window for slicing time ranges.
 */
package co.quaneno.android.core.external.models.aggregate

sealed class TimeRangeSlicer {
    data object HOUR: TimeRangeSlicer()
    data object DAY: TimeRangeSlicer()

    /**
     * Member extension, usable only inside a TimeRangeSlicer scope.
     */
    fun TimeRangeSlicer.toDateFormatString() = when(this) {
        TimeRangeSlicer.HOUR -> "MMMM dd, yyyy | HH"
        TimeRangeSlicer.DAY -> "MMMM dd, yyyy"
    }
}
