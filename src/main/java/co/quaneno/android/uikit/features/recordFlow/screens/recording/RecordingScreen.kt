package co.quaneno.android.uikit.features.recordFlow.screens.recording

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.quaneno.android.core.external.models.measurement.OSTMotionMeasurement
import co.quaneno.android.core.external.models.recording.OSTAnalyserError
import co.quaneno.android.uikit.OSTTheme
import co.quaneno.android.uikit.features.recordFlow.screensData.RecordingScreenData
import co.quaneno.android.uikit.features.recordFlow.screensData.RecordingScreenData.RecordScreenStage
import co.quaneno.android.uikit.ui.components.BorderBrandButton
import co.quaneno.android.uikit.ui.components.OSText
import co.quaneno.android.uikit.ui.components.SlideToStopButton

/**
 * The recording step of the flow. It hides the toolbar and starts the recording when shown; the
 * measurement, or an analysis error, is handed to the callbacks. Back asks before leaving.
 */
@Composable
fun RecordingScreen(
    modifier: Modifier,
    viewModel: MotionRecorderViewModel,
    onMeasurement: (OSTMotionMeasurement?) -> Unit,
    onExitClick: () -> Unit,
    onHideToolbar: () -> Unit,
    onAnalyseError: (OSTAnalyserError) -> Unit,
) {
    LaunchedEffect(Unit) {
        onHideToolbar()
        viewModel.startRecording(onMeasurement, onAnalyseError)
    }
    BackHandler { onExitClick() }

    val screenData = viewModel.recordingScreenData.value ?: return
    RecordingScreenContent(
        modifier = modifier,
        screenData = screenData,
        instructions = viewModel.subtitle.value ?: screenData.subtitle.text,
        timerValue = viewModel.timerValue.value,
        onStopped = { viewModel.stopRecording() }
    )
}

/**
 * One stage of the recording screen on the stage's colour: title, instructions, the timer, and the
 * stage's buttons (start at once while getting ready, slide to stop while recording).
 */
@Composable
fun RecordingScreenContent(
    modifier: Modifier = Modifier,
    screenData: RecordingScreenData,
    instructions: String,
    timerValue: String,
    onStopped: () -> Unit,
) {
    val colors by OSTTheme.colorScheme.collectAsState()
    val background = when (screenData.screenStage) {
        RecordScreenStage.GET_READY -> colors.getReadyColor
        RecordScreenStage.RECORDING -> colors.recordingColor
        RecordScreenStage.ANALYZING -> colors.analysing
    }
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(background)
            .padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(Modifier.height(50.dp))
        OSText(
            text = screenData.title.text,
            fontSize = screenData.title.fontSize,
            lineHeight = screenData.title.fontSize,
            fontWeight = screenData.title.fontWeight,
            color = MaterialTheme.colorScheme.surface,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(40.dp))
        OSText(
            text = instructions,
            fontSize = screenData.subtitle.fontSize,
            lineHeight = 37.sp,
            fontWeight = screenData.subtitle.fontWeight,
            color = MaterialTheme.colorScheme.surface,
            textAlign = TextAlign.Center
        )
        screenData.timer?.let { timer ->
            if (timerValue.isNotEmpty()) {
                Spacer(Modifier.height(64.dp))
                OSText(
                    text = timerValue,
                    fontSize = timer.text.fontSize,
                    lineHeight = timer.text.fontSize,
                    fontWeight = timer.text.fontWeight,
                    color = MaterialTheme.colorScheme.surface,
                    textAlign = TextAlign.Center
                )
            }
        }
        Spacer(Modifier.weight(1f))
        if (screenData.screenStage.isAnalyzing()) {
            CircularProgressIndicator(
                modifier = Modifier.size(100.dp),
                color = MaterialTheme.colorScheme.surface,
                strokeWidth = 10.dp
            )
        }
        screenData.slideButton?.let { data ->
            SlideToStopButton(
                modifier = Modifier.fillMaxWidth(),
                data = data,
                onSlideComplete = onStopped
            )
        }
        screenData.startButton?.let { button ->
            BorderBrandButton(
                modifier = Modifier.fillMaxWidth(),
                mainButtonData = button.copy(color = MaterialTheme.colorScheme.surface)
            )
        }
        Spacer(Modifier.height(64.dp))
    }
}
