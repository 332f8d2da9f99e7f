/*
 * Immutable record holding six non-null strings and a non-null PatientInfo.
 */
package com.lorvorix.data

data class Login (
    val status: String,
    val msg: String,
    val api_token: String,
    val patient_uuid: String,
    val agent_uuid: String,
    val patient_name: String,
    val patient_info: PatientInfo
)
