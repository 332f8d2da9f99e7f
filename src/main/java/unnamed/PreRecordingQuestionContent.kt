package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import co.quaneno.android.uikit.data.DataFactory
import co.quaneno.android.uikit.features.recordFlow.configurations.OSTPreRecordingQuestionData
import co.quaneno.android.uikit.features.recordFlow.screens.flowScreens.WalkFlowScreen
import co.quaneno.android.uikit.utils.ResourceProvider

/**
 * One pre-recording question as a tags screen. The chosen tags go to onSubmitTags on every change;
 * a multi-select question moves on with its Next button, a single-select one as soon as a tag is
 * chosen. Back (the arrow or the system back) runs onBackClick; with no question at the index,
 * onBack leaves the flow.
 */
@Composable
internal fun PreRecordingQuestionContent(
    modifier: Modifier = Modifier,
    screenIndex: Int,
    onBackClick: () -> Unit,
    onBack: () -> Unit,
    resourceProvider: ResourceProvider,
    preRecordingQuestionData: List<OSTPreRecordingQuestionData>,
    onSubmitTags: (List<String>) -> Unit,
    onNextClick: () -> Unit,
) {
    val question = preRecordingQuestionData.getOrNull(screenIndex)
    if (question == null) {
        // No question at this index (an empty list): leave the flow.
        LaunchedEffect(screenIndex) { onBack() }
        return
    }
    val data = DataFactory.customTagsScreenData(resourceProvider, question) { tags ->
        onSubmitTags(tags.filterNotNull())
        if (!question.isMultiSelect) onNextClick()
    }
    WalkFlowScreen(
        data = data.copy(bottomButtonData = data.bottomButtonData?.copy(action = onNextClick)),
        modifier = modifier,
        onNavigationBackClicked = onBackClick,
    )
}
