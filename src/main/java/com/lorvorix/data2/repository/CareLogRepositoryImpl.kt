package com.lorvorix.data2.repository

import com.lorvorix.data.ActivityName
import com.lorvorix.data2.domain.careLog.CareLog
import com.lorvorix.data2.domain.careLog.CareLogType
import com.lorvorix.data2.domain.careLog.CareLogUi
import com.lorvorix.data2.domain.careLog.LabelType
import com.lorvorix.data2.domain.summary.StateResult
import com.lorvorix.retrofit.APIClinicianService
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.DateUtility
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CareLogRepositoryImpl(private val apiService: APIClinicianService) : CareLogRepository {


    /**
     * Returns null when the HTTP response is not successful, and also when a successful response
     * has no body; otherwise it returns the body's result. Exceptions thrown by the suspend call
     * are not caught here and reach the caller.
     */
    override suspend fun getMinimizedCareLog(
        patientUuid: String,
        activityName: String?
    ): List<CareLog>? {
        CelloLog.d(tag, "getMinimizedCareLog")
        val response = apiService.getMinimizedCareLog(patientUuid, activityName)
        if (response.isSuccessful) {
            CelloLog.d(tag, "getMinimizedCareLog - success")
            val careLogResponse = response.body()
            return careLogResponse?.result
        }
        CelloLog.d(tag, "getMinimizedCareLog - network fail - code=" + response.code())

        return null
    }


    companion object {
        private val tag = "CareLogRepositoryImpl"

        /**
         * Items that have logDatetime (epoch seconds) are copied with logDate rebuilt from it in
         * the device's zone, so 86400 becomes 86,400,000 ms. The original items that already have
         * a logDate are then appended, and items with neither field are dropped.
         */
        fun List<CareLogUi>.getGroupedCareLogs(): Map<String, List<CareLogUi>> {
            // Format for logDate string
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

            return this.asSequence()
                .filter { it.logDatetime != null }
                .map { careLog ->
                    careLog.copy(
                        logDate = dateFormat.format(Date(careLog.logDatetime?.times(1000) ?: 0L))
                    )
                }
                .plus(this.filter { it.logDate != null })
                .sortedWith(
                    compareByDescending<CareLogUi> { it.logDate }
                        .thenBy { it.logDatetime != null } // Entries with null logDatetime come first
                        .thenByDescending { it.logDatetime }
                )
                .groupBy { careLog ->
                    // Convert logDate to MMM dd, yyyy format for the key
                    DateUtility.parseDateString("yyyy-MM-dd", "MMM dd, yyyy", careLog.logDate ?: "")
                }
        }



        /**
         * Only Walk, Measurement, Fall and DeviceAdjustment have expanded data. Any other type, or
         * a missing sub-object, yields an empty map, never null.
         */
        private fun CareLog.getCareLogExpandedData(): HashMap<String, String> {
            return when {
                type == CareLogType.Walk.key -> this.walk?.getCareLogExpandedData()
                type == CareLogType.Measurement.key -> this.measurement?.getCareLogExpandedData()
                type == CareLogType.Fall.key -> this.fall?.getCareLogExpandedData()
                type == CareLogType.DeviceAdjustment.key -> this.deviceAdjustment?.getCareLogExpandedData()
                else -> null
            } ?: hashMapOf()
        }

        /**
         * CourseStart and CourseEnd share the hep payload, and both episode-of-care types share
         * episodeOfCare. Unmatched types or absent payloads give an empty map.
         */
        private fun CareLog.getCareLogMinimizedData(): HashMap<String, String> {
            return when {
                type == CareLogType.Walk.key -> this.walk?.getCareLogMinimizedData()
                type == CareLogType.Measurement.key -> this.measurement?.getCareLogMinimizedData()
                type == CareLogType.Surgery.key -> this.surgery?.getCareLogMinimizedData()
                type == CareLogType.Questionnaire.key -> this.questionnaire?.getCareLogMinimizedData()
                type == CareLogType.DeviceAdjustment.key -> this.deviceAdjustment?.getCareLogMinimizedData()
                type == CareLogType.Fall.key -> this.fall?.getCareLogMinimizedData()
                type == CareLogType.SessionEnd.key -> this.session?.getCareLogMinimizedData()
                type == CareLogType.CourseStart.key || type == CareLogType.CourseEnd.key -> this.hep?.getCareLogMinimizedData()
                type == CareLogType.CycleEnd.key -> this.cycle?.getCareLogMinimizedData()
                type == CareLogType.ChangeTherapist.key -> this.changedPt?.getCareLogMinimizedData()
                type == CareLogType.StartedEpisodeOfCare.key || type == CareLogType.EndEpisodeOfCare.key -> this.episodeOfCare?.getCareLogMinimizedData()

                else -> null
            } ?: hashMapOf()
        }

        fun CareLog.toDomainCareLog(): CareLogUi {
            // Measurement and Walk icons depend on the activity name, and Questionnaire icons
            // depend on the display name. Other types look up their CareLogType by key, and first
            // throws if no entry has that key.
            val iconResource = when {
                type == CareLogType.Measurement.key -> CareLogType.getCareLogMeasurementIcon(
                    measurement?.activityName
                )

                type == CareLogType.Walk.key -> CareLogType.getCareLogMeasurementIcon(walk?.activityName)
                type == CareLogType.Questionnaire.key -> CareLogType.getCareLogQuestionnaireIcon(
                    questionnaire?.displayName
                )

                else -> CareLogType.entries.first { it.key == type }
                    .icon
            }


            // Only the measurement title is requested with isCareLog = true. A missing display
            // name on the fallback path gives an empty title.
            val activityTitle = when {
                type == CareLogType.Measurement.key -> ActivityName.getActivityTitle(
                    measurement?.activityName ?: "", isCareLog = true
                )

                type == CareLogType.Walk.key -> ActivityName.getActivityTitle(walk?.activityName ?: "")
                type == CareLogType.Questionnaire.key -> CareLogType.getCareLogQuestionnaireText(
                    questionnaire?.displayName
                )

                else -> CareLogType.entries.first { it.key == type }
                    .displayName ?: ""
            }

            // The walk's result state is used when present; otherwise the measurement's result
            // state is used, which may also be null.
            var resultState: Int? = walk?.resultState
            if (walk == null || resultState == null) {
                resultState = measurement?.resultState
            }
            // A label exists only when some result state was found. The self-reported flag comes
            // from the measurement alone and defaults to false.
            val labelName = if (resultState != null) {
                with(LabelType) { resultState.getLabelByResultState(
                    measurement?.isMainParamSelfReported ?: false
                ) }

            } else {
                null
            }


            val minimizedData = this.getCareLogMinimizedData()
            val expandedData = this.getCareLogExpandedData()
            // Timed entries show a time of day in the hh:mm a pattern after converting seconds to
            // milliseconds. Date-only entries show the date in MMM dd, yyyy form, and an entry
            // with neither shows an empty string.
            val logTimeString = logDatetime?.times(1000)?.let {
                DateUtility.getLongDateAsString(
                    it,
                    "hh:mm a"
                )
            }
                ?: logDate?.let { DateUtility.parseDateString("yyyy-MM-dd", "MMM dd, yyyy", it) }
                ?: ""
            // activityName prefers the measurement's value over the walk's. isMinimal is true only
            // when the chosen result state equals StateResult.MINIMAL's value.
            return CareLogUi(
                uuid = uuid,
                title = activityTitle,
                logDate = logDate,
                logDatetime = logDatetime,
                icon = iconResource,
                type = type,
                activityName = measurement?.activityName ?: walk?.activityName,
                minimizedMetaData = minimizedData,
                expandedMetaData = expandedData,
                formattedDisplayDate = logTimeString,
                isMinimal = resultState != null && resultState == StateResult.MINIMAL.value,
                labeledTag = labelName
            )

        }


    }
}
