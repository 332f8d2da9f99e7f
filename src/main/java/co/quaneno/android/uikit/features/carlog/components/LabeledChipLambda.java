/*
 * Captures a label, an enabled flag, an int flag and one content object so one of two composable
 * calls can be rerun. Which constructor was used decides both the selector and whether content
 * holds a Modifier or a click callback.
 */
package co.quaneno.android.uikit.features.carlog.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorvorix.compose.ui.component.OneStepChipKt;

/**
 * Composable restart lambda; {@code selector} picks the content to recompose.
 */
public final class LabeledChipLambda implements Function2 {
    /**
     * A Modifier when selector is 0 and a Function0 when it is 1. Each constructor sets the
     * selector to match, so the casts in invoke line up.
     */
    public final Object content;
    public final int changed;
    public final boolean enabled;
    public final String label;
    public final int selector;

    /**
     * Fixes selector 0 and stores the modifier in content, so branch 0 can cast it back to
     * Modifier.
     */
    public LabeledChipLambda(Modifier modifier, String label, boolean enabled, int changed) {
        this.selector = 0;
        this.content = modifier;
        this.label = label;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return BackgroundRecordsListKt.invokeBackgroundRecordsRow((Modifier) this.content, this.label, this.enabled, this.changed, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Passes label first and content last, unlike branch 0, which passes content
                // first.
                return OneStepChipKt.forwardOnestepChip(this.label, this.enabled, (Function0) this.content, this.changed, composer, intValue);
            }
        }
    }

    /**
     * Sets selector 1. No constructor sets any other value, so the default branch serves only
     * objects built here.
     */
    public LabeledChipLambda(String label, boolean enabled, Function0 onClick, int changed) {
        this.selector = 1;
        this.label = label;
        this.enabled = enabled;
        this.content = onClick;
        this.changed = changed;
    }
}
