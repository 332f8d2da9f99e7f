package co.quaneno.android.uikit.features.tagging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.U_2;
import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class ZeroArgActionDispatcher implements Function0 {
    // Picks the action run on invoke; the meaning of first/second depends on it.
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * kind is the last parameter. For kinds 0 to 3, first must be a Function1 and second a
     * MutableState. Otherwise they must be a U_2 and a SoftwareKeyboardController.
     */
    public ZeroArgActionDispatcher(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return PostSummaryTagScreenKt$PostSummaryTagScreen$5.applySelection((Function1) first, (MutableState) second);
            case 1:
                return PostSummaryTagScreenKt$PostSummaryTagScreen$5.clearSelection((Function1) first, (MutableState) second);
            case 2:
                return PostSummaryTagScreenKt$PostSummaryTagScreen$5.confirmSelection((Function1) first, (MutableState) second);
            case 3:
                return PostSummaryTagScreenKt$PostSummaryTagScreen$5.cancelSelection((Function1) first, (MutableState) second);
            // Every kind above 3, not only 4, clears focus and hides the keyboard.
            default:
                return PostSummaryTagScreenKt.clearFocusAndHideKeyboard((U_2) first, (SoftwareKeyboardController) second);
        }
    }
}
