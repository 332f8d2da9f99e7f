/*
 * Packs a text's modifier, string, font size, alignment, weight, family, line height, letter
 * spacing and two int flags into a two-argument function; invoke takes a Composer and an Integer
 * and forwards every stored value plus both arguments to one of two static text helpers chosen by
 * actionId.
 */
package com.lorvorix.compose.ui.component;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public final class OnestepPrimaryTextComposable implements Function2 {
    public final int actionId;
    public final Modifier modifier;
    public final String text;
    public final long fontSize;
    public final int textAlign;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long lineHeight;
    public final long letterSpacing;
    /**
     * changed and defaults are passed through as stored, ahead of the Composer and the int given
     * to invoke.
     */
    public final int changed;
    public final int defaults;

    public OnestepPrimaryTextComposable(Modifier modifier, String text, long fontSize, int textAlign, FontWeight fontWeight, FontFamily fontFamily, long lineHeight, long letterSpacing, int changed, int defaults, int actionId) {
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
        // The Composer cast runs before the switch, so a wrong first argument throws
        // ClassCastException whatever the actionId; the Integer is unboxed inside each branch,
        // where null throws NullPointerException.
        Composer composer = (Composer) composerArg;
        switch (actionId) {
            case 0:
                {
                    int intValue = (Integer) changedArg;
                    return OnestepPrimaryTextKt.singleLineTextScopeBlock(this.modifier, this.text, this.fontSize, this.textAlign, this.fontWeight, this.fontFamily, this.lineHeight, this.letterSpacing, this.changed, this.defaults, composer, intValue);
                }
            // Any actionId except 0, negatives included, goes to the primary text helper rather
            // than the single-line one.
            default:
                {
                    int intValue = (Integer) changedArg;
                    return OnestepPrimaryTextKt.primaryTextScopeBlock(this.modifier, this.text, this.fontSize, this.textAlign, this.fontWeight, this.fontFamily, this.lineHeight, this.letterSpacing, this.changed, this.defaults, composer, intValue);
                }
        }
    }
}
