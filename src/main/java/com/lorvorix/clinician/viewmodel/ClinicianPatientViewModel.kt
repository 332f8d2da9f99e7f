/*
 * Backs a clinician's patient screen: patient and clinic identifiers come from the
 * SavedStateHandle, and each load runs in viewModelScope. Every load posts a ResponseResource in
 * loading, then success or error, to a private LiveData or StateFlow, which is exposed read-only
 * at the end of the class. Construction starts the app-data load, which picks a fall-risk filter
 * and then fetches the fall-risk overview. The overview, care log, OTP and walk summary loads
 * start only when a caller asks. The RTM widget check reads the overview already loaded, so
 * getPatientOverview must have posted a result before toggleRtmWidgetVisibility can show the
 * widget.
 */
package com.lorvorix.clinician.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvorix.clinician.useCase.FallRiskChartUseCase
import com.lorvorix.compose.ui.careLog.CareLogUtil
import com.lorvorix.data2.domain.careLog.CareLogUi
import com.lorvorix.data2.domain.careLog.SelectableMeasurement
import com.lorvorix.data2.entities.FallRiskFilter
import com.lorvorix.data2.entities.PatientFallRiskViewOut
import com.lorvorix.data2.entities.PatientOverviewResponse
import com.lorvorix.data2.entities.Rtm
import com.lorvorix.data2.repository.CareLogRepository
import com.lorvorix.data2.repository.CareLogRepositoryImpl.Companion.getGroupedCareLogs
import com.lorvorix.data2.repository.CareLogRepositoryImpl.Companion.toDomainCareLog
import com.lorvorix.data2.repository.ClinicianAppDataRepository
import com.lorvorix.data2.repository.ClinicianRepository
import com.lorvorix.data2.repository.ConfigClinicianRepository
import com.lorvorix.data2.repository.SummaryRepository
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.retrofit.ResponseResource.Companion.error
import com.lorvorix.retrofit.ResponseResource.Companion.loading
import com.lorvorix.retrofit.ResponseResource.Companion.success
import com.lorvorix.summary.newSummary.SummaryDataUI
import com.lorvorix.utils.DateUtility
import com.lorvorix.utils.Event
import com.lorvorix.utils.Persistence

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ClinicianPatientViewModel(
    private val clinicianRepository: ClinicianRepository,
    private val careLogRepository: CareLogRepository,
    private val appDataRepository: ClinicianAppDataRepository,
    private val configClinicianRepository: ConfigClinicianRepository,
    private val clinicianSummaryRepository: SummaryRepository,
    val fallRiskChartUseCase: FallRiskChartUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Missing keys fall back to an empty string, and that value is passed to the repository calls
     * unchecked.
     */
    val patientUuid: String = savedStateHandle.get<String>(
        "PATIENT_UUID_FOR_INTENT"
    ) ?: ""

    val clinicUuid: String = savedStateHandle.get<String>(
        "CLINIC_UUID_FOR_INTENT"
    ) ?: ""

    val patientFirstName: String = savedStateHandle.get<String>(
        "PATIENT_FIRST_NAME"
    ) ?: ""

    val patientLastName: String = savedStateHandle.get<String>(
        "PATIENT_LAST_NAME"
    ) ?: ""

    val perceptionUuid: String = savedStateHandle.get<String>(
            "PERCEPTION_UUID"
    ) ?: ""

    val fromCreate = savedStateHandle.get<Boolean>(
        "FROM_CREATE"
    ) ?: false

    private val _patientOverviewResponse: MutableLiveData<ResponseResource<PatientOverviewResponse>> =
        MutableLiveData()
    //    patient fall risk description
    private val _patientFallRiskResponse: MutableLiveData<ResponseResource<PatientFallRiskViewOut>> =
        MutableLiveData()

    /**
     * Starts as loading, so collectors see loading before the first care-log fetch finishes.
     */
    private val _careLog: MutableStateFlow<ResponseResource<List<CareLogUi>>> =
        MutableStateFlow(loading(null))

    /**
     * Only set when an overview response carries billableTime, so a later overview without it
     * leaves the previous value in place.
     */
    private val _billableTime: MutableStateFlow<Rtm?> = MutableStateFlow(null)

    private val _careLogActivityFilter: MutableStateFlow<String> = MutableStateFlow(
        CareLogUtil.defaultFilter
    )

    /**
     * Set after the OTP result is posted, whether it succeeded or failed, so later calls to
     * fetchClinicianAppOtp return at once.
     */
    private var hasCalledGetClinicianAppOtp: Boolean = false

    private val _onNavigationCall: MutableLiveData<ScreenDestinationUi> = MutableLiveData()

    private val _summaryData: MutableLiveData<ResponseResource<SummaryDataUI>> =
        MutableLiveData()

    private val _clinicianAppOtp: MutableLiveData<ResponseResource<String?>> = MutableLiveData()

    private val _fallRiskFilterList = MutableLiveData<List<FallRiskFilter>?>()

    val onStartMeasuringClick: MutableLiveData<Event<Unit>> = MutableLiveData()

    val onOpenMeasuringTabClick: MutableLiveData<Event<Unit>> = MutableLiveData()

    val onStartWalkClick: MutableLiveData<Event<Unit>> = MutableLiveData()
    /**
     * Last chosen fall-risk filter; getFallRiskOverview reads it as its default argument at call
     * time.
     */
    var selectedFilterType: Int? = null

    val isRtmMetaDateViewVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val isRtmWidgetVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    var hasToRefreshCareLog: Boolean = true

    // Full (non-minimal) care logs of the selected activity, grouped for display
    val filteredCareLogList: StateFlow<Map<String, List<CareLogUi>>> = _careLog
        .combine(_careLogActivityFilter) { response, activityName ->
            val filteredCareLogs =
                response.data?.filter { it.activityName == activityName && it.isMinimal == false } ?: emptyList()
            // Re-runs when either the care log or the activity filter changes; while the care log
            // is loading or has failed, data is null and the map is empty. For example, three
            // "walk" entries, one of them minimal, with filter "walk" group two entries.
            // WhileSubscribed(5000) keeps the upstream alive for 5 s after the last collector
            // leaves.
            filteredCareLogs.getGroupedCareLogs()
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(
                5000L
            ),
            initialValue = emptyMap()

        )

    /**
     * Starts the app-data fetch, which chains into the fall-risk fetch as soon as the ViewModel is
     * created.
     */
    init {
        fetchAppData()
    }

    fun fetchClinicianAppOtp() {
        if (hasCalledGetClinicianAppOtp) return

        viewModelScope.launch {
            _clinicianAppOtp.postValue(loading(null))
            // A null result is reported as a network error.
            val res = clinicianRepository.getClinicianOtpCode()
            res?.let {
                _clinicianAppOtp.postValue(success(res))
            } ?: _clinicianAppOtp.postValue(error("Network Error", null))

            hasCalledGetClinicianAppOtp = true
        }
    }

    /**
     * On success, posts the filter list, picks the first filter flagged default, falling back to
     * type 1, and selects it, which triggers the fall-risk fetch. When app data is null, the error
     * goes to the fall-risk response, because no fall-risk fetch will follow.
     */
    private fun fetchAppData() {
        viewModelScope.launch {
            _patientFallRiskResponse.postValue(loading(null))
            val appData = appDataRepository.getAppData()
            appData?.let {
                _fallRiskFilterList.postValue(it.fraFilters)
                // find returns the first match, so if several filters are flagged default only the
                // first is used.
                val selectedFRAFilter = it.fraFilters.find { fraFilter -> fraFilter.default }
                val selectedFilterType = selectedFRAFilter?.filterType ?: 1
                onFallRiskFilterSelected(selectedFilterType)
            } ?: _patientFallRiskResponse.postValue(error("Network Error", null))
        }
    }

    fun updateActivityFilter(activityKey: String) {
        _careLogActivityFilter.value = activityKey
    }

    private fun getFallRiskOverview(filterType: Int? = selectedFilterType) {
        viewModelScope.launch {
            _patientFallRiskResponse.postValue(loading(null))
            val res = clinicianRepository.getPatientFallRisk(patientUuid, filterType)
            res?.let {
                _patientFallRiskResponse.postValue(success(res))
            } ?: _patientFallRiskResponse.postValue(error("Network Error", null))
        }
    }
    /**
     * Reads the LiveData's current value, and postValue applies on the main thread later, so a
     * check right after posting can still see the old overview.
     */
    private fun hasRtmData() = _patientOverviewResponse.value?.data?.billableTime != null

    fun getPatientOverview() {
        viewModelScope.launch {
            _patientOverviewResponse.postValue(loading(null))
            val res = clinicianRepository.getPatientOverview(patientUuid)
            if (res != null) {
                _patientOverviewResponse.postValue(success(res))
                // MutableStateFlow.emit does not suspend; it sets the value at once.
                res.billableTime?.let{ billableTime ->
                    _billableTime.emit(billableTime)
                }
            } else {
                _patientOverviewResponse.postValue(error("Network Error", null))
            }
        }
    }

    /**
     * Fetches the minimized care log, optionally limited to one activity. It drops any entry whose
     * uuid equals excludedPerceptionUUID, maps the rest to CareLogUi and assigns the StateFlow
     * directly.
     */
    fun getPatientCareLog(
        patientUUID: String,
        activityName: String? = null,
        excludedPerceptionUUID: String? = null,
    ) {
        viewModelScope.launch {
            // Setting loading empties filteredCareLogList until the fetch completes.
            _careLog.value = loading(null)
            val res = careLogRepository.getMinimizedCareLog(patientUUID, activityName)

            if (res != null) {
                val filteredList = if (excludedPerceptionUUID == null) {
                    res
                } else {
                    res.filterNot { it.uuid == excludedPerceptionUUID }
                }
                _careLog.value = success(filteredList.map {
                    it.toDomainCareLog()
                })

            } else {
                _careLog.value = error("Network Error", null)
            }
        }
    }
    fun setNavigationDestination(
        destination: ScreenDestinationUi = ScreenDestinationUi.CompareScreen,
        compareUuids: List<SelectableMeasurement>? = null
    ) {
        // A non-null compareUuids wins over destination, even when the list is empty.
        val navigationDestination =
            compareUuids?.let {
                ScreenDestinationUi.ComparisonResultScreen(uuids = it)
            } ?: destination
        _onNavigationCall.postValue(navigationDestination)
    }

    /**
     * Re-read from the repository on every access.
     */
    val rtmIsEnabled get() = clinicianRepository.getRtmEnabled()

    /**
     * Lost when lostDays is at least 15, and NotStarted when both counts are zero. Otherwise:
     * activeDays 16 or more gives Achieved; exactly 15 gives Attention; anything lower gives
     * InProgress. For example, active 10 and lost 3 gives InProgress(6, 10), while active 0 and
     * lost 5 gives InProgress(16, 0).
     */
    fun getActiveDaysCardStatus(
        activeDays: Int,
        lostDays: Int,
    ): ActiveDaysCardStatus {
        return when {
            lostDays >= DAYS_UNTIL_GOAL_LOST ->
                ActiveDaysCardStatus.Lost

            activeDays != 0 || lostDays != 0 ->
                when {
                    activeDays >= DAYS_REQUIRED_TO_ACHIEVE_GOAL ->
                        ActiveDaysCardStatus.Achieved(activeDays)

                    // Matches only when activeDays is 15; the count passed is the literal 15 minus
                    // lostDays, e.g. lost 2 gives Attention(13).
                    DAYS_REQUIRED_TO_ACHIEVE_GOAL - activeDays == WARNING_DAYS_THRESHOLD ->
                        ActiveDaysCardStatus.Attention(15 - lostDays)

                    else ->
                        ActiveDaysCardStatus.InProgress(
                            remainingDays = DAYS_REQUIRED_TO_ACHIEVE_GOAL - activeDays,
                            activeDays = activeDays
                        )
                }
            else -> ActiveDaysCardStatus.NotStarted
        }
    }

    /**
     * Builds monitor card values. Max units come from Persistence, defaulting to 1. Monitor
     * seconds become fractional minutes, e.g. 90 s gives 1.5, and null gives 0. inRange is true
     * only when a last meeting exists and falls in the current month.
     */
    fun getMonitorCardAttributes(rtmObj: Rtm): MonitorCardAttributes {
        val totalUnits = Persistence.loadInt("CPT_CODE_8081_MAX_UNITS", 1)
        val timeInMin = rtmObj.monitorTimeInSeconds?.div(60f) ?: 0f
        val inSameMonth = rtmObj.lastRtmEvents?.meeting?.let { ClinicianMainViewModel.inTheSameMonth(it) }
        val currentDate = Date(System.currentTimeMillis())
        val diff = DateUtility.getLastDayOfCurrentMonth().time - currentDate.time
        // toDays truncates, so any remainder under a full day is dropped from the count.
        val statusOfTimer = TimeUnit.MILLISECONDS.toDays(diff).toInt()
        // Singular only for exactly 1, so 0 reads "0 days".
        val currentMonthRemain: String = if (statusOfTimer == 1) {
            "$statusOfTimer day"
        } else {
            "$statusOfTimer days"
        }

        return MonitorCardAttributes(
            maxUnits = totalUnits,
            achievedTimeInMin = timeInMin,
            inRange = inSameMonth ?: false,
            diffInDays = statusOfTimer,
            dateDifferenceText = currentMonthRemain
        )
    }

    /**
     * Only edits the in-memory list, with no repository call. If the care log was loading or
     * failed, null data becomes an empty success.
     */
    fun removeCareLogItemLocally(itemId: String) {
        val updatedList = _careLog.value.data?.filterNot {
            it.uuid == itemId
        } ?: emptyList()

        _careLog.value = success(updatedList)

    }

    fun setOnOpenMeasuringTabClick() {
        onOpenMeasuringTabClick.postValue(Event(Unit))
    }

    fun setOnStartMeasuringClick() {
        onStartMeasuringClick.postValue(Event(Unit))
    }

    fun setOnStartWalkClick() {
        onStartWalkClick.postValue(Event(Unit))
    }

    /**
     * Stored before fetching because getFallRiskOverview takes selectedFilterType as its default
     * argument.
     */
    fun onFallRiskFilterSelected(filterType: Int) {
        selectedFilterType = filterType
        getFallRiskOverview()
    }

    fun toggleRtmContainerVisibility() {
        val oldState = isRtmMetaDateViewVisible.value
        isRtmMetaDateViewVisible.value = !oldState
    }

    /**
     * Loads the full "walk" summary for perceptionUuid from saved state. A null data field is
     * turned into an error whose message is "CONNECTION" only for the "connectionLost" message,
     * and "TIME_OUT" for any other message or none.
     */
    fun fetchWalkSummaryData() {
        viewModelScope.launch {
            _summaryData.postValue(loading(null))
            val res = clinicianSummaryRepository.getFullSummary(
                perceptionUuid,
                "walk"
            )
            res.data?.let {
                _summaryData.postValue(success(it))
            } ?: run {
                if (res.message.isNullOrEmpty()) {
                    _summaryData.postValue(error(data = null, msg = "TIME_OUT"))
                } else {
                    if (res.message == "connectionLost")
                        _summaryData.postValue(error(data = null, msg = "CONNECTION"))
                    else {
                        _summaryData.postValue(error(data = null, msg = "TIME_OUT"))

                    }
                }
            }

        }
    }

    fun toggleRtmWidgetVisibility(fragmentName: CharSequence?) {
        // Visible only when the fragment name is not "Overview" and the loaded overview has
        // billableTime.
        val isVisible = fragmentName != "Overview" && hasRtmData()
        isRtmWidgetVisible.value = isVisible
    }

    val summaryData: LiveData<ResponseResource<SummaryDataUI>>
        get() = _summaryData
    val clinicianAppOtp: LiveData<ResponseResource<String?>>
        get() = _clinicianAppOtp
    val fallRiskFilterList: LiveData<List<FallRiskFilter>?>
        get() = _fallRiskFilterList

    /**
     * Empty string when no profile is loaded.
     */
    val clinicianUUID: String get() = configClinicianRepository.myProfile?.uuid ?: ""

    val patientFallRiskResponse: LiveData<ResponseResource<PatientFallRiskViewOut>>
        get() = _patientFallRiskResponse

    val patientOverviewResponse: LiveData<ResponseResource<PatientOverviewResponse>>
        get() = _patientOverviewResponse

    val careLog: StateFlow<ResponseResource<List<CareLogUi>>>
        get() = _careLog

    val billableTime: StateFlow<Rtm?>
        get() = _billableTime

    val onNavigationCall: LiveData<ScreenDestinationUi>
        get() = _onNavigationCall

    /**
     * Day thresholds used by getActiveDaysCardStatus.
     */
    companion object {
        const val DAYS_REQUIRED_TO_ACHIEVE_GOAL = 16
        const val DAYS_UNTIL_GOAL_LOST = 15
        const val WARNING_DAYS_THRESHOLD = 1
    }
}
