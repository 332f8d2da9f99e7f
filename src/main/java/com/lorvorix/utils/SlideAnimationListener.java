/*
 * Lets one ValueAnimator listener class drive different parts of a SlideToActionButton.
 * animationAction, fixed at construction, chooses which static update method receives the button
 * and the animator on each frame.
 */
package com.lorvorix.utils;

import android.animation.ValueAnimator;

public final class SlideAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int animationAction;
    public final SlideToActionButton button;

    public SlideAnimationListener(SlideToActionButton slideToActionButton, int animationAction) {
        this.animationAction = animationAction;
        this.button = slideToActionButton;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // 0 updates the thumb position, 1 the text alpha, 2 the background, and 3 the icon. Any
        // other value updates progress, so a mismatched code silently animates a different part.
        switch (this.animationAction) {
            case 0:
                SlideToActionButton.updateThumbPosition(this.button, valueAnimator);
                return;
            case 1:
                SlideToActionButton.updateTextAlpha(this.button, valueAnimator);
                return;
            case 2:
                SlideToActionButton.updateBackground(this.button, valueAnimator);
                return;
            case 3:
                SlideToActionButton.updateIcon(this.button, valueAnimator);
                return;
            default:
                SlideToActionButton.updateProgress(this.button, valueAnimator);
                return;
        }
    }
}
