/*
 * Wraps the walk list of a network response, which may be null.
 */
package com.lorvorix.data2.entities

data class NetworkWalksResult(
    val walks: List<NetworkWalk>?
)
