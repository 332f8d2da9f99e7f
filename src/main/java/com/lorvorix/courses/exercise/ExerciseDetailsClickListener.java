/*
 * Sends a click to either the close handler or the start handler of an ExerciseDetailsPopUp,
 * chosen by the selector given at construction.
 */
package com.lorvorix.courses.exercise;

import android.view.View;

public final class ExerciseDetailsClickListener implements View.OnClickListener {
    public final int selector;
    public final ExerciseDetailsPopUp popUp;

    public ExerciseDetailsClickListener(ExerciseDetailsPopUp exerciseDetailsPopUp, int i) {
        this.selector = i;
        this.popUp = exerciseDetailsPopUp;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selector 0 closes; every other value, not only 1, runs the start handler.
        switch (this.selector) {
            case 0:
                ExerciseDetailsPopUp.onCloseButtonClick(this.popUp, view);
                return;
            default:
                ExerciseDetailsPopUp.onStartButtonClick(this.popUp, view);
                return;
        }
    }
}
