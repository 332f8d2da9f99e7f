/*
 * Lays out the recording screen inside a constraint layout scope and publishes the resulting
 * constraints. Each call marks the content tracker, tags the composition source and clears the
 * scope's constraints. It then places the title, a themed background box, the animated
 * instructions, an optional timer, the analyzing text and optional slide-to-stop and bottom
 * buttons. After composition, a side effect snapshots the scope's constraints. The first snapshot
 * fills both the start and end states, and every later one goes through the channel.
 */
package co.quaneno.android.uikit.features.recordFlow.screens.recording

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import co.quaneno.android.uikit.features.recordFlow.screensData.RecordingScreenData
import co.quaneno.android.uikit.ui.components.BorderBrandButton
import co.quaneno.android.uikit.ui.components.OSText
import co.quaneno.android.uikit.ui.components.SlideToStopButton
import kotlinx.coroutines.channels.Channel

/**
 * The mutable states, the channel and the composition source ref come in from outside, so values
 * written here outlive a single invocation.
 */
private class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any?>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val screenData: RecordingScreenData,
    private val subtitle: String?,
    private val timerValue: String,
    private val onStopped: () -> Unit
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        with(scope) {
            // Only an Unknown source is switched to Content; a source that is already set is left
            // as it is.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // Clears the constraints from the previous pass so that createRefs and constrainAs
            // below start from an empty set.
            reset()

            // Seven references are created, but the timer, slide button and bottom button are
            // conditional, so some references may have no child on a given pass.
            val (title, randomContent, instructions, timer, analyzingText, showWrapper, bottomWrapper) = createRefs()
            OSText(
                modifier = Modifier.constrainAs(title) {
                    // The title sits 50 dp below the parent's top and is centred horizontally,
                    // because both of its sides are linked to the parent.
                    top.linkTo(parent.top, 50.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                text = screenData.title.text,
                fontSize = screenData.title.textSize,
                color = screenData.colorTheme,
                fontWeight = screenData.title.fontWeight
            )

            Box(
                modifier = Modifier
                    .constrainAs(randomContent) {
                        // The background box starts 240 dp below the title's bottom and is linked
                        // to the parent's bottom, so it fills the lower area in the theme colour.
                        top.linkTo(title.bottom, 240.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
                    .fillMaxSize()
                    .background(screenData.colorTheme)
            )

            val instructionsParams = Modifier.constrainAs(instructions) {
                // The instructions are offset 180 dp from the title's top rather than its bottom,
                // so their position does not move when the title's height changes.
                top.linkTo(title.top, 180.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }.padding(horizontal = 20.dp)

            // A change of subtitle starts the content transition, while the content shown is built
            // only from screenData.
            AnimatedContent(
                targetState = subtitle,
                modifier = instructionsParams,
                label = "recording screen instructions"
            ) { targetState ->
                RecordingInstructions(screenData)
            }

            // The timer is composed only when the timer string is non-empty and the screen data
            // also carries a timer value.
            if (timerValue.isNotEmpty() && screenData.timerValue != null) {
                val timerRef = Modifier.constrainAs(timer) {
                    top.linkTo(instructions.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                // The timer hides once its value is "0"; the fade-out waits 600 ms before it
                // starts, so the final value stays visible briefly.
                AnimatedVisibility(
                    modifier = timerRef,
                    visible = timerValue != "0",
                    exit = fadeOut(tween(delayMillis = 600))
                ) {
                    TimerContent(
                        scope,
                        timer,
                        instructions,
                        timerValue,
                        screenData
                    )
                }

            }

            // Only the bottom edge is constrained, and the offset then moves the content 50 dp
            // below that edge.
            val analyzingTextParams = Modifier.constrainAs(bottomWrapper) {
                bottom.linkTo(parent.bottom)
            }.offset(0.dp, 50.dp)

            // The analyzing text is shown only while the record stage reports analyzing.
            AnimatedVisibility(
                modifier = analyzingTextParams,
                visible = screenData.recordScreenStage.isAnalyzing()
            ) {
                RecordingAnalyzingText()
            }

            // The slide control exists only when screenData supplies its data, and sliding it
            // calls onStopped.
            screenData.slideToStopButton?.let { data ->
                SlideToStopButton(
                    modifier = Modifier.constrainAs(showWrapper) { top.linkTo(parent.top) },
                    data = data,
                    onSlided = {
                        onStopped()
                    }
                )
            }

            // The bottom button uses the theme's surface colour in place of the colour in its
            // data.
            screenData.bottomButton?.let { bottomButton ->
                BorderBrandButton(
                    modifier = Modifier.constrainAs(analyzingText) { top.linkTo(parent.top) }
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    data =bottomButton.copy(color = MaterialTheme.colorScheme.surface)
                )
            }
        }
        // The first constraint set fills start and end; later ones are sent through the channel.
        SideEffect {
            // The container is cloned so that the snapshot is not altered by the reset on the next
            // pass.
            val transition = RawConstraintSet(scope.containerObject.clone())
            // If either state is still null, both receive the same snapshot, so after the first
            // pass start and end hold one object.
            if (start.value == null || end.value == null) {
                start.value = transition
                end.value = start.value
            }
            else {
                // trySend does not suspend, and its result is ignored, so a snapshot the channel
                // cannot accept is dropped.
                channel.trySend(transition)
            }
        }
    }
}
