/*
 * Wraps an insight JSON object and reads each field from raw on demand. The has* methods check for
 * a present, non-null key before callers use the matching getter.
 */
package com.lorvorix.data;

import logging.DebugLog;

import org.json.JSONObject;

public class ApiInsight {

    public JSONObject raw;

    public ApiInsight(JSONObject data) {
        DebugLog.log("APIInsight","data: " + data);
        raw = data;
    }

    public String getExternalLink() {
        // Unlike the other getters, this one returns null instead of a default string when no link
        // is present.
        if (!hasExternalLink()){
            return null;
        }

        return raw.optString("external_url");
    }

    public String getImageUrl() {
        return raw.optString("insight_url");
    }

    public String getInsightText() {
        return raw.optString("insight_text");
    }
    public String getInsightTitle() {
        return raw.optString("insight_title");
    }
    public String getUUID() {
        return raw.optString("uuid");
    }

    public boolean hasExternalLink() { return raw.has("external_url") && !raw.isNull("external_url"); }
    public boolean hasImageInsight() {
        return raw.has("insight_url") && !raw.isNull("insight_url");
    }
    public boolean hasTextInsight() {
        return raw.has("insight_title") && !raw.isNull("insight_title");
    }
    public boolean showInsightPopup() {
        // The popup is shown by default when show_pop_up is absent or cannot be read as a boolean.
        return raw.optBoolean("show_pop_up", true);
    }
}
