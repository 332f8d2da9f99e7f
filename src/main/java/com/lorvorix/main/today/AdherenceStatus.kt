/*
 * Lists three adherence states, each carrying a fixed integer key.
 */
package com.lorvorix.main.today

enum class AdherenceStatus(val key: Int) {
    EMPTY(1),
    COMPLETED(2),
    ACTIVE(3)
}
