/*
 * Stateless singleton with one shared INSTANCE, a private constructor and a constant $stable of
 * zero.
 */
package app.compose;

import org.jetbrains.annotations.NotNull;

public final class StableMarker {
    public static final int $stable = 0;

    @NotNull
    public static final StableMarker INSTANCE = new StableMarker();

    private StableMarker() { }
}
