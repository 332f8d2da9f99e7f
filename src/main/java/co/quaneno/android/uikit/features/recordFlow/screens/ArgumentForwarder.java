package co.quaneno.android.uikit.features.recordFlow.screens;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableIntState;
import androidx.navigation.NavHostController;
import androidx.navigation.e1_2;

public final class ArgumentForwarder implements Function1 {

    // Selects which target invoke() forwards the argument to.
    public final int variant;

    /**
     * Typed Object because its real type depends on variant: a MutableIntState index holder for 0, and a NavHostController
     * for any other value.
     */
    public final Object target;

    public ArgumentForwarder(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                MutableIntState indexState = (MutableIntState) this.target;
                // A null argument throws NullPointerException here on unboxing.
                int index = ((Integer) obj).intValue();
                return MainFlowScreenKt$MainFlowScreen$3$1$1$12.setCurrentScreenIndex(indexState, index);
            default:
                return MainFlowScreenKt.configureStartNavigation((NavHostController) this.target, (e1_2) obj);
        }
    }
}
