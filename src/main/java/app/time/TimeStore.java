package app.time;

/**
 * Read and write storage for three long values (offset, current time and elapsed time), plus a
 * clear operation.
 */
public interface TimeStore {

    long getCurrentOffset();

    void setCurrentOffset(long offset);

    long getCurrentTime();

    void setCurrentTime(long currentTime);

    long getElapsedTime();

    void setElapsedTime(long elapsedTime);

    void clear();
}
