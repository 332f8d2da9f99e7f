/*
 * Captures a modifier, a data object, a third value and two ints. On invoke(composer, int) it
 * passes all of them plus the two invoke arguments to one of twelve composables chosen by kind,
 * returning that composable's result. Both constructors fill the same final fields, and the second
 * one fixes kind to 4 for the permission request screen. Types are enforced only by the casts in
 * invoke, so the stored values must match the kind they were built with.
 */
package co.quaneno.android.uikit.features.carlog.components;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.M_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.d0_2;

import co.quaneno.android.uikit.features.carlog.models.CarLogScreenState;
import co.quaneno.android.uikit.features.carlog.models.NoticeCardData;
import co.quaneno.android.uikit.features.carlog.models.WalkItemData;
import co.quaneno.android.uikit.features.carlog.screens.CareLogContentScreenKt;
import co.quaneno.android.uikit.features.carlog.screens.InAppCarLogScreenKt;
import co.quaneno.android.uikit.features.permissions.PermissionRequestScreenKt;
import co.quaneno.android.uikit.features.permissions.PermissionScreenData;
import co.quaneno.android.uikit.features.recordFlow.components.MainIconKt;
import co.quaneno.android.uikit.features.recordFlow.components.ToolBarColors;
import co.quaneno.android.uikit.features.recordFlow.components.ToolbarKt;
import co.quaneno.android.uikit.features.recordFlow.screens.flowScreens.WalkFlowScreenKt;
import co.quaneno.android.uikit.features.recordFlow.screensData.BrandButtonData;
import co.quaneno.android.uikit.features.recordFlow.screensData.IconData;
import co.quaneno.android.uikit.features.recordFlow.screensData.TextData;
import co.quaneno.android.uikit.features.recordFlow.screensData.ToolBarData;
import co.quaneno.android.uikit.features.summary.components.WalkScoreCardValuesKt;
import co.quaneno.android.uikit.ui.components.AnimatedCounterKt;
import co.quaneno.android.uikit.ui.components.BrandButtonKt;
import co.quaneno.android.uikit.ui.components.FadeDirection;
import co.quaneno.android.uikit.ui.components.FadingSurfaceToTransparentKt;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

// Shared recomposition lambda; kind selects which composable is re-invoked with the captured arguments.
public final class CarLogComposableBlock implements Function2 {

    /**
     * Values 0 to 10 select their own case; 11 and any other value go to the
     * fadingSurfaceToTransparentScope default.
     */
    public final int kind;
    /**
     * Kind 7 stores a List in this slot instead of a Modifier.
     */
    public final Object modifier;
    public final Object data;
    /**
     * Despite the name, kinds 5, 6, 8, 9, 10 and the default store plain values here, such as
     * IconData, ToolBarColors, a String, TextData or a FadeDirection.
     */
    public final Object callback;
    /**
     * Both ints reach the target unchanged, flags first, ahead of the Composer and the unboxed
     * invoke int.
     */
    public final int flags;
    public final int changed;

    /**
     * Parameters run flags, modifier, changed, data, kind, callback, which differs from the field
     * order, so match call sites by name; nothing is validated.
     */
    public CarLogComposableBlock(int flags, Object modifier, int changed, Object data, int kind, Object callback) {
        this.kind = kind;
        this.modifier = modifier;
        this.data = data;
        this.callback = callback;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Sets kind to 4 itself, so callers of this form cannot choose another branch.
     */
    public CarLogComposableBlock(PermissionScreenData data, Modifier modifier, Function0 callback, int flags, int changed) {
        this.kind = 4;
        this.data = data;
        this.modifier = modifier;
        this.callback = callback;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object a, Object b) {
        // The second invoke argument is unboxed with intValue(), so it must be a non-null Integer
        // or the call throws before the target runs.
        switch (kind) {
            case 0: return NoticeCardKt.updateNoticeCard((Modifier) this.modifier, (NoticeCardData) this.data, (Function0) this.callback, this.flags, this.changed, (Composer) a, ((Integer) b).intValue());
            case 1: return WalkLogItemKt.recomposeWalkLogItem((Modifier) this.modifier, (WalkItemData) this.data, (Function1) this.callback, this.flags, this.changed, (Composer) a, ((Integer) b).intValue());
            case 2: return CareLogContentScreenKt.careLogContentScreen((Modifier) this.modifier, (CarLogScreenState) this.data, (Function1) this.callback, this.flags, this.changed, (Composer) a, ((Integer) b).intValue());
            case 3: return InAppCarLogScreenKt.inAppCarLogScreenUpdate((Modifier) this.modifier, (List) this.data, (Function1) this.callback, this.flags, this.changed, (Composer) a, ((Integer) b).intValue());
            // Kind 4 passes data before modifier, matching permissionRequestScreen's parameter
            // order, unlike every other branch.
            case 4: return PermissionRequestScreenKt.permissionRequestScreen((PermissionScreenData) this.data, (Modifier) this.modifier, (Function0) this.callback, this.flags, this.changed, (Composer) a, ((Integer) b).intValue());
            case 5: return MainIconKt.recomposeMainIcon((Modifier) this.modifier, (d0_2) this.data, (IconData) this.callback, this.flags, this.changed, (Composer) a, ((Integer) b).intValue());
            case 6: return ToolbarKt.toolbar((Modifier) this.modifier, (ToolBarData) this.data, (ToolBarColors) this.callback, this.flags, this.changed, (Composer) a, ((Integer) b).intValue());
            case 7: return WalkFlowScreenKt.walkFlowScreen((List) this.modifier, (M_2) this.data, (Function1) this.callback, this.flags, this.changed, (Composer) a, ((Integer) b).intValue());
            case 8: return WalkScoreCardValuesKt.replayWalkScoreCardValue((Modifier) this.modifier, (String) this.data, (String) this.callback, this.flags, this.changed, (Composer) a, ((Integer) b).intValue());
            case 9: return AnimatedCounterKt.animatedCounter((Modifier) this.modifier, (String) this.data, (TextData) this.callback, this.flags, this.changed, (Composer) a, ((Integer) b).intValue());
            case 10: return BrandButtonKt.invokeBrandButton((Modifier) this.modifier, (BrandButtonData) this.data, (d0_2) this.callback, this.flags, this.changed, (Composer) a, ((Integer) b).intValue());
            default: return FadingSurfaceToTransparentKt.fadingSurfaceToTransparentScope((Modifier) this.modifier, (d0_2) this.data, (FadeDirection) this.callback, this.flags, this.changed, (Composer) a, ((Integer) b).intValue());
        }
    }
}
