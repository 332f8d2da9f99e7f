/*
 * Stores a button's modifier, text, color, enabled flag, click callback and two int flags, then,
 * as a two-argument function taking a Composer and an Integer, forwards all of them to one of two
 * static button helpers chosen by actionId and returns that helper's result.
 */
package com.lorvorix.compose.ui.component;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class OnestepPrimaryButtonComposable implements Function2 {
    public final int actionId;
    public final Modifier modifier;
    public final String text;
    public final long color;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public OnestepPrimaryButtonComposable(Modifier modifier, String text, long color, boolean enabled, Function0 onClick, int changed, int defaults, int actionId) {
        this.actionId = actionId;
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Both arguments arrive as Object: the first must be a Composer and the second an Integer, or
     * the casts throw ClassCastException; a null second argument throws NullPointerException when
     * unboxed.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.actionId) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return OnestepPrimaryButtonKt.invokeFallRiskFilterButton(this.modifier, this.text, this.color, this.enabled, this.onClick, this.changed, this.defaults, composer, intValue);
                }
            // Ids other than 0 fall through to the primary button helper, with the same arguments.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return OnestepPrimaryButtonKt.invokePrimaryButton(this.modifier, this.text, this.color, this.enabled, this.onClick, this.changed, this.defaults, composer, intValue);
                }
        }
    }
}
