/*
 * Stores the arguments of one of two bottom sheet composables so the call can be replayed as a
 * two-argument Kotlin function taking a Composer and an Integer. Both targets get the same six
 * values in the same order, and only kind decides which one runs.
 */
package co.quaneno.android.uikit.ui.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;

public final class BottomSheetLambda implements Function2 {
    // Picks which bottom sheet composable is restarted.
    public final int kind;

    public final SheetState sheetState;
    public final Function0 onDismiss;
    public final Function2 sheetContent;
    public final Function2 header;
    public final int flags;
    public final int extraFlags;

    /**
     * kind is the last parameter, after both flag ints, and any value other than 0 selects the
     * second target.
     */
    public BottomSheetLambda(SheetState sheetState, Function0 onDismiss, Function2 sheetContent, Function2 header, int flags, int extraFlags, int kind) {
        this.kind = kind;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.sheetContent = sheetContent;
        this.header = header;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0:
                return BottomSheetKt.invokeBottomSheet(sheetState, onDismiss, sheetContent, header, flags, extraFlags, (Composer) p0, (Integer) p1);
            default:
                return com.lorvorix.main.menu.settings.onestepSdk.BottomSheetKt.bottomSheetUpdate(sheetState, onDismiss, sheetContent, header, flags, extraFlags, (Composer) p0, (Integer) p1);
        }
    }
}
