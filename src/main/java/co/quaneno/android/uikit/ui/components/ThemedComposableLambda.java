/*
 * Replays one of three content-wrapping composables as a two-argument Kotlin function, passing the
 * stored content and flags along with the Composer and Integer given to invoke.
 */
package co.quaneno.android.uikit.ui.components;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import co.quaneno.android.uikit.ui.theme.ThemeKt;

import com.lorvorix.dbg.RTMSessionScreenKt;

public final class ThemedComposableLambda implements Function2 {
    // Picks which wrapping composable is restarted with the content.
    public final int kind;
    public final Function2 content;
    public final int flags;

    /**
     * flags comes before kind in the parameter order; kinds 0 and 1 pick fixed targets, and every
     * other value picks the third.
     */
    public ThemedComposableLambda(int flags, int kind, Function2 content) {
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return KeyboardAwareKt.keyboardAwareScope(content, flags, (Composer) p0, (Integer) p1);
            case 1:
                return ThemeKt.invokePreviewTheme(content, flags, (Composer) p0, (Integer) p1);
            default:
                return RTMSessionScreenKt.invokeInactiveSessionContent(content, flags, (Composer) p0, (Integer) p1);
        }
    }
}
