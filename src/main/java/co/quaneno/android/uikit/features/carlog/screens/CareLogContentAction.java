/*
 * Holds one MutableState and, when invoked with no arguments, passes it to retryCareLog for kind 0
 * or to refreshCareLog for any other kind, returning that call's result.
 */
package co.quaneno.android.uikit.features.carlog.screens;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

// Shared no-argument lambda over a captured state; kind selects the action.
public final class CareLogContentAction implements Function0 {

    public final int kind;
    /**
     * The same state object is handed to the target on every invoke.
     */
    public final MutableState state;

    public CareLogContentAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return CareLogContentScreenKt.retryCareLog(this.state);
            default: return CareLogContentScreenKt.refreshCareLog(this.state);
        }
    }
}
