package com.lorvorix.compose.ui.component;

import A6.p_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.A_2;
import androidx.compose.ui.text.font.C_2;
import androidx.compose.ui.text.font.q0_2;

/**
 * Captures every text argument so the call can be replayed with a new composer. The stored changed
 * and defaults go through alongside the per-call int.
 */
public final class OnestepPrimaryTextComposable implements p_2 {
    public final int actionId;
    public final A_2 modifier;
    public final String text;
    public final long fontSize;
    public final int textAlign;
    public final q0_2 fontWeight;
    public final C_2 fontFamily;
    public final long lineHeight;
    public final long letterSpacing;
    public final int changed;
    public final int defaults;

    public OnestepPrimaryTextComposable(A_2 modifier, String text, long fontSize, int textAlign, q0_2 fontWeight, C_2 fontFamily, long lineHeight, long letterSpacing, int changed, int defaults, int actionId) {
        this.actionId = actionId;
        this.modifier = modifier;
        this.text = text;
        this.fontSize = fontSize;
        this.textAlign = textAlign;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int actionId = this.actionId;
        // This cast runs before the switch, so a non-Composer argument throws ClassCastException
        // whatever the actionId.
        Composer composer = (Composer) composerArg;
        switch (actionId) {
            case 0:
                {
                    // Unboxing a null changedArg throws NullPointerException.
                    int intValue = (Integer) changedArg;
                    return OnestepPrimaryTextKt.singleLineTextScopeBlock(this.modifier, this.text, this.fontSize, this.textAlign, this.fontWeight, this.fontFamily, this.lineHeight, this.letterSpacing, this.changed, this.defaults, composer, intValue);
                }
            // Any actionId other than 0 takes the primary text path.
            default:
                {
                    int intValue = (Integer) changedArg;
                    return OnestepPrimaryTextKt.primaryTextScopeBlock(this.modifier, this.text, this.fontSize, this.textAlign, this.fontWeight, this.fontFamily, this.lineHeight, this.letterSpacing, this.changed, this.defaults, composer, intValue);
                }
        }
    }
}
