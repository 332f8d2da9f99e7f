/*
 * Records a call into an MP4 file. WebRTC audio samples and video frames arrive through the four
 * callback and sink properties and pass per-type filters. They then go to audio and video encoders
 * that feed one MediaMixer writing the file. AudioSampleQueue buffers audio per side, joins
 * packets in pairs and, when local audio is wanted, mixes local with remote into one stream. Until
 * initEncoders succeeds the encoders are null, so incoming samples and frames are dropped. stop()
 * releases the encoders on a worker thread, then the mixer, then reports the file path through
 * recordingListener.
 */
package com.sendbird.calls.internal.pc

import com.sendbird.calls.RecordingOptions
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.util.Logger
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Queue
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CountDownLatch
import org.webrtc.EglBase
import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import org.webrtc.audio.JavaAudioDeviceModule

class Recorder(
    val callId: String,
    val recordingOptions: RecordingOptions
) {
    /**
     * UNINITIALIZED until initEncoders succeeds, RECORDING after it. STOPPED when the mixer cannot
     * be built, or once stop's worker thread starts. stop only acts in RECORDING.
     */
    enum class State {
        UNINITIALIZED, RECORDING, STOPPED
    }

    private var audioEncoder: MediaEncoder? = null
    private var videoEncoder: MediaEncoder? = null
    private var mediaMixer: MediaMixer? = null

    /**
     * One queue shared by the local and remote audio callbacks. Its synchronized enqueue keeps
     * both sides paired even when the callbacks run on different threads.
     */
    private val audioSampleQueue = AudioSampleQueue(recordingOptions.recordingType)

    /**
     * Random id for this instance, passed to recordingListener and printed in stop's log line.
     */
    val recordingId: String = UUID.randomUUID().toString()

    /**
     * Invoked from stop's worker thread with recordingId, the options, the mixer's file path and a
     * null error.
     */
    var recordingListener: ((String, RecordingOptions, String?, SendBirdException?) -> Unit)? = null

    /**
     * Appends a trailing slash to directoryPath when it is missing, so an empty directoryPath
     * becomes "/". With no fileName, the name joins the recording type's string form, callId and
     * the local time as yyyyMMdd'T'HHmmss with underscores. For example, directory "rec" and
     * callId "c1" give "rec/<type>_c1_<time>.mp4".
     */
    private fun getFilePath(): String {
        var directoryPath = recordingOptions.directoryPath
        if (directoryPath.isEmpty() || directoryPath.last() != '/') {
            directoryPath += '/'
        }
        Logger.v("[Recorder] getFilePath() directoryPath: $directoryPath")

        // file name
        if (recordingOptions.fileName.isEmpty()) {
            val format = "yyyyMMdd'T'HHmmss"
            val now = SimpleDateFormat(format, Locale.getDefault()).format(Date())
            return "$directoryPath${recordingOptions.recordingType}_${callId}_${now}.mp4"
        } else {
            var fileName = recordingOptions.fileName
            // Only looks for ".mp4" anywhere in the name, so "call" becomes "call.mp4" while
            // "a.mp4.bak" is kept unchanged.
            if (!fileName.contains(".mp4")) {
                fileName += ".mp4"
            }
            return directoryPath + fileName
        }
    }

    /**
     * Each access builds a new wrapper, but every wrapper forwards into this Recorder's single
     * audioSampleQueue.
     */
    val localAudioSamplesReadyCallback: JavaAudioDeviceModule.SamplesReadyCallback
        get() = JavaAudioDeviceModule.SamplesReadyCallback { handleLocalAudioSamples(it) }

    val remoteAudioSamplesReadyCallback: JavaAudioDeviceModule.SamplesReadyCallback
        get() = JavaAudioDeviceModule.SamplesReadyCallback { handleRemoteAudioSamples(it) }

    val localVideoSink: VideoSink
        get() = VideoSink { handleLocalVideoFrame(it) }

    val remoteVideoSink: VideoSink
        get() = VideoSink { handleRemoteVideoFrame(it) }

    /**
     * Local audio is mixed in for three recording types. Remote audio is needed for every type,
     * and local video only for LOCAL_AUDIO_AND_VIDEO_REMOTE_AUDIO.
     */
    private fun isLocalAudioNeeded(): Boolean {
        return recordingOptions.recordingType == RecordingOptions.RecordingType.LOCAL_REMOTE_AUDIOS
            || recordingOptions.recordingType == RecordingOptions.RecordingType.LOCAL_AUDIO_REMOTE_AUDIO_AND_VIDEO
            || recordingOptions.recordingType == RecordingOptions.RecordingType.LOCAL_AUDIO_AND_VIDEO_REMOTE_AUDIO
    }

    private fun isLocalVideoNeeded(): Boolean {
        return recordingOptions.recordingType == RecordingOptions.RecordingType.LOCAL_AUDIO_AND_VIDEO_REMOTE_AUDIO
    }

    private fun isRemoteAudioNeeded(): Boolean {
        return true
    }

    /**
     * Remote frames are encoded only for the two types that carry remote video. Sinks for other
     * types get frames that are ignored.
     */
    private fun isRemoteVideoNeeded(): Boolean {
        return recordingOptions.recordingType == RecordingOptions.RecordingType.REMOTE_AUDIO_AND_VIDEO
            || recordingOptions.recordingType == RecordingOptions.RecordingType.LOCAL_AUDIO_REMOTE_AUDIO_AND_VIDEO
    }

    /**
     * Local samples are always queued, even for types without local audio. A packet reaches the
     * encoder only when the queue returns one, and it is dropped while audioEncoder is still null.
     */
    private fun handleLocalAudioSamples(samples: JavaAudioDeviceModule.AudioSamples) {
        val audioSamples = audioSampleQueue.enqueueAudioPacket(true, samples) ?: return
        audioEncoder?.onWebRtcAudioRecordSamplesReady(audioSamples)
    }

    /**
     * Both sides feed the single videoEncoder, so these type checks decide which side's video ends
     * up in the file.
     */
    private fun handleLocalVideoFrame(frame: VideoFrame) {
        if (isLocalVideoNeeded()) {
            videoEncoder?.onFrame(frame)
        }
    }

    private fun handleRemoteAudioSamples(samples: JavaAudioDeviceModule.AudioSamples) {
        val audioSamples = audioSampleQueue.enqueueAudioPacket(false, samples) ?: return
        audioEncoder?.onWebRtcAudioRecordSamplesReady(audioSamples)
    }

    private fun handleRemoteVideoFrame(frame: VideoFrame) {
        if (isRemoteVideoNeeded()) {
            videoEncoder?.onFrame(frame)
        }
    }

    inner class AudioSampleQueue(val type: RecordingOptions.RecordingType) {
        private val localAudioQueue: Queue<JavaAudioDeviceModule.AudioSamples> = ConcurrentLinkedQueue()
        private val remoteAudioQueue: Queue<JavaAudioDeviceModule.AudioSamples> = ConcurrentLinkedQueue()

        /**
         * Adds the packet, then returns output only when each needed side holds at least two
         * packets. Example for LOCAL_REMOTE_AUDIOS: local 1 and remote 2 gives null. The next
         * local packet makes local 2, so two packets are taken from each side, joined per side and
         * mixed. When local audio is not needed, the joined remote pair is returned alone.
         */
        @Synchronized
        fun enqueueAudioPacket(
            isLocal: Boolean,
            packet: JavaAudioDeviceModule.AudioSamples
        ): JavaAudioDeviceModule.AudioSamples? {
            if (isLocal) {
                localAudioQueue.add(packet)
            } else {
                remoteAudioQueue.add(packet)
            }

            val localAudioReady = !isLocalAudioNeeded() || localAudioQueue.size >= 2
            val remoteAudioReady = !isRemoteAudioNeeded() || remoteAudioQueue.size >= 2
            return if (localAudioReady && remoteAudioReady) {
                val local = dequeueAudioSamples(true)
                val remote = dequeueAudioSamples(false)
                if (isLocalAudioNeeded()) merge(local, remote) else remote
            } else {
                null
            }
        }

        /**
         * Returns null with fewer than two packets. Otherwise it removes two and concatenates
         * their bytes, taking format, channel count and rate from the first only.
         */
        private fun dequeueAudioSamples(isLocal: Boolean): JavaAudioDeviceModule.AudioSamples? {
            val queue =  if (isLocal) {
                localAudioQueue
            } else {
                remoteAudioQueue
            }

            return if (queue.isEmpty() || 1 == queue.size) {
                null
            } else {
                val first = queue.remove()
                val second = queue.remove()
                JavaAudioDeviceModule.AudioSamples(
                    first.audioFormat,
                    first.channelCount,
                    first.sampleRate,
                    first.data + second.data
                )
            }
        }

        /**
         * Utility method to mix both audio(local & remote)
         */
        private fun merge(localSample: JavaAudioDeviceModule.AudioSamples?, remoteSample: JavaAudioDeviceModule.AudioSamples?): JavaAudioDeviceModule.AudioSamples? {
            // A missing side, or any mismatch in byte length, rate, format or channel count,
            // yields null. The caller then sends nothing to the encoder for that pair.
            localSample ?: return null
            remoteSample ?: return null

            val isFormatsEqual = localSample.data.size == remoteSample.data.size
                && localSample.sampleRate == remoteSample.sampleRate
                && localSample.audioFormat == remoteSample.audioFormat
                && localSample.channelCount == remoteSample.channelCount

            if (!isFormatsEqual) {
                return null
            }

            // Convert bytes to shorts
            val size = localSample.data.size / 2
            // Data is read as 16-bit little-endian samples, two bytes each. The equal-length check
            // above makes size valid for both arrays.
            val shortArray1 = ShortArray(size)
            val shortArray2 = ShortArray(remoteSample.data.size / 2)
            ByteBuffer.wrap(localSample.data).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()[shortArray1]
            ByteBuffer.wrap(remoteSample.data).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()[shortArray2]

            // Prepare a ByteBuffer to hold the mixed audio data
            val mixedByteBuffer = ByteBuffer.allocate(localSample.data.size).order(ByteOrder.LITTLE_ENDIAN)

            // Perform mixing
            for (i in 0 until size) {
                // Values scale to about -1..1, and a mix of two full-scale samples can reach 1.4
                // before clipping. Example: 16384 and 16384 give 0.5 + 0.5 = 1.0, times 0.7 = 0.7,
                // stored as 22937.
                val localSampleFloat = shortArray1[i] / 32768.0f
                val remoteSampleFloat = shortArray2[i] / 32768.0f

                // Mix audio and reduce volume by 30%
                val mixedSample = (localSampleFloat + remoteSampleFloat) * 0.7f

                // Clip mixed sample
                val clippedMixedSample = when {
                    mixedSample > 1.0f -> 1.0f
                    // A clipped 1.0 scales to 32768, one past Short.MAX_VALUE, so the conversion
                    // below caps it at 32767. -1.0 maps exactly to -32768.
                    mixedSample < -1.0f -> -1.0f
                    else -> mixedSample
                }

                // Convert back to short
                val finalSample = (clippedMixedSample * 32768.0f).toInt().coerceAtMost(Short.MAX_VALUE.toInt()).toShort()

                // Store the mixed sample
                mixedByteBuffer.putShort(finalSample)
            }

            // The result keeps local's format and the byte length of one side's joined pair, so it
            // covers the same span as each input.
            return JavaAudioDeviceModule.AudioSamples(
                localSample.audioFormat,
                localSample.channelCount,
                localSample.sampleRate,
                mixedByteBuffer.array()
            )
        }
    }

    var state: State = State.UNINITIALIZED
        private set

    /**
     * Each listed type gets an audio encoder. The three video-carrying types also get a video
     * encoder of width by height on sharedContext. The MediaMixer is then built over whichever
     * encoders exist.
     */
    @Throws(SendBirdException::class)
    internal fun initEncoders(sharedContext: EglBase.Context, width: Int, height: Int) {
        Logger.v("[Recorder] initEncoders() width: $width, height: $height")
        fun setAudioEncoder() {
            audioEncoder = MediaEncoder.createAudioEncoder(
                type = MediaEncoder.Type.AUDIO
            )
        }
        fun setVideoEncoder() {
            videoEncoder = MediaEncoder.createVideoEncoder(
                type = MediaEncoder.Type.VIDEO,
                inputSurfaceContext = sharedContext,
                width = width,
                height = height
            )
        }

        when (recordingOptions.recordingType) {
            RecordingOptions.RecordingType.REMOTE_AUDIO_ONLY,
            RecordingOptions.RecordingType.LOCAL_REMOTE_AUDIOS -> {
                setAudioEncoder()
            }
            RecordingOptions.RecordingType.REMOTE_AUDIO_AND_VIDEO,
            RecordingOptions.RecordingType.LOCAL_AUDIO_AND_VIDEO_REMOTE_AUDIO,
            RecordingOptions.RecordingType.LOCAL_AUDIO_REMOTE_AUDIO_AND_VIDEO -> {
                setAudioEncoder()
                setVideoEncoder()
            }
        }

        // If building the mixer throws, state becomes STOPPED so a later stop returns early, and
        // the exception reaches the caller. Otherwise state stays UNINITIALIZED until this point.
        try {
            mediaMixer = MediaMixer(
                filePath = getFilePath(),
                inputEncoders = listOfNotNull(audioEncoder, videoEncoder)
            )
        } catch (e: SendBirdException) {
            state = State.STOPPED
            throw e
        }

        state = State.RECORDING
    }

    internal fun stop() {
        Logger.v("[Recorder] stop()")

        // Only RECORDING proceeds. UNINITIALIZED or STOPPED return at once, so the listener never
        // fires for them.
        if (state != State.RECORDING) {
            Logger.v("[Recorder] Recorder($recordingId) is not recording.")
            return
        }

        // Release waits on encoder callbacks, so it runs on a new thread and stop returns at once.
        // state turns STOPPED inside that thread.
        Thread {
            state = State.STOPPED
            // One count per encoder slot, and a null encoder counts down immediately. await
            // therefore waits only for existing encoders to finish releasing, and the mixer is
            // released after both.
            val countDownLatch = CountDownLatch(2)
            audioEncoder?.release { countDownLatch.countDown() } ?: run { countDownLatch.countDown() }
            videoEncoder?.release { countDownLatch.countDown() } ?: run { countDownLatch.countDown() }
            countDownLatch.await()
            mediaMixer?.release()
            recordingListener?.invoke(recordingId, recordingOptions, mediaMixer?.filePath, null)
        }.start()
    }
}
