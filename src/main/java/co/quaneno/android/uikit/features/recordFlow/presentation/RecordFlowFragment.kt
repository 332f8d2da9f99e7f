/*
 * Builds the recording flow's Compose UI from the fragment arguments. The parcelable
 * configuration, or its default, is passed to DataFactory to produce the screen order, and the
 * first screen is the start destination. The JSON metadata is decoded and handed to the injected
 * MotionRecorderViewModel, which MainFlowScreen shares. Lifecycle callbacks report foreground
 * state to the view model on start and stop and clear its jobs on destroy. Exiting finishes the
 * host activity, and a measurement result swaps this fragment for a SummaryFragment in the same
 * container.
 */
package co.quaneno.android.uikit.features.recordFlow.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import co.quaneno.android.core.external.models.measurement.OSTMotionMeasurement
import co.quaneno.android.uikit.OSTTheme
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.UiKitFragment
import co.quaneno.android.uikit.data.DataFactory
import co.quaneno.android.uikit.di.OneStepUiKitKoinComponent
import co.quaneno.android.uikit.features.recordFlow.configurations.OSTRecordingConfiguration
import co.quaneno.android.uikit.features.recordFlow.screens.MainFlowScreen
import co.quaneno.android.uikit.features.recordFlow.screens.recording.MotionRecorderViewModel
import co.quaneno.android.uikit.features.summary.models.OSTSummaryOrigin
import co.quaneno.android.uikit.features.summary.presentation.SummaryFragment
import co.quaneno.android.uikit.ui.theme.OneStepUiKitTheme
import co.quaneno.android.uikit.utils.NetworkStatusListener
import co.quaneno.android.uikit.utils.ResourceProvider

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.koin.core.component.inject

internal class RecordFlowFragment: UiKitFragment(), OneStepUiKitKoinComponent {

  /**
   * The view model is resolved lazily through Koin on first access, so onCreateView and the
   * lifecycle callbacks all use the same instance.
   */
  private val motionRecorderViewModel: MotionRecorderViewModel by inject()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inject dependencies
    val resourceProvider: ResourceProvider by inject()

    val onExit = {
      requireActivity().finish()
    }

    // The safe calls turn the swap into a no-op once the fragment is detached. The replace is not
    // added to the back stack, so this fragment is removed and its onDestroy clears the view
    // model's jobs.
    val onMeasurementResult: (OSTMotionMeasurement) -> Unit = { motionMeasurement ->
      activity?.supportFragmentManager
        ?.beginTransaction()
        ?.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        ?.replace(R.id.fragment_container, SummaryFragment.newInstance(motionMeasurement.id, OSTSummaryOrigin.Recording))
        ?.commit()
    }

    // On API 33 and later the typed getParcelable overload is used, and older versions use the
    // untyped one. Missing arguments or a missing key both fall back to the default configuration.
    val recordingConfiguration = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      arguments?.getParcelable(OSTRecordingFlowActivity.CONFIGURATION, OSTRecordingConfiguration::class.java)
    } else {
      arguments?.getParcelable<OSTRecordingConfiguration>(
        OSTRecordingFlowActivity.CONFIGURATION)
    } ?: OSTRecordingConfiguration.default()

    // The TypeToken keeps the generic map type for Gson. Untyped values decode to Gson's defaults,
    // so numbers become Double, for example 3 becomes 3.0.
    val type = object : TypeToken<Map<String, Any?>>() {}.type
    val gson = Gson()
    val customMetadata = arguments?.getString(OSTRecordingFlowActivity.CUSTOM_METADATA)
    // A null string and the text "null" both decode to null, which the empty-map fallback below
    // covers.
    val customMetadataMap = gson.fromJson<Map<String, Any?>?>(
      customMetadata,
      type
    )
    val screens = DataFactory.createScreens(recordingConfiguration, requireContext())
    // DataFactory must return at least one screen, because first() throws NoSuchElementException
    // on an empty list.
    val startDestination = screens.first().screenType
    motionRecorderViewModel.setCustomMetadata(customMetadataMap ?: emptyMap())

    val networkStatusListener = NetworkStatusListener(requireContext())
    lifecycle.addObserver(networkStatusListener)

    return ComposeView(requireContext()).apply {
      // The composition is disposed when the view tree's lifecycle owner, the fragment view, is
      // destroyed.
      setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
      )
      setContent {
        OneStepUiKitTheme(
          darkTheme = OSTTheme.darkTheme
        ) {
          MainFlowScreen(
            viewModel = motionRecorderViewModel,
            networkStatusListener = networkStatusListener,
            startScreen = startDestination,
            screenOrder = screens,
            resourceProvider = resourceProvider,
            configuration = recordingConfiguration,
            onExit = onExit,
            onMeasurementResult = onMeasurementResult
          )
        }
      }
    }
  }

  override fun onDestroy() {
    // Jobs are cleared before super so the view model stops its work while the fragment is still
    // tearing down.
    motionRecorderViewModel.clearJobs()
    super.onDestroy()
  }

  override fun onStart() {
    super.onStart()
    // Foreground state is true only between onStart and onStop, which tells the view model when
    // the flow is visible.
    motionRecorderViewModel.setForegroundState(true)
  }

  override fun onStop() {
    super.onStop()
    motionRecorderViewModel.setForegroundState(false)
  }

  companion object {
    private const val TAG = "RecordFlowFragment"

    const val CUSTOM_METADATA = "CUSTOM_METADATA"

    fun newInstance(): RecordFlowFragment {
      return RecordFlowFragment()
    }
  }
}
