/*
 * Lets the user turn daily walk reminders on or off and choose their hour. onCreate loads both
 * settings from PreferenceStore, shows them in the switch and the picker, and registers listeners
 * that write every change back. setRemindersEnabled shows or hides the time row and the picker
 * together. updateTimeText renders the chosen hour in 12-hour form.
 */
package com.lorvorix.settings;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.ralvino.android.R;

import db.PreferenceStore;
import db.AppLog;

public class WalkRemindersActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public SwitchCompat remindSwitch;
    public TimePicker timePicker;
    public TextView timeText;

    /**
     * Converts a 24-hour value to 12-hour text. For example, 0 becomes "12 : 00 AM", 12 becomes
     * "12 : 00 PM", 15 becomes "03 : 00 PM" and 9 becomes "09 : 00 AM".
     */
    public void updateTimeText(int hour, int minute) {
        String amPm;
        if (hour == 0) {
            amPm = "AM";
            hour += 12;
        } else if (hour == 12) {
            amPm = "PM";
        } else if (hour > 12) {
            hour -= 12;
            amPm = "PM";
        } else {
            amPm = "AM";
        }
        // %02d pads both fields to two digits, so 9:5 prints as "09 : 05".
        this.timeText.setText("" + String.format("%02d", Integer.valueOf(hour)) + " : " + String.format("%02d", Integer.valueOf(minute)) + " " + amPm);
    }

    public final void setRemindersEnabled(boolean enabled) {
        AppLog.debug("WalkRemindersActivity", "update_reminders_toggle - " + enabled);
        // The row and the picker show and hide together.
        findViewById(R.id.remind_me_linear).setVisibility(enabled ? View.VISIBLE : View.GONE);
        this.timePicker.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walk_reminders_layout);
        this.remindSwitch = (SwitchCompat) findViewById(R.id.walk_reminders_switch);
        this.timePicker = (TimePicker) findViewById(R.id.walk_reminders_time_picker);
        this.timeText = (TextView) findViewById(R.id.walk_reminders_time);
        AppLog.debug("WalkRemindersActivity", "onCreate");
        // Reminders count as on when nothing has been stored yet.
        boolean remindersEnabled = PreferenceStore.getBoolean(this, "CelloConfig-Notifications-WALK_REMINDERS", true);
        // The initial state is set before the listener exists, so this call writes nothing back
        // and does not change visibility.
        this.remindSwitch.setChecked(remindersEnabled);
        this.remindSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppLog.debug("WalkRemindersActivity", "onCheckedChanged - " + isChecked);
                WalkRemindersActivity.this.setRemindersEnabled(isChecked);
                // The application context is used for the write, not the activity.
                PreferenceStore.putBoolean(WalkRemindersActivity.this.getApplicationContext(), "CelloConfig-Notifications-WALK_REMINDERS", isChecked);
            }
        });
        // Only the hour is stored, with 10 as the default, so the picker always opens at a whole
        // hour.
        int hour = PreferenceStore.getInt(this, "CelloConfig-Notifications-WALK_REMINDERS_HOUR", 10);
        // The picker is set before its listener is attached, so restoring the stored hour does not
        // trigger a save.
        this.timePicker.setHour(hour);
        this.timePicker.setMinute(0);
        updateTimeText(hour, 0);
        this.timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {
                AppLog.debug("WalkRemindersActivity", "onTimeChanged - " + hourOfDay + " - " + minute);
                // Only hourOfDay is saved; the minute value is shown in the text but never stored.
                PreferenceStore.putInt(WalkRemindersActivity.this.getApplicationContext(), "CelloConfig-Notifications-WALK_REMINDERS_HOUR", hourOfDay);
                WalkRemindersActivity.this.updateTimeText(hourOfDay, minute);
            }
        });
        // This call is needed because the setChecked above ran with no listener, so visibility
        // must be brought in line with the stored flag here.
        setRemindersEnabled(remindersEnabled);
        // Lock the minute spinner to 0 so only whole hours can be picked
        try {
            Resources system = Resources.getSystem();
            // Looks up the platform's "minute" view inside the picker. If that view is not a
            // NumberPicker, nothing changes, and any exception is ignored.
            View findViewById = this.timePicker.findViewById(system.getIdentifier("minute", "id", "android"));
            if (findViewById instanceof NumberPicker) {
                NumberPicker numberPicker = (NumberPicker) findViewById;
                // Setting both the minimum and the maximum to 0 leaves 0 as the only selectable
                // minute.
                numberPicker.setMinValue(0);
                numberPicker.setMaxValue(0);
            }
        } catch (Exception unused) {
        }
    }
}
