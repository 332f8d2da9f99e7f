/*
 * Only allowedActions and uuid have no defaults, so each construction must supply both; the other
 * four fields are nullable.
 */
package com.lorvorix.data2.entities

data class ClinicData(
    var allowedActions: List<String>,
    var displayName: String? = "",
    var featureMap: ClinicFeatureMap?=null,
    var name: String? = null,
    var recordingContext: RecordingContext?=null,
    var uuid: String
)
