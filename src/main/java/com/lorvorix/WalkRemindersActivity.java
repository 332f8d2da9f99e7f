/*
 * Lets the user turn walk reminders on or off and pick the reminder hour, and stores both through
 * PreferenceStore. onCreate binds the switch, time picker and label, then fills them from stored
 * preferences: reminders default to enabled and the hour defaults to 10. It registers listeners so
 * each toggle saves the flag and shows or hides the picker, and each time change saves only the
 * hour and refreshes the label. The starting visibility is applied after the listeners are set.
 * Last, it tries to pin the minute spinner to zero.
 */
package com.lorvorix;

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

import db.AppLog;
import db.PreferenceStore;

public class WalkRemindersActivity extends AppCompatActivity {

    public static final String TAG = WalkRemindersActivity.class.getSimpleName();

    public SwitchCompat reminderSwitch;
    public TimePicker timePicker;
    public TextView timeText;

    /**
     * Shows or hides the remind_me_linear row and the time picker together. GONE is used instead
     * of INVISIBLE, so hidden views take no layout space.
     */
    public final void applyRemindersVisibility(boolean visible) {
        AppLog.log(TAG, "update_reminders_toggle - " + visible);


        findViewById(R.id.remind_me_linear).setVisibility(visible ? View.VISIBLE : View.GONE);
        timePicker.setVisibility(visible ? View.VISIBLE : View.GONE);

    }

    /**
     * Turns a 24-hour value into a 12-hour label with a zero-padded hour and minute. For example,
     * 0:00 gives "12 : 00 AM", 12:05 gives "12 : 05 PM", 15:30 gives "03 : 30 PM" and 9:00 gives
     * "09 : 00 AM".
     */
    public void updateTimeLabel(int hourOfDay, int minute) {

        String amPm = "PM";

        int answer = hourOfDay; // user's hour

        // Midnight is shown as 12 AM. Noon keeps the hour 12 and is marked PM.
        if (answer==0) {
            answer+=12;
            amPm="AM";
        } else if (answer==12) {
            amPm="PM";
        } else if (answer>12) {
            answer-=12;
            amPm="PM";
        } else {
            amPm="AM";
        }

        timeText.setText(String.format("%02d", answer)  + " : " + String.format("%02d", minute) + " " + amPm);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walk_reminders_layout);

        reminderSwitch = (SwitchCompat) findViewById(R.id.walk_reminders_switch);
        timePicker = (TimePicker) findViewById(R.id.walk_reminders_time_picker);
        timeText = (TextView) findViewById(R.id.walk_reminders_time);

        AppLog.log(TAG, "onCreate");

        boolean remindersEnabled = PreferenceStore.getBoolean(this, "CelloConfig-Notifications-WALK_REMINDERS", true);
        reminderSwitch.setChecked(remindersEnabled);

        // Only the hour is stored. The minute always starts at 0, which matches the pinned minute
        // spinner.
        int h = PreferenceStore.getInt(this, "CelloConfig-Notifications-WALK_REMINDERS_HOUR", 10);

        timePicker.setHour(h);
        timePicker.setMinute(0);

        updateTimeLabel(h, 0);

        reminderSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppLog.log(TAG, "onCheckedChanged - " + isChecked);
                applyRemindersVisibility(isChecked);
                PreferenceStore.putBoolean(getApplicationContext(), "CelloConfig-Notifications-WALK_REMINDERS", isChecked);
            }
        });

        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                AppLog.log(TAG, "onTimeChanged - " + hourOfDay + " - " + minute);
                // The minute is not saved, so any minute other than 0 resets to 0 the next time
                // the screen is created.
                PreferenceStore.putInt(getApplicationContext(), "CelloConfig-Notifications-WALK_REMINDERS_HOUR", hourOfDay);

                updateTimeLabel(hourOfDay, minute);
            }
        });

        // This runs after the listeners are registered. The earlier setChecked call came before
        // the switch listener existed, so it neither changed visibility nor wrote the preference.
        applyRemindersVisibility(remindersEnabled);

        hideMinutePicker();
    }

    /**
     * Looks up the platform's "minute" view id inside the TimePicker. If that view is a
     * NumberPicker spinner, setting its range to 0..0 locks the minutes at 00. If no such
     * NumberPicker is found, nothing changes, and any exception is swallowed.
     */
    private void hideMinutePicker() {

        try {
            int idTimePickerMinute = Resources.getSystem().getIdentifier(
                    "minute", "id", "android"
            );

            View view = timePicker.findViewById(idTimePickerMinute);
            if (view instanceof NumberPicker) {
                NumberPicker minutePicker = (NumberPicker) view;
                minutePicker.setMinValue(0);
                minutePicker.setMaxValue(0);
            }
        } catch (Exception e) {
            // failures while restricting the minute spinner are ignored
        }
    }

}
