/*
 * Hides one of two sheets by passing the captured MutableState to the matching hide call: the
 * recording sheet for variant 0, the instructions sheet for any other value.
 */
package co.quaneno.android.uikit.features.recordFlow.screens;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class StateValueProvider implements Function0 {

    // Selects which sheet invoke() hides.
    public final int variant;

    /**
     * The same state is used whatever the variant, so callers must pass the state of the sheet
     * that variant hides.
     */
    public final MutableState state;

    public StateValueProvider(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        switch (this.variant) {
            case 0:
                return MainFlowScreenKt.hideRecordingSheet(state);
            default:
                return MainFlowScreenKt.hideInstructionsSheet(state);
        }
    }
}
