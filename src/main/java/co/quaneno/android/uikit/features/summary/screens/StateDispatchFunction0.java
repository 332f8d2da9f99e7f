package co.quaneno.android.uikit.features.summary.screens;

import A6.a_2;

import androidx.compose.runtime.g1_2;

/**
 * Zero-argument callback acting on the captured state. Ids other than 0 and 1 hide the delete
 * dialog.
 */
public final class StateDispatchFunction0 implements a_2 {
    public final int classId;
    public final g1_2 state;

    public StateDispatchFunction0(g1_2 state, int classId) {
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
