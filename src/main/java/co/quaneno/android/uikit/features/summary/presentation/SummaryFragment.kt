/*
 * Shows the summary for one motion measurement inside a Compose view. newInstance writes the
 * measurement id and an origin ordinal into the fragment arguments. onCreateView reads them back,
 * asks the injected SummaryViewModel to build the summary items for that id, and then hands the
 * view model, resource provider, id and origin to SummaryScreen. When the screen signals a close,
 * a host-supplied dismiss listener runs if one is set; otherwise the host activity finishes.
 */
package co.quaneno.android.uikit.features.summary.presentation

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import co.quaneno.android.uikit.OSTTheme
import co.quaneno.android.uikit.UiKitFragment
import co.quaneno.android.uikit.di.OneStepUiKitKoinComponent
import co.quaneno.android.uikit.features.summary.models.OSTSummaryOrigin
import co.quaneno.android.uikit.features.summary.screens.SummaryScreen
import co.quaneno.android.uikit.ui.theme.OneStepUiKitTheme
import co.quaneno.android.uikit.utils.ResourceProvider
import org.koin.android.ext.android.inject

internal class SummaryFragment: UiKitFragment(), OneStepUiKitKoinComponent {
    private val summaryViewModel: SummaryViewModel by inject()
    private val resourceProvider: ResourceProvider by inject()
    private lateinit var motionMeasurementId: String
    private lateinit var origin: OSTSummaryOrigin
    /**
     * Null by default; a host that embeds this fragment can set it, directly or through
     * setOnDismissListener, to handle closing itself instead of finishing the activity.
     */
    var onDismissListener: OnDismissListener? = null

    fun setOnDismissListener(onDismiss: () -> Unit) {
        onDismissListener = OnDismissListener(onDismiss)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Retrieve the arguments from the arguments bundle
        arguments?.let {
            // A missing id becomes an empty string so that the empty check below catches it.
            motionMeasurementId = it.getString(MOTION_MEASUREMENT_ID) ?: ""
            // newInstance always writes this key, so a null origin arrives here as the CareLog
            // ordinal rather than the getInt default.
            origin = OSTSummaryOrigin.toSummaryOrigin(it.getInt(ORIGIN))
            if (motionMeasurementId.isEmpty()) {
                Log.e(TAG, "Motion measurement id is empty")
                // An empty id logs an error and sends a back press to the host activity.
                requireActivity().onBackPressed()
            }
            summaryViewModel.createSummaryItems(motionMeasurementId)
        }
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so each
            // recreated fragment view builds a fresh one.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OneStepUiKitTheme(darkTheme = OSTTheme.darkTheme) {
                    SummaryScreen(
                        summaryViewModel = summaryViewModel,
                        resourceProvider = resourceProvider,
                        motionMeasurementId = motionMeasurementId,
                        origin = origin
                    ) {
                        if (onDismissListener != null) {
                            onDismissListener?.onDismiss()
                        } else {
                            requireActivity().finish()
                        }
                    }
                }
            }
        }
    }

    companion object {
        val TAG = SummaryFragment::class.java.simpleName
        private const val MOTION_MEASUREMENT_ID = "motionMeasurementId"
        private const val ORIGIN = "origin"

        fun newInstance(measurementId: String, origin: OSTSummaryOrigin? = null) =
            SummaryFragment().apply {
                arguments = Bundle().apply {
                    putString(MOTION_MEASUREMENT_ID, measurementId)
                    // A null origin is stored as CareLog, so the reading side always finds an
                    // ordinal.
                    putInt(ORIGIN, (origin ?: OSTSummaryOrigin.CareLog).ordinal)
                }
            }
    }
}
