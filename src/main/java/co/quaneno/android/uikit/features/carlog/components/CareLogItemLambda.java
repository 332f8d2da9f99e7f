/*
 * Captures a long, two int flags and one untyped target so a composable call can be rerun.
 * Selector 0 treats the target as a Modifier and replays the indicator. Any other selector treats
 * it as a String and replays the date header.
 */
package co.quaneno.android.uikit.features.carlog.components;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorvorix.compose.ui.careLog.CareLogItemKt;

/**
 * Composable restart lambda; {@code selector} picks the content to recompose.
 */
public final class CareLogItemLambda implements Function2 {
    public final int changed;
    public final int changedDefault;
    public final int selector;
    /**
     * Its required type depends on selector, and the constructor does not check it. A mismatch
     * shows up only as ClassCastException when invoke runs.
     */
    public final Object target;
    public final long value;

    /**
     * The long is passed second in both branches, right after the cast target and before the two
     * int flags.
     */
    public CareLogItemLambda(long value, int changed, int changedDefault, int selector, Object target) {
        this.selector = selector;
        this.target = target;
        this.value = value;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return InfoKt.updateIndicator((Modifier) this.target, this.value, this.changed, this.changedDefault, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return CareLogItemKt.updateCareLogDateHeader((String) this.target, this.value, this.changed, this.changedDefault, composer, intValue);
            }
        }
    }
}
