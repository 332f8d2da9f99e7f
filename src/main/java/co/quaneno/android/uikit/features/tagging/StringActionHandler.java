/*
 * Binds a MutableState to one of two string handlers as a one-argument Kotlin function; invoke
 * passes the state and the incoming String to the handler that selector picks.
 */
package co.quaneno.android.uikit.features.tagging;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import com.lorvorix.compose.ui.careLog.CareLogScreenKt;

public final class StringActionHandler implements Function1 {
    // Picks which screen handler receives the string.
    public final int selector;
    public final MutableState state;

    public StringActionHandler(MutableState state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        // Any selector other than 0 goes to toggleItemExpansion.
        switch (selector) {
            case 0:
                return PostSummaryTagScreenKt.onTextChange(state, (String) p0);
            default:
                return CareLogScreenKt.toggleItemExpansion(state, (String) p0);
        }
    }
}
