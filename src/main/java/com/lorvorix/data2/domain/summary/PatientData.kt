/*
 * Holds a patient's nullable names; getUserName joins both with one space, treating null as empty.
 */
package com.lorvorix.data2.domain.summary

data class PatientData(val firstName: String?, val lastName: String?) {
    fun getUserName(): String {
        return "${firstName ?: ""} ${lastName ?: ""}"
    }
}
