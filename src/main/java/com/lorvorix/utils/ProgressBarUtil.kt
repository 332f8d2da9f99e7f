/*
 * Adds a ProgressBar extension that animates progress toward a target with a decelerating ease,
 * and returns the started animator so callers can cancel it.
 */
package com.lorvorix.utils

import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar

object ProgressBarUtil {

    fun ProgressBar.smoothProgress(percent: Int, animationDurationInMs: Long): ObjectAnimator {
        // The target is percent times 100, so 45 animates to 4500.
        val animation = ObjectAnimator.ofInt(this, "progress", percent * 100)
        animation.duration = animationDurationInMs
        animation.interpolator = DecelerateInterpolator()
        animation.start()

        return animation
    }

}
