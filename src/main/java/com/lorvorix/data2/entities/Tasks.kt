/*
 * Groups an activity context, optional metadata, a sort key and an optional web view URL.
 */
package com.lorvorix.data2.entities

data class Tasks(
    var context: ActivityContext,
    var metadata: Metadata?,
    var sortKey: Int,
    var webviewUrl: String?,
)
