/*
 * Says what to record and into which directory and file name. @JvmOverloads also gives Java a
 * two-argument constructor that uses the default fileName.
 */
package com.sendbird.calls

import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName
import java.util.Locale

class RecordingOptions @JvmOverloads constructor(
    internal val recordingType: RecordingType,
    internal val directoryPath: String,
    internal val fileName: String = ""
) {
    /**
     * toString lowercases the constant name with Locale.ROOT, so it matches the serialized name
     * regardless of device locale, for example REMOTE_AUDIO_ONLY becomes remote_audio_only.
     */
    enum class RecordingType {
        @SerializedName("remote_audio_and_video") REMOTE_AUDIO_AND_VIDEO,
        @SerializedName("remote_audio_only") REMOTE_AUDIO_ONLY,
        @SerializedName("local_remote_audios") LOCAL_REMOTE_AUDIOS,
        @SerializedName("local_audio_remote_audio_and_video") LOCAL_AUDIO_REMOTE_AUDIO_AND_VIDEO,
        @SerializedName("local_audio_and_video_remote_audio") LOCAL_AUDIO_AND_VIDEO_REMOTE_AUDIO;

        override fun toString(): String {
            return super.toString().lowercase(Locale.ROOT)
        }
    }
}
