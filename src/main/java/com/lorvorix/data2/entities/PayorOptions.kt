/*
 * Pairs a display label with an integer value; toString prints both.
 */
package com.lorvorix.data2.entities

data class PayorOptions(var displayText: String, var value: Int) {
    override fun toString(): String {
        return "PayorOptions(displayText=$displayText, value=$value)"
    }
}
