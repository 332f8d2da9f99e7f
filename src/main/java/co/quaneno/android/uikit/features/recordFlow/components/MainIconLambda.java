/*
 * Bundles two main icon preview recompositions as a Compose Function2. The IconData and flags are
 * captured at construction. invoke receives the Composer and an Integer from its caller and
 * forwards all four values to the helper the selector picks.
 */
package co.quaneno.android.uikit.features.recordFlow.components;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import co.quaneno.android.uikit.features.recordFlow.screensData.IconData;

// Recomposes the main icon composable chosen by selector.
public final class MainIconLambda implements Function2 {
    public final int selector;
    public final IconData iconData;
    public final int flags;

    public MainIconLambda(IconData iconData, int flags, int selector) {
        this.selector = selector;
        this.iconData = iconData;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        int selector = this.selector;
        Composer composer = (Composer) composerValue;
        // The second argument is unboxed from Integer, so a null or non-Integer value throws here,
        // before any helper runs. It is kept separate from the captured flags field.
        int intValue = (Integer) flagsValue;
        switch (selector) {
            case 0:
                return MainIconKt.recomposePreWalkMainIconPreview(iconData, flags, composer, intValue);
            default:
                return MainIconKt.recomposePreWalkMainIconPreview2(iconData, flags, composer, intValue);
        }
    }
}
