package co.quaneno.android.uikit.features.carlog.screens;

import functions.ScopeHolder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.g1_2;

import co.quaneno.android.uikit.features.tagging.PostSummaryTagScreenKt;

// Shared recomposition lambda over a captured state; kind selects the composable.
public final class CareLogContentTagComposable implements ScopeHolder {

    public final int kind;
    public final g1_2 state;
    public final int flags;

    public CareLogContentTagComposable(g1_2 state, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object a, Object b) {
        // Both targets get the same state and flags. Any kind other than 0 renders the post
        // summary tag screen.
        switch (kind) {
            case 0: return CareLogContentScreenKt.careLogContentTag(this.state, this.flags, (Composer) a, ((Integer) b).intValue());
            default: return PostSummaryTagScreenKt.postSummaryTagScreen(this.state, this.flags, (Composer) a, ((Integer) b).intValue());
        }
    }
}
