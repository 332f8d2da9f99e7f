/*
 * Request payload for monitoring calls, where Gson writes annotated fields under their snake_case
 * names and the rest under property names.
 */
package com.lorvorix.rtm.monitoringService

import com.google.gson.annotations.SerializedName

data class RTMRequestBody(
    val patientUuid: String,
    val clinicianUuid: String,
    val eventResource: String,
    @SerializedName("is_first")
    val isFirst: Boolean? = null,
    @SerializedName("is_active")
    val isActive: Boolean? = null,
    @SerializedName("total_time_in_sec")
    val totalTimeInSec: Long? = null,
    @SerializedName("is_permission_granted_by_clinician")
    val isPermissionGrantedByClinician: Boolean? = null,
    @SerializedName("is_permission_granted_by_patient")
    val isPermissionGrantedByPatient: Boolean? = null,
    val timestamp: Long? = null,
)
