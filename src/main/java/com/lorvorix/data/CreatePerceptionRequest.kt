/*
 * Immutable holder of the fields for a create request; nullable fields may be left empty, and the
 * last two default to null so callers can omit them.
 */
package com.lorvorix.data

data class CreatePerceptionRequest(
    val uuid: String,
    val perceiveTime: String,
    val activityName: String,
    val patientUuid: String,
    val s3Key: String,
    val seconds: Int,
    val note: String?,
    val tags: List<String>?,
    val pedometer: Int?,
    val startOffsetSeconds: Float?,
    val geoLat: Double?,
    val geoLng: Double?,
    val subjectId: String?,
    val s3KeyAudio: String? = null,
    val excludeRtm: Boolean? = null,
)
