package co.quaneno.android.uikit.features.permissions;

import kotlin.jvm.functions.Function1;

import androidx.compose.animation.AnimatedContentTransitionScope;

// Runs the one-argument permission lambda chosen by selector.
public final class PermissionIndicationLambda implements Function1 {
    public final int selector;

    public PermissionIndicationLambda(int selector) {
        this.selector = selector;
    }

    /**
     * The argument's type must match the selector: Integer for 0 and 1, AnimatedContentTransitionScope for 2, l_2 for
     * anything else. A mismatch throws ClassCastException.
     */
    @Override
    public final Object invoke(Object value) {
        switch (selector) {
            case 0:
                // A null value throws NullPointerException when it is unboxed from Integer here.
                return OSTPermissionFlowActivity$onCreate$1$1$1$1$1.negateOffset((Integer) value);
            case 1:
                return OSTPermissionFlowActivity$onCreate$1$1$1$1$1.identityOffset((Integer) value);
            case 2:
                return OSTPermissionFlowActivity$onCreate$1$1$1$1$1.contentTransition((AnimatedContentTransitionScope) value);
            case 3:
                return PermissionSettingsIndicationKt.drawSettingsIndication((androidx.compose.ui.graphics.drawscope.l_2) value);
            default:
                return PermissionsIndicationContentKt.drawPrimaryOval((androidx.compose.ui.graphics.drawscope.l_2) value);
        }
    }
}
