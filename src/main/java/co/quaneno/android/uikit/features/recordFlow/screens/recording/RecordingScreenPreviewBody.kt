/*
 * Renders the recording screen content with fixed sample values for previewing, choosing a timer
 * string from the screen's stage.
 */
package co.quaneno.android.uikit.features.recordFlow.screens.recording

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import co.quaneno.android.uikit.features.recordFlow.screensData.RecordingScreenData

class RecordingScreenPreviewBody(private val screenData: RecordingScreenData){
    @Composable
    operator fun invoke(): Unit {
        // GET_READY shows the countdown sample "10", RECORDING the elapsed sample "0:56"; any
        // other stage gets an empty string.
        val timerValue : String = when(screenData.screenStage){
            RecordingScreenData.RecordScreenStage.GET_READY -> "10"
            RecordingScreenData.RecordScreenStage.RECORDING -> "0:56"
            else -> ""
        }
        RecordingScreenContent(
            modifier = Modifier,
            screenData = screenData,
            instructions = screenData.subtitle.text,
            timerValue = timerValue,
            onStopped = remember { {} }
        )
    }
}
