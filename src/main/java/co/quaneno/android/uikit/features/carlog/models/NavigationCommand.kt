/*
 * Sealed set of navigation targets, so a when over a command can cover every case without an else
 * branch.
 */
package co.quaneno.android.uikit.features.carlog.models

import co.quaneno.android.uikit.features.recordFlow.configurations.OSTRecordingConfiguration

sealed class NavigationCommand {

    /**
     * The configuration defaults to null, so this target can be built without one.
     */
    data class ToRecordingFlow(val recordingConfiguration: OSTRecordingConfiguration? = null) : NavigationCommand()

    object ToPermissionFlow : NavigationCommand()

    data class ToSummary(val motionMeasurementId: String) : NavigationCommand()

}
