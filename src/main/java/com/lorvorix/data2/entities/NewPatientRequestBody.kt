/*
 * Request payload for creating a patient, holding demographics, clinical details and care
 * settings. Every property is nullable and defaults to null, so a caller can set only the fields
 * it knows.
 */
package com.lorvorix.data2.entities

/**
 * Properties declared with var can be reassigned after construction, while the val ones are fixed
 * once built and change only through copy().
 */
data class NewPatientRequestBody (
    var firstName: String? = null,
    var lastName: String? = null,
    var dateOfBirth: String? = null,
    var gender: Int? = null,
    var address: String? = null,
    var height: Int? = null,
    var weight: Int? = null,
    val diagnosis: List<String>? = null,
    val assistiveDevice: String? = null,
    val fallDate: String? = null,
    var surgeries: ArrayList<Surgery>? = null,
    val nonAmbulatory: Boolean? = null,
    var emrNumber: String? = null,
    var caseNumber: String? = null,
    var typeOfCareUuid: String? = null,
    var payor: Int? = null,
    var assignPt: Boolean? = null,
    val simplifiedApp: Boolean? = null,
    val poa: Boolean? = null,
    val careLocation: String? = null,
    val exactStepOnly: Boolean? = null,
    val setRtm: Boolean? = null,
    val expectedDischarge: String? = null,
    val kLevel: Int? = null
) {
    /**
     * Prints all 24 properties in declaration order, including names, date of birth and address,
     * so any log of this object holds them in full.
     */
    override fun toString() = "NewPatientRequestBody(firstName=$firstName, lastName=$lastName, dateOfBirth=$dateOfBirth, gender=$gender, address=$address, height=$height, weight=$weight, diagnosis=$diagnosis, assistiveDevice=$assistiveDevice, fallDate=$fallDate, surgeries=$surgeries, nonAmbulatory=$nonAmbulatory, emrNumber=$emrNumber, caseNumber=$caseNumber, typeOfCareUuid=$typeOfCareUuid, payor=$payor, assignPt=$assignPt, simplifiedApp=$simplifiedApp, poa=$poa, careLocation=$careLocation, exactStepOnly=$exactStepOnly, setRtm=$setRtm, expectedDischarge=$expectedDischarge, kLevel=$kLevel)"
}
