/*
 * Casts its argument to String and returns CareLogViewModel.onCareLogString's result for it,
 * throwing ClassCastException for other types.
 */
package co.quaneno.android.uikit.features.carlog.presentation;

import kotlin.jvm.functions.Function1;

public final class CareLogViewModelStringAction implements Function1 {

    @Override
    public Object invoke(Object value) {
        return CareLogViewModel.onCareLogString((String) value);
    }
}
