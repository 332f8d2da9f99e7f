/*
 * Wraps a stored Function0 in another Function0. Its invoke passes the stored function to a static
 * method picked by classId: 0 picks DeleteMeasurementConfirmationDialogKt.invokeDismissAction, 1
 * picks SummaryScreenKt.invokeBackAction, and any other id picks
 * SummaryScreenKt.invokeCloseAction.
 */
package co.quaneno.android.uikit.features.summary.screens;

import kotlin.jvm.functions.Function0;

public final class DelegatingFunction0 implements Function0 {
    public final int classId;
    public final Function0 action;

    public DelegatingFunction0(int classId, Function0 function0) {
        this.classId = classId;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return DeleteMeasurementConfirmationDialogKt.invokeDismissAction(this.action);
            case 1:
                return SummaryScreenKt.invokeBackAction(this.action);
            default:
                return SummaryScreenKt.invokeCloseAction(this.action);
        }
    }
}
