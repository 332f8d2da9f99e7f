/*
 * Takes no input and returns whatever CareLogViewModel$fetchBackground$1.defaultBackground()
 * returns, each time it is invoked.
 */
package co.quaneno.android.uikit.features.carlog.presentation;

import kotlin.jvm.functions.Function0;

public final class FetchBackgroundAction implements Function0 {

    @Override
    public Object invoke() {
        return CareLogViewModel$fetchBackground$1.defaultBackground();
    }
}
