/*
 * Click listener that forwards each click, together with the clicked view, to one of two static
 * AudioVideoPopUp handlers chosen by the action id fixed at construction.
 */
package com.lorvorix.courses.feedbackQuestionare;

import android.view.View;

public final class AudioVideoPopUpClickListener implements View.OnClickListener {
    public final int actionId;
    public final AudioVideoPopUp popUp;

    public AudioVideoPopUpClickListener(AudioVideoPopUp audioVideoPopUp, int i) {
        this.actionId = i;
        this.popUp = audioVideoPopUp;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only id 0 selects onBind$lambda$3; every other value, negatives included, falls to
        // onBind$lambda$6.
        switch (this.actionId) {
            case 0:
                AudioVideoPopUp.onBind$lambda$3(this.popUp, view);
                return;
            default:
                AudioVideoPopUp.onBind$lambda$6(this.popUp, view);
                return;
        }
    }
}
