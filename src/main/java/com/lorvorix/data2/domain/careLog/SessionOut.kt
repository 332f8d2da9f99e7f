/*
 * Session entry; its expanded view shows just the title, or nothing if absent.
 */
package com.lorvorix.data2.domain.careLog

data class SessionOut(
    val title: String?,
    val sessionIndex: Int
) : BaseCareLogUi() {
    override fun getCareLogExpandedData(): HashMap<String, String> {
        return title?.let { hashMapOf("Session name:" to title) } ?: HashMap()
    }
}
