/*
 * Launches the recording flow activity from either a fragment or an activity, using the default
 * configuration when the caller passes none.
 */
package co.quaneno.android.uikit.utils

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import co.quaneno.android.uikit.features.recordFlow.configurations.OSTRecordingConfiguration
import co.quaneno.android.uikit.features.recordFlow.presentation.OSTRecordingFlowActivity

// Start UI Kit Flow
fun Fragment.startUikitRecordingFlow(configuration: OSTRecordingConfiguration? = null) {
    // requireContext throws if the fragment is not attached, so call this only while the fragment
    // is attached.
    startActivity(OSTRecordingFlowActivity.buildIntent(requireContext(), configuration?: OSTRecordingConfiguration.default()))
}

/**
 * Same as the fragment variant, but the activity itself is the context.
 */
fun Activity.startUikitRecordingFlow(configuration: OSTRecordingConfiguration? = null) {
    startActivity(OSTRecordingFlowActivity.buildIntent(this, configuration?: OSTRecordingConfiguration.default()))
}
