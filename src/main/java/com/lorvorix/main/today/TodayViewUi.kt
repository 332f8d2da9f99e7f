/*
 * Holds one TodayViewData plus flags marking it as first or last in a list.
 */
package com.lorvorix.main.today

import androidx.annotation.Keep

import com.lorvorix.data2.domain.TodayViewData

@Keep
data class TodayViewUi(
    var firstItem: Boolean = false,
    var lastItem: Boolean = false,
    val viewData: TodayViewData
)
