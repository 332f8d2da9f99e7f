package logging;

import android.util.Log;

import com.lorvorix.utils.WIPFlag;

/**
 * Developer trace lines of the older code. They go to logcat only while verbose debugging is
 * switched on (WIPFlag.FORCE_VERBOSE_DEBUG) and are never sent anywhere.
 */
public final class DebugLog {

    private DebugLog() {
    }

    public static void log(String tag, String message) {
        if (WIPFlag.FORCE_VERBOSE_DEBUG) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void d(String tag, String message) {
        log(tag, message);
    }

    public static void debug(String tag, String message) {
        log(tag, message);
    }

    public static void e(String tag, String message) {
        if (WIPFlag.FORCE_VERBOSE_DEBUG) {
            Log.e(tag, String.valueOf(message));
        }
    }
}
