/*
 * Shows a walk summary and, inside a nested navigation host, lets the user tag the measurement
 * with a note, an assistive device and footwear, then save or delete it. SummaryScreen reads the
 * view model's states and seeds three editable fields from the loaded measurement's metadata. It
 * holds those fields in its own state, so every nested destination reads and writes the same
 * values. The tagging destination opens two selection screens, which write their choice back into
 * that state and pop. Its save calls updateMetaData, which merges tags, sends them through
 * OneStep, asks the view model to reload and then exits through backAction.
 */
package co.quaneno.android.uikit.features.summary.screens

import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import co.quaneno.android.core.external.OneStep
import co.quaneno.android.core.external.models.OSTUserInputMetaData
import co.quaneno.android.core.external.models.measurement.OSTAssistiveDevice
import co.quaneno.android.core.external.models.measurement.OSTMeasurementMetadata
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.data.DataFactory
import co.quaneno.android.uikit.features.recordFlow.components.Toolbar
import co.quaneno.android.uikit.features.recordFlow.screens.flowScreens.WalkFlowScreen
import co.quaneno.android.uikit.features.recordFlow.screensData.IconData
import co.quaneno.android.uikit.features.recordFlow.screensData.TextData
import co.quaneno.android.uikit.features.recordFlow.screensData.ToolBarData
import co.quaneno.android.uikit.features.summary.models.OSTSummaryOrigin
import co.quaneno.android.uikit.features.summary.presentation.SummaryFragment
import co.quaneno.android.uikit.features.summary.presentation.SummaryViewModel
import co.quaneno.android.uikit.features.tagging.PostSummaryTagScreen
import co.quaneno.android.uikit.features.tagging.models.Footwear
import co.quaneno.android.uikit.utils.ResourceProvider
import co.quaneno.android.uikit.utils.enterTransition
import co.quaneno.android.uikit.utils.exitTransition
import co.quaneno.android.uikit.utils.popEnterTransition
import co.quaneno.android.uikit.utils.popExitTransition
import co.quaneno.android.uikit.utils.testTagsAsResourceIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Entry composable: the caller's backAction leaves the whole screen, while inner routes move only
 * within the local navigator.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SummaryScreen(
    summaryViewModel: SummaryViewModel,
    resourceProvider: ResourceProvider,
    motionMeasurementId: String,
    origin: OSTSummaryOrigin,
    backAction: () -> Unit
) {
    val insightsScreenState = summaryViewModel.insightsScreenState.value
    val gaitLabScreenState = summaryViewModel.gatLabScreenState.value
    val motionMeasurement = summaryViewModel.motionMeasurement.value
    val walkScoreCardItem = summaryViewModel.walkScoreCardItem.value
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // Controls the delete dialog drawn below the Box; it is set by the trash icon and cleared on
    // dismiss or after a delete.
    val showDeleteMeasurementConfirmation = remember { mutableStateOf(false) }
    // Toolbar for the summary list only; the other routes get theirs from generateToolBar.
    val toolBarData = ToolBarData(
        startIcon = IconData(
            icon = R.drawable.ic_back_arrow,
            action = { backAction() }
        ),
        title = TextData(text = stringResource(R.string.walk_summary), 16.sp, FontWeight.W400, null),
        endIcons = listOf(
            IconData(
                icon = R.drawable.ic_trash,
                action = { showDeleteMeasurementConfirmation.value = true }
            )
        )
    )
    // A navigator local to this composable, so these four routes never touch the host app's
    // navigation graph.
    val navigator: NavHostController = rememberNavController()
    // Null until the NavHost has placed its first entry.
    val currentScreen: String? = navigator.currentBackStackEntryAsState().value?.destination?.route

    // These three values live here rather than in a destination, so they survive moving between
    // the tagging and editing routes.
    var assistiveDevice: OSTAssistiveDevice? by remember { mutableStateOf<OSTAssistiveDevice?>(null) }
    var footwear: Footwear? by remember { mutableStateOf<Footwear?>(null) }
    var note: String? by remember { mutableStateOf<String?>(null) }

    // Keyed on the measurement, so whenever a new measurement value arrives all three fields are
    // reset to its saved metadata, replacing any choices not yet saved.
    LaunchedEffect(motionMeasurement) {
        val metadata: OSTMeasurementMetadata? = motionMeasurement?.metadata
        assistiveDevice = metadata?.let { meta ->
            meta.assistiveDevice?.let { OSTAssistiveDevice.toAssistiveDevice(it) }
        }
        // Only the first tag that passes Footwear.isFootwear is used; with no metadata or no such
        // tag, footwear becomes null.
        footwear = metadata?.tags?.firstOrNull { Footwear.isFootwear(it) }?.let { Footwear.toFootwear(it) }
        note = metadata?.note
    }

    BackHandler {
        // System back first unwinds the inner routes and leaves the screen only when popBackStack
        // reports that nothing was popped.
        if (!navigator.popBackStack()) backAction()
    }

    Box(
        modifier = Modifier
            .safeDrawingPadding()
            .navigationBarsPadding()
            .fillMaxSize()
            .testTagsAsResourceIds(),
        contentAlignment = Alignment.TopStart
    ) {
        NavHost(
            navigator,
            startDestination = "SUMMARY_SCREEN",
            enterTransition = enterTransition,
            exitTransition = exitTransition,
            popEnterTransition = popEnterTransition,
            popExitTransition = popExitTransition
        ) {
            composable("SUMMARY_SCREEN") {
                SummaryList(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.surface),
                    insightsScreenState = insightsScreenState,
                    gatLabScreenState = gaitLabScreenState,
                    walkScoreCardItem = walkScoreCardItem,
                    toolBarData = toolBarData,
                    backIconClick = if (origin == OSTSummaryOrigin.Recording) {
                        {
                            navigator.navigate("TAGGING_SCREEN")
                        }
                    } else null,
                    shouldShowLoader = summaryViewModel.isLoading.value
                )
            }
            composable("TAGGING_SCREEN") {
                PostSummaryTagScreen(
                    modifier = Modifier.padding(top = 60.dp),
                    {
                        note = it
                        navigator.navigate("EDIT_AD_SCREEN")
                    },
                    {
                        note = it
                        navigator.navigate("EDIT_FT_SCREEN")
                    },
                    assistiveDevice = assistiveDevice,
                    footwear = footwear,
                    note = note,
                    saveFlowClick = { userInputMetaData ->
                        updateMetaData(
                            motionMeasurementId,
                            summaryViewModel,
                            motionMeasurement?.metadata?.tags ?: emptyList(),
                            userInputMetaData,
                            coroutineScope,
                            backAction
                        )
                    }
                )
            }
            composable("EDIT_AD_SCREEN") {
                WalkFlowScreen(
                    DataFactory.selectAssistiveDevice(resourceProvider) {
                        assistiveDevice = it
                        navigator.popBackStack()
                    },
                    modifier = Modifier.padding(top = 40.dp)
                ) { navigator.popBackStack() }
            }
            composable("EDIT_FT_SCREEN") {
                WalkFlowScreen(
                    DataFactory.selectFootwear(resourceProvider) {
                        // Same pattern as the device editor, but for footwear.
                        footwear = it
                        navigator.popBackStack()
                    },
                    modifier = Modifier.padding(top = 40.dp)
                ) { navigator.popBackStack() }
            }
        }
        // contentEquals on a null route returns false, so the overlay toolbar is also drawn before
        // the first entry exists.
        if (!currentScreen.contentEquals("SUMMARY_SCREEN")) {
            Toolbar(
                toolBarData = generateToolBar(navigator, currentScreen, backAction)
            )
        }
    }
    // Drawn outside the Box, so the dialog does not take the Box's padding or alignment.
    if (showDeleteMeasurementConfirmation.value) {
        BasicAlertDialog(
            onDismissRequest = { showDeleteMeasurementConfirmation.value = false },
        ) {
            DeleteMeasurementConfirmationDialog(
                onDismiss = { showDeleteMeasurementConfirmation.value = false },
                onConfirm = {
                    motionMeasurement?.id?.let {
                        summaryViewModel.deleteMotionMeasurement(it)
                        backAction()
                        showDeleteMeasurementConfirmation.value = false
                    } ?: Log.i(SummaryFragment.TAG, "Cannot delete motion measurement, id is null")
                }
            )
        }
    }
}

/**
 * Builds the toolbar for the inner routes: the back arrow steps back one route, and the X leaves
 * the whole screen.
 */
@Composable
private fun generateToolBar(
    navigator: NavHostController,
    currentScreen: String?,
    backAction: () -> Unit
): ToolBarData {
    // For the three inner routes the arrow pops one level; for any other route, including null, it
    // falls back to backAction.
    val backCallBack: () -> Unit = {
        when (currentScreen) {
            "EDIT_FT_SCREEN", "TAGGING_SCREEN", "EDIT_AD_SCREEN" -> navigator.popBackStack()
            else -> {
                backAction()
            }
        }
    }
    return ToolBarData(
        startIcon = IconData(
            icon = R.drawable.ic_back_arrow,
            action = backCallBack
        ),
        endIcons = listOf(
            IconData(
                icon = R.drawable.ic_x,
                action = { backAction() }
            )
        )
    )
}

/**
 * Saves the tagging choices and then leaves. currentTags are the tags already stored on the
 * measurement, and userInputMetaData holds the user's new input.
 */
private fun updateMetaData(
    motionMeasurementId: String,
    summaryViewModel: SummaryViewModel,
    currentTags: List<String>,
    userInputMetaData: OSTUserInputMetaData,
    coroutineScope: CoroutineScope,
    backAction: () -> Unit
) {
    // A null tag list is treated the same as an empty one.
    val tags: List<String> = userInputMetaData.tags ?: emptyList()

    // Without new tags, the existing footwear tags are dropped
    val updatedTags = if (tags.isEmpty()) {
        currentTags.toMutableList().apply {
            removeIf { Footwear.isFootwear(it) }
        }
    } else {
        currentTags.toMutableList()
    }

    // Worked example: current [A, F], where F passes Footwear.isFootwear. With new tags [], the
    // result is [A]. With new tags [B], the result is [A, F, B], because existing tags are kept
    // whole and new ones are appended.
    val updatedUserInputMetaData = userInputMetaData.copy(tags = updatedTags + tags)
    // Launched in the scope passed in from SummaryScreen, so the save, reload and exit run in
    // order inside one coroutine.
    coroutineScope.launch {
        OneStep.updateMotionMeasurement(
            motionMeasurementId,
            updatedUserInputMetaData
        )
        // Asks the view model to refresh its states after the save call returns.
        summaryViewModel.updateMotionMeasurement()
        // Runs only after the save returns and the reload is started in the view model's own
        // scope, so leaving the screen does not cancel either.
        backAction()
    }
}
