/*
 * Shows one pre-recording question screen at a time and slides between screens as screenIndex
 * changes. Back and next actions are routed to the caller's callbacks.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.quaneno.android.uikit.features.recordFlow.configurations.OSTPreRecordingQuestionData
import co.quaneno.android.uikit.utils.ResourceProvider

@Composable
internal fun PreRecordingQuestionScreen(
    modifier: Modifier = Modifier,
    questions: List<OSTPreRecordingQuestionData>,
    resourceProvider: ResourceProvider,
    screenIndex: Int,
    onAnswersSubmitted: (List<String>) -> Unit,
    onAnswerSubmitted: (Int) -> Unit,
    onPreviousScreenClicked: () -> Unit,
    onNextClicked: () -> Unit,
) {
    // This is true except on the last screen: with 3 questions, index 2 gives 2 < 2, which is
    // false, so next goes to onNextClicked.
    val hasNext = screenIndex < questions.size - 1
    AnimatedContent(
        screenIndex,
        transitionSpec = {
            // Slide forward when moving to a later screen, backward otherwise
            if (screenIndex > initialState) {
                // The offsets use the full width, so the new screen enters from the right while
                // the old one leaves to the left.
                slideInHorizontally { it } togetherWith slideOutHorizontally { -it }
            } else {
                slideInHorizontally { -it } togetherWith slideOutHorizontally { it }
            }
        },
        label = "Custom tags navigation animation"
    ) {
        // The content gets the animated state it as its index, while the callbacks below read the
        // current screenIndex.
        PreRecordingQuestionContent(
            modifier = modifier,
            screenIndex = it,
            onBackClick = {
                when (screenIndex == 0) {
                    // Back on the first screen leaves the flow; on any other screen,
                    // onAnswerSubmitted is called with the previous index.
                    true -> onPreviousScreenClicked()
                    else -> onAnswerSubmitted(screenIndex - 1)
                }
            },
            onBack = onPreviousScreenClicked,
            resourceProvider = resourceProvider,
            preRecordingQuestionData = questions,
            onSubmitTags = onAnswersSubmitted,
            onNextClick = when (hasNext) {
                true -> {
                    { onAnswerSubmitted(screenIndex + 1) }
                }

                else -> onNextClicked
            }
        )
    }
}
