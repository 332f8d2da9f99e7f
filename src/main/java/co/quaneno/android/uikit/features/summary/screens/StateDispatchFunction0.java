/*
 * Ties one MutableState to a callback that takes no arguments; classId picks which of three static
 * methods gets that state on invoke. Id 0 goes to
 * SummaryScreenKt$SummaryScreen$5.hideDeleteConfirmation, 1 goes to
 * SummaryScreenKt.setDeleteDialogVisible, and any other id goes to
 * SummaryScreenKt.hideDeleteDialog.
 */
package co.quaneno.android.uikit.features.summary.screens;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class StateDispatchFunction0 implements Function0 {
    public final int classId;
    public final MutableState state;

    public StateDispatchFunction0(MutableState state, int classId) {
        this.classId = classId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return SummaryScreenKt$SummaryScreen$5.hideDeleteConfirmation(this.state);
            case 1:
                return SummaryScreenKt.setDeleteDialogVisible(this.state);
            default:
                return SummaryScreenKt.hideDeleteDialog(this.state);
        }
    }
}
