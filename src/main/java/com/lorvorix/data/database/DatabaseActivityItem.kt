/*
 * Describes one stored activity record: a required uuid plus nullable task, location, step, timing
 * and review fields, several of them mutable so label, note, status or upload state can change in
 * place.
 */
package com.lorvorix.data.database

import java.util.Date

/**
 * Only isUploaded has a default (true); every other constructor argument, nullable or not, must be
 * passed.
 */
data class DatabaseActivityItem(
        val uuid: String,
        val agent_version_code: Int?,
        val geoLat: Float?,
        val geoLng: Float?,
        val inapp: Boolean?,
        var label: String?,
        var note: String?,
        val pedometer: Int?,
        val perceive_time: Long?,
        val receive_time: Long?,
        val reported_position: String?,
        val reported_side: String?,
        val scienceCacheStatus: Int?,
        var seconds: Int?,
        var status: Int?,
        var steps: Int?,
        val taskActivity: String?,
        val taskContext: String?,
        val taskName: String?,
        val taskTag: String?,
        val taskUUID: String?,
        var isUploaded: Boolean? = true,
        var addedTime: Date?,
        var walk_score: Int?,
        var extraction_level: Int?,
        var rating: Int?,
        var tags: List<String>?,
        var aposPatientId: String?,
        var aposShoes:Boolean?,
) {
        /**
         * Any taskActivity other than the literal "walk" counts as a measurement, so null returns
         * true and only "walk" returns false.
         */
        fun isMeasurementTask(): Boolean {
                return "walk" != this.taskActivity
        }
}
