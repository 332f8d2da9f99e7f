/*
 * Whether a recording is under way; toString lowercases with Locale.ROOT to match the serialized
 * names none and recording.
 */
package com.sendbird.calls

import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName
import java.util.Locale

enum class RecordingStatus {
    @SerializedName("none") NONE,
    @SerializedName("recording") RECORDING;

    override fun toString(): String {
        return super.toString().lowercase(Locale.ROOT)
    }
}
