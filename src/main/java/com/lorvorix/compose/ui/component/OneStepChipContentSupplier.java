package com.lorvorix.compose.ui.component;

import A6.a_2;

/**
 * Stateless. Every invoke delegates to the same static handler.
 */
public final class OneStepChipContentSupplier implements a_2 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$OneStepChipKt$1.onChipSelected();
    }
}
