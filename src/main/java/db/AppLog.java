package db;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lorvorix.utils.CelloLog;

import java.util.Collections;

/**
 * Static logging front of the older screens and repositories. Every line goes to the app's logger
 * CelloLog at the level the method names. The overloads ending in an int take the defaults mask
 * those callers pass along; it changes nothing.
 */
public final class AppLog {

    private static final String PROGRESS_TAG = "AppLog-progress";

    private AppLog() {
    }

    public static void d(String tag, String message) {
        CelloLog.d(tag, message);
    }

    public static void debug(String tag, String message) {
        CelloLog.d(tag, message);
    }

    public static void log(String tag, String message) {
        CelloLog.d(tag, message);
    }

    public static void info(String tag, String message) {
        CelloLog.i(tag, message);
    }

    public static void info(String tag, String message, Throwable throwable, int defaultsMask) {
        logWithLevel(tag, message, throwable, Log.INFO);
    }

    /** Same as info(tag, message); the context is not needed for logging. */
    public static void info(Context context, String tag, String message) {
        CelloLog.i(tag, message);
    }

    public static void w(String tag, String message) {
        CelloLog.w(tag, message);
    }

    public static void w(String tag, String message, Throwable throwable) {
        CelloLog.w(tag, message, throwable, Collections.emptyMap());
    }

    public static void warn(String tag, String message) {
        CelloLog.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable throwable) {
        CelloLog.w(tag, message, throwable, Collections.emptyMap());
    }

    public static void warn(String tag, String message, Throwable throwable, int defaultsMask) {
        CelloLog.w(tag, message, throwable, Collections.emptyMap());
    }

    public static void logWarning(String tag, String message) {
        CelloLog.w(tag, message);
    }

    public static void e(String tag, String message) {
        CelloLog.e(tag, message, null);
    }

    public static void e(String tag, String message, Throwable throwable) {
        CelloLog.e(tag, message, throwable);
    }

    public static void error(String tag, String message) {
        CelloLog.e(tag, message, null);
    }

    public static void error(String tag, String message, Throwable throwable) {
        CelloLog.e(tag, message, throwable);
    }

    public static void error(String tag, String message, Throwable throwable, int defaultsMask) {
        CelloLog.e(tag, message, throwable);
    }

    public static void logError(String tag, String message) {
        CelloLog.e(tag, message, null);
    }

    /** level is one of android.util.Log's priorities; unknown values log at debug. */
    public static void logWithLevel(String tag, String message, Throwable throwable, int level) {
        switch (level) {
            case Log.VERBOSE:
                CelloLog.v(tag, message, Collections.emptyMap());
                break;
            case Log.INFO:
                CelloLog.i(tag, message);
                break;
            case Log.WARN:
                CelloLog.w(tag, message, throwable, Collections.emptyMap());
                break;
            case Log.ERROR:
            case Log.ASSERT:
                CelloLog.e(tag, message, throwable);
                break;
            default:
                CelloLog.d(tag, message);
                break;
        }
    }

    /**
     * Puts an indeterminate spinner over the activity's content until hideProgress; a second call
     * while it shows does nothing.
     */
    public static void showProgress(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null || content.findViewWithTag(PROGRESS_TAG) != null) {
            return;
        }
        ProgressBar progressBar = new ProgressBar(activity);
        progressBar.setTag(PROGRESS_TAG);
        progressBar.setIndeterminate(true);
        content.addView(progressBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public static void hideProgress(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        View progressBar = content.findViewWithTag(PROGRESS_TAG);
        if (progressBar != null) {
            content.removeView(progressBar);
        }
    }
}
