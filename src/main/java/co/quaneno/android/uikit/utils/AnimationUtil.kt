/*
 * Supplies four navigation transition lambdas (enter, exit, pop enter, pop exit), each a
 * horizontal slide lasting TRANSITION_ANIMATION_DURATION milliseconds with FastOutSlowInEasing.
 * Each public lambda calls a private scope extension that wraps slideIntoContainer or
 * slideOutOfContainer. That extension passes the offset through a private helper that returns the
 * full offset unchanged. Forward navigation moves content left, so the new screen enters from the
 * right and the old one leaves to the left. Back navigation moves content right.
 */
package co.quaneno.android.uikit.utils

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

/**
 * Used by all four tweens, so changing it retimes every transition at once.
 */
const val TRANSITION_ANIMATION_DURATION = 300

/**
 * Typed as an extension lambda on the scope so slideOutOfContainer can be called inside it.
 */
val popExitTransition: AnimatedContentTransitionScope<*>.() -> ExitTransition =
    { popExitAnimation() }

private fun AnimatedContentTransitionScope<*>.popExitAnimation(): ExitTransition {
    return slideOutOfContainer(
        towards = SlideDirection.Right,
        animationSpec = tween(
            durationMillis = TRANSITION_ANIMATION_DURATION,
            easing = FastOutSlowInEasing,
        ),
    ) { fullOffset: Int ->
        popExitOffset(fullOffset)
    }
}

/**
 * Returning fullOffset unchanged makes the slide span the whole container; a 1080 px wide
 * container gives 1080 px of travel.
 */
private fun popExitOffset(fullOffset: Int): Int {
    return fullOffset
}

val enterTransition: AnimatedContentTransitionScope<*>.() -> EnterTransition =
    { enterAnimation() }

private fun AnimatedContentTransitionScope<*>.enterAnimation(): EnterTransition {
    return slideIntoContainer(
        towards = SlideDirection.Left,
        animationSpec = tween(
            durationMillis = TRANSITION_ANIMATION_DURATION,
            easing = FastOutSlowInEasing,
        ),
    ) { fullOffset: Int ->
        enterOffset(fullOffset)
    }
}

/**
 * The entering screen starts one full container width away from its final position.
 */
private fun enterOffset(fullOffset: Int): Int {
    return fullOffset
}

val exitTransition: AnimatedContentTransitionScope<*>.() -> ExitTransition =
    { exitAnimation() }

private fun AnimatedContentTransitionScope<*>.exitAnimation(): ExitTransition {
    return slideOutOfContainer(
        towards = SlideDirection.Left,
        animationSpec = tween(
            durationMillis = TRANSITION_ANIMATION_DURATION,
            easing = FastOutSlowInEasing,
        ),
    ) { fullOffset: Int ->
        exitOffset(fullOffset)
    }
}

/**
 * The leaving screen travels its full width before it disappears.
 */
private fun exitOffset(fullOffset: Int): Int {
    return fullOffset
}

val popEnterTransition: AnimatedContentTransitionScope<*>.() -> EnterTransition =
    { popEnterAnimation() }

private fun AnimatedContentTransitionScope<*>.popEnterAnimation(): EnterTransition {
    return slideIntoContainer(
        towards = SlideDirection.Right,
        animationSpec = tween(
            durationMillis = TRANSITION_ANIMATION_DURATION,
            easing = FastOutSlowInEasing,
        ),
    ) { fullOffset: Int ->
        popEnterOffset(fullOffset)
    }
}

/**
 * Also returns the full offset unchanged, so pop enter mirrors enter in the opposite direction.
 */
private fun popEnterOffset(fullOffset: Int): Int {
    return fullOffset
}
