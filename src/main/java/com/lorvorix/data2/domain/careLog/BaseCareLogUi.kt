/*
 * Supplies overridable minimized and expanded string maps, each defaulting to a new empty HashMap.
 */
package com.lorvorix.data2.domain.careLog

abstract class BaseCareLogUi {
    open fun getCareLogMinimizedData(): HashMap<String, String> {
        return HashMap()
    }

    open fun getCareLogExpandedData(): HashMap<String, String> {
        return HashMap()
    }
}
