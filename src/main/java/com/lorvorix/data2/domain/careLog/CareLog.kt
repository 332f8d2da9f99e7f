/*
 * Holds one care log entry: a required type string, nullable date fields and nullable payload
 * objects, with uuid and every payload defaulting to null when omitted.
 */
package com.lorvorix.data2.domain.careLog

data class CareLog (
    val uuid: String? = null,
    val type: String,
    val logDate: String?,
    val logDatetime: Long?,
    val walk: WalkOut? = null,
    val measurement: MeasurementOut? = null,
    val surgery: SurgeryOut? = null,
    val questionnaire: QuestionnaireOut? = null,
    val deviceAdjustment: DeviceAdjustmentOut? = null,
    val fall: FallOut? = null,
    val session: SessionOut? = null,
    val hep: HepOut? = null,
    val cycle: EndCycleOut? = null,
    val changedPt: ChangedPtOut? = null,
    val episodeOfCare: EpisodeOfCareOut? = null
)
