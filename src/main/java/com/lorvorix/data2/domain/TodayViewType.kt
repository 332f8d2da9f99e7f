/*
 * Gives each today view kind a fixed integer code, which TodayViewData variants pass as their
 * viewType.
 */
package com.lorvorix.data2.domain

enum class TodayViewType(val type: Int) {
    PROMOTION(0),
    ADHERENCE_STATUS(2),
    OBJECTIVE(4),
    COURSE(5),
    CTA(6),
    QUESTIONS(10),
    STEP_COUNTER(11),
    STEP_COUNTER_EMPTY(12),
    REPORT_FALL(13),
    ACTIVITY_RECOGNITION_BANNER(14);
}
