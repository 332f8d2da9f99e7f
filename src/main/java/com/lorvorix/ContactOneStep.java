/*
 * Opens a mail-app chooser for a prefilled contact message and then finishes at once, so the
 * activity never shows a layout of its own. The subject carries the user id that PauseMonitor
 * returns for this context.
 */
package com.lorvorix;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import db.Analytics;

import logging.DebugLog;

import java.util.LinkedHashMap;

import z8.PauseMonitor;

public final class ContactOneStep extends AppCompatActivity {
/* opens a feedback email intent request */

    /** @noinspection FieldCanBeLocal*/
    public final String logTag = "ContactOneStep";

    public ContactOneStep() {
        new LinkedHashMap<>();
    }

    /** @noinspection DataFlowIssue*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.log(logTag, "onCreate");
        Analytics.logScreen(this, "screen - contact us");
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@vendor.example"));
        String subject = PauseMonitor.getUserId(this) + "'s contact-us message";
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");
        startActivity(Intent.createChooser(emailIntent, "Choose your mail app"));
        // Finishing right after starting the chooser keeps this blank activity off the back stack,
        // so leaving the mail app returns to the previous screen.
        this.finish();
    }
}
