/*
 * Turns a patient overview's fall-risk tasks and protocol history into a flat list of completion
 * rows for display. Each fall-risk task gets a fixed number of slots. The newest history entries
 * with the same activity name fill those slots, and placeholder rows fill any that are left. The
 * companion functions rate each entry as expired, about to expire or up to date, using its date
 * and the task's frequency in days.
 */
package com.lorvorix.data2.entities

import com.lorvorix.clinician.viewmodel.ClinicianMainViewModel
import com.ralvino.android.R

data class PatientOverviewResponse(
    val uuid: String,
    val protocolCompletion: ProtocolCompletion?,
    val billableTime: Rtm?,
    val fallRisk: FallRiskViewOut?,
    val gait: Gait?
) {

    /**
     * FALL RISK
     */
    private fun getFallRiskProtocolTask(): ArrayList<FallRiskTask>? {
        return fallRisk?.fallRiskCompletion?.tasks
    }

    private fun getGetProtocolHistoryList(): ArrayList<ProtocolTasks>? {
        return protocolCompletion?.tasks
    }

    fun getFallRiskProtocolCompletionUiList(): ArrayList<ProtocolCompletionUI>? {
        // Returns null rather than an empty list when there are no fall-risk tasks.
        if (getFallRiskProtocolTask().isNullOrEmpty()) return null
        val uiList = ArrayList<ProtocolCompletionUI>()
        // Sorts the history list held by protocolCompletion in place, newest first, so take below
        // picks the most recent entries for each task; the list stays reordered afterwards.
        if ((getGetProtocolHistoryList()?.size ?: 0) > 1) {
            getGetProtocolHistoryList()?.sortByDescending { it.timestamp }
        }
        getFallRiskProtocolTask()!!.forEach { fallRiskTask ->
            val numberOfTake = fallRiskTask.numberOfCircles ?: 1
            var take = numberOfTake
            if (getGetProtocolHistoryList() != null) {
                val takenItems = getGetProtocolHistoryList()!!.filter { protocol ->
                    protocol.activityName == fallRiskTask.name
                }.take(numberOfTake)

                takenItems.forEach {
                    uiList.add(
                        ProtocolCompletionUI(
                            icon = getCompletionIcon(it.getDate(), fallRiskTask.frequencyInDays ?: 0),
                            expDaysCount = getExpDaysCount(it.getDate(), fallRiskTask.frequencyInDays ?: 0),
                            activityName = it.activityName,
                            score = it.score,
                            type = getProtocolCompletionType(it.getDate(), fallRiskTask.frequencyInDays ?: 0)
                        )
                    )
                }
                take -= takenItems.size
            }
            // For example, numberOfCircles 3 with one matching entry gives one real row plus two
            // MISSING rows.
            repeat(take) {
                uiList.add(
                    ProtocolCompletionUI(
                        icon = R.drawable.protocol_default,
                        expDaysCount = null,
                        activityName = fallRiskTask.name,
                        score = null,
                        type = ProtocolStatus.MISSING
                    )
                )
            }
        }
        return uiList
    }

    companion object {
        fun getCompletionIcon(timestamp: String?, taskDaysFrequency: Int): Int {
            // The icon follows the status from getProtocolCompletionType, so both functions always
            // agree.
            return when (getProtocolCompletionType(timestamp, taskDaysFrequency)) {
                ProtocolStatus.EXPIRED -> R.drawable.protocol_expired
                ProtocolStatus.EXP_IN_DAYS -> R.drawable.protocol_about_to_expired
                ProtocolStatus.UP_TO_DATE -> R.drawable.protocol_up_to_date
                ProtocolStatus.MISSING -> R.drawable.protocol_default
            }
        }

        fun getProtocolCompletionType(timestamp: String?, taskDaysFrequency: Int): ProtocolStatus {
            if (timestamp == null) return ProtocolStatus.MISSING
            val daysDiff = ClinicianMainViewModel.daysDiffBetweenDates(timestamp)
            val expDays = getExpDaysCount(timestamp, taskDaysFrequency)
            // With frequency 7: a difference of 7 or more is EXPIRED, 5 leaves 2 days and is
            // EXP_IN_DAYS, and 2 leaves 5 days and is UP_TO_DATE.
            return when {
                daysDiff >= taskDaysFrequency -> ProtocolStatus.EXPIRED
                expDays != null -> ProtocolStatus.EXP_IN_DAYS
                else -> ProtocolStatus.UP_TO_DATE
            }
        }

        fun getExpDaysCount(timestamp: String?, taskDaysFrequency: Int): Int? {
            if (timestamp == null) return null
            val days = taskDaysFrequency - ClinicianMainViewModel.daysDiffBetweenDates(timestamp)

            // Only 1 to 3 remaining days give a count; zero, negative or more than 3 give null.
            return if (days <= 3 && days > 0) days else null
        }
    }
}
