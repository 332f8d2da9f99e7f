package com.lorvorix.data.perception

import com.lorvorix.data.CelloRoom
import com.lorvorix.data.RecordableTask
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Several serialized keys differ from the property names (pid, perceiveTime, taskActivity).
 * Readers of the output must use the @SerializedName names.
 */
data class PerceptionMeta(
    /**
     * Native key: uuid
     */
    @SerializedName("uuid")
    val uuid: String,
    /**
     * Native key: uid
     */
    @SerializedName("pid")
    val pid: Int? = null,
    /**
     * Native key: perception.captureTime
     * fun: time of perception capture
     */
    @SerializedName("perceiveTime")
    val captureTime: Long,
    /**
     * Native key: extras.taskActivity
     * fun: task activity
     */
    @SerializedName("taskActivity")
    val activity: String?,
    /**
     * Native key: extras.taskTag
     */
    @SerializedName("taskTag")
    val taskTag: String?,
    /**
     * Native key: extras.reportedPosition
     */
    @SerializedName("reportedPosition")
    val reportedPosition: String? = null,
    /**
     * Native key: extras.reportedSide
     */
    @SerializedName("reportedSide")
    val reportedSide: String? = null,
    /**
     * Native key: extras.taskContext
     */
    @SerializedName("taskContext")
    val taskContext: String?,
    /**
     * Native key: extras.tags
     */
    @SerializedName("tags")
    val tags: List<String>?,
    /**
     * Native key: extras.aposPatientId
     */
    @SerializedName("aposPatientId") val aposPatientId : String? = null,
    /**
     * Native key: extras.aposShoes
     * fun: Toggle for apos shoes.
     */
    @SerializedName("aposShoes")
    val aposShoes: Boolean? = false,
    /**
     * Native key: extras.operatorId
     * fun: Identifier of the operator
     */
    @SerializedName("operatorId") val operatorId: String? = null,
    /**
     * Native key: extras.subjectId
     */
    @SerializedName("subjectId") val subjectId: String? = null,
    /**
     * Native key: extras.site
     */
    @SerializedName("site") val site: String? = null,
    /**
     * Native key: extras.note
     */
    @SerializedName("note") val note: String? = null,
    /**
     * Native key: extras.seconds
     */
    @SerializedName("seconds") val seconds: Int? = null,
    /**
     * Native key: perception.inapp
     * fun: This perception is captured inside the CelloApp
     */
    @SerializedName("inapp") val inapp: Boolean = false
) {
    companion object {

        /**
         * Gson matches these property names to the keys in the stored extras JSON, so renaming one
         * silently leaves that value at its default.
         */
        data class PerceptionExtras(
            val taskContext: String? = null,
            val taskTag: String? = null,
            val tags: List<String>? = null,
            val taskActivity: String? = null,
            val aposPatientId: String? = null,
            val aposShoes: Boolean? = false,
            val reportedPosition: String? = null,
            val reportedSide: String? = null,
            val operatorId: String? = null,
            val subjectId: String? = null,
            val site: String? = null,
            val note: String? = null,
            val seconds: Int? = null,
        )

        fun fromPerception(perception: CelloRoom.Perception): PerceptionMeta
        {
            // Gson returns null for a null or empty extras string, so fall back to all-default
            // extras. Malformed JSON still throws.
            val extras = Gson().fromJson(perception.extras, PerceptionExtras::class.java) ?: PerceptionExtras()

            // An empty note is stored as null, so consumers only need a null check.
            return PerceptionMeta(
                uuid = perception.uuid,
                pid = perception.uid,
                captureTime = perception.captureTime,
                activity = extras.taskActivity,
                taskTag = extras.taskTag,
                reportedPosition = extras.reportedPosition,
                reportedSide = extras.reportedSide,
                taskContext = extras.taskContext,
                tags = extras.tags,

                aposPatientId = extras.aposPatientId,
                aposShoes = extras.aposShoes,
                operatorId = extras.operatorId,
                subjectId = extras.subjectId,
                site = extras.site,
                note = if (extras.note.isNullOrEmpty()) null else extras.note,
                seconds = extras.seconds,
                inapp = perception.inapp
            )
        }

        /**
         * Builds metadata for a capture started in the app, so inapp is always true. pid,
         * operatorId, subjectId, site, note and seconds keep their null defaults, and
         * reportedPosition is explicitly null. The caller supplies the capture time.
         */
        fun fromTask(task: RecordableTask, time: Long): PerceptionMeta
        {
            return PerceptionMeta(
                uuid = task.uuid,
                captureTime = time,
                activity = task.taskActivity,
                taskTag = task.taskTag,
                reportedPosition = null,
                reportedSide = task.reportedSide,
                taskContext = task.taskContext,
                tags = task.tags,
                aposPatientId = task.aposPatientId,
                aposShoes = task.aposShoes,
                inapp = true
            )
        }
    }
}
