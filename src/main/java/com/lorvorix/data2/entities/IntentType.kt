/*
 * Lists three intent kinds, each paired with its lowercase string form.
 */
package com.lorvorix.data2.entities

enum class IntentType(val type: String) {
    GOOD("good"),
    BAD("bad"),
    NEUTRAL("neutral"),
}
