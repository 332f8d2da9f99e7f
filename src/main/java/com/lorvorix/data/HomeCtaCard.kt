/*
 * Holds one home call-to-action card; webviewUrl defaults to null and shouldLock to false.
 */
package com.lorvorix.data

data class HomeCtaCard(
    val type: String,
    val title: String,
    val priority: Int,
    val viewType: Int,
    val achieved: Boolean,
    val image: Int,
    val webviewUrl: String? = null,
    val shouldLock : Boolean = false
)
