/*
 * Describes a call-to-action item for display, with a text title, an image as an Int, a priority
 * and an active flag; the web view URL defaults to null.
 */
package com.lorvorix.data2.domain

import com.lorvorix.utils.UiText

data class CtaItemUi(
    val uuid: String?,
    val activityName: String,
    val active: Boolean,
    val priority: Int,
    val title: UiText,
    val image: Int,
    val webViewUrl: String? = null
)
