/*
 * Time range with optional bounds and window, built through one- or two-sided factories.
 */
package co.quaneno.android.core.external.models.aggregate

class OSTTimeRangeFilter(val startTime: Long?, val endTime: Long?, val window: TimeRangeSlicer? = null) {

    companion object {
        /**
         * endTime stays null, so the range has no end.
         */
        fun after(startTime: Long, window: TimeRangeSlicer? = null): OSTTimeRangeFilter =
            OSTTimeRangeFilter(startTime = startTime, endTime = null, window = window)

        /**
         * startTime stays null, so the range has no start.
         */
        fun before(endTime: Long, window: TimeRangeSlicer? = null): OSTTimeRangeFilter =
            OSTTimeRangeFilter(startTime = null, endTime = endTime, window = window)

        fun between(startTime: Long, endTime: Long): OSTTimeRangeFilter =
            OSTTimeRangeFilter(startTime = startTime, endTime = endTime)
    }
}
