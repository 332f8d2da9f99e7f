/*
 * Holder that cannot be instantiated, whose static method forwards to the given source's override.
 */
package app.concurrent.failure;

public final class FastPathFailures {
    private FastPathFailures() {
    }

    public static Throwable tryInternalFastPathGetFailure(FastPathFailureSource source) {
        return source.tryInternalFastPathGetFailure();
    }
}
