/*
 * Decides what the pre-recording question destination shows. invoke reads the configuration's
 * preRecordingQuestions and shows either a general error WalkFlowScreen or
 * PreRecordingQuestionScreen wired to the companion callbacks. Each callback is wrapped in
 * remember so it keeps its identity across recompositions. The questionnaire's page number lives
 * in the shared currentScreenIndex, which onAnswerSubmitted writes and composition reads.
 */
package co.quaneno.android.uikit.features.recordFlow.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import co.quaneno.android.uikit.data.DataFactory
import co.quaneno.android.uikit.features.recordFlow.configurations.OSTRecordingConfiguration
import co.quaneno.android.uikit.features.recordFlow.screens.flowScreens.WalkFlowScreen
import co.quaneno.android.uikit.features.recordFlow.screens.recording.MotionRecorderViewModel
import co.quaneno.android.uikit.navigation.WalkFlowScreen
import co.quaneno.android.uikit.navigation.WalkFlowScreensType
import co.quaneno.android.uikit.navigation.findNext
import co.quaneno.android.uikit.utils.ResourceProvider
import unnamed.PreRecordingQuestionScreen

/**
 * Shows the pre-recording questions, or a general error screen when the configuration has none.
 */
class MainFlowScreenLambda12(
    private val configuration: OSTRecordingConfiguration,
    private val resourceProvider: ResourceProvider,
    private val viewModel: MotionRecorderViewModel,
    private val navigator: NavHostController,
    private val flowScreens: List<WalkFlowScreen>,
    private val currentScreenIndex: MutableIntState,
    private val navigateToStart: () -> Unit
) {
    @Composable
    operator fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        // Only a null list selects the error screen; an empty but non-null list still goes to the
        // question screen.
        val preRecordingQuestions = configuration.preRecordingQuestions
        if (preRecordingQuestions == null) {
            // The error screen's selection callback is remembered against navigator, viewModel and
            // flowScreens, so a new lambda is built only when one of them changes. It runs the
            // same lookup and fallback as the questionnaire's next action.
            val walkFlowScreenData = DataFactory.generalErrorScreenData(
                resourceProvider = resourceProvider,
                onSelection = remember(navigator, viewModel, flowScreens) { { onPreviousScreenClicked(navigator, viewModel, flowScreens) } }
            )
            WalkFlowScreen(
                data = walkFlowScreenData,
                modifier = Modifier,
                onNavigationBackClicked = navigateToStart
            )
        } else {
            val questions = configuration.preRecordingQuestions
            // Reading intValue during composition subscribes this destination to the index. When
            // onAnswerSubmitted writes a new page number, say 2, the questionnaire recomposes with
            // screenIndex 2.
            val screenIndex = currentScreenIndex.intValue
            // The onAnswerSubmitted lambda is remembered with no keys, so the first one built
            // keeps the currentScreenIndex it captured for as long as this destination stays
            // composed.
            PreRecordingQuestionScreen(
                questions = questions,
                resourceProvider = resourceProvider,
                screenIndex = screenIndex,
                onAnswersSubmitted = remember(viewModel) { { tags: List<String> -> onTagsAdded(viewModel, tags) } },
                onAnswerSubmitted = remember { { index: Int -> onAnswerSubmitted(currentScreenIndex, index) } },
                onPreviousScreenClicked = remember(navigator) { { navigateBack(navigator) } },
                onNextClicked = remember(navigator, viewModel, flowScreens) { { onNextClicked(navigator, viewModel, flowScreens) } }
            )
        }
    }

    companion object {
        /** Passes the selected tags to the view model. */
        fun onTagsAdded(viewModel: MotionRecorderViewModel, tags: List<*>): Unit {
            // tags is typed List<*>, so the remembered List<String> callback passes its list
            // straight through.
            viewModel.addTags(tags)
            return Unit
        }

        /** Pops the current destination off the back stack. */
        fun navigateBack(navHostController: NavHostController): Unit {
            navHostController.popBackStack()
            return Unit
        }

        /** Stores the index of the current questionnaire page. */
        fun onAnswerSubmitted(currentScreenIndex: MutableIntState, index: Int): Unit {
            currentScreenIndex.intValue = index
            return Unit
        }

        /** Navigates to the screen after the custom tags screen, or to the start-record screen. */
        fun onPreviousScreenClicked(navHostController: NavHostController, viewModel: MotionRecorderViewModel, flowScreens: List<WalkFlowScreen>): Unit {
            // The destination is the name of the screen findNext gives for CUSTOM_TAGS. When
            // findNext returns null, it is the literal START_RECORD.
            val next = WalkFlowScreensType.CUSTOM_TAGS.findNext(flowScreens)
            navigate(
                navigator = navHostController,
                viewModel = viewModel,
                destination = next?.name ?: "START_RECORD"
            )
            return Unit
        }

        /** Navigates to the screen after the custom tags screen, or to the start-record screen. */
        fun onNextClicked(navHostController: NavHostController, viewModel: MotionRecorderViewModel, flowScreens: List<WalkFlowScreen>): Unit {
            // This uses the same lookup and fallback as onPreviousScreenClicked, so the error
            // screen's selection and the questionnaire's next button reach the same destination.
            val next = WalkFlowScreensType.CUSTOM_TAGS.findNext(flowScreens)
            navigate(
                navigator = navHostController,
                viewModel = viewModel,
                destination = next?.name ?: "START_RECORD"
            )
            return Unit
        }
    }
}
