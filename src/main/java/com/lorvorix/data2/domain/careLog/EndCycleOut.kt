/*
 * Expanded care-log data for a cycle end: true or false becomes a status text, and null gives no
 * entry.
 */
package com.lorvorix.data2.domain.careLog

data class EndCycleOut(
    val isAchieved: Boolean?,
) : BaseCareLogUi() {
    override fun getCareLogExpandedData(): HashMap<String, String> =
        isAchieved?.let {
            hashMapOf("Cycle Status:" to if (it) "Unit achieved" else "Unit not achieved")
        } ?: hashMapOf()
}
