/*
 * Holds the arguments of a composable call so it can be rerun. The constructor captures a
 * modifier, a map and two int flags. Invoke, called with a Composer and a boxed int, replays them
 * into the records list when selector is 0, or into the background screen for any other selector.
 */
package co.quaneno.android.uikit.features.carlog.components;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.quaneno.android.uikit.features.carlog.screens.BackgroundScreenKt;

import java.util.Map;

/**
 * Composable restart lambda; {@code selector} picks the content to recompose.
 */
public final class BackgroundContentLambda implements Function2 {
    /**
     * Passed as the third argument to both targets. changedDefault is the fourth argument, and the
     * sixth is the int unboxed from invoke's second argument.
     */
    public final int changed;
    public final int changedDefault;
    public final Modifier modifier;
    public final int selector;
    public final Map values;

    public BackgroundContentLambda(Modifier modifier, Map values, int changed, int changedDefault, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.values = values;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.selector) {
            case 0: {
                // Invoke's second argument must be an Integer. Another type throws
                // ClassCastException, and null throws NullPointerException on unboxing.
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return BackgroundRecordsListKt.invokeBackgroundRecords(this.modifier, this.values, this.changed, this.changedDefault, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return BackgroundScreenKt.invokeBackgroundScreen(this.modifier, this.values, this.changed, this.changedDefault, composer, intValue);
            }
        }
    }
}
