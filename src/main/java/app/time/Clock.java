package app.time;

/**
 * Source of two millisecond readings: the current wall-clock time and the elapsed time.
 */
public interface Clock {

    long getCurrentTimeMs();

    long getElapsedTimeMs();
}
