/*
 * Hosts a Compose screen that shows a care log and background data taken from an injected view
 * model, and turns that view model's navigation commands into activity launches. The arguments
 * written by newInstance are read in onCreate and pushed into the view model before any view
 * exists. onResume refetches the log and background data and rechecks the activity-recognition
 * permission each time the screen returns. onViewCreated collects navigation commands while the
 * view is at least STARTED, handles each non-null one and then clears it.
 */
package co.quaneno.android.uikit.features.carlog.presentation

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.compose.content
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import co.quaneno.android.uikit.OSTTheme
import co.quaneno.android.uikit.UiKitFragment
import co.quaneno.android.uikit.di.OneStepUiKitKoinComponent
import co.quaneno.android.uikit.features.carlog.models.NavigationCommand
import co.quaneno.android.uikit.features.carlog.screens.CarLogScreen
import co.quaneno.android.uikit.features.permissions.OSTPermissionFlowActivity
import co.quaneno.android.uikit.features.recordFlow.configurations.OSTRecordingConfiguration
import co.quaneno.android.uikit.features.recordFlow.presentation.OSTRecordingFlowActivity
import co.quaneno.android.uikit.features.summary.models.OSTSummaryOrigin
import co.quaneno.android.uikit.features.summary.presentation.OSTMeasurementSummaryActivity
import co.quaneno.android.uikit.ui.theme.OneStepUiKitTheme
import co.quaneno.android.uikit.utils.requireActivityRecognitionPermission
import co.quaneno.android.uikit.utils.testTagsAsResourceIds
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

internal class CarLogFragment : UiKitFragment(), OneStepUiKitKoinComponent {
    /**
     * One lazily created instance serves onCreate, onResume, the collector and the composable, so
     * values set from the arguments are seen by the screen.
     */
    private val careLogViewModel: CareLogViewModel by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return content {
            OneStepUiKitTheme(OSTTheme.darkTheme) {
                // Keyed on Unit, so it runs when this content enters composition, not on every
                // recomposition; the toolbar's close action finishes the host activity.
                LaunchedEffect(Unit) {
                    careLogViewModel.setupToolBar {
                        requireActivity().finish()
                    }
                }

                val inAppState by careLogViewModel.inAppState.collectAsStateWithLifecycle()
                val backgroundScreenState by careLogViewModel
                    .backgroundScreenState
                    .collectAsStateWithLifecycle()
                // Unlike the two flows above, this is read through value and is not collected with
                // lifecycle awareness.
                val toolbarState = careLogViewModel.toolbarState
                val modifier = Modifier
                    .testTagsAsResourceIds()
                    .statusBarsPadding()

                CarLogScreen(
                    modifier = modifier,
                    state = inAppState,
                    backgroundState = backgroundScreenState,
                    toolBarData = toolbarState.value
                ) {
                    // An entry tap only reaches the view model here; activities are started solely
                    // from the navigation command collector.
                    careLogViewModel.goToSummary(it)
                }
            }
        }
    }

    /**
     * Every branch calls requireContext, so this must only run while the fragment is attached,
     * which the STARTED-scoped collector provides.
     */
    private fun handleNavigationCommand(command: NavigationCommand) {
        when (command) {
            is NavigationCommand.ToRecordingFlow -> {
                startActivity(
                    OSTRecordingFlowActivity.buildIntent(
                        context = requireContext(),
                        config = command.recordingConfiguration
                    )
                )
            }

            // Matched without is, so this command is a single object rather than a class carrying
            // data.
            NavigationCommand.ToPermissionFlow -> {
                startActivity(Intent(requireContext(), OSTPermissionFlowActivity::class.java))
            }

            is NavigationCommand.ToSummary -> {
                // The CareLog origin tells the summary screen that it was opened from this screen.
                startActivity(
                    OSTMeasurementSummaryActivity.buildIntent(
                        context = requireContext(),
                        motionMeasurementId = command.motionMeasurementId,
                        origin = OSTSummaryOrigin.CareLog
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, nothing is pushed and the view model keeps its own defaults; the keys
        // must match those written in newInstance.
        arguments?.let {
            val includeBGData = it.getBoolean("include_background_data")
            // Defaulting to true matches newInstance, which stores true when no value is given.
            val showCloseButton = it.getBoolean("SHOW_CLOSE_BUTTON", true)
            // API 33 and above use the type-checked overload. Either way, a missing or null entry
            // (newInstance stores null when no configuration is passed) falls back to the default
            // configuration.
            val configuration =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        "CONFIGURATIONS",
                        OSTRecordingConfiguration::class.java
                    )
                } else {
                    it.getParcelable<OSTRecordingConfiguration>("CONFIGURATIONS")
                } ?: OSTRecordingConfiguration.default()

            careLogViewModel.showCloseButton(showCloseButton)
            careLogViewModel.includeBackgroundData(includeBGData)
            careLogViewModel.setRecordingConfiguration(configuration)
        }
    }

    /**
     * Runs on every resume, so returning from the permission or recording flow refreshes both the
     * data and the permission state.
     */
    override fun onResume() {
        super.onResume()
        careLogViewModel.fetchCareLog()
        careLogViewModel.fetchBackground()
        careLogViewModel.setPermissionState(requireActivityRecognitionPermission(requireContext()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it is
            // started again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                careLogViewModel.navigationCommand.collect { command ->
                    command?.let {
                        handleNavigationCommand(it)
                        // Clearing after handling means that, if the flow keeps its latest value,
                        // a restarted collection does not launch the same activity again.
                        careLogViewModel.clearNavigationCommand()
                    }
                }
            }
        }
    }

    companion object {
        val TAG = "CarLogFragment"

        /**
         * A null showCloseButton is stored as true, and a null configuration is stored as null,
         * which onCreate replaces with the default.
         */
        fun newInstance(
            includeBackgroundData: Boolean,
            recordingConfiguration: OSTRecordingConfiguration? = null,
            showCloseButton: Boolean? = null
        ): CarLogFragment {
            return CarLogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("include_background_data", includeBackgroundData)
                    putBoolean("SHOW_CLOSE_BUTTON", showCloseButton ?: true)
                    putParcelable("CONFIGURATIONS", recordingConfiguration)
                }
            }
        }
    }
}
