/*
 * Turns summary insights and norm bands into UI models. getInsightUI walks the insights in order,
 * choosing each card's icon with getInsightIcon and clickability with isInsightCardIsClickable,
 * and attaching the ParamObject from the map and a measured value from the history params.
 * getNormUi converts a value and its band bounds with
 * SummaryViewModel.shouldConvertToImperialSystem, then picks the colour and text of the band that
 * holds the value.
 */
package com.lorvorix.summary.newSummary

import com.lorvorix.data2.domain.summary.GaitParam
import com.lorvorix.data2.domain.summary.HistoryParams
import com.lorvorix.data2.domain.summary.Insight
import com.lorvorix.data2.domain.summary.InsightTypeCard
import com.lorvorix.data2.domain.summary.ParamObject
import com.lorvorix.data2.domain.summary.Part
import com.ralvino.android.ColorIds
import com.ralvino.android.DrawableResources

/**
 * The icon depends on insightType. For trend types it also depends on intent: null gives the
 * default icon, "good" gives trending-up, "bad" gives trending-down, and any other string gives
 * flat. Unknown types fall back to the default icon.
 */
fun getInsightIcon(item:Insight):Int{
    return when(item.insightType){
        InsightTypeCard.INFO.key-> DrawableResources.insight_default
        InsightTypeCard.FALL_RISK.key,InsightTypeCard.WALK_FALL_RISK.key->DrawableResources.fall_risk_icon
        InsightTypeCard.PARAMETER.key->DrawableResources.insight_default
        InsightTypeCard.EDUCATION.key->DrawableResources.insight_education
        InsightTypeCard.TREND.key,InsightTypeCard.WALK_TREND.key->{
            return when(item.intent){
                null->DrawableResources.insight_default
                "good"-> DrawableResources.green_trending_up_icon
                "bad"->DrawableResources.red_trending_down_icon
                else->DrawableResources.trending_flat_icon
            }
        }
        else -> DrawableResources.insight_default
    }
}


/**
 * Builds one card per insight, in input order. A parameter insight with an unknown parameter or
 * without a norm is skipped; the insights after it still get their cards.
 */
fun getInsightUI(
    insights: ArrayList<Insight>, map: HashMap<String, ParamObject>,
    params: List<HistoryParams>? = null,
    previousValueDate: Long? = null
):SummaryInsightsUI{

    var insightData = arrayListOf<InsightCardUI>()
    for (it in insights) {
        // Only walk fall-risk, walk trend and deep-dive parameter insights come out clickable.
        var isClickable = isInsightCardIsClickable(it.insightType, it.param)
        var icon = getInsightIcon(it)
        var uiTexts = it.insightsUiText
        var type = it.insightType
        var param = it.param
        // A missing scope is treated as "last".
        var scope = it.scope ?: "last"
        // The value comes from the first history param whose key equals the insight's param. It is
        // null when params is null or no key matches.
        var measuredValue = params?.firstOrNull { param -> param.key == it.param }?.value
        var highlight = it.highlightType ?: ""
        if(it.insightType == InsightTypeCard.PARAMETER.key){
            // A parameter insight that can't be shown is skipped
            if (!GaitParam.isKnownParam(param)) {
                continue
            }
            // Parameter cards need a norm from the map. Other types are added even when the map
            // has no entry, and then carry a null ParamObject.
            if (map[it.param]?.norm == null) {
                continue
            }
        }


        insightData.add(
            InsightCardUI(
                isClickable,
                icon,
                uiTexts,
                type,
                param,
                map[it.param],
                scope,
                measuredValue,
                previousValueDate,
                highlight
            )
        )
    }

    return SummaryInsightsUI(cards = insightData)
}

/**
 * When parts is null, fallRiskPart is used instead. If value is null, or both lists are null, the
 * result has no bands, the cello_black colour and empty text.
 */
fun getNormUi(
    parts: ArrayList<Part>?,
    fallRiskPart: ArrayList<Part>?,
    value: Float?,
    unit: String? = null
): SummaryNormUI {
    val partLevel = arrayListOf<Triple<Float, Float, Int>>()
    var color = ColorIds.cello_black
    var conditions = parts ?: fallRiskPart
    var text = ""
    if (value != null && conditions != null) {
        // The value and every bound go through the same unit conversion, and only `.first` is
        // compared, so all comparisons use one unit system.
        var actualValueStdy =
            SummaryViewModel.shouldConvertToImperialSystem(unit.orEmpty(), value.toFloat())
        conditions.forEach {
            var startValue =
                SummaryViewModel.shouldConvertToImperialSystem(unit.orEmpty(), it.start.toFloat())
            var endValue =
                SummaryViewModel.shouldConvertToImperialSystem(unit.orEmpty(), it.end.toFloat())
            partLevel.add(Triple(startValue.first, endValue.first, it.getUiColor()))
            // Each band honours its own inclusive or exclusive ends. There is no break, so a later
            // matching band overrides an earlier one. For example, with inclusive bands [0,1] and
            // [1,2], a value of 1 takes the second band's colour and text.
            if (it.includeStart && it.includeEnd && actualValueStdy.first >= startValue.first && actualValueStdy.first <= endValue.first) {
                color = it.getUiColor()
                text = it.getTextForOverView()
            } else if (!it.includeStart && !it.includeEnd && actualValueStdy.first > startValue.first && actualValueStdy.first < endValue.first) {
                color = it.getUiColor()
                text = it.getTextForOverView()
            } else if (it.includeStart && !it.includeEnd && actualValueStdy.first >= startValue.first && actualValueStdy.first < endValue.first) {
                color = it.getUiColor()
                text = it.getTextForOverView()
            } else if (!it.includeStart && it.includeEnd && actualValueStdy.first > startValue.first && actualValueStdy.first <= endValue.first) {
                color = it.getUiColor()
                text = it.getTextForOverView()
            }


        }
        // If no band matched, the colour is clamped. A value at or below the first band's start
        // takes the first colour, and a value at or above the last band's start takes the last
        // colour. For example, with bands [0,1) and [1,2], a value of 5 gets the last colour. The
        // text stays empty in this case.
        if (color == ColorIds.cello_black && partLevel.isNotEmpty()) {
            if (actualValueStdy.first <= partLevel[0].first) {
                color = partLevel[0].third
            } else if (actualValueStdy.first >= partLevel[partLevel.size - 1].first) {
                color = partLevel[partLevel.size - 1].third
            }
        }


    }
    return SummaryNormUI(partLevel, color, text)
}

/**
 * Walk fall-risk and walk trend cards are always clickable. Parameter cards are clickable only if
 * their key is in paramDeepDive. Any other type, including null, is not clickable.
 */
private fun isInsightCardIsClickable(type:String?, paramKey: String? = null):Boolean{
    return when(type){
        InsightTypeCard.WALK_FALL_RISK.key->true
        InsightTypeCard.WALK_TREND.key->true
        InsightTypeCard.PARAMETER.key->{
            // Only deep-dive parameters are clickable
            return GaitParam.paramDeepDive.contains(paramKey)
        }
        else -> false
    }


}
