/*
 * Holds one activity record whose only required field is uuid; every other field is nullable, so
 * readers must handle absent values.
 */
package com.lorvorix.data.domain

import java.util.Date

/**
 * Equality, hashCode and copy use all constructor properties, including the five vars (isUploaded,
 * rating, tags, aposPatientId, aposShoes), so changing one after storing an item in a hash-based
 * collection changes its hash.
 */
data class ActivityItem(
    val uuid: String,
    val agent_version_code: Int?,
    val geoLat: Float?,
    val geoLng: Float?,
    val inapp: Boolean?,
    val label: String?,
    val note: String?,
    val pedometer: Int?,
    val perceive_time: Long?,
    val receive_time: Long?,
    val reported_position: String?,
    val reported_side: String?,
    val scienceCacheStatus: Int?,
    val seconds: Int?,
    val status: Int?,
    val steps: Int?,
    val taskActivity: String?,
    val taskContext: String?,
    val taskName: String?,
    val taskTag: String?,
    val taskUUID: String?,
    var isUploaded: Boolean?,
    val addedTime: Date?,
    val walk_score: Int?,
    val extraction_level: Int?,
    var rating: Int?,
    var tags: List<String>?,
    var aposPatientId: String?,
    var aposShoes: Boolean?,
)
