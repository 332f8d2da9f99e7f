/*
 * Renders EmptyAnalysisScreen from the shared measurement state. The measurement's timestamp and
 * step count are read during composition. They are combined with localized texts and a two-item
 * recommendation list into EmptyAnalysisScreenData. The continue button hands control back through
 * onExit. Because motionMeasurement is Compose state read inside invoke, a change to it recomposes
 * the screen with the new values.
 */
package co.quaneno.android.uikit.features.recordFlow.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import co.quaneno.android.core.external.models.measurement.OSTMotionMeasurement
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.features.recordFlow.screensData.BrandButtonData
import co.quaneno.android.uikit.features.recordFlow.screensData.EmptyAnalysisScreenData
import co.quaneno.android.uikit.features.recordFlow.screensData.Recommendation
import co.quaneno.android.uikit.features.recordFlow.screensData.TextData
import java.util.Date

internal class EmptyAnalysisDestination(
    private val onExit: () -> Unit,
    private val motionMeasurement: MutableState<OSTMotionMeasurement?>,
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // With no measurement held, or one without a timestamp, the current time is shown instead,
        // so the screen data never receives a null date.
        val walkTime = motionMeasurement.value?.timestamp ?: Date()
        // The step count fills the format argument of steps_measured. When the measurement, its
        // metadata or its steps value is missing, the localized no string is substituted, so one
        // sentence covers both cases.
        val value = stringResource(
            id = R.string.steps_measured,
            motionMeasurement.value?.metadata?.steps ?: stringResource(id = R.string.no)
        )

        // EmptyAnalysisScreenData takes most of its arguments by position, so reordering them
        // changes which text lands in which slot.
        EmptyAnalysisScreen(
            modifier = Modifier,
            screenData = EmptyAnalysisScreenData(
                walkTime,
                value,
                stringResource(id = R.string.great_job_on_completing_a_walk),
                stringResource(id = R.string.we_managed_to_capture_the_number_of_steps_but_not_a_full_gait_analysis),
                Recommendation(
                    icon = R.drawable.ic_parameter_icon,
                    title = stringResource(id = R.string.for_a_complete_gait_analysis),
                    recommendations = listOf(
                        stringResource(id = R.string.empty_analyis_recommendation_1),
                        stringResource(id = R.string.empty_analysis_recomendation_2)
                    )
                ),
                BrandButtonData(
                    TextData(
                        stringResource(id = R.string.continue_camel_case),
                        24.sp,
                        FontWeight.W600,
                        null,
                    ),
                    action = onExit
                )
            )
        )
    }

}
