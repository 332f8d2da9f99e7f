/*
 * Picks a meeting-booking URL, adds the signed-in user's name and email as query parameters, and
 * hands the result to WebPageActivity before closing itself, so the screen only redirects. The URL
 * comes from the launching intent when it carries one, otherwise from a stored preference with a
 * built-in fallback.
 */
package com.lorvorix.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvorix.WebPageActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvino.android.R;

import db.Analytics;
import db.AppLog;
import db.PreferenceStore;

import z8.PauseMonitor;

public class ScheduleMeetingActivity extends AppCompatActivity {
    public String calendlyUrl = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_meeting);

        AppLog.debug("ScheduleMeetingActivity", "onCreate");
        Analytics.logEvent(this, "screen - set calendly meeting");
        FirebaseAnalytics.getInstance(this).logEvent("set_online_PT_session_clicked", null);

        // A denied feature is only logged and reported; the redirect below still runs.
        if (!PauseMonitor.isFeatureAllowed(this)) {
            AppLog.error("ScheduleMeetingActivity", "BAD STATE - config meeting feature is not allowed", null);
            Analytics.logWarning(this, "ScheduleMeeting", "config feature denied");
        }

        Intent intent = getIntent();
        if(intent.hasExtra("calendly_url")){
            calendlyUrl = intent.getStringExtra("calendly_url");
        }else {
            calendlyUrl =
                    PreferenceStore.getString(
                            this,
                            "CelloConfig-ContactUs-CALENDLY_LINK",
                            "https://calendly.com/example-therapist/30min");
        }
        // The resource string is formatted with the user name and then the email, and the result
        // is joined to the base URL after a '?'.
        String calendlyRequestFormData =
                getString(
                        R.string.calendly_parameters,
                        PauseMonitor.getUserName(this),
                        PauseMonitor.getUserEmail(this));
        String urlWithFilledUserDetails = calendlyUrl + "?" + calendlyRequestFormData;

        Intent webIntent = new Intent(ScheduleMeetingActivity.this, WebPageActivity.class);
        webIntent.putExtra("URL_KEY", urlWithFilledUserDetails);
        webIntent.putExtra("TITLE_KEY", "Strider therapist appointment");
        startActivity(webIntent);
        // Finishing right after the launch keeps this activity off the back stack, so Back from
        // the web page returns to the screen that opened it.
        finish();
    }


}
