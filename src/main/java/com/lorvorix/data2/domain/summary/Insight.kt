/*
 * Carries an insight's type, optional labels and text, with scope defaulting to "last".
 */
package com.lorvorix.data2.domain.summary

import android.text.Html
import android.text.Spanned

data class Insight(
    val insightType: String,
    val intent: String?,
    val highlightType: String?,
    val param: String?,
    val textMarkdown: String,
    val scope: String? = "last",
) {
    /**
     * Html.fromHtml parses textMarkdown again on every read of this property.
     */
    val insightsUiText: Spanned
        get() = Html.fromHtml(textMarkdown, 0)
}
