/*
 * A no-argument function whose invoke simply returns the result of a static onChipSelected helper.
 */
package com.lorvorix.compose.ui.component;

import kotlin.jvm.functions.Function0;

public final class OneStepChipContentSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$OneStepChipKt$1.onChipSelected();
    }
}
