/*
 * Holds editable medical device fields; the patient and record uuids stay fixed once constructed.
 */
package com.lorvorix.data2.entities

data class MedicalDeviceEditUI(
    val patientUuid: String,
    val uuid: String,
    var timestamp: Long,
    var medicalDeviceName: String? = null,
    var description: String? = null,
    var serverDate: String? = null,
    var serverTime: String? = null
)
