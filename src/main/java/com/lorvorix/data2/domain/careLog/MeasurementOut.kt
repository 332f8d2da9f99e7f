/*
 * Turns one measurement into the key/value rows of a care-log entry. The minimized view shows the
 * main parameter with its unit. The expanded view comes from the perception details when they
 * exist.
 */
package com.lorvorix.data2.domain.careLog

import com.lorvorix.summary.newSummary.SummaryViewModel

data class MeasurementOut(
    val displayName: String?,
    val mainParam: Float?,
    val mainParamName: String?,
    val activityName: String?,
    val units: String?,
    val perceptionParams: PerceptionOut? = null,
    val resultState: Int?,
    val isMainParamSelfReported: Boolean?
) : BaseCareLogUi() {
    override fun getCareLogExpandedData(): HashMap<String, String> {
        // Without perception details, the base class's expanded data is returned instead.
        return perceptionParams?.let {
            CareLogType.getExpandedMetaDataFromPerceptionParams(it)
        } ?: super.getCareLogExpandedData()
    }

    override fun getCareLogMinimizedData(): HashMap<String, String> {
        val minimizedMeta = HashMap<String, String>()

        // With no main value the minimized map stays empty.
        mainParam?.run {
            // The returned pair supplies the value to format (first) and the unit to show
            // (second).
            val result = SummaryViewModel.shouldConvertToImperialSystem(units, this)
            // The unit is hidden when it only repeats the parameter's name
            val shownUnit =
                if (mainParamName?.lowercase() == result.second?.lowercase()) "" else result.second
            // For example, mainParamName "weight" gives the key "Weight:".
            val mainParamShownName = "${
                mainParamName?.replaceFirstChar { it.titlecase() }
            }:"
            minimizedMeta[mainParamShownName] =
                "${SummaryViewModel.formatFloatNumber(result.first)} $shownUnit"
        }

        return minimizedMeta
    }
}
