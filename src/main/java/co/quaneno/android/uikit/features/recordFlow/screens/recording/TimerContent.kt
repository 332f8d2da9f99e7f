/*
 * Composable that places an animated counter in a ConstraintLayout 64 dp below the instructions
 * element, horizontally centered, and animates the counter's layout size when its content changes
 * size.
 */
package co.quaneno.android.uikit.features.recordFlow.screens.recording

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import co.quaneno.android.uikit.features.recordFlow.screensData.RecordingScreenData
import co.quaneno.android.uikit.ui.components.AnimatedCounter

/**
 * The scope and both references must belong to the same ConstraintLayout in which invoke is
 * called.
 */
class TimerContent(private val constraintLayoutScope: ConstraintLayoutScope,
                   private val timer: ConstrainedLayoutReference,
                   private val instructions: ConstrainedLayoutReference,
                   private val timerValue: String,
                   private val screenData: RecordingScreenData){
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // screenData.timer may be null, in which case null text is passed to the counter alongside
        // the timer value.
        AnimatedCounter(
            with(constraintLayoutScope) {
                Modifier.constrainAs(timer) {
                    top.linkTo(instructions.bottom, margin = 64.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            }.animateContentSize(),
            timerValue,
            screenData.timer?.text)
    }
}
