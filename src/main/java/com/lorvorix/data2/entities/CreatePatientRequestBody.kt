/*
 * Carries the fields for creating a patient: only uuid is required, and every other field defaults
 * to null.
 */
package com.lorvorix.data2.entities

/**
 * The first twelve properties are var and can be reassigned after construction; the rest are val.
 */
data class CreatePatientRequestBody(
    var uuid: String,
    var firstName: String? = null,
    var lastName: String? = null,
    var dateOfBirth: String? = null,
    var gender: Int? = null,
    var emrNumber: String? = null,
    var caseNumber: String? = null,
    var address: String? = null,
    var typeOfCare: Int? = null,
    var payor: Int? = null,
    var height: Int? = null,
    var weight: Int? = null,
    val diagnosis: List<String>? = null,
    val assistiveDevice: String? = null,
    val mainAffectedArea: String? = null,
    val fallDate: String? = null,
    val simplifiedApp : Boolean? = null,
    val exactStepOnly: Boolean? = null,
    val poa: Boolean? = null,
    val nonAmbulatory: Boolean? = null,
    val setRtm: Boolean? = null,
)
