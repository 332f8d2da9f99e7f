package app.time;

import org.jetbrains.annotations.NotNull;

/**
 * Callbacks for sync progress; the source, message and throwable arguments are declared non-null.
 */
public interface SyncListener {

    /**
     * NTP sync started
     */
    void onStartSync(@NotNull String source);

    /**
     * NTP sync finished
     */
    void onSuccess(long ntpTime, long deviceUptime);

    /**
     * NTP sync failed
     */
    void onError(@NotNull String errorMessage, @NotNull Throwable throwable);
}
