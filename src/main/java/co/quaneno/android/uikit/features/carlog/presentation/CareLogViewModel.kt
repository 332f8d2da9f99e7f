package co.quaneno.android.uikit.features.carlog.presentation

import android.util.Log
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import co.quaneno.android.core.external.OneStep
import co.quaneno.android.core.external.models.OSTParamName
import co.quaneno.android.core.external.models.aggregate.AggregatedTimedDataRequest
import co.quaneno.android.core.external.models.aggregate.TimeRangeSlicer
import co.quaneno.android.core.external.models.measurement.OSTAssistiveDevice
import co.quaneno.android.core.external.models.measurement.OSTMotionMeasurement
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.features.carlog.models.BackgroundLogItemData
import co.quaneno.android.uikit.features.carlog.models.CarLogItemData
import co.quaneno.android.uikit.features.carlog.models.CarLogScreenState
import co.quaneno.android.uikit.features.carlog.models.InfoData
import co.quaneno.android.uikit.features.carlog.models.NavigationCommand
import co.quaneno.android.uikit.features.carlog.models.NoticeCardData
import co.quaneno.android.uikit.features.carlog.models.NoticeCardType
import co.quaneno.android.uikit.features.carlog.models.PendingWalkItemData
import co.quaneno.android.uikit.features.carlog.models.WalkItemData
import co.quaneno.android.uikit.features.recordFlow.configurations.OSTRecordingConfiguration
import co.quaneno.android.uikit.features.recordFlow.screensData.BorderBrandButtonData
import co.quaneno.android.uikit.features.recordFlow.screensData.IconData
import co.quaneno.android.uikit.features.recordFlow.screensData.TextData
import co.quaneno.android.uikit.features.recordFlow.screensData.ToolBarData
import co.quaneno.android.uikit.ui.theme.bad
import co.quaneno.android.uikit.ui.theme.good
import co.quaneno.android.uikit.ui.theme.med
import co.quaneno.android.uikit.utils.ResourceProvider
import co.quaneno.android.uikit.utils.toColor
import co.quaneno.android.uikit.utils.toDisplayTime
import co.quaneno.android.uikit.utils.toIntOrNull
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * State of the care log: the in-app walks read from the SDK, the background monitoring records by
 * day, the toolbar and the notice cards, and the screen the log asks to open next.
 */
class CareLogViewModel(private val resourceProvider: ResourceProvider) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private var includeBackgroundData = true
    private var showCloseButton = true
    private var permissionRequired = false
    private var recordingConfiguration: OSTRecordingConfiguration = OSTRecordingConfiguration.default()

    private val _inAppState = MutableStateFlow<CarLogScreenState>(CarLogScreenState.Loading)
    val inAppState: StateFlow<CarLogScreenState> = _inAppState

    private val _backgroundScreenState = MutableStateFlow<CarLogScreenState?>(CarLogScreenState.Loading)
    val backgroundScreenState: StateFlow<CarLogScreenState?> = _backgroundScreenState

    private val _toolbarState = mutableStateOf(ToolBarData())
    val toolbarState: State<ToolBarData> = _toolbarState

    private val _navigationCommand = MutableStateFlow<NavigationCommand?>(null)
    val navigationCommand: StateFlow<NavigationCommand?> = _navigationCommand

    private var lastItems: List<CarLogItemData>? = null

    /** The title and, unless hidden, a close icon that runs [onClose]. */
    fun setupToolBar(onClose: () -> Unit) {
        _toolbarState.value = ToolBarData(
            title = TextData(resourceProvider.getString(R.string.title_activity_car_log), 20.sp, FontWeight.W700),
            endIcons = if (showCloseButton) listOf(IconData(icon = R.drawable.ic_x, action = onClose)) else null
        )
    }

    fun showCloseButton(show: Boolean) {
        showCloseButton = show
    }

    fun includeBackgroundData(include: Boolean) {
        includeBackgroundData = include
        if (!include) _backgroundScreenState.value = null
    }

    fun setRecordingConfiguration(configuration: OSTRecordingConfiguration) {
        recordingConfiguration = configuration
    }

    /** Whether the physical activity permission still has to be asked for; then a notice card asks for it. */
    fun setPermissionState(required: Boolean) {
        permissionRequired = required
        lastItems?.let { _inAppState.value = inAppState(it) }
    }

    fun goToSummary(motionMeasurementId: String) {
        _navigationCommand.value = NavigationCommand.ToSummary(motionMeasurementId)
    }

    fun clearNavigationCommand() {
        _navigationCommand.value = null
    }

    /** Reads the in-app measurements, newest first. */
    fun fetchCareLog() {
        scope.launch {
            try {
                val items = OneStep.readMotionMeasurements()
                    .sortedByDescending { it.timestamp }
                    .map { it.toItem() }
                lastItems = items
                _inAppState.value = inAppState(items)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e(TAG, "Could not read the care log", e)
                lastItems = emptyList()
                _inAppState.value = inAppState(emptyList())
            }
        }
    }

    /** Reads the daily background records, grouped by month; nothing when background data is left out. */
    fun fetchBackground() {
        if (!includeBackgroundData) {
            _backgroundScreenState.value = null
            return
        }
        scope.launch {
            try {
                val service = OneStep.getMotionDataService()
                val records = OneStep.aggregateBackgroundRecords(AggregatedTimedDataRequest(window = TimeRangeSlicer.DAY))
                    .sortedByDescending { it.startTime }
                    .mapNotNull { record ->
                        val score = record.params[OSTParamName.WALKING_WALK_SCORE] ?: return@mapNotNull null
                        val date = Date(record.startTime)
                        MONTH_FORMAT.format(date) to BackgroundLogItemData(
                            date = DAY_OF_MONTH_FORMAT.format(date),
                            average = score,
                            averageColor = score.toColor(service)
                        )
                    }
                    .groupBy({ it.first }, { it.second })
                _backgroundScreenState.value = backgroundState(records, OneStep.isBackgroundMonitoringActive())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e(TAG, "Could not read the background records", e)
                _backgroundScreenState.value = backgroundState(emptyMap(), monitoringActive = false)
            }
        }
    }

    private fun inAppState(items: List<CarLogItemData>): CarLogScreenState {
        val noticeCards = if (permissionRequired) listOf(permissionNotice()) else emptyList()
        if (items.isNotEmpty()) return CarLogScreenState.Content(items, noticeCards)
        return CarLogScreenState.Empty(
            iconData = IconData(icon = R.drawable.ic_empty_carlog),
            title = TextData(resourceProvider.getString(R.string.no_recorded_walks), 28.sp, FontWeight.W700),
            subtitle = TextData(resourceProvider.getString(R.string.once_a_walk_is_recorded_you_can_view_it_here), 20.sp),
            buttonData = BorderBrandButtonData(
                text = TextData(resourceProvider.getString(R.string.record_a_walk), 14.sp, FontWeight.W600),
                action = { _navigationCommand.value = NavigationCommand.ToRecordingFlow(recordingConfiguration) }
            ),
            noticeCards = noticeCards
        )
    }

    private fun backgroundState(records: Map<String, List<BackgroundLogItemData>>, monitoringActive: Boolean): CarLogScreenState {
        val noticeCards = if (monitoringActive) emptyList() else listOf(backgroundMonitoringNotice())
        if (records.isEmpty()) {
            return CarLogScreenState.Empty(
                iconData = IconData(icon = R.drawable.ic_empty_carlog),
                title = TextData(resourceProvider.getString(R.string.no_background_data_collected), 28.sp, FontWeight.W700),
                noticeCards = noticeCards
            )
        }
        val infoData = InfoData(
            title = resourceProvider.getString(R.string.walk_score_daily_average),
            subtitle = resourceProvider.getString(R.string.background_recordings_are_measurements_taken_automatically_without_actively_accessing_the_onestep_app_and_only_after_permissions_are_approved),
            infos = listOf(
                InfoData.Info(bad, resourceProvider.getString(R.string.abnormal_results)),
                InfoData.Info(med, resourceProvider.getString(R.string.outside_range)),
                InfoData.Info(good, resourceProvider.getString(R.string.within_normal_range))
            )
        )
        return CarLogScreenState.Background(infoData, records, noticeCards)
    }

    private fun permissionNotice() = NoticeCardData(
        type = NoticeCardType.Permissions,
        textData = TextData(resourceProvider.getString(R.string.grant_physical_activity_permission), 16.sp),
        button = BorderBrandButtonData(
            text = TextData(resourceProvider.getString(R.string.enable_permissions), 14.sp, FontWeight.W600),
            action = { _navigationCommand.value = NavigationCommand.ToPermissionFlow }
        )
    )

    private fun backgroundMonitoringNotice() = NoticeCardData(
        type = NoticeCardType.BackgroundMonitoring,
        textData = TextData(resourceProvider.getString(R.string.your_background_monitoring_is_currently_off), 16.sp),
        button = BorderBrandButtonData(
            text = TextData(resourceProvider.getString(R.string.enable_background_monitoring), 14.sp, FontWeight.W600),
            action = {
                OneStep.registerBackgroundMonitoring()
                fetchBackground()
            }
        )
    )

    /** An analysed walk, or a pending one while its analysis has not come back. */
    private fun OSTMotionMeasurement.toItem(): CarLogItemData {
        val day = DAY_FORMAT.format(timestamp)
        val time = TIME_FORMAT.format(timestamp)
        val duration = (metadata.seconds ?: 0).toDisplayTime()
        val title = resourceProvider.getString(R.string.walk_camel_case)
        val score = params[OSTParamName.WALKING_WALK_SCORE]
        if (status != OSTMotionMeasurement.MotionMeasurementStatus.ANALYZED) {
            return PendingWalkItemData(id, day, type, title, R.drawable.ic_carelog_walk, time, duration)
        }
        return WalkItemData(
            id = id,
            day = day,
            type = type,
            title = title,
            time = time,
            icon = R.drawable.ic_carelog_walk,
            score = score?.toIntOrNull()?.toString() ?: resourceProvider.getString(R.string.not_available),
            duration = duration,
            tags = metadata.tags.joinToString(", "),
            assistiveDevice = metadata.assistiveDevice?.let { OSTAssistiveDevice.toAssistiveDevice(it)?.displayName },
            note = metadata.note
        )
    }

    companion object {
        const val TAG = "CareLogViewModel"
        private val DAY_FORMAT = SimpleDateFormat("EEEE MMM d", Locale.getDefault())
        private val TIME_FORMAT = SimpleDateFormat("H:mm", Locale.getDefault())
        private val MONTH_FORMAT = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        private val DAY_OF_MONTH_FORMAT = SimpleDateFormat("d", Locale.getDefault())
    }
}
