/*
 * Reads the fields of one weekday-counter JSON object on demand, with optInt and optString
 * supplying 0 or an empty string for absent keys.
 */
package com.lorvorix.data;

import db.AppLog;

import logging.DebugLog;

import org.json.JSONObject;

public class ApiWeekdayCounter {

    public JSONObject raw;

    public ApiWeekdayCounter(JSONObject raw) {
        DebugLog.log("ApiWeekdayCounter", "data: " + raw);
        this.raw = raw;
    }

    public int getValue() {
        return raw.optInt("value");
    }

    public String getDateRange() {
        return raw.optString("date_range");
    }

    public boolean hasDescription() {
        // Treats both an absent key and a JSON null as no description.
        return raw.has("description") && !raw.isNull("description");
    }

    public String getDescription(){
        return raw.optString("description");
    }

    public String getEntityText() {return raw.optString("text_entity");}

    public String getHighlightDays() {
        return raw.optString("highlight_days", "FFFFFFF");
    }

    public boolean isDayHighligheted(int index) {
        String highlightDays = getHighlightDays();

        // Each of the first seven characters flags one day, and only 'T' counts. The default of
        // seven 'F's flags no day, and a string shorter than seven logs a warning and flags none.
        if (highlightDays.length() >= 7) {
            if (highlightDays.charAt(index) == 'T') {
                return true;
            } else {
                return false;
            }
        }

        AppLog.warn("ApiWeekdayCounter", "highlight days length < 7");
        return false;
    }

    public int getGoal() {
        return raw.optInt("goal");
    }
}
