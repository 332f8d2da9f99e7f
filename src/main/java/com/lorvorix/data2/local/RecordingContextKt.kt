/*
 * Turns a RecordingContext into the Room Perception entity. Plain fields are copied directly,
 * while user input, GaitLab metadata, step count, audio path, RTM flag and start offset are packed
 * into one JSON string in extras.
 */
package com.lorvorix.data2.local

import com.lorvorix.data.CelloRoom
import com.lorvorix.data.repository.PerceptionRepositoryImpl
import com.google.gson.Gson

fun RecordingContext.asDatabaseModel(): CelloRoom.Perception =
    CelloRoom.Perception().also {
        it.uuid = uuid
        // Type, partition and capture type are set to empty strings, not null.
        it.perceptionType = ""
        it.partition = ""
        it.captureType = ""
        it.activityName = activityName
        it.captureTime = timestamp
        // A null seconds is stored as 0, so an unknown length looks the same as zero.
        it.seconds = seconds ?: 0
        it.dataPath = dataPath
        it.inapp = inapp
        it.patientUUID = patientUuid
        // The first seven arguments are positional, so they must follow the constructor order; by
        // Gson's default, null fields such as pedometer are left out of the JSON.
        it.extras = Gson().toJson(
            PerceptionRepositoryImpl.Companion.PerceptionExtras(
                userInput.tags,
                userInput.note,
                userInput.reportedSide,
                gaitlabMetadata.operatorId,
                gaitlabMetadata.subjectId,
                gaitlabMetadata.site,
                pedometer,
                audioDataPath = audioDataPath,
                excludeRtm = excludeRtm,
                startOffsetSeconds = startOffsetSeconds,
            )
        )
    }
