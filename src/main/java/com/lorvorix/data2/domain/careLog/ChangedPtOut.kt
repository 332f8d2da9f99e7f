/*
 * Turns a therapist change into care-log entries for the minimized view, adding the new and
 * previous names only when they are non-null.
 */
package com.lorvorix.data2.domain.careLog

data class ChangedPtOut(
    val ptName: String?, val oldPtName: String?,
) : BaseCareLogUi() {

    override fun getCareLogMinimizedData(): HashMap<String, String> {
        val map = HashMap<String, String>()
        ptName?.let {
            map["New therapist:"] = it
        }
        oldPtName?.let {
            map["Previous therapist:"] = it
        }
        return map
    }
}
