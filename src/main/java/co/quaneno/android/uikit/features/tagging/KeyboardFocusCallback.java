/*
 * Wraps a keyboard controller and a U_2 focus value as a one-argument Kotlin function whose invoke
 * hands both to PostSummaryTagScreenKt.onKeyboardAction.
 */
package co.quaneno.android.uikit.features.tagging;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.text.U1_2;
import androidx.compose.ui.focus.U_2;
import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class KeyboardFocusCallback implements Function1 {
    public final SoftwareKeyboardController keyboardController;
    public final U_2 focusState;

    public KeyboardFocusCallback(U_2 focusState, SoftwareKeyboardController keyboardController) {
        this.keyboardController = keyboardController;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument is cast to U1_2 without a check, so any other type throws
        // ClassCastException.
        return PostSummaryTagScreenKt.onKeyboardAction(keyboardController, focusState, (U1_2) p0);
    }
}
