/*
 * Expanded care-log entries for a fall: all three labels always appear, with fallbacks for null
 * fields.
 */
package com.lorvorix.data2.domain.careLog

data class FallOut(
    val description: String?,
    val witnessed: Boolean?,
    val location: String?,

    ) : BaseCareLogUi() {
    override fun getCareLogExpandedData(): HashMap<String, String> {
        val map = HashMap<String, String>()
        // A null description gives an empty value, not None.
        map["Description:"] = description?.let { "\n$it" } ?: ""
        map["Witnessed:"] = witnessed?.let { if (it) "Yes" else "No" } ?: "None"
        map["Location:"] = location ?: "None"
        return map
    }
}
