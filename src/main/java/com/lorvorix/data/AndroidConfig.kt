/*
 * Holds a single integer, oldVersionCode, with no parceling or other behavior.
 */
package com.lorvorix.data

data class AndroidConfig(
    val oldVersionCode: Int,
)
