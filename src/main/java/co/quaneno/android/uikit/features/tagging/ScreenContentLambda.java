/*
 * Packs the arguments of one of three composables into a single two-argument Kotlin function, so
 * the call can be replayed later with a Composer and an Integer. Each constructor fixes kind and
 * stores its arguments in the shared untyped fields. Invoke switches on kind, casts each field
 * back to the type that constructor put there, and forwards them with the two invoke arguments. A
 * field reused across kinds can hold different types, and only the constructor's typed parameters
 * make the casts hold.
 */
package co.quaneno.android.uikit.features.tagging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.quaneno.android.core.external.models.measurement.OSTAssistiveDevice;
import co.quaneno.android.uikit.features.tagging.models.Footwear;

import com.lorvorix.clinician.activityComparison.CareLogCompareFragmentKt;
import com.lorvorix.compose.ui.summaryComparison.MeasurementTabKt;
import com.lorvorix.data.SimplifiedClinicianActivity;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ScreenContentLambda implements Function2 {

    // Chooses the composable this lambda restarts; set by the constructor used.
    public final int kind;

    /**
     * These are shared untyped slots whose contents depend on kind, as the constructor docs list,
     * so code reading them outside invoke must check kind first.
     */
    public final Object payload;
    public final Object option;
    public final Object detail;
    public final Object callback;
    /**
     * index and flags are plain ints in all three layouts and are passed through unchanged.
     */
    public final int index;
    public final int flags;
    public final Object secondary;
    /**
     * onSelect and onDismiss are typed Function1 in all three layouts, so invoke passes them
     * without casts.
     */
    public final Function1 onSelect;
    public final Function1 onDismiss;

    /**
     * Sets kind 0. In this layout, callback holds a String, option holds a Function1 and
     * secondary holds a Footwear.
     */
    public ScreenContentLambda(Modifier payload, Function1 onSelect, Function1 onDismiss, OSTAssistiveDevice detail, Footwear secondary, String callback, Function1 option, int index, int flags) {
        this.kind = 0;
        this.payload = payload;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.detail = detail;
        this.secondary = secondary;
        this.callback = callback;
        this.option = option;
        this.index = index;
        this.flags = flags;
    }

    /**
     * Sets kind 1. In this layout, secondary holds a Function2 and callback holds a Function0.
     */
    public ScreenContentLambda(Map payload, int index, List option, SimplifiedClinicianActivity detail, Function2 secondary, Function0 callback, Function1 onSelect, Function1 onDismiss, int flags) {
        this.kind = 1;
        this.payload = payload;
        this.index = index;
        this.option = option;
        this.detail = detail;
        this.secondary = secondary;
        this.callback = callback;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    /**
     * Sets kind 2. In this layout, detail holds the Function2 and secondary holds the Function0,
     * which differs from kind 1.
     */
    public ScreenContentLambda(Map payload, Set option, int index, String callback, Function2 detail, Function1 onSelect, Function0 secondary, Function1 onDismiss, int flags) {
        this.kind = 2;
        this.payload = payload;
        this.option = option;
        this.index = index;
        this.callback = callback;
        this.detail = detail;
        this.onSelect = onSelect;
        this.secondary = secondary;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each constructor sets kind, so it is only ever 0, 1 or 2, and the default branch serves
        // kind 2.
        switch (kind) {
            case 0:
                // p0 must be the Composer and p1 the Integer; both are cast unchecked and appended
                // after flags.
                return PostSummaryTagScreenKt.recomposeTagContent((Modifier) payload, onSelect, onDismiss, (OSTAssistiveDevice) detail, (Footwear) secondary, (String) callback, (Function1) option, index, flags, (Composer) p0, (Integer) p1);
            case 1:
                // A field cast to the wrong type here throws ClassCastException, so any change to
                // the kind 1 constructor's parameter layout must be mirrored in this cast list.
                return CareLogCompareFragmentKt.recompose((Map) payload, index, (List) option, (SimplifiedClinicianActivity) detail, (Function2) secondary, (Function0) callback, onSelect, onDismiss, flags, (Composer) p0, (Integer) p1);
            default:
                return MeasurementTabKt.updateSpecificMeasurementContent((Map) payload, (Set) option, index, (String) callback, (Function2) detail, onSelect, (Function0) secondary, onDismiss, flags, (Composer) p0, (Integer) p1);
        }
    }
}
