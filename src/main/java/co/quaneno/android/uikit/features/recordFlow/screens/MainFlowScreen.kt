/*
 * Hosts the motion-recording flow as a Compose navigation graph, with a shared toolbar above it
 * and two bottom sheets over it. MainFlowScreen sets up the toolbar and initialises the view
 * model. It then collects the view model's navigation events and turns each one into a route
 * change through navigate, which sets the back button with adjustToolBar before moving. Error
 * screens restart the flow through navigateToStart, which clears the back stack, and the caller
 * also resets the screen index and the tags. showExitConfirmationDialog shows a platform yes/no
 * dialog whose positive button runs the exit callback.
 */
package co.quaneno.android.uikit.features.recordFlow.screens

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import co.quaneno.android.core.external.models.measurement.OSTMotionMeasurement
import co.quaneno.android.uikit.OSTTheme
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.features.recordFlow.components.Toolbar
import co.quaneno.android.uikit.features.recordFlow.configurations.OSTRecordingConfiguration
import co.quaneno.android.uikit.features.recordFlow.screens.instructions.InstructionsContent
import co.quaneno.android.uikit.features.recordFlow.screens.recording.MotionRecorderViewModel
import co.quaneno.android.uikit.features.recordFlow.screensData.ToolBarData
import co.quaneno.android.uikit.navigation.WalkFlowScreen
import co.quaneno.android.uikit.navigation.WalkFlowScreensType
import co.quaneno.android.uikit.ui.components.BottomSheet
import co.quaneno.android.uikit.ui.components.OSText
import co.quaneno.android.uikit.utils.NetworkStatusListener
import co.quaneno.android.uikit.utils.ResourceProvider
import co.quaneno.android.uikit.utils.enterTransition
import co.quaneno.android.uikit.utils.exitTransition
import co.quaneno.android.uikit.utils.oneStepBackground
import co.quaneno.android.uikit.utils.popEnterTransition
import co.quaneno.android.uikit.utils.popExitTransition
import co.quaneno.android.uikit.utils.testTagsAsResourceIds
import kotlinx.coroutines.launch

const val TAG = "MainFlowScreen"
const val SOUND_INSTRUCTIONS_SCREEN = "Sound instructions screen"

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainFlowScreen(
    viewModel: MotionRecorderViewModel,
    networkStatusListener: NetworkStatusListener,
    startScreen: WalkFlowScreensType?,
    screenOrder: List<WalkFlowScreen>?,
    resourceProvider: ResourceProvider,
    configuration: OSTRecordingConfiguration,
    onExit: () -> Unit,
    onMeasurementResult: (OSTMotionMeasurement) -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val navController = rememberNavController()
    // Back stack entry as observed state, so the screen recomposes and route below changes on
    // every navigation.
    val currBs by navController.currentBackStackEntryAsState()
    // skipPartiallyExpanded makes the sheet open fully or not at all; this one state is used by
    // both sheets below and is also handed to the recording destination.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // NETWORK STATUS
    val networkStatusState = networkStatusListener.networkStatus.collectAsState()
    val toolbar = viewModel.showToolbar
    val toolbarData = viewModel.toolbarData

    // rememberSaveable keeps both sheet flags across configuration changes; the state objects
    // themselves are passed to destinations so those screens can open the sheets.
    val showConnectingSheetState = rememberSaveable { mutableStateOf(false) }
    var showConnectingSheet by showConnectingSheetState
    val showInstructionsSheetState = rememberSaveable { mutableStateOf(false) }
    var showInstructionsSheet by showInstructionsSheetState

    // Counts forward navigations made from view model events and is reset to 0 on restart; it uses
    // plain remember, so it is not restored after recreation, and the state object is shared with
    // the toolbar setup and the CUSTOM_TAGS screen.
    val currentScreenIndexState = remember { mutableIntStateOf(0) }
    var currentScreenIndex by currentScreenIndexState

    val route = currBs?.destination?.route
    // The collector in LaunchedEffect(Unit) starts once and would keep the route value from the
    // first composition; mirroring route into this state lets that collector read the route
    // currently on screen.
    val currRouteState = remember { mutableStateOf(route) }
    var currRoute by currRouteState

    // Restart action given to the retryable error screens: back to the start destination with a
    // cleared stack, index back to 0, and collected tags dropped.
    val navigateToFirstStart: () -> Unit = {
        navigateToStart(navController, startScreen, viewModel)
        currentScreenIndex = 0
        viewModel.clearTags()
    }

    LaunchedEffect(route) { currRoute = route }

    // Keyed on Unit so it runs once while the screen is in composition; collect suspends until the
    // flow ends or the screen leaves, so it has to come after the setup calls.
    LaunchedEffect(Unit) {
        configureMainFlowToolbar(viewModel, configuration, navController, onExit, currRouteState, currentScreenIndexState)
        viewModel.init(configuration)
        viewModel.navigationEvents.collect { destination ->
            when {
                // A null event means the flow is over and control goes back to the caller.
                destination == null -> onExit()
                // An event naming the route already shown is ignored, so repeated emissions push
                // no duplicate entry; e.g. on START_RECORD with index 0, an event for WALK_RECORD
                // sets index 1 and navigates, a second WALK_RECORD event does nothing.
                destination != currRoute -> {
                    currentScreenIndex++
                    navigate(navController, viewModel, destination)
                }
            }
        }
    }

    Box(
        modifier = Modifier
            .testTagsAsResourceIds()
            .navigationBarsPadding()
            .safeDrawingPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        // Drawn in the same Box as the NavHost, which is pushed down 60dp so screens start below
        // the toolbar.
        MainFlowToolBar(Modifier.align(Alignment.TopCenter), toolbar.value, toolbarData.value)

        NavHost(
            navController = navController,
            startDestination = startScreen?.name ?: "START_RECORD",
            modifier = Modifier.padding(top = 60.dp),
            enterTransition = enterTransition,
            exitTransition = exitTransition,
            popEnterTransition = popEnterTransition,
            popExitTransition = popExitTransition
        ) {
            // A null screen order becomes an empty list for every screen that takes it.
            val flowScreens = screenOrder ?: emptyList()
            // Each builder returns a content function that is invoked with the composable's
            // animated scope and back stack entry; these error routes restart the flow via
            // navigateToFirstStart.
            composable("ERROR_SERVER_ISSUE") { ErrorComposable(resourceProvider, navigateToFirstStart)(this, it) }
            composable("ERROR_REDO_TOO_MANY_TURNS") { ErrorDestination(resourceProvider, navigateToFirstStart)(this, it) }
            composable("ERROR_GENERAL_REDO") { GeneralErrorRoute(resourceProvider, navigateToFirstStart)(this, it) }
            composable("ERROR_TIMEOUT") { TimeoutErrorRoute(resourceProvider, navigateToFirstStart)(this, it) }
            composable("ERROR_REDO_NO_STEPS") { NoStepsRoute(resourceProvider, navigateToFirstStart)(this, it) }
            // Unlike the other errors, the connectivity error gets the exit callback and the
            // connecting sheet state instead of the restart action.
            composable("ERROR_CONNECTIVITY") {
                ConnectivityErrorRoute(resourceProvider, onExit, scope, showConnectingSheetState, viewModel)(this, it)
            }
            composable("SELECT_WALK_DURATION") { WalkDurationComposable(resourceProvider, viewModel, navController, flowScreens)(this, it) }
            composable("STRAIGHT_LINE_NOTICE") { StraightLineComposable(resourceProvider, navController, viewModel, flowScreens)(this, it) }
            composable("MIN_STEPS_NOTICE") { MinStepsComposable(resourceProvider, navController, viewModel, flowScreens)(this, it) }
            composable("CHOOSE_PLACEMENT") { PlacementComposable(resourceProvider, viewModel, navController, flowScreens)(this, it) }
            composable("SOUND_INSTRUCTIONS") { SoundInstructionsComposable(resourceProvider, navController, viewModel, flowScreens)(this, it) }
            composable("CUSTOM_TAGS") {
                MainFlowScreenLambda12(configuration, resourceProvider, viewModel, navController, flowScreens, currentScreenIndexState, navigateToFirstStart)(this, it)
            }
            composable("START_RECORD") {
                MainFlowScreenLambda13(viewModel, resourceProvider, navController, flowScreens, scope, showInstructionsSheetState)(this, it)
            }
            composable("WALK_RECORD") {
                // The recording screen is the one that receives the measurement callback, the
                // network status and the shared sheet state.
                RecordingDestination(viewModel, scope, sheetState, showConnectingSheetState, navController, onMeasurementResult, context, onExit, networkStatusState)(this, it)
            }
            composable("EMPTY_ANALYSIS_WITH_STEPS") { EmptyAnalysisDestination(onExit, viewModel.motionMeasurement)(this, it) }
        }

        // Dismissing a sheet clears only its own flag; both sheets are driven by the same
        // sheetState.
        if (showInstructionsSheet) {
            BottomSheet(
                sheetState = sheetState,
                onDismiss = { showInstructionsSheet = false },
                content = { InstructionsContent(configuration.instructions) }
            )
        }

        if (showConnectingSheet) {
            BottomSheet(
                sheetState = sheetState,
                onDismiss = { showConnectingSheet = false },
                content = { ConnectingSheetContent() }
            )
        }
    }
}

@Composable
internal fun ConnectingSheetContent() {
    // Fixed 200dp height keeps the reconnect message and spinner centred in a short sheet.
    Box(
        modifier =
            Modifier
                .oneStepBackground()
                .fillMaxWidth()
                .height(200.dp)
                .safeDrawingPadding()
                .navigationBarsPadding()
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            OSText(text = "Trying to reconnect...", fontSize = 24.sp)
            Spacer(Modifier.height(20.dp))
            CircularProgressIndicator(
                color = MaterialTheme.colorScheme.secondary
            )
        }
    }
}

@Composable
private fun MainFlowToolBar(modifier: Modifier = Modifier, visible: Boolean, toolbar: ToolBarData) {
    // Slides in from and out to the top while fading, when the view model's toolbar flag changes.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = slideInVertically() + fadeIn(),
        exit = slideOutVertically() + fadeOut()
    ) {
        Toolbar(toolBarData = toolbar)
    }
}

private fun adjustToolBar(destination: String, viewModel: MotionRecorderViewModel) {
    // The toolbar is shown on every destination; only the back button changes, hidden on error and
    // empty-analysis routes and shown everywhere else.
    when (destination) {
        // No back button on the error and empty-analysis screens
        "EMPTY_ANALYSIS_WITH_STEPS",
        "ERROR_REDO_TOO_MANY_TURNS",
        "ERROR_CONNECTIVITY",
        "ERROR_GENERAL_REDO",
        "ERROR_REDO_NO_STEPS",
        "ERROR_SERVER_ISSUE",
        "ERROR_TIMEOUT" -> {
            viewModel.showToolbar(true)
            viewModel.showBackButton(false)
        }

        else -> {
            viewModel.showToolbar(true)
            viewModel.showBackButton(true)
        }
    }
}

internal fun navigate(navigator: NavHostController, viewModel: MotionRecorderViewModel, destination: String) {
    // Toolbar state is set before navigating so the incoming screen appears with the right back
    // button.
    adjustToolBar(destination, viewModel)
    navigator.navigate(destination)
}

private fun navigateToStart(
    navigator: NavHostController,
    startDestination: WalkFlowScreensType?,
    viewModel: MotionRecorderViewModel
) {
    // Pending view model jobs are cleared before the stack is reset, so nothing from the failed
    // attempt keeps running into the restarted flow.
    viewModel.clearJobs()
    val destination = startDestination?.name ?: "START_RECORD"
    adjustToolBar(destination, viewModel)
    // Clear the whole back stack so the start screen becomes the only entry
    navigator.navigate(destination) {
        // Pops every entry down to and including the graph's start destination; together with
        // launchSingleTop the start screen ends up as the single entry, even if it was already on
        // top.
        popUpTo(navigator.graph.startDestinationId) {
            inclusive = true
        }
        launchSingleTop = true
    }
}

internal fun showExitConfirmationDialog(context: Context, onExit: () -> Unit) {
    // Instantiate an AlertDialog.Builder with its constructor
    val builder = AlertDialog.Builder(context)

    // Get the AlertDialog from create()
    val dialog = builder.setTitle(context.getString(R.string.stop_recording_dialog_text))
        .setPositiveButton(context.getString(R.string.yes)) { dialog, _ ->
            dialog.dismiss()
            // The dialog is dismissed before onExit runs, so it does not stay attached while the
            // flow is left.
            onExit()
        }
        .setNegativeButton(context.getString(R.string.no)) { dialog, _ ->
            dialog.dismiss()
        }
        .create()

    // Show dialog
    dialog.show()

    // Change the button colors
    dialog.setButtonColor(AlertDialog.BUTTON_POSITIVE, OSTTheme.colorScheme.value.primary)
    dialog.setButtonColor(AlertDialog.BUTTON_NEGATIVE, OSTTheme.colorScheme.value.primary)
}

private fun AlertDialog.setButtonColor(button: Int, color: Color) {
    // ColorStateList.valueOf gives the button the same text colour in every state, pressed and
    // disabled included.
    getButton(button).setTextColor(ColorStateList.valueOf(color.toArgb()))
}
