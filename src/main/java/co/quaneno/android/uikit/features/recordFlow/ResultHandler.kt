/*
 * Routes the outcome of a walk recording to one of two places: the caller's result callback or a
 * walk-flow error screen. handleMeasurementResult passes fully or partly analysed measurements on
 * and sends empty or missing ones to redo screens. onAnalyseError chooses an error screen from the
 * analyser error's kind and the connectivity flag. Neither function keeps state, and every
 * navigation goes through the lambdas the caller supplies.
 */
package co.quaneno.android.uikit.features.recordFlow

import co.quaneno.android.core.external.models.measurement.OSTMotionMeasurement
import co.quaneno.android.core.external.models.measurement.OSTResultState
import co.quaneno.android.core.external.models.recording.OSTAnalyserError
import co.quaneno.android.core.external.models.recording.OSTAnalysisError
import co.quaneno.android.core.external.models.recording.toAnalysisError
import co.quaneno.android.uikit.navigation.WalkFlowScreensType

object ResultHandler {

    fun handleMeasurementResult(
        measurementResult: OSTMotionMeasurement?,
        navigateTo: (WalkFlowScreensType) -> Unit,
        onMeasurementResult: (OSTMotionMeasurement?) -> Unit
    ) {
        val resultState = measurementResult?.resultState

        // A null measurement or a null result state both lead to the general redo screen, and
        // onMeasurementResult is not called in either case.
        if (measurementResult == null || resultState == null) {
            navigateTo.invoke(WalkFlowScreensType.ERROR_GENERAL_REDO)
            return
        }

        when (resultState) {
            OSTResultState.FULL_ANALYSIS, OSTResultState.PARTIAL_ANALYSIS -> {
                onMeasurementResult.invoke(measurementResult)
            }

            OSTResultState.EMPTY_ANALYSIS -> {
                // A null step count counts as zero. An empty analysis with, say, 12 steps goes to
                // EMPTY_ANALYSIS_WITH_STEPS, while null or 0 steps fall through to the error-code
                // check.
                if ((measurementResult.metadata.steps ?: 0) > 0) {
                    navigateTo.invoke(WalkFlowScreensType.EMPTY_ANALYSIS_WITH_STEPS)
                } else {
                    // With no steps, the mapped error code picks the screen: Static leads to the
                    // no-steps redo, Curvy to the too-many-turns redo, and any other result to the
                    // general redo.
                    when (measurementResult.error?.code.toAnalysisError()) {
                        OSTAnalysisError.Static ->
                            navigateTo.invoke(WalkFlowScreensType.ERROR_REDO_NO_STEPS)

                        OSTAnalysisError.Curvy ->
                            navigateTo.invoke(WalkFlowScreensType.ERROR_REDO_TOO_MANY_TURNS)

                        else ->
                            navigateTo.invoke(WalkFlowScreensType.ERROR_GENERAL_REDO)
                    }
                }
            }
        }
    }

    fun onAnalyseError(
        it: OSTAnalyserError? = null,
        connectivityStatus: Boolean,
        currentScreenRoute: String?,
        navigateTo: (WalkFlowScreensType) -> Unit,
    ) {
        // Branches are tried in order, so Timeout, General or ServerError win even when
        // connectivityStatus is false. With connectivity present, a null error ends at the general
        // redo screen.
        when {
            it is OSTAnalyserError.Timeout ->
                navigateTo.invoke(WalkFlowScreensType.ERROR_TIMEOUT)

            it is OSTAnalyserError.General ->
                navigateTo.invoke(WalkFlowScreensType.ERROR_GENERAL_REDO)

            it is OSTAnalyserError.ServerError ->
                navigateTo.invoke(WalkFlowScreensType.ERROR_SERVER_ISSUE)

            it is OSTAnalyserError.NetworkError || !connectivityStatus -> {
                // Avoid navigating again when the connectivity screen is already shown
                when (currentScreenRoute) {
                    "ERROR_CONNECTIVITY" -> {}
                    else -> {
                        navigateTo.invoke(WalkFlowScreensType.ERROR_CONNECTIVITY)
                    }
                }
            }

            else -> {
                navigateTo.invoke(WalkFlowScreensType.ERROR_GENERAL_REDO)
            }
        }
    }
}
