/*
 * Models one perception record with a required uuid and perceiveTime, plus optional activity,
 * location, step and score values.
 */
package com.lorvorix.data.entities

/**
 * Only note, rating and tags are var, so just these can be changed on an existing instance;
 * taskTag defaults to null when omitted.
 */
data class PerceptionApi(val activityName: String?,
                         val uuid: String,
                         val perceiveTime: Long,
                         var note: String?,
                         var rating: Int?,
                         var tags: List<String>?,
                         val seconds: Int?,
                         val pedometer: Int?,
                         val geoLat: Number?,
                         val geoLng: Number?,
                         val steps: Int?,
                         val extractionLevel: Int?,
                         val walkScore: Int?,
                         val taskTag: String? = null)
