/*
 * Carries a birth date, gender code, height, weight, occupation, assistive device, mobility flags
 * and an external id, each of them nullable and reassignable.
 */
package com.lorvorix.data2.entities

data class ClinicalRecord(
    var assistiveDevice: String?,

    var dateOfBirth: String?,

    var gender: Int?,

    var externalEmrId: String?,

    var height: Int?,

    var isNonAmbulatory: Boolean?,

    var isPoaDevice: Boolean?,

    var occupation: String?,

    var weight: Int?
)
