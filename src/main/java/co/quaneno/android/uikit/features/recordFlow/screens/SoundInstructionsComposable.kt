/*
 * Shows the sound-instructions step of the walk flow and moves on when its action fires. The
 * screen data comes from DataFactory.soundInstructionData with a remembered callback that takes no
 * arguments. The screen carries a test modifier labelled "Sound instructions screen". The callback
 * forwards to the companion's navigateAfterSoundInstructions, which routes to the screen that
 * findNext gives after SOUND_INSTRUCTIONS. Unlike the placement step, nothing is written to the
 * view model first; it is only passed through to navigate.
 */
package co.quaneno.android.uikit.features.recordFlow.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry

import co.quaneno.android.uikit.data.DataFactory
import co.quaneno.android.uikit.features.recordFlow.screens.recording.MotionRecorderViewModel
import co.quaneno.android.uikit.navigation.WalkFlowScreen
import co.quaneno.android.uikit.navigation.WalkFlowScreensType
import co.quaneno.android.uikit.navigation.findNext
import co.quaneno.android.uikit.utils.ResourceProvider
import co.quaneno.android.uikit.utils.test

internal class SoundInstructionsComposable(
    private val resourceProvider: ResourceProvider,
    private val navigator: NavHostController,
    private val viewModel: MotionRecorderViewModel,
    private val flowScreens: List<WalkFlowScreen>,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        co.quaneno.android.uikit.features.recordFlow.screens.flowScreens.WalkFlowScreen(
            data = DataFactory.soundInstructionData(
                resourceProvider,
                remember(navigator, viewModel, flowScreens) {
                    { navigateAfterSoundInstructions(navigator, viewModel, flowScreens) }
                },
            ),
            modifier = Modifier.test("Sound instructions screen"),
        )
    }

    companion object {
        /**
         * As a companion function it needs no instance or composition; the lambda above only
         * forwards its three arguments here.
         */
        fun navigateAfterSoundInstructions(
            navigator: NavHostController,
            viewModel: MotionRecorderViewModel,
            flowScreens: List<WalkFlowScreen>,
        ) {
            navigate(
                navigator,
                viewModel,
                WalkFlowScreensType.SOUND_INSTRUCTIONS.findNext(flowScreens)?.name ?: "START_RECORD",
            )
        }
    }
}
