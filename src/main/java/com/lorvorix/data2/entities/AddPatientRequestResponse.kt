package com.lorvorix.data2.entities

/**
 * This class holds the add patient request response.
 * @param uuid: uuid of the patient
 */
data class AddPatientRequestResponse(
    val uuid: String
)
