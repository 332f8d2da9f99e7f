/*
 * Collects one scored assessment: a timestamp, optional patient data and score, the score bounds,
 * the answered questions and optional insights.
 */
package com.lorvorix.data2.entities

import com.lorvorix.data2.domain.summary.Insight
import com.lorvorix.data2.domain.summary.ParamObject
import com.lorvorix.data2.domain.summary.PatientData

data class AmppoSummary(
    val timestamp: Long,
    val patientData: PatientData?,
    val score: ParamObject?,
    val maxScore: Int,
    val minScore: Int,
    val questions: List<AmppoSummaryQuestion>,
    val insights: List<Insight>?,
)
