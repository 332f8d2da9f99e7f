/*
 * Holds a surgery record whose eventDate string is reparsed on each read into a display form.
 */
package com.lorvorix.data2.entities

import java.text.SimpleDateFormat
import java.util.Locale

data class Surgeries(
    val id: Int,
    var name: String?,
    var eventDate: String,
) {
    val uISurgeryDate
        get() = run {
            // eventDate must match year-month-day, or parse throws; both formats follow the
            // device's default locale.
            val source = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(eventDate)
            SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(source!!)
        }
}
