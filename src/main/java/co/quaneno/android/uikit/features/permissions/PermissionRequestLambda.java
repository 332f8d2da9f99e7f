/*
 * Wraps two permission request screen callbacks in one Function0. The selector picks the helper,
 * and invoke casts the Object target to that helper's parameter type.
 */
package co.quaneno.android.uikit.features.permissions;

import kotlin.jvm.functions.Function0;

import co.quaneno.android.uikit.features.recordFlow.screensData.IconData;

// Runs the permission request screen lambda chosen by selector on the captured target.
public final class PermissionRequestLambda implements Function0 {
    public final int selector;
    public final Object target;

    public PermissionRequestLambda(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return PermissionRequestScreenKt.invokeCallback((Function0) target);
            // Every selector except 0 casts target to IconData, so a mismatched target fails only
            // when invoke runs, with ClassCastException.
            default:
                return PermissionRequestScreenKt.invokeRequestIconAction((IconData) target);
        }
    }
}
