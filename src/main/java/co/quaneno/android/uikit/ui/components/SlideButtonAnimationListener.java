/*
 * Forwards each ValueAnimator frame of a SlideToActionButton to one of five static update handlers
 * chosen by kind, so one listener class can serve several animators.
 */
package co.quaneno.android.uikit.ui.components;

import android.animation.ValueAnimator;

public final class SlideButtonAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    // Picks which button animation step handles the update.
    public final int kind;
    public final SlideToActionButton button;


    /**
     * The listener holds only a reference to the button and keeps no animation state itself.
     */
    public SlideButtonAnimationListener(SlideToActionButton button, int kind) {
        this.kind = kind;
        this.button = button;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Every handler receives the same button and animator; kinds above 3, and negative kinds,
        // all go to onProgressAnimationUpdate.
        switch (kind) {
            case 0:
                SlideToActionButton.onSlideAnimationUpdate(button, valueAnimator);
                break;
            case 1:
                SlideToActionButton.onResetAnimationUpdate(button, valueAnimator);
                break;
            case 2:
                SlideToActionButton.onCompleteAnimationUpdate(button, valueAnimator);
                break;
            case 3:
                SlideToActionButton.onFadeAnimationUpdate(button, valueAnimator);
                break;
            default:
                SlideToActionButton.onProgressAnimationUpdate(button, valueAnimator);
        }
    }
}
