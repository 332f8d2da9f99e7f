/*
 * Packs seven permission flow callbacks into one Function0. The selector chosen at construction
 * picks one static helper, and each call to invoke passes the captured activity to that helper as
 * its only argument.
 */
package co.quaneno.android.uikit.features.permissions;

import kotlin.jvm.functions.Function0;

// Runs the permission flow action chosen by selector on the activity.
public final class PermissionFlowActionLambda implements Function0 {
    public final int selector;
    public final OSTPermissionFlowActivity activity;

    /**
     * The argument order (activity, selector) differs from the field order, but swapping the
     * arguments at a call site will not compile because the two types differ.
     */
    public PermissionFlowActionLambda(OSTPermissionFlowActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return OSTPermissionFlowActivity$onCreate$1$1$1$1$1$2.askLaterPrimary(activity);
            case 1:
                return OSTPermissionFlowActivity$onCreate$1$1$1$1$1$2.askLaterBack(activity);
            case 2:
                return OSTPermissionFlowActivity$onCreate$1$1$1$1$1$2.openAppSettings(activity);
            case 3:
                return OSTPermissionFlowActivity$onCreate$1$1$1$1$1$2.askLaterConfirm(activity);
            case 4:
                return OSTPermissionFlowActivity$onCreate$1$1$1$1$1$2.askLaterDismiss(activity);
            case 5:
                return OSTPermissionFlowActivity$onCreate$1$1$1$1$1$2.askLaterSecondary(activity);
            // Selectors outside 0 to 5 all fall through to askLaterAction, so a wrong selector
            // quietly runs this branch instead of failing.
            default:
                return OSTPermissionFlowActivity$onCreate$1$1$1$1$1$2.askLaterAction(activity);
        }
    }
}
