/*
 * Holds the state behind an activity summary screen: it loads one perception's summary, fall-risk
 * indicators and walk trends, and publishes each result through its own LiveData stream. Every
 * loader runs in viewModelScope, first posts a loading value, then posts success or an error. Each
 * loader asks AuthRepository whether clinician mode is on and picks the clinician or the regular
 * repository for that call. The perception, activity, patient and recorder flags come from the
 * SavedStateHandle once, at construction. The companion object holds stateless formatting and unit
 * helpers that can be used without an instance.
 */
package com.lorvorix.summary.newSummary

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvorix.data.ActivityName
import com.lorvorix.data.repository.PerceptionRepository
import com.lorvorix.data2.domain.summary.ComparableScope
import com.lorvorix.data2.domain.summary.FallIndicators
import com.lorvorix.data2.domain.summary.WalkFallIndicators
import com.lorvorix.data2.domain.summary.WalkTrends
import com.lorvorix.data2.domain.summary.HighlightSection
import com.lorvorix.data2.domain.summary.InsightCategory
import com.lorvorix.data2.domain.summary.StateResult
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.data2.repository.SummaryRepository
import com.lorvorix.main.menu.settings.SettingActivity
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.services.AnalyticsService
import com.lorvorix.services.FeatureMapService
import com.lorvorix.utils.Event
import com.lorvorix.utils.Persistence
import com.lorvorix.utils.UnitConvertors
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.launch

class SummaryViewModel(
    private val summaryRepository: SummaryRepository,
    private val clinicianSummaryRepository: SummaryRepository,
    private val perceptionRepository: PerceptionRepository,
    private val clinicianPerceptionRepository: PerceptionRepository,
    private val authRepository: AuthRepository,
    val analyticsService: AnalyticsService,
    val summaryUseCase: SummaryUseCase,
    private val fmService: FeatureMapService,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    var showTrendHeaderByDate = false
    /**
     * A missing key gives an empty string, so repository calls still run but with an empty UUID.
     */
    val perceptionUUID: String = savedStateHandle["PERCEPTION_UUID"] ?: ""
    val activityName: String = savedStateHandle["ACTIVITY_NAME"] ?: ""
    /**
     * Defaults to true when the key is absent, which lets needToShowAlternativeSummary pass its
     * recorder check.
     */
    val fromRecorder: Boolean = savedStateHandle["FROM_RECORDER"] ?: true
    val patientUUID: String = savedStateHandle["PATIENT_UUID_FOR_INTENT"] ?: ""

    private val _summaryData = MutableLiveData<ResponseResource<SummaryDataUI>>()
    private val _uiEvent = MutableLiveData<UiEvent>()
    /**
     * One-shot results are wrapped in Event, while summaryData, uiEvent and selfReport hold plain
     * values that are delivered again to each new observer.
     */
    private val _fallRiskDataForWalk = MutableLiveData<Event<ResponseResource<WalkFallIndicators>>>()
    private val _fallRiskData = MutableLiveData<Event<ResponseResource<FallIndicators>>>()
    private val _walkTrendData = MutableLiveData<Event<ResponseResource<WalkTrends>>>()
    private val _paramData = MutableLiveData<Event<InsightCardUI>>()
    private val _selfReport = MutableLiveData<ResponseResource<Any?>>()
    private val _deletePerception = MutableLiveData<Boolean>()
    private val _alternativeSummaryClicked = MutableLiveData<Boolean>()

    val summaryData: LiveData<ResponseResource<SummaryDataUI>>
        get() = _summaryData
    val uiEvent: LiveData<UiEvent>
        get() = _uiEvent
    val walkTrendData: LiveData<Event<ResponseResource<WalkTrends>>>
        get() = _walkTrendData
    val fallRiskData: LiveData<Event<ResponseResource<FallIndicators>>>
        get() = _fallRiskData
    val fallRiskDataForWalk: LiveData<Event<ResponseResource<WalkFallIndicators>>>
        get() = _fallRiskDataForWalk
    val paramData: LiveData<Event<InsightCardUI>>
        get() = _paramData
    val selfReport: LiveData<ResponseResource<Any?>>
        get() = _selfReport

    /** Fires once the current perception has been deleted. */
    val deletePerception: LiveData<Boolean>
        get() = _deletePerception

    /** Fires when the user continues from the alternative summary screen. */
    val alternativeSummaryClicked: LiveData<Boolean>
        get() = _alternativeSummaryClicked

    /**
     * Starts with a single "last" scope labelled "Previous"; nothing in this class replaces the
     * list.
     */
    var comparableScopes: List<ComparableScope> = listOf(
        ComparableScope("last", "Previous", 1)
    )
    /**
     * Overwritten by fetchData with the response's default scope, falling back to "last" when the
     * response has none.
     */
    var defaultScope = "last"

    init {
        // Loading starts during construction, so observers that attach later receive the latest
        // summary state rather than missing it.
        fetchData()
        analyticsService.screen(MIXPANEL, mutableMapOf(
            "patientUuid" to patientUUID,
            "pre_load" to true,
            "perception_uuid" to perceptionUUID,
            "from_recorder" to fromRecorder,
            "activity_name" to activityName,
            "organization" to Persistence.loadString("CelloConfig-CelloContext-ORGANIZATION_NAME", ""),
            "clinicUuid" to Persistence.loadString("SELECTED_CLINIC", "")
        ))
    }

    /**
     * Sends the post-load screen event, with pre_load false, that pairs with the pre_load true
     * event sent from init; success is true only when summary data arrived.
     */
    private fun postLoadMixpanel(data: SummaryDataUI?) {
        val eventProperties: HashMap<String, Any?> = hashMapOf(
            "pre_load" to false,
            "perception_uuid" to perceptionUUID,
            "from_recorder" to fromRecorder,
            "activity_name" to activityName,
            "patientUuid" to patientUUID,
            "success" to (data != null),
            "organization" to Persistence.loadString("CelloConfig-CelloContext-ORGANIZATION_NAME", ""),
            "clinicUuid" to Persistence.loadString("SELECTED_CLINIC", "")
        )
        if (data != null) {
            // When there is no error object, error_code is 0, and a missing score is also reported
            // as 0.
            eventProperties["error_code"] = data.error?.code ?: 0L
            eventProperties["score"] = data.metaData?.score?.toInt() ?: 0
        }
        analyticsService.screen(MIXPANEL, eventProperties)
    }

    fun accessibilityMode() = fmService.ftAccessibilityMode()

    fun alternativeSummaryContinueClicked() {
        _alternativeSummaryClicked.postValue(true)
    }

    /**
     * Returns the section header followed by its matching cards, or an empty list when no card
     * matches, so a section with no cards has no header either. For example, five
     * areas-of-interest cards give a list of the header plus the first three cards, while five
     * cards of any other category give the header plus all five.
     */
    fun createCategorizedInsightsList(category: HighlightSection, cards: ArrayList<InsightCardUI>): List<Any> {
        val categorizedInsights = cards.filter {
            it.category == category.highlightType
        }
        val dataList = if (categorizedInsights.isEmpty()) emptyList<Any>()
        else {
            arrayListOf<Any>().apply {
                add(category)
                // This local list shadows the cards parameter.
                val cards = if (category.highlightType == InsightCategory.AREAS_OF_INTEREST.key) {
                    categorizedInsights.take(3)
                } else categorizedInsights
                addAll(cards)
            }
        }
        return dataList
    }

    /**
     * Posts loading to the summary stream first so the screen shows progress while the delete
     * runs; deletePerception fires only after deleteByUuid has returned.
     */
    fun deletePerception() {
        viewModelScope.launch {
            _summaryData.postValue(ResponseResource.loading(null))
            if (!authRepository.isInClinicianMode()) {
                perceptionRepository.deleteByUuid(perceptionUUID)
            } else {
                clinicianPerceptionRepository.deleteByUuid(perceptionUUID)
            }
            _deletePerception.postValue(true)
        }
    }

    /**
     * Maps the activity key to a display title; a key that matches no branch gives an empty title.
     */
    val activityTitle: String
        get() = when (activityName) {
            ActivityName.WALK.key -> "Walk"
            ActivityName.DUAL_TASK.key -> "Dual Task"
            ActivityName.SIX_MIN_WALK.key -> "Six minute walk"
            ActivityName.TUG.key -> "TUG"
            ActivityName.STS.key -> "STS"
            ActivityName.RUNNING.key -> "Run"
            ActivityName.STAIRS.key -> "Stairs"
            ActivityName.ROM_HIP_ABD.key -> "Hip abduction"
            ActivityName.ROM_HIP_ADD.key -> "hip adduction"
            ActivityName.ROM_HIP_EXT.key -> "Hip extension"
            ActivityName.ROM_HIP_FLEX.key -> "Hip flexion"
            ActivityName.ROM_KNEE_FLEX.key -> "Knee flexion"
            ActivityName.ROM_KNEE_FLEX_PASSIVE.key -> "Knee flexion passive"
            ActivityName.ROM_KNEE_EXT.key -> "Knee extension"
            else -> ""
        }

    /**
     * Can be called again, for a retry, because every run starts by posting loading and ends by
     * posting success or an error.
     */
    fun fetchData() {
        viewModelScope.launch {
            _summaryData.postValue(ResponseResource.loading(null))

            val response = if (!authRepository.isInClinicianMode()) {
                summaryRepository.getFullSummary(perceptionUUID, activityName)
            } else {
                clinicianSummaryRepository.getFullSummary(perceptionUUID, activityName)
            }

            if (response.data != null) {
                postLoadMixpanel(response.data)
                // Updates defaultScope before the success value is posted, so observers reacting
                // to the success already see the new scope.
                defaultScope = response.data.defaultScope ?: "last"
                _summaryData.postValue(ResponseResource.success(response.data))
            } else {
                // The summary_timeout event is tracked whenever the data is missing, whatever the
                // failure reason was.
                analyticsService.track("summary_timeout", mutableMapOf(
                    "perception_uuid" to perceptionUUID,
                    "organization" to Persistence.loadString("CelloConfig-CelloContext-ORGANIZATION_NAME", ""),
                    "clinicUuid" to Persistence.loadString("SELECTED_CLINIC", "")
                ))
                // The posts that follow replace this value. postValue delivers only the latest
                // value when several are posted before the main thread runs, so observers usually
                // see just the final error.
                _summaryData.postValue(ResponseResource.error("TIME_OUT", null))
                // The final error code follows the message: "connectionLost" gives CONNECTION,
                // "timeOut" gives TIME_OUT, and any other message, an empty one or a null one
                // gives GENERAL.
                response.message?.let {
                    if (it.isNotEmpty()) {
                        if (response.message == "connectionLost") {
                            _summaryData.postValue(ResponseResource.error("CONNECTION", null))
                        } else if (response.message == "timeOut") {
                            _summaryData.postValue(ResponseResource.error("TIME_OUT", null))
                        } else {
                            _summaryData.postValue(ResponseResource.error("GENERAL", null))
                        }
                    } else {
                        _summaryData.postValue(ResponseResource.error("GENERAL", null))
                    }
                } ?: run {
                    _summaryData.postValue(ResponseResource.error("GENERAL", null))
                }
            }
        }
    }

    /**
     * Works like getIndicatorFallRisk but returns the walk-specific indicator type on its own
     * stream.
     */
    fun getFallRiskIndicatorsForWalks() {
        viewModelScope.launch {
            _fallRiskDataForWalk.postValue(Event(ResponseResource.loading(null)))

            val response = if (!authRepository.isInClinicianMode()) {
                summaryRepository.getWalkFallIndicators(perceptionUUID)
            } else {
                clinicianSummaryRepository.getWalkFallIndicators(perceptionUUID)
            }

            if (response.data != null) {
                _fallRiskDataForWalk.postValue(Event(ResponseResource.success(response.data)))
            } else {
                // Any response without data, whatever its message, is reported as "Network error".
                _fallRiskDataForWalk.postValue(Event(ResponseResource.error("Network error", null)))
            }
        }
    }

    fun getIndicatorFallRisk() {
        viewModelScope.launch {
            _fallRiskData.postValue(Event(ResponseResource.loading(null)))

            val response = if (!authRepository.isInClinicianMode()) {
                summaryRepository.getFallIndicators(perceptionUUID)
            } else {
                clinicianSummaryRepository.getFallIndicators(perceptionUUID)
            }

            if (response.data != null) {
                _fallRiskData.postValue(Event(ResponseResource.success(response.data)))
            } else {
                _fallRiskData.postValue(Event(ResponseResource.error("Network error", null)))
            }
        }
    }

    /**
     * The compareUuids argument reaches only the clinician repository; the regular repository is
     * called with just the perception UUID and the scope.
     */
    fun getTrendData(perceptionUuid: String, scope: String, compareUuids: List<String>? = null) {
        viewModelScope.launch {
            _walkTrendData.postValue(Event(ResponseResource.loading(null)))

            val response = if (!authRepository.isInClinicianMode()) {
                summaryRepository.getWalkTrends(perceptionUuid, scope)
            } else {
                clinicianSummaryRepository.getWalkTrends(perceptionUuid, scope, compareUuids)
            }

            if (response.data != null) {
                _walkTrendData.postValue(Event(ResponseResource.success(response.data)))
            } else {
                _walkTrendData.postValue(Event(ResponseResource.error("Network error", null)))
            }
        }
    }

    /**
     * True only when the feature flag is on, the result state is above StateResult.NONE and the
     * screen was opened from the recorder.
     */
    fun needToShowAlternativeSummary(resultState: Int) = fmService.ftAlternativeSummary() && resultState > StateResult.NONE.value && fromRecorder

    /**
     * Each card is wrapped in a new Event, so an observer handles a given card only once even
     * after it is delivered again.
     */
    fun postParamData(data: InsightCardUI) {
        _paramData.postValue(Event(data))
    }

    fun postUiEvent(event: UiEvent) {
        _uiEvent.postValue(event)
    }

    /**
     * Sends the reported TUG duration through the clinician summary repository whatever the
     * current mode; a null response or a response without data is reported as "Network error".
     */
    fun saveSpeculatedTug(duration: Float) {
        viewModelScope.launch {
            val response = clinicianSummaryRepository.sendSelfReportTug(perceptionUUID, duration)
            if (response != null && response.data != null) {
                _selfReport.postValue(ResponseResource.success(response.data))
            } else {
                _selfReport.postValue(ResponseResource.error("Network error", null))
            }
        }
    }

    companion object {
        val TAG: String = SummaryViewModel::class.java.simpleName

        /**
         * Duration formatting:
         * - If duration > 60, and apllay round figure, the format should be "01:15 min"
         * - If duration <= 60, and apllay round figure, the format should be "#.# seconds" .The display number could have no decimal like "60 seconds"
         */
        fun formatDuration(number: Float): Pair<String, String> {
            // Values up to 60 inclusive are shown in seconds, so exactly 60 gives "60" with
            // "seconds", and zero gives two empty strings.
            return if (number <= 60.0f) {
                if (number == 0.0f) {
                    Pair("", "")
                } else {
                    // Example: 12.25 rounds half up to "12.3", and a whole value such as 7 prints
                    // as "7" because the pattern's decimal digit is optional.
                    val df = DecimalFormat("#.#")
                    df.roundingMode = RoundingMode.HALF_UP
                    Pair(
                        df.format(number).toString(),
                        "seconds"
                    )
                }
            } else {
                // Example: 75.4 gives minutes = 1 and seconds = 75.4 − 60 = 15.4, which is
                // truncated to 15, so the result is "01:15" with "min".
                val minutes = (number / 60).toInt()
                val seconds = number - (minutes * 60).toInt()
                Pair(
                    String.format("%02d:%02d", minutes, seconds.toInt()),
                    "min"
                )
            }
        }

        /**
         * Returns "0" for a zero number unless bar values are formatted; otherwise formats the number
         * with [pattern], rounding half up.
         */
        fun formatFloatNumber(number: Float, isBarValues: Boolean = false, pattern: String = "#.#"): String {
            // A zero on a non-bar value returns "0" at once, whatever pattern was passed. Other
            // values are rounded half up, so 3.75 with the default pattern gives "3.8".
            if (!isBarValues && number == 0.0f) return "0"
            val df = DecimalFormat(pattern)
            df.roundingMode = RoundingMode.HALF_UP
            return df.format(number).toString()
        }

        /**
         * Keeps the red, green and blue channels and replaces the original alpha, so a fully
         * transparent input also comes out at 128.
         */
        fun getColorWith50Opacity(baseColor: Int): Int {
            val red = Color.red(baseColor)
            val green = Color.green(baseColor)
            val blue = Color.blue(baseColor)

            // Calculate the color with 50% opacity
            return Color.argb(128, red, green, blue) // 128 is 50% opacity (255 * 0.5 = 127.5, rounded to 128)
        }

        /**
         * Returns the value to display and its unit label. Conversion happens only for "cm" or "m"
         * inputs while the metric setting is off; any other unit, including null, is kept as it
         * is.
         */
        fun shouldConvertToImperialSystem(
            originalUnits: String?,
            originalValue: Float,
            toFoot: Boolean = false
        ): Pair<Float, String> {
            val useMetricSystem = SettingActivity.useMetricSystem()
            val shouldConvertToImperialSystem = (originalUnits == "cm" || originalUnits == "m") && !useMetricSystem && !originalUnits.isNullOrEmpty()

            // With toFoot the label is "ft" when converting and "meters" otherwise, even if the
            // original unit was "cm". Without toFoot the label is "in" when converting, else the
            // original unit, or an empty string for null.
            val unit = if (toFoot) {
                if (shouldConvertToImperialSystem) "ft"
                else "meters"
            } else {
                if (shouldConvertToImperialSystem) "in"
                else originalUnits.orEmpty()
            }

            // UnitConvertors receives the same flags, so the numeric conversion is chosen by the
            // same rules as the unit label above.
            val convertedValue = UnitConvertors.getSummaryConvertedValue(
                originalValue = originalValue,
                shouldConvertToImperialSystem = shouldConvertToImperialSystem,
                originalUnits = originalUnits,
                toFoot = toFoot
            ).toFloat()

            return Pair(convertedValue, unit)
        }

        /**
         * Used as the screen name for both the pre-load and the post-load screen events.
         */
        const val MIXPANEL = "activity_summary"
    }
}
