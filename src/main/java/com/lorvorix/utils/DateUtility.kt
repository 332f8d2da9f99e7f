/*
 * Computes date ranges and formats, parses and compares dates and timestamps, mostly in the
 * device's default time zone and locale. getStartEndDates and getPreviousStartEndDates pick a pair
 * of boundary days by option label through the private first-day and last-day helpers. They then
 * pass both days to updateStartEndDatesTime, which widens them to the start and end of their days.
 * The remaining public methods stand alone, and the ones that format or use calendars create a new
 * SimpleDateFormat or Calendar on every call, so no state is shared between calls.
 */
package com.lorvorix.utils

import android.annotation.SuppressLint

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlin.math.abs

object DateUtility {
    private fun getFirstDayOfCurrentMonth(): Date {
        val firstDayOfThisMonth = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault()).apply {
            // Walks back one day at a time until day 1 and keeps the current time of day, so it
            // takes at most 30 steps.
            while (get(Calendar.DAY_OF_MONTH) > 1) {
                add(Calendar.DATE, -1)
            }
        }
        return firstDayOfThisMonth.time
    }

    private fun getFirstDayOfCurrentWeek(): Date {
        // Setting DAY_OF_WEEK to the locale's firstDayOfWeek moves within the current week, so the
        // result is today or an earlier day, at the current time of day.
        val firstDayOfThisWeek = Calendar.getInstance(Locale.getDefault()).apply {
            set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
        }
        return firstDayOfThisWeek.time
    }

    private fun getFirstDayOfPreviousMonth(monthVal: Int): Date {
        val firstDayOfNMonthsAgo = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault()).apply {
            // Months are subtracted first and Calendar clamps the day, so March 31 with monthVal 1
            // becomes the last day of February; the loop then walks back to February 1.
            add(Calendar.MONTH, monthVal * -1)
            while (get(Calendar.DAY_OF_MONTH) > 1) {
                add(Calendar.DATE, -1)
            }
        }
        return firstDayOfNMonthsAgo.time
    }

    /**
     * Anchors on the locale's firstDayOfWeek. It then moves back weekVal whole weeks.
     */
    private fun getFirstDayOfPreviousWeek(weekVal: Int): Date {
        val firstDayOfLastWeek = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault()).apply {
            set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
            add(Calendar.WEEK_OF_YEAR, weekVal * -1)
        }
        return firstDayOfLastWeek.time
    }

    /**
     * The last day is six days after the locale's firstDayOfWeek.
     */
    private fun getLastDayOfCurrentWeek(): Date {
        val lastDayOfThisWeek = Calendar.getInstance(Locale.getDefault()).apply {
            set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
            add(Calendar.DATE, 6)
        }
        return lastDayOfThisWeek.time
    }

    private fun getLastDayOfPreviousMonth(monthVal: Int): Date {
        val lastDayOfNMonthsAgo = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault()).apply {
            // Subtracting first and then taking getActualMaximum of the resulting month gives 28,
            // 29, 30 or 31 as that month needs; monthVal 0 gives the current month's last day.
            add(Calendar.MONTH, monthVal * -1)
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        }
        return lastDayOfNMonthsAgo.time
    }

    private fun getLastDayOfPreviousWeek(weekVal: Int): Date {
        val firstDayOfLastWeek = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault()).apply {
            set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
            // The six days are added before the weeks are subtracted, so weekVal 1 gives the last
            // day of the week before the current one, pairing with getFirstDayOfPreviousWeek(1).
            add(Calendar.DATE, 6)
            add(Calendar.WEEK_OF_YEAR, weekVal * -1)
        }
        return firstDayOfLastWeek.time
    }

    /**
     * Returns the current instant; updateStartEndDatesTime later widens it to the whole day.
     */
    private fun getTodayDate(): Date {
        Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, -1)
        }
        return Date()
    }

    private fun getYesterdayDate(): Date {
        val calendar = Calendar.getInstance()
        // Subtracting one DAY_OF_YEAR rolls into December 31 of the previous year on January 1.
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        return calendar.time
    }

    fun reformatDate(dateString: String, inputFormat: String = "yyyy-MM-dd", outputFormat: String): String {
        val input = SimpleDateFormat(inputFormat, Locale.getDefault())
        val output = SimpleDateFormat(outputFormat, Locale.getDefault())

        // SimpleDateFormat.parse throws ParseException when the start of dateString does not match
        // inputFormat; the empty string covers only a null parse result.
        return input.parse(dateString)?.let { output.format(it) } ?: ""
    }

    /**
     * Keeps the calendar date of each argument and rewrites its time fields in the default time
     * zone: start becomes 00:00:00 (HOUR 0 with AM_PM AM) and end becomes 23:59:59 (HOUR 11 with
     * AM_PM PM).
     */
    private fun updateStartEndDatesTime(startDate: Date, endDate: Date): Pair<Date, Date> {
        val startCal = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault())
        val endCal = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault())
        startCal.time = startDate
        startCal.set(Calendar.MINUTE, 0)
        startCal.set(Calendar.HOUR, 0)
        startCal.set(Calendar.SECOND, 0)
        startCal.set(Calendar.AM_PM, 0)
        endCal.time = endDate
        endCal.set(Calendar.MINUTE, 59)
        endCal.set(Calendar.HOUR, 11)
        endCal.set(Calendar.SECOND, 59)
        endCal.set(Calendar.AM_PM, 1)

        return Pair(startCal.time, endCal.time)
    }

    @Suppress("SameParameterValue")
    fun getDateAsString(date: Date, format: String): String =
        SimpleDateFormat(format, Locale.getDefault()).format(date)

    fun getHoursMinutesSeconds(seconds: Int): Triple<Int, Int, Int> {
        // Example: 3725 seconds gives 1 hour, 2 minutes and 5 seconds; hours are not capped at 24.
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val remainingSeconds = seconds % 3600 % 60
        return Triple(hours, minutes, remainingSeconds)
    }

    fun getLastDayOfCurrentMonth(): Date {
        // getActualMaximum uses the current month's real length, and the current time of day is
        // kept.
        val lastDayOfThisMonth = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault()).apply {
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        }
        return lastDayOfThisMonth.time
    }

    @SuppressLint("SimpleDateFormat")
    fun getLongDateAsString(timestamp: Long, format: String): String {
        // The default locale is used implicitly, while the default time zone is set explicitly
        // before formatting.
        val datePattern = SimpleDateFormat(format)
        val dateObj = Date(timestamp)
        val timeZone = TimeZone.getDefault()
        datePattern.timeZone = timeZone
        val formattedDate = datePattern.format(dateObj)
        // Maps a time zone id to a fixed label that replaces the display name; every other zone
        // uses its short standard-time name from getDisplayName(false, SHORT).
        val onlyUTCTimezones = mapOf(
            "Asia/Jerusalem" to "IDT",
        )

        return "$formattedDate ${
            onlyUTCTimezones[timeZone.id] ?: timeZone.getDisplayName(false, TimeZone.SHORT)
        }"
    }

    fun getLongDateWithoutTimezoneAsString(timestamp: Long, format: String): String {
        val datePattern = SimpleDateFormat(format)
        val dateObj = Date(timestamp)
        datePattern.timeZone = TimeZone.getDefault()
        return datePattern.format(dateObj)
    }

    /**
     * Only "Last month" and "Last week" are recognised, and offset says how many months or weeks
     * back to go; any other label gives today's bounds.
     */
    fun getPreviousStartEndDates(option: String, offset: Int): Pair<Date, Date> {
        return when (option) {
            "Last month" -> updateStartEndDatesTime(
                getFirstDayOfPreviousMonth(offset),
                getLastDayOfPreviousMonth(offset)
            )

            "Last week" -> updateStartEndDatesTime(
                getFirstDayOfPreviousWeek(offset),
                getLastDayOfPreviousWeek(offset)
            )

            else -> updateStartEndDatesTime(Date(), Date())
        }
    }

    fun getRemainingDays(date: Long): Int {
        val diffInMillis = date - System.currentTimeMillis()
        // Integer division truncates toward zero, so a date 36 hours ahead gives 1, anything under
        // a day ahead or behind gives 0, and dates further in the past give negative counts.
        return (diffInMillis / (1000 * 60 * 60 * 24)).toInt()
    }

    /**
     * Labels must match exactly, including case; an unrecognised label falls back to today's start
     * and end.
     */
    fun getStartEndDates(option: String): Pair<Date, Date> {
        return when (option) {
            "Today" -> updateStartEndDatesTime(getTodayDate(), getTodayDate())
            "This week" -> updateStartEndDatesTime(
                getFirstDayOfCurrentWeek(),
                getLastDayOfCurrentWeek()
            )

            "This month" -> updateStartEndDatesTime(
                getFirstDayOfCurrentMonth(),
                getLastDayOfCurrentMonth()
            )

            "Yesterday" -> updateStartEndDatesTime(getYesterdayDate(), getYesterdayDate())
            else -> updateStartEndDatesTime(Date(), Date())
        }
    }

    /**
     * Expects seconds rather than milliseconds and returns false for null; it is true when the
     * time is later than 24 hours before now, which includes future times.
     */
    fun inLastDay(date: Long?): Boolean =
        date?.let { Date(date * 1000).time > System.currentTimeMillis() - 86_400_000 } == true

    @Suppress("SameParameterValue")
    fun isDateTodayDate(timeStamp: Long): Boolean {
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val currentDate = Date(System.currentTimeMillis())
        val dateToCompare = Date(timeStamp)

        // Comparing the formatted yyyy-MM-dd strings checks the calendar day in the default time
        // zone, not a 24-hour span.
        return formatter.format(currentDate) == formatter.format(dateToCompare)
    }

    @Suppress("SameParameterValue")
    fun isDifferenceWithinXMinutes(otherTimeInMillis: Long, diff: Int): Boolean {
        val currentTimeInMillis = System.currentTimeMillis()
        val differenceInMillis = abs(currentTimeInMillis - otherTimeInMillis)
        // toMinutes truncates, so a gap of 4 minutes 59 seconds counts as 4 and passes a limit of
        // 4; abs treats past and future times alike.
        val differenceInMinutes = TimeUnit.MILLISECONDS.toMinutes(differenceInMillis)

        return differenceInMinutes <= diff
    }

    fun isExpired(expirationDateMillis: Long): Boolean {
        val expirationDate = Date(expirationDateMillis)
        val today = Date(System.currentTimeMillis())

        // The check is strictly before now, so an expiry equal to the current millisecond is not
        // expired.
        return expirationDate.before(today)
    }

    fun isSameDay(timestamp1: Long, timestamp2: Long): Boolean {
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()

        cal1.timeInMillis = timestamp1
        cal2.timeInMillis = timestamp2

        // Both calendars use the default time zone, so two instants count as the same day when
        // their local year and day-of-year match.
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
    }

    fun parseDateString(oldFormat: String, newFormat: String, dateString: String): String {
        val inputDateFormat: DateFormat = SimpleDateFormat(oldFormat, Locale.getDefault())
        val outputDateFormat: DateFormat = SimpleDateFormat(newFormat, Locale.getDefault())
        // parse throws ParseException on input that does not match; "Invalid Date" is returned
        // only when parse returns null.
        val inputDate = inputDateFormat.parse(dateString)

        return if (inputDate != null) {
            outputDateFormat.format(inputDate)
        } else {
            "Invalid Date"
        }
    }
}
