package co.quaneno.android.uikit.features.carlog.components;

/**
 * Input that is not a String throws ClassCastException before ignoreString runs.
 */
public final class WalkLogItemKeyFunction implements functions.CollectionOwner {

    @Override
    public Object invoke(Object value) {
        return WalkLogItemKt.ignoreString((String) value);
    }
}
