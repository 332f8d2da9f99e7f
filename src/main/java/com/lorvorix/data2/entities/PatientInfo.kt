/*
 * Bundles a patient's profile sections and builds the fall-risk protocol completion list for
 * display. For each fall-risk task, it takes the newest matching history entries, up to the task's
 * circle count, and turns each one into a status item using the task's frequency. Circles left
 * without a recorded entry are filled with missing placeholders. The history list is sorted in
 * place by descending timestamp before any matching runs.
 */
package com.lorvorix.data2.entities

import com.ralvino.android.DrawableResources

data class PatientInfo(
    var patientUuid: String,
    var myself: Boolean?,
    var activities: Activities?,
    var medicalInformation: MedicalInformation?,
    var rtm: Rtm?,
    var protocolCompletion: ProtocolCompletion?,
    var generalInfo: GeneralInfo?,
    val fallRisk: PatientFallRisk? = null
) {
    private val fallRiskProtocolTask: ArrayList<FallRiskTask>?
        get() {
            return medicalInformation?.fallRiskCompletion?.tasks
        }

    private val getProtocolHistoryList: ArrayList<ProtocolTasks>?
        get() {
            return protocolCompletion?.tasks
        }

    val fallRiskProtocolCompletionUiList: ArrayList<ProtocolCompletionUI>?
        get() {
            val tasksFromProtocol = fallRiskProtocolTask
            // A null or empty task list yields null rather than an empty list.
            if (tasksFromProtocol.isNullOrEmpty()) return null

            val result = ArrayList<ProtocolCompletionUI>()
            val fetchedHistory = getProtocolHistoryList

            // Sorting newest first lets take(circles) below pick the most recent completions for
            // each task.
            if (fetchedHistory != null && fetchedHistory.size > 1) {
                fetchedHistory.sortByDescending {
                    it.timestamp
                }
            }

            for (task in tasksFromProtocol) {
                // A task with no circle count shows one circle.
                val circles = task.numberOfCircles ?: 1

                val filtered = fetchedHistory
                    ?.filter { it.activityName == task.name }
                    ?.take(circles)
                    .orEmpty()

                // Each kept entry's date and the task frequency, 0 when unset, feed the icon, the
                // expiry-day count and the status type.
                filtered.forEach { history ->
                    result += ProtocolCompletionUI(
                        icon = PatientOverviewResponse.getCompletionIcon(
                            history.getDate(),
                            task.frequencyInDays ?: 0
                        ),
                        expDaysCount = PatientOverviewResponse.getExpDaysCount(
                            history.getDate(),
                            task.frequencyInDays ?: 0
                        ),
                        activityName = history.activityName,
                        score = history.score,
                        type = PatientOverviewResponse.getProtocolCompletionType(
                            history.getDate(),
                            task.frequencyInDays ?: 0
                        )
                    )
                }

                // Remaining circles without a recorded completion are shown as missing
                repeat(circles - filtered.size) {
                    // For example, a task with 3 circles and 1 matching entry adds 2 missing
                    // items.
                    result += ProtocolCompletionUI(
                        icon = DrawableResources.protocol_default,
                        expDaysCount = null,
                        activityName = task.name,
                        score = null,
                        type = ProtocolStatus.MISSING
                    )
                }
            }

            return result
        }

}
