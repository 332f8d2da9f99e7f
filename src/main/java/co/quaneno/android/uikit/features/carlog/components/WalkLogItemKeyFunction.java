/*
 * Casts its one argument to String and returns WalkLogItemKt.ignoreString's result; a non-String
 * argument throws ClassCastException.
 */
package co.quaneno.android.uikit.features.carlog.components;

import kotlin.jvm.functions.Function1;

public final class WalkLogItemKeyFunction implements Function1 {

    @Override
    public Object invoke(Object value) {
        return WalkLogItemKt.ignoreString((String) value);
    }
}
