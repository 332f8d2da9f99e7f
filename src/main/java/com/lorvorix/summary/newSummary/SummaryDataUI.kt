/*
 * Bundles into one value all the state a summary view reads: loading flag, error, patient data,
 * metadata, insights, history and scope choices.
 */
package com.lorvorix.summary.newSummary

import androidx.annotation.Keep
import com.lorvorix.data2.domain.summary.ComparableScope
import com.lorvorix.data2.domain.summary.HighlightSection
import com.lorvorix.data2.domain.summary.Intervention
import com.lorvorix.data2.domain.summary.ParamObject
import com.lorvorix.data2.domain.summary.PatientData
import com.lorvorix.data2.domain.summary.SummaryError
import com.lorvorix.data2.domain.summary.HistoryParams

/**
 * Only pending, highlightSections, comparableScopes, isFirstMeasurement, defaultScope and
 * resultState lack defaults, so every constructor call must pass them. Equality compares all
 * fields, including map contents.
 */
@Keep
data class SummaryDataUI(
    val error: SummaryError? = null,
    val intervention: Intervention? = null,
    val pending: Boolean,
    val patientData: PatientData? = null,
    val perceiveTime: Long? = null,
    val metaData: SummaryMetaDataUI? = null,
    val breakdown: Map<String, Float>? = null,
    val param: HashMap<String, ParamObject>? = null,
    val userName: String? = null,
    val insights: SummaryInsightsUI? = null,
    val isRomActivity: Boolean = false,
    val showPartialAnalysis: Boolean = false,
    val paramForPartSummary: Number? = null,
    val historyData: Pair<List<HistoryParams>?, Long?>? = null,
    val highlightSections: List<HighlightSection>,
    val comparableScopes: List<ComparableScope>,
    val isFirstMeasurement: Boolean,
    val defaultScope: String?,
    val resultState: Int?
)
