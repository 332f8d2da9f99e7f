/*
 * Captures two strings and an int and, on invoke(composer, int), passes them with the Composer and
 * the unboxed int to one of three metadata item composables chosen by kind.
 */
package co.quaneno.android.uikit.features.carlog.components;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import com.lorvorix.compose.ui.careLog.CareLogItemKt;

// Shared recomposition lambda for the two-string metadata item composables; kind selects the target.
public final class CareLogItemComposable implements Function2 {

    /**
     * Values 0 and 1 pick their own target; any other value reaches
     * CareLogItemKt.updateCareLogMetaDataItem.
     */
    public final int kind;
    public final String first;
    public final String second;
    public final int flags;

    public CareLogItemComposable(String first, String second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (kind) {
            // The second invoke argument is unboxed with intValue(), so a null there throws before
            // any target runs.
            case 0: return PendingWalkLogItemKt.invokeCarLogItemMetadata((String) this.first, (String) this.second, this.flags, (Composer) a, ((Integer) b).intValue());
            case 1: return WalkLogItemKt.recomposeCarLogItemMetadata((String) this.first, (String) this.second, this.flags, (Composer) a, ((Integer) b).intValue());
            default: return CareLogItemKt.updateCareLogMetaDataItem((String) this.first, (String) this.second, this.flags, (Composer) a, ((Integer) b).intValue());
        }
    }
}
