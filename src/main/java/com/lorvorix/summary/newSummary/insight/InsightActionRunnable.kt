/*
 * Wraps one insight-card render as a Runnable so it can be posted and executed later. The six
 * rendering inputs are captured at construction and passed unchanged to one of two static
 * applyInsightCard helpers, and mode chooses which one.
 */
package com.lorvorix.summary.newSummary.insight

import com.lorvorix.data2.domain.summary.ParamObject
import com.lorvorix.summary.newSummary.InsightCardUI
import com.lorvorix.summary.newSummary.SummaryNormUI
import com.lorvorix.summary.newSummary.paramDeepDive.ParameterDeepDiveFragment
import com.ralvino.android.databinding.SummaryParamNormRowForInsightBinding
import kotlin.jvm.internal.Y_2

// Deferred insight-card update, shared by the summary list (mode 0) and the deep-dive screen (any other mode).
class InsightActionRunnable(
    val binding:SummaryParamNormRowForInsightBinding, val ref:Y_2,
    val insightCard:InsightCardUI, val paramObject: ParamObject, val summaryNorm:SummaryNormUI, val position:Int, val mode:Int):Runnable{
    override fun run() {
            // Only mode 0 reaches the adapter helper. Every other value, negatives included, falls
            // through to the deep-dive helper.
            when(mode){
                0->{
                    SummaryInsightsAdapter.ParameterViewHolder.applyInsightCard(
                        binding, ref, insightCard, paramObject, summaryNorm, position
                    )
                }
                else->{
                    ParameterDeepDiveFragment.applyInsightCard(
                        binding, ref, insightCard, paramObject, summaryNorm, position
                    )
                }
            }


    }

}
