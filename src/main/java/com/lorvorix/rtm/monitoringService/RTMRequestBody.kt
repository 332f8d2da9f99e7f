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
)
