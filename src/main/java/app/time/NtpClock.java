package app.time;

import org.jetbrains.annotations.NotNull;

/**
 * Adds to Clock a nullable NTP-based time, a Kronos timestamp, and controls for blocking sync,
 * background sync and shutdown.
 */
public interface NtpClock extends Clock {

    @Override
    long getCurrentTimeMs();

    @Override
    long getElapsedTimeMs();

    Long getCurrentNtpTimeMs();

    /**
     * Timestamp that expresses current time
     */
    @NotNull
    com.lyft.kronos.KronosTime getCurrentTime();

    boolean sync();

    void syncInBackground();

    void shutdown();
}
