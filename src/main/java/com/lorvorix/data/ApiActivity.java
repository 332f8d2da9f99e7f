/*
 * Wraps one activity record from a JSON response. Its main fields are copied at construction, and
 * the original object is kept in raw for optional fields. The constructor throws JSONException if
 * uuid, epoch_time, steps, duration, capture_type or side is missing or has the wrong type; only
 * label may be absent. GPS distance is read from raw on every call.
 */
package com.lorvorix.data;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiActivity {

    private String uuid;
    public JSONObject raw;
    private int steps;
    private long epoch_time;
    private int duration;
    private String label;
    private String capture_type;
    private String side;

    public static final String NO_VALUE  = "--";

    public static final int ALL  = 2;

    public static final int ACHIVEMENTS  = 2;
    public static final int BACKGROUND  = 1;
    public static final int HISTORY  = 0;
    public static final int PROGRESS  = 1;
    public static final int INAPP  = 0;

    public static final int NO_STRIDES = 2;
    public static final int STRIDES_ONLY = 4;
    public static final int FULL = 8;
    public static final int NOT_ANALYZED = 0;
    public static final int LOW_CERTAINTY = 5;

    public ApiActivity(JSONObject json) throws JSONException {

        raw = json;

        uuid = json.getString("uuid");
        epoch_time = json.getLong("epoch_time");
        steps = json.getInt("steps");
        duration = json.getInt("duration");
        // A missing label becomes the empty string instead of failing construction.
        label = json.optString("label", "");
        capture_type = json.getString("capture_type");
        side = json.getString("side");

    }

    public int getDuration() {
        return duration;
    }

    public long getEpochTime() {
        return epoch_time;
    }

    public String getFormattedDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMMM d, h:mm a", Locale.ENGLISH);
        // epoch_time is in seconds and Date expects milliseconds, so it is multiplied by 1000; for
        // example, 1500 becomes 1500000 ms. The pattern prints the weekday, full month name, day
        // and 12-hour time in English.
        return sdf.format(new Date(getEpochTime() * 1000L));
    }

    public int getGpsDistance() {
        // optInt returns 0 when the key is absent or null, so call hasGpsDistance to tell a real 0
        // from a missing value.
        return raw.optInt("gps_distance_route");
    }

    public String getSide() {
        return side;
    }

    public int getSteps() {
        return steps;
    }

    public String getTitle() {
        return label;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean hasGpsDistance() {
        return raw.has("gps_distance_route") && !raw.isNull("gps_distance_route");
    }

    public boolean isBackground() {
        return !isInApp();
    }

    public boolean isInApp() {
        // Only the exact string RECORDER counts as in-app. Any other value, including a different
        // casing, makes isBackground true.
        return capture_type.equals("RECORDER");
    }
}
