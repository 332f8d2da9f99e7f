package co.quaneno.android.uikit.features.summary.presentation

import android.util.Log
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import co.quaneno.android.core.external.OneStep
import co.quaneno.android.core.external.models.OSTInsight
import co.quaneno.android.core.external.models.OSTInsightType
import co.quaneno.android.core.external.models.OSTIntent
import co.quaneno.android.core.external.models.OSTParamName
import co.quaneno.android.core.external.models.OSTParameterMetadata
import co.quaneno.android.core.external.models.OSTResult
import co.quaneno.android.core.external.models.measurement.OSTMotionMeasurement
import co.quaneno.android.core.external.services.OSTMotionDataService
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.features.recordFlow.screensData.IconData
import co.quaneno.android.uikit.features.recordFlow.screensData.TextData
import co.quaneno.android.uikit.features.summary.models.SummaryScreenItem
import co.quaneno.android.uikit.features.summary.models.WalkScoreCardItem
import co.quaneno.android.uikit.utils.ResourceProvider
import co.quaneno.android.uikit.utils.round
import co.quaneno.android.uikit.utils.toColor
import co.quaneno.android.uikit.utils.toDisplayTime
import co.quaneno.android.uikit.utils.toIntOrNull
import co.quaneno.android.uikit.utils.toWalkScoreTitle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * State of the measurement summary: the measurement read from the SDK, its walk score card, its
 * insights (highlights tab) and its parameters against their norms (gait lab tab).
 */
class SummaryViewModel(private val resourceProvider: ResourceProvider) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var motionMeasurementId: String? = null

    private val _insightsScreenState = mutableStateOf<List<SummaryScreenItem>>(emptyList())
    val insightsScreenState: State<List<SummaryScreenItem>> = _insightsScreenState

    private val _gatLabScreenState = mutableStateOf<List<SummaryScreenItem>>(emptyList())
    val gatLabScreenState: State<List<SummaryScreenItem>> = _gatLabScreenState

    private val _motionMeasurement = mutableStateOf<OSTMotionMeasurement?>(null)
    val motionMeasurement: State<OSTMotionMeasurement?> = _motionMeasurement

    private val _walkScoreCardItem = mutableStateOf<WalkScoreCardItem?>(null)
    val walkScoreCardItem: State<WalkScoreCardItem?> = _walkScoreCardItem

    private val _isLoading = mutableStateOf(false)
    val isLoading: State<Boolean> = _isLoading

    /** Reads the measurement and builds every item of the summary from it. */
    fun createSummaryItems(motionMeasurementId: String) {
        this.motionMeasurementId = motionMeasurementId
        scope.launch { load(motionMeasurementId) }
    }

    /** Reads the current measurement again, e.g. after its metadata was saved. */
    fun updateMotionMeasurement() {
        motionMeasurementId?.let { createSummaryItems(it) }
    }

    fun deleteMotionMeasurement(motionMeasurementId: String) {
        OneStep.deleteMotionMeasurement(motionMeasurementId)
    }

    private suspend fun load(id: String) {
        _isLoading.value = true
        try {
            val measurement = OneStep.readSingleMotionMeasurement(id)
            _motionMeasurement.value = measurement
            if (measurement == null) {
                Log.e(SummaryFragment.TAG, "No motion measurement with id $id")
                return
            }
            val service = OneStep.getMotionDataService()
            _walkScoreCardItem.value = walkScoreCardItem(measurement, service)
            _gatLabScreenState.value = gaitLabItems(measurement, service)
            val insights = (service.getInsights(id) as? OSTResult.Success)?.data?.insights.orEmpty()
            _insightsScreenState.value = insights.sortedBy { it.rank }.mapNotNull { insightItem(it, measurement, service) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(SummaryFragment.TAG, "Could not read the summary of $id", e)
        } finally {
            _isLoading.value = false
        }
    }

    private fun walkScoreCardItem(measurement: OSTMotionMeasurement, service: OSTMotionDataService): WalkScoreCardItem {
        val walkScore = measurement.params[OSTParamName.WALKING_WALK_SCORE]
        val distance = measurement.params[OSTParamName.WALKING_DISTANCE]
        return WalkScoreCardItem(
            title = measurement.timestamp.toWalkScoreTitle(),
            steps = measurement.metadata.steps ?: 0,
            walkDuration = (measurement.metadata.seconds ?: 0).toDisplayTime(),
            walkDurationUnits = resourceProvider.getString(R.string.walk_duration_unit),
            distance = distance?.round(1)?.toString() ?: "-",
            distanceUnits = service.getParameterMetadata(OSTParamName.WALKING_DISTANCE).units
                ?: resourceProvider.getString(R.string.distance_default_unit),
            walkScore = walkScore?.toIntOrNull(),
            walkScoreColor = walkScore?.toColor(service) ?: Color.Gray
        )
    }

    /** The parameters that have a norm, grouped under their category in order of sort key. */
    private fun gaitLabItems(measurement: OSTMotionMeasurement, service: OSTMotionDataService): List<SummaryScreenItem> {
        val categories = LinkedHashMap<String, MutableList<SummaryScreenItem>>()
        measurement.params.entries
            .filter { it.key != OSTParamName.WALKING_WALK_SCORE }
            .map { Triple(it.key, it.value, service.getParameterMetadata(it.key)) }
            .sortedBy { it.third.sortKey ?: Float.MAX_VALUE }
            .forEach { (name, value, metadata) ->
                val norm = service.getNormByName(name) ?: return@forEach
                categories.getOrPut(metadata.category) { mutableListOf() }
                    .add(SummaryScreenItem.GaitLabItem(value, value.toCircleText(metadata), norm, metadata))
            }
        return categories.flatMap { (category, items) ->
            val title = category.replaceFirstChar { it.uppercase() } +
                resourceProvider.getString(R.string.norm_category_title_postfix)
            listOf<SummaryScreenItem>(SummaryScreenItem.GaitLabCategoryItem(TextData(title, 20.sp, FontWeight.W700))) + items
        }
    }

    private fun insightItem(
        insight: OSTInsight,
        measurement: OSTMotionMeasurement,
        service: OSTMotionDataService
    ): SummaryScreenItem? {
        val text = TextData(insight.textMarkdown)
        return when (insight.insightType) {
            OSTInsightType.TREND -> SummaryScreenItem.TrendItem(text, IconData(insight.intent.trendIcon()))
            OSTInsightType.FALL_RISK -> SummaryScreenItem.FallRiskItem(text)
            OSTInsightType.EDUCATION -> SummaryScreenItem.EducationalItem(text)
            OSTInsightType.PARAMETER -> {
                val name = insight.paramName ?: return SummaryScreenItem.InfoItem(text)
                val value = measurement.params[name] ?: return SummaryScreenItem.InfoItem(text)
                val metadata = service.getParameterMetadata(name)
                SummaryScreenItem.ParameterItem(
                    text = text,
                    icon = IconData(R.drawable.ic_parameter_icon),
                    value = value,
                    norm = service.getNormByName(name),
                    metaData = metadata,
                    circleText = value.toCircleText(metadata),
                    displayName = metadata.displayName
                )
            }
            else -> SummaryScreenItem.InfoItem(text)
        }
    }

    private fun OSTIntent?.trendIcon(): Int = when (this) {
        OSTIntent.GOOD -> R.drawable.trend_up_green
        OSTIntent.BAD -> R.drawable.trend_down_red
        else -> R.drawable.trend_steady_red
    }

    /** The value rounded to the parameter's digits; a whole number when it rounds to none. */
    private fun Float.toCircleText(metadata: OSTParameterMetadata?): String {
        val digits = metadata?.roundDigits?.toInt() ?: 1
        return if (digits <= 0) round(0).toInt().toString() else round(digits).toString()
    }
}
