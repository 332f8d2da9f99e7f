/*
 * Pairs a rated exercise object with the weekday counter from the same response. The parent is
 * built from exercise_weekday_counter, so construction throws JSONException if that key is
 * missing. The one-argument constructor also requires an exercise object. The title and epoch_time
 * are read from rateObject on each call.
 */
package com.lorvorix.data;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiRateExercise extends ApiWeekdayCounter {

    public static final class Companion {
        private Companion() {
        }
    }

    private final JSONObject globalJsonObject;
    private final JSONObject rateObject;

    public static final String sdtRegex = "EEEE, MMMM dd, yyyy K:mm a";
    public static final long MILLISECONDS = 1000L;

    public static final Companion Companion = new Companion();

    public ApiRateExercise(JSONObject globalJsonObject, JSONObject rateObject) throws JSONException {
        super(globalJsonObject.getJSONObject("exercise_weekday_counter"));
        this.globalJsonObject = globalJsonObject;
        this.rateObject = rateObject;
    }

    // rateObject defaults to the "exercise" object of the global JSON
    public ApiRateExercise(JSONObject globalJsonObject) throws JSONException {
        this(globalJsonObject, globalJsonObject.getJSONObject("exercise"));
    }

    public final String getExerciseDateTimeString() throws JSONException {
        // A missing epoch_time throws JSONException here, before the try block.
        String epochTimeString = rateObject.getString("epoch_time");
        String result;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(sdtRegex);
            // epoch_time arrives as a string of seconds, so it is parsed and scaled to
            // milliseconds. The pattern uses K, which gives a 0-11 hour with AM/PM, so midnight
            // and noon print as 0.
            Date netDate = new Date(Long.parseLong(epochTimeString) * MILLISECONDS);
            result = sdf.format(netDate);
        } catch (Exception ex) {
            // A non-numeric epoch_time does not throw. The exception's text is returned as the
            // display string instead.
            result = ex.toString();
        }
        return result;
    }

    public final String getExerciseTitle() throws JSONException {
        return rateObject.getString("title");
    }
}
