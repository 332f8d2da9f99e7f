package co.quaneno.android.uikit.features.carlog.screens;

import androidx.compose.runtime.g1_2;

// Shared no-argument lambda over a captured state; kind selects the action.
public final class CareLogContentAction implements functions.Function0 {

    public final int kind;
    public final g1_2 state;

    public CareLogContentAction(g1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // Both branches use the same captured state. Any kind other than 0 refreshes instead of
        // retrying.
        switch (kind) {
            case 0: return CareLogContentScreenKt.retryCareLog(this.state);
            default: return CareLogContentScreenKt.refreshCareLog(this.state);
        }
    }
}
