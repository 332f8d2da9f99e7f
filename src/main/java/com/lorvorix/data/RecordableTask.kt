/*
 * RecordableTask describes one recording session: its timeout, whether a countdown runs, an
 * optional voice-over, the tag and activity keys, and per-session metadata such as note, tags,
 * subject, site and operator. The companion object builds these tasks in two ways. One set of
 * presets is picked by a task-tag string, and another set is built from an ActivityApi picked by
 * activity name. Each factory call constructs a new instance, and none passes uuid, so every task
 * gets a fresh random UUID. Callers may then set the mutable metadata fields and call
 * encodedExtras to get them as JSON.
 */
package com.lorvorix.data

import android.os.Parcelable
import com.lorvorix.data.entities.ActivityApi
import com.lorvorix.data.entities.ActivityName
import com.lorvorix.data.entities.TaskActivity
import com.lorvorix.data.entities.TaskTag
import com.ralvino.android.R
import db.AppLog
import java.util.UUID
import kotlinx.parcelize.Parcelize
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Parcelize
data class RecordableTask @JvmOverloads constructor(
        val timeout: Int,
        val countdown: Boolean,
        val startInstructions: List<String>? = null,
        val localVoiceOverResource: Int? = null,
        var remoteVoiceOverResource: String? = null,
        var taskContext: String?,
        val taskTag: String,
        val taskActivity: String,
        var realtimeFeedback: Boolean = false,
        var uuid: String = UUID.randomUUID().toString(),
        var note: String? = null,
        var tags: ArrayList<String>? = null,
        var aposPatientId: String? = null,
        var aposShoes: Boolean? = null,
        var baseTaskUUID: String? = null,
        var reportedSide: String? = null,
        var subjectId: String? = null,
        var site: String? = null,
        var operatorId: String? = null,
        var uiTitle: String = "",
        var uiIcon: Int? = null,
    ): Parcelable {
    /**
     * Builds a JSON object from the identity and metadata fields, plus a "version" of 1. Timeout,
     * countdown, voice-over, baseTaskUUID and the ui fields are not included. With Android's
     * JSONObject, putting a null value removes the key, so null metadata fields are simply absent
     * from the result.
     */
    fun encodedExtras(): JSONObject {
        // A null tags list still yields an empty array, so the "tags" key is present whenever the
        // puts succeed.
        val tagsJsonArr = JSONArray().also {
            tags?.forEach { tag -> it.put(tag) }
        }

        return JSONObject().apply {
            try {
                put("version", 1)
                put("uuid", uuid)
                put("taskContext", taskContext)
                put("taskActivity", taskActivity)
                put("taskTag", taskTag)
                put("note", note)
                put("tags", tagsJsonArr)
                put("aposPatientId", aposPatientId)
                put("aposShoes", aposShoes)
                put("reportedSide", reportedSide)
                put("subjectId", subjectId)
                put("site", site)
                put("operatorId", operatorId)
            } catch (e: JSONException) {
                AppLog.w("RecordableTask", "encodedExtras - json error")
            }
        }
    }

    companion object {
        /**
         * Maps each ROM activity to its fixed base task UUID. Any other activity gets a null
         * baseTaskUUID but still returns a task tagged ROM, with timeout 90 and context "test".
         */
        private fun innerGetRomTask(activity: TaskActivity): RecordableTask {
            val baseTaskUuid = when (activity) {
                TaskActivity.ROM_HIP_F -> "de421fb1-1290-470f-8e89-c170fee20571"
                TaskActivity.ROM_HIP_E -> "8bfeda58-c7e4-4f0c-9bc9-64128f2d679a"
                TaskActivity.ROM_HIP_AD -> "1b4bfed1-b8ce-43be-9a4c-50f786f60c6f"
                TaskActivity.ROM_HIP_AB -> "a725e772-7396-444a-bb1e-59cf67bf59f3"
                TaskActivity.ROM_KNEE_E -> "36d054f6-5540-4782-aaf9-d12cfce2de15"
                TaskActivity.ROM_KNEE_F -> "1121b7a2-ef3d-406c-83a1-ab0b236750c0"
                TaskActivity.ROM_KNEE_FP -> "8aea6337-0022-4e51-983a-0d8029c3b0ce"
                else -> null
            }

            return RecordableTask(
                    timeout = 90,
                    countdown = false,
                    taskContext = "test",
                    taskTag = TaskTag.ROM.key,
                    taskActivity = activity.key,
                    baseTaskUUID = baseTaskUuid
            )
        }

        /**
         * This is the only preset that sets realtimeFeedback to true. It has the longest walk
         * timeout apart from the long walk, at 900 compared with 3600.
         */
        private fun getRealtimeRecordableTask(): RecordableTask =
                RecordableTask(
                        timeout = 900,
                        countdown = false,
                        taskContext = "free",
                        taskTag = TaskTag.REALTIME_FEEDBACK.key,
                        taskActivity = TaskActivity.WALK.key,
                        realtimeFeedback = true,
                        baseTaskUUID = "5560edd3-c1b1-4f84-8457-2ac8dae72f71",
                )

        /**
         * The short walk uses a countdown and the short_walk voice-over, with timeout 30 and
         * context "free".
         */
        fun getShortRecordableTask(): RecordableTask =
            RecordableTask(
                    timeout = 30,
                    countdown = true,
                    localVoiceOverResource = R.raw.short_walk,
                    taskContext = "free",
                    taskTag = TaskTag.SHORT.key,
                    taskActivity = TaskActivity.WALK.key,
                    baseTaskUUID = "25ac5792-878f-40e4-8c84-26a77bcb43c8",
            )

        /**
         * Reuses the short-walk preset, including its tag, voice-over and base UUID, and changes
         * only taskContext to "exercise". Because getShortRecordableTask builds a new instance on
         * every call, this mutation does not affect tasks returned elsewhere.
         */
        fun getDailyFlowRecordableTask(): RecordableTask =
            getShortRecordableTask().also {
                it.taskContext = "exercise"
            }

        /**
         * This factory is private and is reached only through getPredefinedTask with the LONG tag.
         */
        private fun getLongRecordableTask(): RecordableTask =
            RecordableTask(
                    timeout = 3600,
                    countdown = false,
                    localVoiceOverResource = R.raw.long_walk,
                    taskContext = "free",
                    taskTag = TaskTag.LONG.key,
                    taskActivity = TaskActivity.WALK.key,
                    baseTaskUUID = "5ae88dca-1de5-493a-a3c5-584c451b5dee",
            )

        /**
         * The APOS preset shares the short_walk voice-over with the short walk but has a timeout
         * of 60 and its own base UUID.
         */
        fun getAposRecordableTask(): RecordableTask =
            RecordableTask(
                timeout = 60,
                countdown = true,
                taskContext = "free",
                taskTag = TaskTag.APOS.key,
                taskActivity = TaskActivity.WALK.key,
                baseTaskUUID = "ac0bf86c-9e66-4da5-aabe-965d5dc3ed6d",
                localVoiceOverResource = R.raw.short_walk
            )


        /**
         * The TUG preset uses the TUG key for both the tag and the activity, has no countdown, and
         * has no voice-over.
         */
        fun getTugTask(): RecordableTask =
                RecordableTask(
                        timeout = 90,
                        countdown = false,
                        taskContext = "test",
                        taskTag = TaskTag.TUG.key,
                        taskActivity = TaskActivity.TUG.key,
                        baseTaskUUID = "01516e7b-d8f6-4bd0-ae41-bce7da4b8db1",
                )

        /**
         * The STS preset uses the STS key for both the tag and the activity and runs a countdown
         * before its 40-unit timeout.
         */
        fun getSTSTask(): RecordableTask =
                RecordableTask(
                        timeout = 40,
                        countdown = true,
                        taskContext = "test",
                        taskTag = TaskTag.STS.key,
                        taskActivity = TaskActivity.STS.key,
                        baseTaskUUID = "1a0a670d-31a0-48fe-81e7-7cd3ff4bd3bb",
                )


        /**
         * The six-minute test records a WALK activity under the SIX_MIN_TEST tag with a timeout of
         * 360 and a countdown.
         */
        fun get6MinTask(): RecordableTask =
                RecordableTask(
                        timeout = 360,
                        countdown = true,
                        taskContext = "free",
                        taskTag = TaskTag.SIX_MIN_TEST.key,
                        taskActivity = TaskActivity.WALK.key,
                        baseTaskUUID = "4618b1c6-5a3f-480e-9041-fe14aa890ca0",
                )

        /**
         * The running preset is private, uses the exercise context, and plays the start_running
         * voice-over.
         */
        private fun getRunningTask(): RecordableTask =
            RecordableTask(
                timeout = 900,
                countdown = false,
                localVoiceOverResource = R.raw.start_running,
                taskContext = "exercise",
                taskTag = TaskTag.RUNNING.key,
                taskActivity = TaskActivity.RUNNING.key,
                baseTaskUUID = "fad21a80-dc3e-4601-b41a-7c66941b29ff",
            )

        /**
         * The stairs preset reuses the long_walk voice-over but has its own tag, activity and
         * timeout of 300.
         */
        private fun getStairsTask(): RecordableTask =
            RecordableTask(
                timeout = 300,
                countdown = false,
                localVoiceOverResource = R.raw.long_walk,
                taskContext = "exercise",
                taskTag = TaskTag.STAIRS.key,
                taskActivity = TaskActivity.STAIRS.key,
                baseTaskUUID = "2e33b307-8f63-4f54-bcfa-4426814aceba",
            )

        /**
         * Compares taskTag against each TaskTag key in turn and returns the first matching preset.
         * The activity argument matters only for ROM. A ROM tag with a null activity skips the
         * first branch and, unless another key equals it, ends in null, as does any unknown tag.
         * The daily-flow variant is not reachable here, so a SHORT tag always gives context
         * "free".
         */
        fun getPredefinedTask(taskTag: String, activity: TaskActivity?): RecordableTask? =
                if (taskTag == TaskTag.ROM.key && activity != null)
                    innerGetRomTask(activity)
                else if (taskTag == TaskTag.SHORT.key)
                    getShortRecordableTask()
                else if (taskTag == TaskTag.LONG.key)
                    getLongRecordableTask()
                else if (taskTag == TaskTag.REALTIME_FEEDBACK.key)
                    getRealtimeRecordableTask()
                else if (taskTag == TaskTag.APOS.key)
                    getAposRecordableTask()
                else if (taskTag == TaskTag.TUG.key)
                    getTugTask()
                else if (taskTag == TaskTag.STS.key)
                    getSTSTask()
                else if (taskTag == TaskTag.SIX_MIN_TEST.key)
                    get6MinTask()
                else if (taskTag == TaskTag.RUNNING.key)
                    getRunningTask()
                else if (taskTag == TaskTag.STAIRS.key)
                    getStairsTask()
                else
                    null



        /**
         * Chooses timeout, countdown and icon from the API's activity name, while tag, activity,
         * title and base UUID come from the ActivityApi itself. For example, LONG_WALK gives
         * timeout 2700, no countdown and the 15-minute icon. Unmatched names return null.
         */
        fun fromActivityApi(activityApi: ActivityApi): RecordableTask? {
            val name = activityApi.name

            return if (name == ActivityName.SHORT_WALK.key)
                return activityApiToRecordableTask(activityApi, 30,true, R.drawable.activity_30_sec_walk_ic)
            else if (name == ActivityName.LONG_WALK.key)
                return activityApiToRecordableTask(activityApi, 2700,false, R.drawable.activity_15_min_walk)
            else if (name == ActivityName.TUG.key)
                return activityApiToRecordableTask(activityApi, 90,false, R.drawable.activity_timed_up_and_go)
            else if (name == ActivityName.STS.key)
                return activityApiToRecordableTask(activityApi, 40,true, R.drawable.activity_sit_to_stand)
            else null
        }

        /**
         * Every task built here has context "free" and no voice-over resource. A null taskTag,
         * taskActivity or displayName from the API becomes an empty string, because those fields
         * are non-null.
         */
        private fun activityApiToRecordableTask(
            activityApi: ActivityApi,
            timeout: Int,
            countdown: Boolean,
            uiIcon: Int?
        ): RecordableTask = RecordableTask(
            timeout = timeout,
            countdown = countdown,
            taskContext = "free",
            baseTaskUUID = activityApi.baseTaskUuid,
            taskTag = activityApi.taskTag ?: "",
            taskActivity = activityApi.taskActivity ?: "",
            uiTitle = activityApi.displayName ?: "",
            uiIcon = uiIcon
        )
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0
}
