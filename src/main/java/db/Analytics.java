package db;

import android.content.Context;

import com.lorvorix.utils.MixpanelUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static analytics front of the older screens. Every call becomes one Mixpanel event through
 * MixpanelUtils: screens as "Screen: name", category/action pairs as "category: action" with the
 * given properties, errors and warnings as "category: error"/"category: warning" with the message.
 * The context parameters are kept for the callers' form; the events do not depend on them.
 */
public final class Analytics {

    private Analytics() {
    }

    public static void logEvent(String event) {
        MixpanelUtils.Companion.mixpanelTrack(event, new JSONObject());
    }

    public static void logEvent(Context context, String event) {
        logEvent(event);
    }

    public static void logEvent(Context context, String event, JSONObject properties) {
        MixpanelUtils.Companion.mixpanelTrack(event, properties == null ? new JSONObject() : properties);
    }

    public static void logEvent(Context context, String category, String action) {
        logEvent(context, category, action, null);
    }

    public static void logEvent(Context context, String category, String action, JSONObject properties) {
        logEvent(context, category + ": " + action, properties);
    }

    public static void log(String event) {
        logEvent(event);
    }

    public static void log(Context context, String event) {
        logEvent(event);
    }

    public static void track(String event) {
        logEvent(event);
    }

    public static void track(Context context, String event, JSONObject properties) {
        logEvent(context, event, properties);
    }

    public static void logEventWithData(Context context, String event, JSONObject data) {
        logEvent(context, event, data);
    }

    public static void logEventWithData(Context context, String category, String action, JSONObject data) {
        logEvent(context, category, action, data);
    }

    public static void logEventWithParams(Context context, String event, JSONObject params) {
        logEvent(context, event, params);
    }

    public static void logAction(Context context, String category, String action) {
        logEvent(context, category, action, null);
    }

    public static void logAction(Context context, String category, String action, JSONObject properties) {
        logEvent(context, category, action, properties);
    }

    public static void logCategoryEvent(Context context, String category, String action) {
        logEvent(context, category, action, null);
    }

    public static void logScreen(Context context, String screenName) {
        MixpanelUtils.Companion.trackScreen(screenName, new JSONObject());
    }

    public static void trackScreen(Context context, String screenName) {
        logScreen(context, screenName);
    }

    public static void logScreenView(Context context, String screenName, JSONObject properties) {
        MixpanelUtils.Companion.trackScreen(screenName, properties == null ? new JSONObject() : properties);
    }

    public static void logView(Context context, String screenName, JSONObject properties) {
        logScreenView(context, screenName, properties);
    }

    public static void info(Context context, String category, String message) {
        logWithMessage(category + ": info", message);
    }

    public static void logWarning(Context context, String category, String message) {
        logWithMessage(category + ": warning", message);
    }

    public static void logError(Context context, String category, String message) {
        logWithMessage(category + ": error", message);
    }

    private static void logWithMessage(String event, String message) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("message", message);
        } catch (JSONException ignored) {
            // put only fails for a null key
        }
        MixpanelUtils.Companion.mixpanelTrack(event, properties);
    }
}
