/*
 * Full-screen dialog where the user picks a whole reminder hour and an every-day or weekdays
 * frequency. The chosen hour and frequency live only in this instance until Save. Save stores both
 * in Persistence, schedules ReminderNotificationWorker for that hour and notifies the ClickEvent
 * listener before dismissing. The hour is chosen in a separate AlertDialog with a TimePicker. The
 * companion's static handlers receive the dialog instance and call back into it.
 */
package com.lorvorix.main.menu.reminders

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.TimePicker
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import com.lorvorix.base.BaseDialogFragment
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.MixpanelUtils
import com.lorvorix.utils.Persistence
import com.ralvino.android.R
import com.ralvino.android.databinding.ReminderDialogBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

class ReminderDialog :
    BaseDialogFragment<ReminderDialogBinding>(ReminderDialogBinding::inflate) {

    /**
     * Read once when the fragment is constructed, defaulting to 9. The time picker overwrites it
     * in memory, and it is only written back to storage by saveClickAction.
     */
    private var reminderHour = Persistence.loadInt(
        "REMINDERS_HOUR",
        9
    )

    @Keep
    enum class CourseReminderType {
        EVERYDAY, WEEKDAYS
    }

    interface ClickEvent {
        fun courseDialogClose()
    }

    private var clickListener: ClickEvent? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A mutable int box shared by the spinner listener and the save lambda, so both see the
        // same frequency. It starts at EVERYDAY each time the view is created, whatever type was
        // stored before.
        val type = Ref.IntRef()
        type.element = CourseReminderType.EVERYDAY.ordinal
        MixpanelUtils.trackScreen("course_reminder_dialog")
        // The integer passed with each ReminderClickListener is the only thing that tells the four
        // listeners apart.
        binding.timeSpinner.setOnClickListener(ReminderClickListener(this, 0))
        binding.timeSpinnerArrow.setOnClickListener(ReminderClickListener(this, 1))

        setTime()

        binding.frequentSpinnerArrow.setOnClickListener(ReminderClickListener(this, 2))
        binding.frequentSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val item = parent?.getItemAtPosition(position).toString()
                    // Only the exact every-day label maps to EVERYDAY; any other item, or a null
                    // parent (whose toString is "null"), selects WEEKDAYS.
                    type.element =
                        if (item == getString(R.string.every_day)) CourseReminderType.EVERYDAY.ordinal else CourseReminderType.WEEKDAYS.ordinal
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        // Save is a lambda rather than a ReminderClickListener because it also needs the shared
        // frequency box.
        binding.save.setOnClickListener { saveClickAction(this, type, it) }

        binding.icClose.setOnClickListener(ReminderClickListener(this, 3))
        val dialog: Dialog? = getDialog()


        if (dialog != null) {
            val window: Window? = dialog.getWindow()

            if (window != null) {
                // Stretches the dialog window to fill the screen; if there is no dialog or window,
                // the default size is kept.
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
    }

    private fun dismissDialog() {
        clickListener?.courseDialogClose()
        dismiss()
    }

    fun setListener(listener: ClickEvent?) {
        clickListener = listener
    }

    private fun setTime() {
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, reminderHour)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)

        // The pattern uses the default locale, so 9 shows as "9:00 AM" in English, with minutes
        // always 00.
        val dateFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
        val dateString = dateFormat.format(cal.time)

        binding.timeSpinner.text = dateString
    }

    fun showTimeDialog() {
        val view: View = LayoutInflater.from(context).inflate(R.layout.time_picker_pop_up, null)
        val timeDialog: AlertDialog = AlertDialog.Builder(requireActivity())
            .setView(view)
            .create()

        val timePicker: TimePicker =
            view.findViewById<TimePicker>(R.id.course_reminders_time_picker)
        val save: TextView = view.findViewById<TextView>(R.id.save)

        // Only whole hours can be picked: lock the minute spinner to 0
        try {
            // The minute spinner is looked up by the platform's internal "minute" id. Its absence,
            // a non-NumberPicker widget or a thrown exception just leaves minutes unlocked, and an
            // exception is logged.
            val timePickerMinuteSpinner = timePicker.findViewById<View>(
                Resources.getSystem().getIdentifier("minute", "id", "android")
            )
            if (timePickerMinuteSpinner is NumberPicker) {
                val minuteSpinner: NumberPicker = timePickerMinuteSpinner
                minuteSpinner.minValue = 0
                minuteSpinner.maxValue = 0
            }
        } catch (e: java.lang.Exception) {
            CelloLog.e("Error", e.message.toString())
        }

        // The picker opens on the hour currently held in memory, not necessarily the stored one.
        timePicker.hour = reminderHour
        timePicker.minute = 0

        save.setOnClickListener { timePickedAction(this, timePicker, timeDialog, it) }

        timeDialog.show()
    }

    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun onTimeSpinnerClick(
            rootView: ReminderDialog,
            action: View
        ) {
            rootView.showTimeDialog()
        }

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun onTimeArrowClick(
            rootView: ReminderDialog,
            action: View
        ) {
            rootView.showTimeDialog()
        }

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun onFrequentArrowClick(
            rootView: ReminderDialog,
            action: View
        ) {
            rootView.binding.frequentSpinner.performClick()
        }

        @Suppress("UNUSED_PARAMETER")
        private fun saveClickAction(
            rootView: ReminderDialog,
            type: Ref.IntRef,
            action: View
        ) {
            // The hour is persisted before scheduling, because the worker reloads REMINDERS_HOUR
            // to reschedule itself after each run.
            Persistence.storeInt("REMINDERS_HOUR", rootView.reminderHour)
            Persistence.storeInt("REMINDERS_TYPE", type.element)
            // Scheduling replaces any earlier reminder work, because scheduleJob cancels
            // everything with the worker's tag first.
            ReminderNotificationWorker.scheduleJob(rootView.reminderHour)
            // The listener is told before dismiss, through dismissDialog.
            rootView.dismissDialog()
        }

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun onCloseClick(
            rootView: ReminderDialog,
            action: View
        ) {
            rootView.dismissDialog()
        }

        @Suppress("UNUSED_PARAMETER")
        private fun timePickedAction(
            rootView: ReminderDialog,
            item: TimePicker,
            timeDialog: AlertDialog,
            action: View
        ) {
            // Only the hour is taken, and only the label is refreshed; nothing is stored until
            // Save.
            rootView.reminderHour = item.hour
            rootView.setTime()
            timeDialog.dismiss()
        }
    }
}
