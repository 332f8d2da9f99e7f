package co.quaneno.android.uikit.features.recordFlow.screens;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import co.quaneno.android.uikit.features.recordFlow.screens.recording.MotionRecorderViewModel;

import kotlinx.coroutines.CoroutineScope;

/**
 * Both arguments are stored as Object and cast in invoke, so they must match the variant. Variant
 * 0 needs a view model and then an exit callback; other values need a scope and then a MutableState.
 */
public final class ScreenActionRunner implements Function0 {
    // Selects which action invoke() runs.
    public final int variant;

    public final Object firstArgument;

    public final Object secondArgument;

    public ScreenActionRunner(Object firstArgument, Object secondArgument, int variant) {
        this.variant = variant;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return MainFlowScreenKt$MainFlowScreen$2$1.clearAndExit((MotionRecorderViewModel) this.firstArgument, (Function0) this.secondArgument);
            default:
                return MainFlowScreenKt$MainFlowScreen$3$1$1$13.launchShowInstructions((CoroutineScope) this.firstArgument, (MutableState) this.secondArgument);
        }
    }
}
