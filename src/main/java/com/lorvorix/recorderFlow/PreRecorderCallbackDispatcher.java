/*
 * Forwards callback values from three different pre-recording screens through one Function1 class.
 * The target is held as a plain Fragment, so invoke casts both the target and the argument to the
 * concrete types the chosen case needs, then returns the handler's result.
 */
package com.lorvorix.recorderFlow;

import androidx.fragment.app.Fragment;

import com.lorvorix.data.domain.TaskContent;
import com.lorvorix.data2.entities.ClinicianTagsAnswerObj;

import kotlin.jvm.functions.Function1;

// Forwards a callback value to the handler picked by selector.
public final class PreRecorderCallbackDispatcher implements Function1 {
    public final int selector;
    public final Fragment target;

    public PreRecorderCallbackDispatcher(Fragment fragment, int selector) {
        this.selector = selector;
        this.target = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A target of the wrong fragment class for its selector throws ClassCastException when
        // invoked. Any selector other than 0 or 1 goes to PreRecorderTagFragment.
        switch (this.selector) {
            case 0:
                return ChooseDurationFragment.onDurationSelected((ChooseDurationFragment) this.target, (DurationDataItem) obj);
            case 1:
                return InstructionsDialogFragment.bindTaskContent((InstructionsDialogFragment) this.target, (TaskContent) obj);
            default:
                return PreRecorderTagFragment.onOptionSelected((PreRecorderTagFragment) this.target, (ClinicianTagsAnswerObj) obj);
        }
    }
}
