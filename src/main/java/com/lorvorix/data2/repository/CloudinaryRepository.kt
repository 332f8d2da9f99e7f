/*
 * Uploads images, audio and video to Cloudinary through MediaManager and hands the results on. A
 * profile image upload is preprocessed, and its secure URL or error message is posted to
 * profileUrl. Feedback submission keeps the feedback in cloudinaryFeedback, uploads audio and then
 * video one after the other, and writes each upload result into that feedback. It then launches
 * the matching CourseRepository update on the IO dispatcher and clears the field. The shared
 * folderName and publicId are set before each dispatch, and the signature provider falls back to
 * them when an option is missing.
 */
package com.lorvorix.data2.repository

import android.content.Context
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorvorix.data.CloudinaryFeedback
import com.lorvorix.data.MediaFeedback
import com.lorvorix.data.repository.CourseRepository
import com.lorvorix.retrofit.APIService
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.utils.CelloLog
import com.cloudinary.android.MediaManager
import com.cloudinary.android.callback.ErrorInfo
import com.cloudinary.android.callback.UploadCallback
import com.cloudinary.android.preprocess.BitmapDecoder
import com.cloudinary.android.preprocess.BitmapEncoder
import com.cloudinary.android.preprocess.DimensionsValidator
import com.cloudinary.android.preprocess.ImagePreprocessChain
import com.cloudinary.android.preprocess.Limit
import com.cloudinary.android.preprocess.Rotate
import com.cloudinary.android.signed.Signature
import com.cloudinary.android.signed.SignatureProvider

import java.security.SecureRandom

import com.lorvorix.retrofit.ServerAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Singleton

// One per process: MediaManager.init may run only once.
@Singleton
class CloudinaryRepository(
    private val courseRepository: CourseRepository,
    private val apiService: APIService,
    val appContext: Context
) {
    /**
     * Updated with postValue, so it can be set from upload callbacks that do not run on the main
     * thread.
     */
    private val _profileUrl = MutableLiveData<ResponseResource<String>>()
    val profileUrl: LiveData<ResponseResource<String>>
        get() = _profileUrl
    /**
     * Feedback being assembled by the current upload chain; a later submit call replaces this
     * reference, and pending callbacks then write into the new object.
     */
    var cloudinaryFeedback: CloudinaryFeedback? = null
    /**
     * Folder and id of the most recent dispatch, overwritten by each upload method before it calls
     * MediaManager.
     */
    private var folderName: String = ""
    private var publicId: String = ""

    /**
     * MediaManager must be initialised here before any upload method calls MediaManager.get().
     */
    init {
        initCloudinary()
    }

    fun submitSessionFeedback(
        feedback: CloudinaryFeedback,
        audioPath: String? = null,
        videoPath: String? = null
    ) {
        cloudinaryFeedback = feedback
        // Runs only after the audio and video steps finish, and only if cloudinaryFeedback is
        // still non-null at that moment.
        uploadAudioAndVideoRespectively(audioPath, videoPath) {
            CelloLog.d("CloudinaryRepository", "submitSessionFeedback")

            // The update is launched and not awaited, so this method returns before the backend
            // call completes.
            CoroutineScope(Dispatchers.IO).launch {
                courseRepository.sessionFeedbackUpdate(
                    feedback.uuid, feedback.tags, feedback.comment, feedback.audio
                )
            }
            // Clearing the field does not affect the launched update, which reads the captured
            // feedback; that object is the one the upload steps filled in.
            this.cloudinaryFeedback = null
        }
    }

    fun submitTaskFeedback(
        feedback: CloudinaryFeedback,
        audioPath: String? = null,
        videoPath: String? = null
    ) {
        cloudinaryFeedback = feedback
        uploadAudioAndVideoRespectively(audioPath, videoPath) {
            CoroutineScope(Dispatchers.IO).launch {
                // Unlike the session update, this also sends the video result.
                courseRepository.taskFeedbackUpdate(
                    feedback.uuid, feedback.tags, feedback.comment, feedback.audio, feedback.video
                )
            }
            this.cloudinaryFeedback = null
        }
    }

    fun cloudinaryImageUpload(path: String, rotation: Int) {
        folderName = PICTURE_FOLDER
        publicId = generatePublicId()
        Toast.makeText(appContext, "Uploading...", Toast.LENGTH_SHORT).show()
        // Decodes and limits the image to at most 1000x1000, checks it is between 10x10 and
        // 1000x1000, and rotates it by the given degrees. It then re-encodes it as PNG before
        // upload.
        MediaManager.get()
            .upload(path)
            .preprocess(
                ImagePreprocessChain().loadWith(BitmapDecoder(1000, 1000))
                    .addStep(Limit(1000, 1000))
                    .addStep(DimensionsValidator(10, 10, 1000, 1000))
                    .addStep(Rotate(rotation))
                    .saveWith(
                        BitmapEncoder(
                            BitmapEncoder.Format.PNG, 80
                        )
                    )
            )
            .option("folder", folderName)
            .option("public_id", publicId)
            .option("resource_type", "auto")
            .callback(object : UploadCallback {
                override fun onStart(requestId: String?) {}
                override fun onProgress(requestId: String?, bytes: Long, totalBytes: Long) {}
                override fun onSuccess(requestId: String?, resultData: Map<Any?, Any?>?) {
                    Toast.makeText(
                        appContext,
                        "Image profile successfully updated", Toast.LENGTH_SHORT
                    ).show()
                    // If the result has no secure_url, nothing is posted and observers get no
                    // update.
                    val profileImageUrl = resultData?.get("secure_url") as String?
                    profileImageUrl?.let {
                        _profileUrl.postValue(ResponseResource.success(it))
                    }
                }

                override fun onError(requestId: String?, error: ErrorInfo?) {
                    // An error without a description posts nothing either.
                    error?.description?.let {
                        _profileUrl.postValue(ResponseResource.error(it, null))
                    }
                }

                override fun onReschedule(requestId: String?, error: ErrorInfo?) {}
            }).dispatch(appContext)
    }

    /**
     * Video starts only from the audio completion callback, so the two uploads never overlap and
     * cannot overwrite each other's folderName or publicId. With both paths null, the final
     * callback runs at once, because cloudinaryVideoUpload calls it directly.
     */
    private fun uploadAudioAndVideoRespectively(
        audioPath: String? = null,
        videoPath: String? = null,
        onAudioAndVideoUploaded: (CloudinaryFeedback) -> Unit
    ) {
        if (audioPath != null) {
            cloudinaryAudioUpload(audioPath) {
                cloudinaryVideoUpload(videoPath) { notifyAudioAndVideoUploaded(onAudioAndVideoUploaded) }
            }
        } else {
            cloudinaryVideoUpload(videoPath) { notifyAudioAndVideoUploaded(onAudioAndVideoUploaded) }
        }
    }

    /**
     * Failed uploads arrive here with null, so the feedback's audio is reset to null and the chain
     * still continues.
     */
    fun onAudioUploadFinished(
        audioFeedback: MediaFeedback?,
        onAudioUploaded: () -> Unit
    ) {
        CelloLog.d("CloudinaryRepository", "onUploadFinished")

        cloudinaryFeedback?.audio = audioFeedback
        onAudioUploaded()
    }

    /**
     * If the feedback was cleared or replaced by null, the callback is skipped and no repository
     * update is made.
     */
    fun notifyAudioAndVideoUploaded(onAudioAndVideoUploaded: (CloudinaryFeedback) -> Unit) {
        cloudinaryFeedback?.let {
            onAudioAndVideoUploaded(it)
        }
    }

    private fun cloudinaryAudioUpload(
        audioPath: String,
        onAudioUploaded: () -> Unit
    ) {
        // Must be set before cloudinaryUploadProcess so the signature request and the upload
        // options use the audio folder.
        folderName =
            AUDIO_FOLDER
        cloudinaryUploadProcess(audioPath) { onAudioUploadFinished(it, onAudioUploaded) }
    }

    private fun cloudinaryVideoUpload(
        videoPath: String?,
        onVideoUploaded: () -> Unit
    ) {
        if (videoPath != null) {
            folderName = VIDEO_FOLDER
            // With videoPath null, the existing video value on the feedback is left unchanged.
            cloudinaryUploadProcess(videoPath) { onVideoUploadFinished(it, onVideoUploaded) }
        } else {
            onVideoUploaded()
        }
    }

    fun onVideoUploadFinished(
        feedback: MediaFeedback?,
        onVideoUploadFinished: () -> Unit
    ) {
        cloudinaryFeedback?.run {
            video = feedback
        }
        onVideoUploadFinished()
    }

    /**
     * Audio and video go up unprocessed, with resource_type auto letting Cloudinary classify the
     * file.
     */
    private fun cloudinaryUploadProcess(
        path: String,
        onUploadFinished: (MediaFeedback?) -> Unit
    ) {
        // A fresh id for every upload, so two files in the same folder do not share a public_id.
        publicId = generatePublicId()
        MediaManager.get()
            .upload(path)
            .option("folder", folderName)
            .option("public_id", publicId)
            .option("resource_type", "auto")
            .callback(object : UploadCallback {
                override fun onStart(requestId: String?) {}
                override fun onProgress(requestId: String?, bytes: Long, totalBytes: Long) {}

                override fun onSuccess(requestId: String?, resultData: MutableMap<Any?, Any?>?) {
                    CelloLog.d("CloudinaryRepository", "${resultData?.get("url")}")
                    // If resultData is null, onUploadFinished is never called and the rest of the
                    // chain, including the backend update, does not run.
                    CoroutineScope(Dispatchers.Default).launch {
                        resultData?.let {
                            onUploadFinished(
                                MediaFeedback(
                                    resultData["asset_id"] as String?,
                                    resultData["format"] as String?,
                                    resultData["public_id"] as String?,
                                    resultData["resource_type"] as String?,
                                    resultData["title"] as String?,
                                    resultData["secure_url"] as String?,
                                    resultData["version"] as Int?
                                )
                            )
                        }
                    }
                }

                override fun onError(requestId: String?, error: ErrorInfo?) {
                    CelloLog.e("CloudinaryRepository", "error $error")
                    // Called directly on the callback thread, unlike success, so the chain
                    // continues with null media.
                    onUploadFinished(null)
                }

                override fun onReschedule(requestId: String?, error: ErrorInfo?) {}
            }).dispatch(appContext)
    }

    // Random alphanumeric id used as the Cloudinary public_id of an upload
    private fun generatePublicId(length: Int = 12): String {
        // The set has 26 + 26 + 10 = 62 characters, so the default 12-character id has 62^12
        // possible values.
        val characterSet = letters + uppercaseLetters + numbers

        // A new generator is created on every call.
        val random = SecureRandom.getInstance("SHA1PRNG")
        val stringBuilder = StringBuilder(length)
        repeat(length) {
            val randomIndex = random.nextInt(characterSet.length)
            stringBuilder.append(characterSet[randomIndex])
        }

        return stringBuilder.toString()
    }

    private fun initCloudinary() {
        val config: MutableMap<String, String> = HashMap()
        config["cloud_name"] = CLOUD_NAME
        // The trailing slash is trimmed so the prefix ends without one.
        config["upload_prefix"] = ServerAddress.of("https://api.cloudinary.com/").trimEnd('/')
        MediaManager.init(appContext, object : SignatureProvider {
            // Uploads are signed by the backend for the current folder and public id
            override fun provideSignature(options: Map<*, *>?): Signature? {
                CelloLog.d("CloudinaryRepository", "cloudinarySignature")
                val params: MutableMap<String, Any> = HashMap()
                // The folder and public id come from the options of the upload being signed; the
                // shared fields are used only when an option is absent.
                params["folder"] = options?.get("folder") ?: folderName
                params["public_id"] = options?.get("public_id") ?: publicId
                // execute() is synchronous and blocks the thread MediaManager uses to request the
                // signature. A missing response body yields a null signature.
                val responseBodyCall = apiService.getCloudinarySignature(params).execute()
                return responseBodyCall.body()?.let {
                    Signature(
                        it.signature, it.apiKey.toString(), it.timestamp
                    )
                }
            }

            override fun getName(): String {
                return "SampleSignatureProvider"
            }
        }, config)
    }

    companion object {
        const val CLOUD_NAME = "your-cloud-name"
        /**
         * Folders passed in the folder option and in the signature request.
         */
        const val AUDIO_FOLDER = "mobile/uploads/audio"
        const val VIDEO_FOLDER = "mobile/uploads/video"
        const val PICTURE_FOLDER = "mobile/uploads/picture"


        /**
         * Joined by generatePublicId into its character set.
         */
        const val letters = "abcdefghijklmnopqrstuvwxyz"
        const val uppercaseLetters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        const val numbers = "0123456789"

    }
}
