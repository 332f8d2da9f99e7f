/*
 * Stores two Function0 callbacks and an int changed, then acts as a Function2 over a Composer and
 * an Integer. invoke passes the callbacks, changed, the Composer and the unboxed int to
 * DeleteMeasurementConfirmationDialogKt.recomposeDeleteDialog when classId is 0, and to
 * WelcomingActivityKt.recomposeWelcomeScreen for any other id.
 */
package co.quaneno.android.uikit.features.summary.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import com.lorvorix.account.WelcomingActivityKt;

public final class DelegatingComposableFunction2 implements Function2 {
    public final int classId;
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * Set once and passed unchanged on every invoke, in addition to the Integer that invoke
     * receives.
     */
    public final int changed;

    public DelegatingComposableFunction2(Function0 function0, Function0 function02, int changed, int classId) {
        this.classId = classId;
        this.firstAction = function0;
        this.secondAction = function02;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int i2 = ((Integer) obj2).intValue();
                return DeleteMeasurementConfirmationDialogKt.recomposeDeleteDialog(this.firstAction, this.secondAction, this.changed, composer, i2);
            default:
                Composer composer2 = (Composer) obj;
                int i3 = ((Integer) obj2).intValue();
                return WelcomingActivityKt.recomposeWelcomeScreen(this.firstAction, this.secondAction, this.changed, composer2, i3);
        }
    }
}
