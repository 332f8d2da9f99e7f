package co.quaneno.android.uikit.features.summary.screens;

import A6.l_2;

import androidx.compose.runtime.g1_2;
import androidx.navigation.V0_2;

import co.quaneno.android.core.external.models.measurement.OSTAssistiveDevice;
import co.quaneno.android.uikit.features.tagging.models.Footwear;

/**
 * One-argument callback that passes the captured navController and state together with the value
 * the caller supplies.
 */
public final class SelectionDispatchFunction1 implements l_2 {
    public final int classId;
    public final g1_2 state;
    public final V0_2 navController;

    public SelectionDispatchFunction1(V0_2 navController, g1_2 state, int classId) {
        this.classId = classId;
        this.navController = navController;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj is cast to String for ids 0 and 1, to OSTAssistiveDevice for 2, and to Footwear for
        // any other id. A null obj passes each of these casts unchanged.
        switch (this.classId) {
            case 0:
                return SummaryScreenKt$SummaryScreen$3$1$1$2.onTextSelected(this.navController, this.state, (String) obj);
            case 1:
                return SummaryScreenKt$SummaryScreen$3$1$1$2.onTextSubmitted(this.navController, this.state, (String) obj);
            case 2:
                return SummaryScreenKt$SummaryScreen$3$1$1$3.selectAssistiveDevice(this.navController, this.state, (OSTAssistiveDevice) obj);
            default:
                return SummaryScreenKt$SummaryScreen$3$1$1$4.selectFootwear(this.navController, this.state, (Footwear) obj);
                
        }
    }
}
