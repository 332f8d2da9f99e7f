/*
 * Exposes four stateless one-argument handlers through a single Function1 class and picks the
 * target by kind on each invoke.
 */
package co.quaneno.android.uikit.features.tagging;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.semantics.X_2;

import co.quaneno.android.core.external.models.OSTUserInputMetaData;

public final class TagFunctionDispatcher implements Function1 {
    // Picks which single-argument handler is called.
    public final int kind;

    public TagFunctionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument type depends on kind: X_2 for 0, String for 1 and 2, and
        // OSTUserInputMetaData for any other value. A mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                return PostSummaryTagScreenKt$PostSummaryTagScreen$5.applySemantics((X_2) p0);
            case 1:
                return PostSummaryTagScreenKt.onTagTextChange((String) p0);
            case 2:
                return PostSummaryTagScreenKt.onNoteTextChange((String) p0);
            default:
                return PostSummaryTagScreenKt.onUserInputSubmit((OSTUserInputMetaData) p0);
        }
    }
}
