/*
 * Captures a MutableState and an int and passes them, with the Composer and the unboxed int from
 * invoke, to careLogContentTag for kind 0 or to postSummaryTagScreen for any other kind.
 */
package co.quaneno.android.uikit.features.carlog.screens;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import co.quaneno.android.uikit.features.tagging.PostSummaryTagScreenKt;

// Shared recomposition lambda over a captured state; kind selects the composable.
public final class CareLogContentTagComposable implements Function2 {

    public final int kind;
    /**
     * The same state object is handed to the target on every invoke.
     */
    public final MutableState state;
    public final int flags;

    public CareLogContentTagComposable(MutableState state, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (kind) {
            case 0: return CareLogContentScreenKt.careLogContentTag(this.state, this.flags, (Composer) a, ((Integer) b).intValue());
            default: return PostSummaryTagScreenKt.postSummaryTagScreen(this.state, this.flags, (Composer) a, ((Integer) b).intValue());
        }
    }
}
