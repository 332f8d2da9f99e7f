/*
 * Wraps intervention text, which the property parses as HTML again on each read.
 */
package com.lorvorix.data2.domain.summary

import android.text.Html
import android.text.Spanned

data class Intervention(
    val textMarkdown: String
) {

    val interventionUiText: Spanned
        get() = Html.fromHtml(textMarkdown, 0)
}
