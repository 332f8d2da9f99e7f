/*
 * Lets one Function0 class stand for four no-argument car log and empty screen callbacks: the int
 * fixed at construction picks the static helper that invoke calls, and invoke returns that
 * helper's result unchanged.
 */
package co.quaneno.android.uikit.features.carlog.screens;

import kotlin.jvm.functions.Function0;

// Runs the car log screen lambda chosen by selector.
public final class CarLogScreenLambda implements Function0 {
    public final int selector;

    public CarLogScreenLambda(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return ComposableSingletons$CarLogScreenKt$1.onBackClick();
            case 1:
                return ComposableSingletons$CarLogScreenKt$1.onCloseClick();
            case 2:
                return ComposableSingletons$EmptyScreenKt$1.onRecordClick();
            // Any selector other than 0, 1 or 2, negative values included, lands here.
            default:
                return CarLogScreenKt.carLogAction();
        }
    }
}
