/*
 * Carries a patient's name, join code and date of birth for registration.
 */
package com.lorvorix.data2.entities

import androidx.annotation.Keep

@Keep
data class RegisterPatientByDOB (
    val firstName: String,
    val lastName: String,
    val joinCode: String,
    val dateOfBirth: String
)
