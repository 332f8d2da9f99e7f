/*
 * Captures a modifier, a text string and two int flags so one of five composable calls can be
 * rerun. The selector picks the function. Each function receives modifier, text, changed,
 * changedDefault, the Composer and the unboxed int from invoke, in that order.
 */
package co.quaneno.android.uikit.features.carlog.components;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.quaneno.android.uikit.features.summary.components.WalkScoreCardTitleKt;
import co.quaneno.android.uikit.features.summary.components.WalkScoreCardValuesKt;

import com.lorvorix.main.menu.settings.onestepSdk.SDKDevScreenKt;

/**
 * Composable restart lambda; {@code selector} picks the content to recompose.
 */
public final class TitledContentLambda implements Function2 {
    public final int changed;
    public final int changedDefault;
    public final Modifier modifier;
    public final int selector;
    public final String text;

    /**
     * General constructor. Any selector other than 0 to 3 behaves like 4 and reaches the
     * dev-screen text row.
     */
    public TitledContentLambda(Modifier modifier, String text, int changed, int changedDefault, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.text = text;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Fixes selector 4, the default branch. It takes text before modifier, so the two constructors
     * differ by argument order as well as by count.
     */
    public TitledContentLambda(String text, Modifier modifier, int changed, int changedDefault) {
        this.selector = 4;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The stored fields are declared with concrete types and need no cast. Only invoke's two
        // arguments are cast, inside each branch.
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return InfoKt.updateDiscreteText(this.modifier, this.text, this.changed, this.changedDefault, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return WalkScoreCardTitleKt.walkScoreCardTitleContent(this.modifier, this.text, this.changed, this.changedDefault, composer, intValue);
            }
            // Branches 2 and 3 call two different WalkScoreCardValuesKt functions with the same
            // arguments, so only the selector separates them.
            case 2: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return WalkScoreCardValuesKt.replayWalkScoreCardDataValue(this.modifier, this.text, this.changed, this.changedDefault, composer, intValue);
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return WalkScoreCardValuesKt.replayWalkScoreCardDataUnit(this.modifier, this.text, this.changed, this.changedDefault, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return SDKDevScreenKt.invokeDevScreenTextRow(this.modifier, this.text, this.changed, this.changedDefault, composer, intValue);
            }
        }
    }
}
