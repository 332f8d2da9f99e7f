/*
 * Uploads one locally stored perception recording, plus an optional audio file, to presigned
 * storage and then registers its metadata with the API. createPerception checks the stored record
 * and prepares the data file. signToS3 fetches the motion and audio upload signatures at the same
 * time and passes the usable ones to a callback. That callback posts the multipart uploads, waits
 * for them and sends the metadata request. The local record and data file are removed on success,
 * when a required field is empty, when the data file is not found, and when the server answers
 * 422; other failures keep them and return false.
 */
package com.lorvorix.data.repository

import com.lorvorix.data.CelloRoom
import com.lorvorix.data.CreatePerceptionRequest
import com.lorvorix.data.SignS3Response
import com.lorvorix.data.SignToS3Request
import com.lorvorix.data.repository.PerceptionRepositoryImpl.Companion.PerceptionExtras
import com.lorvorix.retrofit.APIService
import com.lorvorix.services.AnalyticsService
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.FilesUtils
import com.google.gson.Gson
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response

abstract class BasePerceptionRepository(
    private val apiService: APIService,
    private val perceptionDao: CelloRoom.PerceptionDao,
    private val analyticsService: AnalyticsService?
) {

    /**
     * Tag attached to every log line written by this class.
     */
    abstract fun getTag(): String

    /**
     * A null path does nothing; any exception while deleting is only logged, so callers carry on
     * regardless.
     */
    protected fun deleteAudioFile(audioDataPath: String?) {
        audioDataPath?.let {
            try {
                val exAudioDataFile = File(it)
                exAudioDataFile.delete()
            } catch (e: IOException) {
                CelloLog.e(getTag(), "deletePending - IOException")
            } catch (e: Exception) {
                CelloLog.e(getTag(), "deletePending - Exception", e)
            }
        }
    }

    /**
     * Removes the data file first and then the database row; the row is deleted even when removing
     * the file throws, because that exception is caught and logged.
     */
    protected fun deletePending(pendingMetadata: CelloRoom.Perception) {
        CelloLog.i(
            getTag(),
            "deletePending - uuid=${pendingMetadata.uuid} - size=${pendingMetadata.size}"
        )
        try {
            val exDataFile = File(pendingMetadata.dataPath)
            exDataFile.delete()
        } catch (e: IOException) {
            CelloLog.e(getTag(), "deletePending - IOException")
        } catch (e: Exception) {
            CelloLog.e(getTag(), "deletePending - Exception", e)
        }
        perceptionDao.delete(pendingMetadata)
    }

    // Files that are not gzipped yet are compressed before upload
    @Throws(FileNotFoundException::class)
    private fun loadFile(dataPath: String): File {
        val inputFile = File(dataPath)
        // The choice rests only on the suffix: "x.csv" is replaced by a gzip copy made by
        // FilesUtils, while "x.csv.gz" is uploaded as it is.
        val uploadFile = if (!dataPath.endsWith(".gz")) {
            CelloLog.d(getTag(), "compressing before upload")
            FilesUtils.createGZIPFileFromFile(inputFile)
        } else {
            inputFile
        }

        return uploadFile
    }

    /**
     * Requests an upload signature for "motion", and for "audio" only when audioFile is not null.
     * Returns false when the motion signature failed or threw, otherwise the callback's result.
     */
    private suspend fun signToS3(
        patientUuid: String,
        perceptionUuid: String,
        audioFile: File?,
        callback: suspend (
            sign1: Response<SignS3Response>?,
            sign2: Response<SignS3Response>?,
        ) -> Boolean
    ): Boolean {

        // The motion signature is always requested; the request body names this perception, its
        // patient and the kind of upload.
        val signS3RequestBody = SignToS3Request(perceptionUuid, patientUuid, "motion")

        // supervisorScope keeps a failing signature request from cancelling the other one; each
        // failure surfaces only at its await, where it is caught and logged and the response stays
        // null.
        return supervisorScope awaiting@{
            val signS3Deferred = async {
                apiService.signS3Url(signS3RequestBody)
            }
            var signS3Deferred2: Deferred<Response<SignS3Response>>? = null
            // The audio signature is requested only when an audio file was passed; otherwise
            // signS3Deferred2 stays null and its await below yields null.
            audioFile?.let { _ ->
                val signS3RequestBody2 =
                    SignToS3Request(perceptionUuid, patientUuid, "audio")
                signS3Deferred2 = async { apiService.signS3Url(signS3RequestBody2) }
            }

            var signS3Response: Response<SignS3Response>? = null
            try {
                signS3Response = signS3Deferred.await()
            } catch (e: Exception) {
                CelloLog.w(getTag(), "motion aws sign abort - aws sign network exception - ${e.message}")
            }

            var signS3Response2: Response<SignS3Response>? = null
            try {
                signS3Response2 = signS3Deferred2?.await()
            } catch (e: Exception) {
                CelloLog.w(getTag(), "audio aws sign abort - aws sign network exception - ${e.message}")
            }

            // Example: motion returns 200 and audio returns 500, so the callback gets the motion
            // response and null and the upload goes on without audio. If motion returns 403 or
            // throws, the result is false, the callback never runs and nothing is deleted.
            if (signS3Response?.isSuccessful == true) {
                return@awaiting callback(signS3Response, signS3Response2?.takeIf { it.isSuccessful })
            } else {
                return@awaiting false
            }

        }
    }

    suspend fun createPerception(
        perception: CelloRoom.Perception,
    ): Boolean {

        // Scope on the IO dispatcher for the blocking OkHttp execute calls made inside the
        // callback.
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        var awsDeferredForAudio: Deferred<okhttp3.Response>? = null

        // Gson yields null for null or empty extras JSON, so a default PerceptionExtras is used
        // and its fields read as unset.
        val perceptionExtras = Gson().fromJson(
            perception.extras,
            PerceptionExtras::class.java
        ) ?: PerceptionExtras()

        // If any of these is empty, the record and its data file are deleted and false is
        // returned, before any network call or analytics event.
        if (perception.dataPath.isNullOrEmpty()
            || perception.activityName.isNullOrEmpty()
            || perception.patientUUID.isNullOrEmpty()
        ) {
            CelloLog.e(getTag(), "uploadInapp abort - coraptted perception object")
            deletePending(perception)
            return false
        }

        analyticsService?.track(
            "perception_upload_start",
            mutableMapOf(
                "perception_uuid" to perception.uuid,
            )
        )

        // A FileNotFoundException from loading or compressing also deletes the record, so the same
        // missing file is not attempted again.
        val uploadFile = try {
            loadFile(perception.dataPath)
        } catch (e: FileNotFoundException) {
            CelloLog.e(getTag(), "uploadInapp abort - file not exists - path=${perception.dataPath}", e)
            deletePending(perception) // remove record
            return false
        }

        var audiFile: File? = null
        var audioFileKey: String? = null
        // audio upload
        perceptionExtras.audioDataPath?.takeIf { it.isNotEmpty() }?.let { audioDataPath ->
            audiFile = try {
                // Only a non-empty audio path yields a File here; a non-null audiFile is what
                // makes signToS3 request an audio signature.
                File(audioDataPath)
            } catch (e: FileNotFoundException) {
                null
            }
        }

        return signToS3(
            patientUuid = perception.patientUUID,
            perceptionUuid = perception.uuid,
            audioFile = audiFile,
        ) { signS3Response: Response<SignS3Response>?,
            signS3Response2: Response<SignS3Response>? ->
            val formDataBody = signS3Response?.body() ?: return@signToS3 false

            // The signature's form fields are added first and the file part last, named "file",
            // with the gzip media type and the upload file's own name.
            val multipartBuilderMotion = MultipartBody.Builder().setType(MultipartBody.FORM)
            for ((key, value) in formDataBody.uploadFileFormFields) {
                multipartBuilderMotion.addFormDataPart(key, value)
            }
            multipartBuilderMotion.addFormDataPart(
                "file",
                uploadFile.name,
                uploadFile.asRequestBody("application/gzip".toMediaType())
            )
            val postRequestMotion = Request.Builder()
                .url(formDataBody.url)
                .post(multipartBuilderMotion.build())
                .build()
            // upload motion data
            val awsDeferredForMotionData = coroutineScope.async(SupervisorJob()) {
                OkHttpClient().newCall(postRequestMotion).execute()
            }

            // upload audio data
            var audioKey: String? = null

            // A non-null second response means audio signing was attempted and succeeded.
            if (signS3Response2 != null) {
                // The audio key is only kept for now; it is reported in the metadata only if the
                // audio post below succeeds.
                val formDataBody2 = signS3Response2.body()!!
                audioKey = formDataBody2.key
                val multipartBuilderAudio = MultipartBody.Builder().setType(MultipartBody.FORM)
                for ((key, value) in formDataBody2.uploadFileFormFields) {
                    multipartBuilderAudio.addFormDataPart(key, value)
                }
                multipartBuilderAudio.addFormDataPart(
                    "file",
                    audiFile!!.name,
                    audiFile!!.asRequestBody("audio/*".toMediaType())
                )
                val postRequestAudio = Request.Builder()
                    .url(formDataBody2.url)
                    .post(multipartBuilderAudio.build())
                    .build()
                awsDeferredForAudio = coroutineScope.async(SupervisorJob()) {
                    OkHttpClient().newCall(postRequestAudio).execute()
                }
            }

            // wait for result
            val motionDataResponse: okhttp3.Response = try {
                // An exception during the motion upload ends with false; the record and its files
                // stay for a later attempt.
                awsDeferredForMotionData.await()
            } catch (e: Exception) {
                CelloLog.w(getTag(), "upload abort - aws network exception - ${e.message}")
                return@signToS3 false
            }

            var audioDataResponse: okhttp3.Response? = null
            // wait for result
            try {
                // An audio upload failure is only logged; the branch below then treats it the same
                // as having no audio.
                audioDataResponse = awsDeferredForAudio?.await()
            } catch (e: Exception) {
                CelloLog.w(getTag(), "upload abort - aws network exception - ${e.message}")
            }

            // A non-2xx motion response returns false after the audio upload has already been
            // awaited, so no upload is left running; the record is kept.
            if (motionDataResponse.isSuccessful.not()) {
                CelloLog.w(getTag(), "upload abort - aws network fail - code=${motionDataResponse.code}")
                return@signToS3 false
            }

            // The else branch covers three cases: no audio, an audio exception and a non-2xx audio
            // response. In each the audio key is dropped and the local audio file is deleted, but
            // the metadata is still sent.
            if (audioDataResponse?.isSuccessful == true) {
                audioFileKey = audioKey
            } else {
                audioFileKey = null
                deleteAudioFile(perceptionExtras.audioDataPath)
            }

            // Metadata is sent only after the motion upload succeeded. s3Key is the key
            // from the motion signature.
            val metadataResponse = apiService.createPerception(
                CreatePerceptionRequest(
                    uuid = perception.uuid,
                    perceiveTime = perception.captureTime.toString(),
                    activityName = perception.activityName,
                    patientUuid = perception.patientUUID,
                    s3Key = formDataBody.key,
                    seconds = perception.seconds,
                    note = if (perceptionExtras.note.isNullOrEmpty()) null else perceptionExtras.note,
                    tags = perceptionExtras.tags,
                    pedometer = perceptionExtras.pedometer,
                    startOffsetSeconds = perceptionExtras.startOffsetSeconds,
                    geoLat = perceptionExtras.geoLat,
                    geoLng = perceptionExtras.geoLng,
                    subjectId = perceptionExtras.subjectId,
                    s3KeyAudio = audioFileKey,
                    excludeRtm = perceptionExtras.excludeRtm,
                )
            )

            // The result is tracked for every metadata response, whether it succeeded or not, with
            // the HTTP status code.
            analyticsService?.track(
                "perception_upload_result",
                mutableMapOf(
                    "perception_uuid" to perception.uuid,
                    "success" to metadataResponse.isSuccessful,
                    "http_status" to metadataResponse.code(),
                    "phase" to "create_and_upload",
                    "patientUuid" to (perception.patientUUID ?: ""),
                )

            )

            if (metadataResponse.isSuccessful.not()) {
                // Only a 422 deletes the local record and data file; any other failing code keeps
                // them, and both paths return false.
                if (metadataResponse.code() == 422) {
                    // rejected by the server, drop it locally
                    deletePending(perception)
                    CelloLog.w(getTag(), "createPerception - network fail - message=${metadataResponse.message()}")
                    CelloLog.w(getTag(), "got 422 delete perception locally")
                }

                CelloLog.w(getTag(), "createPerception - network fail - code=${metadataResponse.code()}")
                return@signToS3 false
            }

            CelloLog.i(getTag(), "createPerception - success create metadata")
            CelloLog.i(getTag(), "createPerception - success upload file")

            // On success the record, its data file and the audio file are all removed locally.
            deletePending(perception)
            deleteAudioFile(perceptionExtras.audioDataPath)

            return@signToS3 true

        }


    }
}
