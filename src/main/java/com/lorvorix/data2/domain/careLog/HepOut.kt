/*
 * Expanded care-log data is just the course title; sessionCount is not shown.
 */
package com.lorvorix.data2.domain.careLog

data class HepOut(
    val title: String?,
    val sessionCount: Int,
) : BaseCareLogUi() {

    override fun getCareLogExpandedData(): HashMap<String, String> =
        title?.let {
            hashMapOf("Course name:" to it)
        } ?: hashMapOf()

}
