/*
 * Immutable display model for one insight card, pairing styled text and an icon with the parameter
 * data behind it.
 */
package com.lorvorix.summary.newSummary

import android.text.Spanned
import androidx.annotation.Keep
import com.lorvorix.data2.domain.summary.ParamObject

@Keep
data class InsightCardUI(
    val isClickable: Boolean,
    val icon: Int,
    val text: Spanned,
    val type: String,
    val paramName: String?,
    val param: ParamObject?,
    val scope: String,
    val previousValue: Float? = null,
    val previousValueDate: Long? = null,
    val category: String
)
