/*
 * Passes a picked date, along with the stored Calendar, to either the name screen or the
 * profile-edit dialog, selected by classId. 0 goes to the name screen. Any other value goes to the
 * profile dialog, so the target must then be an EditProfileDialogFragment. The month follows
 * DatePicker's 0-based convention, so January arrives as 0.
 */
package com.lorvorix.account;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.lorvorix.main.menu.profileInfo.EditProfileDialogFragment;

import java.util.Calendar;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int classId;
    public final Calendar calendar;
    public final Object target;

    public DateSetListener(Calendar calendar, Object target, int classId) {
        this.classId = classId;
        this.calendar = calendar;
        this.target = target;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (this.classId) {
            case 0:
                NameActivity.onDateSet(this.calendar, (NameActivity) this.target, datePicker, year, month, dayOfMonth);
                return;
            default:
                EditProfileDialogFragment.onDateSet(this.calendar, (EditProfileDialogFragment) this.target, datePicker, year, month, dayOfMonth);
                return;
        }
    }
}
