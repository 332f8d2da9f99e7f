/*
 * Adapts one no-argument Function0 into twelve call paths. The constructor fixes a selector and a
 * wrapped callback, and invoke passes that callback to the static helper the selector names and
 * returns its result.
 */
package co.quaneno.android.uikit.data;

import kotlin.jvm.functions.Function0;

import co.quaneno.android.uikit.features.recordFlow.screens.flowScreens.WalkFlowScreenKt;
import co.quaneno.android.uikit.ui.components.BottomSheetKt;

import com.lorvorix.compose.ui.component.OneStepChipKt;
import com.lorvorix.compose.ui.component.OneStepCustomCheckBoxKt;

/**
 * No-argument callback that forwards to one of several actions picked by {@code selector}.
 */
public final class DataSupplier implements Function0 {
    /**
     * Values 0 to 10 pick named branches. Every other value, negative included, reaches the
     * settings bottom-sheet helper in the default branch.
     */
    public final int selector;
    public final Function0 target;

    /**
     * Takes the selector first and the callback second, the reverse of DataFunction's constructor.
     * Swapping them is caught by the compiler because the two types differ.
     */
    public DataSupplier(int selector, Function0 target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Nothing is cast here, so the only runtime choice is which helper the selector reaches.
        // The wrapped callback is handed over as stored.
        switch (this.selector) {
            case 0:
                return DataFactory.runDismissAction(this.target);
            case 1:
                return DataFactory.runTooManyTurnsAction(this.target);
            case 2:
                return DataFactory.runTimeoutErrorAction(this.target);
            case 3:
                return DataFactory.runPhysicalPermissionAction(this.target);
            case 4:
                return DataFactory.runServerIssueAction(this.target);
            case 5:
                return DataFactory.runNoStepsAction(this.target);
            case 6:
                return DataFactory.runErrorConnectivityAction(this.target);
            case 7:
                return WalkFlowScreenKt.invokeWalkFlowScreen(this.target);
            case 8:
                return BottomSheetKt.invokeCallback(this.target);
            case 9:
                return OneStepChipKt.forwardChipSelected(this.target);
            case 10:
                return OneStepCustomCheckBoxKt.invokeAction(this.target);
            default:
                return com.lorvorix.main.menu.settings.onestepSdk.BottomSheetKt.invokeAction(this.target);
        }
    }
}
