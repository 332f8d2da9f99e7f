/*
 * Holds a person's profile fields and derives an age in whole years and a display date from the
 * dateOfBirth string, both parsed with the same yyyy-MM-dd pattern in the default locale. The
 * gender id is resolved through the Gender lookup in CreateNewPatientFragment.
 */
package com.lorvorix.data2.entities

import com.lorvorix.clinician.addPatient.CreateNewPatientFragment
import com.lorvorix.utils.CelloLog
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.util.Calendar
import java.util.Locale

data class PersonalInfo(
    val uuid: String,
    var firstName: String? = null,
    var lastName: String? = null,
    var dateOfBirth: String? = null,
    var gender: Int? = null,
    var verifiedPhoneNumber: String? = null,
    var email: String? = null,
    var contactEmail: String? = null,
    var address: String? = null,
    var locale: String? = null,
    var clinician: ClinicianData? = null,
    var profileImageUrl: String? = null
) {

    /**
     * Returns null when dateOfBirth is null. Otherwise it copies year, month and day through a
     * Calendar into a LocalDate and takes the whole years of the Period up to today, so a birth
     * date one day short of its 30th anniversary gives 29.
     */
    fun getAge(): Int? {
        return dateOfBirth?.let {
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Text not matching yyyy-MM-dd makes parse throw ParseException, which leaves this
            // method.
            val date = dateFormatter.parse(it)!!
            val dateCalendar = Calendar.getInstance()
            dateCalendar.time = date
            val year = dateCalendar.get(Calendar.YEAR)
            // Calendar.MONTH counts from 0, so adding 1 matches LocalDate's 1 to 12 months.
            val month = dateCalendar.get(Calendar.MONTH) + 1
            val day = dateCalendar.get(Calendar.DAY_OF_MONTH)
            try {
                val localDateOfBirth = LocalDate.of(year, month, day)
                val today = LocalDate.now()
                val period = Period.between(localDateOfBirth, today)
                period.years
            } catch (e: IllegalStateException) {
                CelloLog.e("ClinicActivePatient", e.message)
                null
            }
        }
    }

    /**
     * Passes the stored id, even when it is null, straight to Gender.findByID.
     */
    fun getSex(): CreateNewPatientFragment.Companion.Gender? {
        return CreateNewPatientFragment.Companion.Gender.findByID(gender)
    }

    /**
     * Reformats dateOfBirth into the MMM dd, yyyy pattern, with month names in the default locale;
     * null when dateOfBirth is null.
     */
    fun getUIDate(): String? {
        return dateOfBirth?.let {
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = dateFormatter.parse(it)!!
            SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(date)
        }
    }
}
