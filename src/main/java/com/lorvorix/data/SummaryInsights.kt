package com.lorvorix.data

import com.lorvorix.data2.domain.summary.Insight

/**
 * The insights the server computed for one walk summary.
 */
data class SummaryInsights(
    val insights: ArrayList<Insight>?
)
