package co.quaneno.android.uikit.features.recordFlow.screens;

import functions.NoArgFunction;

import androidx.compose.runtime.g1_2;

/**
 * Hides one of two sheets through the same held state: variant 0 hides the recording sheet, and
 * any other value hides the instructions sheet.
 */
public final class StateValueProvider implements NoArgFunction {

    // Selects which sheet invoke() hides.
    public final int variant;

    public final g1_2 state;

    public StateValueProvider(g1_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        g1_2 state = this.state;
        switch (this.variant) {
            case 0:
                return MainFlowScreenKt.hideRecordingSheet(state);
            default:
                return MainFlowScreenKt.hideInstructionsSheet(state);
        }
    }
}
