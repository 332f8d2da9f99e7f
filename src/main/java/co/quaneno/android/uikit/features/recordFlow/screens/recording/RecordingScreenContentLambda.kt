/*
 * Bridges the view model to the recording screen. It reads the current timer and subtitle, falls
 * back to the screen data's subtitle text, and passes a stop callback that calls the view model.
 */
package co.quaneno.android.uikit.features.recordFlow.screens.recording

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import co.quaneno.android.uikit.features.recordFlow.screensData.RecordingScreenData

private class RecordingScreenContentLambda(
    private val viewModel: MotionRecorderViewModel
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        currentScreenData: RecordingScreenData
    ) {
        // Both values are read fresh on every invocation, so each composition passes the view
        // model's latest timer and subtitle.
        val timerValue = viewModel.timerValue.value
        val subtitle = viewModel.subtitle.value

        // A non-null subtitle from the view model replaces the screen's own subtitle text.
        val text = subtitle ?: currentScreenData.subtitle.text

        // The callback is remembered per view model, so recompositions pass the same lambda until
        // the view model instance changes.
        val onStopRecording = remember(viewModel) { { viewModel.stopRecording() } }
        RecordingScreenContent(
            Modifier,
            currentScreenData,
            text,
            timerValue,
            onStopRecording
        )
    }
}
