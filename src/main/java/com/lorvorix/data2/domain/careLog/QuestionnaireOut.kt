/*
 * Questionnaire result shown in the minimized care log as one score row.
 */
package com.lorvorix.data2.domain.careLog

data class QuestionnaireOut(
    val displayName: String?,
    val score: Int?,
    val maxScore: Int?
) : BaseCareLogUi() {
    override fun getCareLogMinimizedData(): HashMap<String, String> {
        val map = HashMap<String, String>()
        val scoreWithMax = maxScore?.let { " of $it" } ?: ""
        // A null score yields an empty map; score 7 with maxScore 10 gives "7 of 10", and without
        // maxScore just "7".
        score?.let {
            map["Score:"] = "${score ?: ""}${scoreWithMax}"
        }
        return map
    }
}
