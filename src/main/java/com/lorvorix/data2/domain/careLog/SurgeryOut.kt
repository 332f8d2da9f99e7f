/*
 * Surgery entry whose minimized view shows the affected side and surgery type.
 */
package com.lorvorix.data2.domain.careLog

data class SurgeryOut(
    val name: String?,
    val affectedSide: Int?
) : BaseCareLogUi() {
    override fun getCareLogMinimizedData(): HashMap<String, String> {
        val map = HashMap<String, String>()
        var shownName: String? = name
        // Codes 0 to 3 map to a side label; any other value, or null, leaves out the Side row.
        val shownSide =
            when (affectedSide) {
                0 -> "None"
                1 -> "Right"
                2 -> "Left"
                3 -> "Both"
                else -> null
            }
        shownSide?.let {
            map["Side:"] = it
        }
        shownName?.let {
            // Matched case-insensitively, so "Thr" becomes "THA"; other names only get a
            // capitalized first letter.
            shownName = when (it.lowercase()) {
                "thr" -> "THA"
                "tkr" -> "TKA"
                else -> it
            }
            shownName = shownName?.replaceFirstChar { ch -> ch.titlecase() }
            map["Surgery Type:"] = shownName!!
        }
        return map
    }
}
