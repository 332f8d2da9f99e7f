/*
 * Sends one selection value to one of four handlers, and each handler gets the stored
 * NavHostController and MutableState first. Ids 0 and 1 cast the argument to String and call
 * onTextSelected and onTextSubmitted; id 2 casts it to OSTAssistiveDevice for
 * selectAssistiveDevice; every other id casts it to Footwear for selectFootwear.
 */
package co.quaneno.android.uikit.features.summary.screens;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import co.quaneno.android.core.external.models.measurement.OSTAssistiveDevice;
import co.quaneno.android.uikit.features.tagging.models.Footwear;

public final class SelectionDispatchFunction1 implements Function1 {
    public final int classId;
    public final MutableState state;
    public final NavHostController navController;

    public SelectionDispatchFunction1(NavHostController navController, MutableState state, int classId) {
        this.classId = classId;
        this.navController = navController;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            // Casting null never fails in Java, so a null argument reaches the handler in every
            // branch.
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
