package app.time;

import org.jetbrains.annotations.NotNull;

import com.lyft.kronos.KronosClock;

public abstract class ClockUtils {

    /**
     * Current time in milliseconds with unix epoch origin.
     */
    public static long getCurrentTimeMs(@NotNull NtpClock clock) {
        // Throws ClassCastException if the given NtpClock is not also a KronosClock.
        return ((KronosClock) clock).getCurrentTime().getPosixTimeMs();
    }
}
