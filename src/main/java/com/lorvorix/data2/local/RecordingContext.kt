/*
 * Holds the settings and collected details of one recording; only patientUuid has no default, so
 * callers must supply it, and uuid is a fresh random UUID unless one is given.
 */
package com.lorvorix.data2.local

import java.util.UUID

/**
 * Most fields are var, so one instance can be filled in as the recording goes on; equals and copy
 * use every listed field, including the generated uuid.
 */
data class RecordingContext(
    val uuid: String = UUID.randomUUID().toString(),
    val inapp: Boolean = true,
    val activityName: String = "",
    var timestamp: Long = 0,
    var remoteVoiceOverResource: String? = null,
    var seconds: Int? = null,
    var dataPath: String? = null,
    var pedometer: Int? = null,
    var userInput: UserInputMetaData = UserInputMetaData(),
    var gaitlabMetadata: GaitLabMetaData = GaitLabMetaData(),
    var patientUuid: String,
    var launchForegroundService: Boolean = true,
    var isCountDown: Boolean = true,
    var timout: Int = 0,
    var smartFilterDump: Boolean = false,
    var audioDataPath: String? = null,
    var excludeRtm: Boolean? = null,
    val startOffsetSeconds: Float? = null,
)
