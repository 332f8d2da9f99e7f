/*
 * Holds one patient's details for a clinician as four properties, three of them nested data
 * classes for general, episode-of-care and medical details, plus an optional last-activity string.
 */
package com.lorvorix.data2.entities

import java.util.ArrayList

data class ClinicianSinglePatient(
    var generalInformation: ExtendedGeneralInfoOut,
    var episodeOfCare: ExtendedPatientEpisodeOfCare?,
    var medicalInformation: ExtendedMedicalInformation,
    var lastActivity: String?
){
    data class ExtendedGeneralInfoOut(
        var countryCode: String?,
        var workspace: String?,
        var patient: Patient,
        var user: User,
        var clinicalRecord: ClinicalRecord
    )

    /**
     * Only start is non-null here, and the whole episode may be null in the outer class.
     */
    data class ExtendedPatientEpisodeOfCare(
        var start: String,
        var end: String?,
        var latestCareType: Int?,
        var latestPayor: Int?,
        var case: String?
    )

    data class ExtendedMedicalInformation(
        var diagnosis: ArrayList<String>?,
        var levelOfAssistance: Int?,
        var surgeryDate: String?,
        var surgeryName: String?
    )
}
