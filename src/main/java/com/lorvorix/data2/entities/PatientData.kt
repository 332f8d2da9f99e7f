/*
 * A patient's name and birth date, all nullable, plus a required uuid.
 */
package com.lorvorix.data2.entities

import java.io.Serializable

data class PatientData(
    var dateOfBirth: String?,
    var firstName: String?,
    var lastName: String?,
    var uuid: String
) : Serializable
