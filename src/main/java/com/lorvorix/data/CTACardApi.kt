/*
 * Data for one card: its enabled flag, activity name, optional webview URL, last action timestamp
 * and context.
 */
package com.lorvorix.data

import com.lorvorix.data2.entities.ActivityContext

data class CTACardApi(
    val uuid: String?,
    val isEnabled:Boolean,
    val lastActionTimestamp: Long?,
    var activityName: String,
    val webviewUrl: String?,
    val context: ActivityContext
)
