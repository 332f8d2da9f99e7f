/*
 * Adapts one single-argument Function1 into several call paths. The constructor fixes a selector
 * and a wrapped callback. Each invoke call casts its argument to the type the chosen branch needs,
 * passes it with the wrapped callback to one static helper, and returns that helper's result.
 */
package co.quaneno.android.uikit.data;

import kotlin.jvm.functions.Function1;

import io.ktor.client.plugins.h_2;

import java.util.List;

import kotlinx.coroutines.flow.y0_2;
import kotlinx.coroutines.internal.n_2;

/**
 * Single-argument callback that forwards to one of several handlers picked by {@code selector}.
 */
public final class DataFunction implements Function1 {
    /**
     * Fixed at construction. Values 0 to 6 pick a branch, and any other value, negative included,
     * falls to the Throwable branch.
     */
    public final int selector;
    public final Function1 target;

    public DataFunction(Function1 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        // Each cast happens only after the branch is chosen. A non-null argument of the wrong type
        // therefore fails with ClassCastException when invoke runs, not when the object is built.
        switch (this.selector) {
            case 0:
                return DataFactory.invokeChoosePlacement(this.target, (List) argument);
            case 1:
                return DataFactory.invokeSelectionList(this.target, (List) argument);
            case 2:
                return DataFactory.invokeWalkDurationSelection(this.target, (List) argument);
            case 3:
                return DataFactory.invokeAssistiveDeviceSelection(this.target, (List) argument);
            case 4:
                return io.ktor.client.plugins.l_2.a(this.target, (h_2) argument);
            case 5:
                return io.ktor.http.b_2.a(this.target, (kotlinx.io.b_2) argument);
            case 6:
                return y0_2.b(this.target, argument);
            default:
                return n_2.b(this.target, (Throwable) argument);
        }
    }
}
