/*
 * Abstract base whose subclasses return a failure Throwable on request.
 */
package app.concurrent.failure;

public abstract class FastPathFailureSource {

    public abstract Throwable tryInternalFastPathGetFailure();
}
