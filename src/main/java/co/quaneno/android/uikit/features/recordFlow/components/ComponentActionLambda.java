/*
 * Routes four toolbar, icon and button callbacks through one Function0. The selector picks the
 * helper, and invoke casts the captured target before passing it on: an IconData for selectors 0
 * to 2, a MainButtonData for any other value.
 */
package co.quaneno.android.uikit.features.recordFlow.components;

import kotlin.jvm.functions.Function0;

import co.quaneno.android.uikit.features.recordFlow.screensData.IconData;
import co.quaneno.android.uikit.features.recordFlow.screensData.MainButtonData;

// Runs the component action chosen by selector on the captured data.
public final class ComponentActionLambda implements Function0 {
    public final int selector;
    public final Object target;

    /**
     * Nothing here checks that target matches selector; a mismatch shows up only when invoke runs,
     * as ClassCastException.
     */
    public ComponentActionLambda(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return ToolbarKt$Toolbar$1.invokeFirstIconAction((IconData) target);
            case 1:
                return ToolbarKt$Toolbar$1.invokeSecondIconAction((IconData) target);
            case 2:
                return MainIconKt.invokeIconAction((IconData) target);
            default:
                return RoundeCtaButtonKt.invokeButtonAction((MainButtonData) target);
        }
    }
}
