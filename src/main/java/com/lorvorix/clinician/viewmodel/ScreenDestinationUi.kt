/*
 * Names the screens the UI can navigate to; only ComparisonResultScreen carries data, a list of
 * SelectableMeasurement.
 */
package com.lorvorix.clinician.viewmodel

import androidx.annotation.Keep
import com.lorvorix.data2.domain.careLog.SelectableMeasurement

@Keep
sealed class ScreenDestinationUi {
    data object ReportEventScreen : ScreenDestinationUi()
    data object RtmEligiblePagesScreen : ScreenDestinationUi()
    data object CompareScreen : ScreenDestinationUi()
    data class ComparisonResultScreen(val uuids: List<SelectableMeasurement>) : ScreenDestinationUi()
}
