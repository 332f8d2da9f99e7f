package co.quaneno.android.uikit.features.summary.screens;

import kotlin.jvm.functions.Function0;

import G6.q_2;

import androidx.navigation.NavHostController;

public final class NavigationDispatchFunction0 implements Function0 {
    public final int classId;
    /**
     * Holds a NavHostController for ids 0–2 and a q_2 for any other id. The cast in invoke fails if an instance
     * is built with the wrong pairing.
     */
    public final Object navController;

    public NavigationDispatchFunction0(Object obj, int classId) {
        this.classId = classId;
        this.navController = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return SummaryScreenKt$SummaryScreen$3$1$1$1.navigateToTagging((NavHostController) this.navController);
            case 1:
                return SummaryScreenKt$SummaryScreen$3$1$1$3.goBack((NavHostController) this.navController);
            case 2:
                return SummaryScreenKt$SummaryScreen$3$1$1$4.goBack((NavHostController) this.navController);
            default:
                return CollapsibleSummaryScreenKt.readValue((q_2) this.navController);
        }
    }
}
