/*
 * Models each kind of today item as a sealed variant that pairs a fixed priority number with a
 * view type code from TodayViewType; variants with no payload are singleton objects.
 */
package com.lorvorix.data2.domain

/**
 * priority is open, yet every variant here passes a constant, ranging from 100 for PromotionView
 * to 1000 for ReportFallView.
 */
sealed class TodayViewData(open val priority: Int, val viewType: Int) {

    data class ObjectiveView(val objectiveData: ObjectiveItem) : TodayViewData(600, TodayViewType.OBJECTIVE.type)

    data class PromotionView(val promotionData: PromotionItemUi) : TodayViewData(100, TodayViewType.PROMOTION.type)

    data class AdherenceStatusView(val status: Int) : TodayViewData(300, TodayViewType.ADHERENCE_STATUS.type)

    data class CtaView(val ctaData: CtaItemUi) : TodayViewData(700, TodayViewType.CTA.type)

    data object QuestionView : TodayViewData(101, TodayViewType.QUESTIONS.type)

    data object StepCountView : TodayViewData(102, TodayViewType.STEP_COUNTER.type)

    data object StepCountEmptyView : TodayViewData(103, TodayViewType.STEP_COUNTER_EMPTY.type)

    data object ActivityRecognitionBannerView : TodayViewData(104, TodayViewType.ACTIVITY_RECOGNITION_BANNER.type)

    data object ReportFallView : TodayViewData(1000, TodayViewType.REPORT_FALL.type)

}
