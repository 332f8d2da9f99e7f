/*
 * A participant record as deserialized by Gson, with entry, update and exit times, the client and
 * user, and audio and video flags. State is the only mutable field. exitedAt and duration may be
 * null. The record is turned into a local or a remote participant through factory methods.
 */
package com.sendbird.calls.internal.model.room

import com.sendbird.calls.LocalParticipant
import com.sendbird.calls.ParticipantState
import com.sendbird.calls.RemoteParticipant
import com.sendbird.calls.User
import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

internal data class ParticipantObject(
    @SerializedName("participant_id") internal val participantId: String,
    @SerializedName("entered_at") internal val enteredAt: Long,
    @SerializedName("updated_at") internal val updatedAt: Long,
    @SerializedName("exit_at") internal val exitedAt: Long?,
    @SerializedName("duration") internal val duration: Long?,
    @SerializedName("client_id") internal val clientId: String,
    @SerializedName("state") internal var state: ParticipantState,
    @SerializedName("user") internal val user: User,
    @SerializedName("is_audio_on") internal val isAudioOn: Boolean,
    @SerializedName("is_video_on") internal val isVideoOn: Boolean
) {

    /**
     * Passes the whole record to LocalParticipant's factory, which builds the participant from
     * these fields.
     */
    fun toLocalParticipant(): LocalParticipant {
        return LocalParticipant.createLocalParticipant(this)
    }

    /**
     * Passes the whole record to RemoteParticipant's factory.
     */
    fun toRemoteParticipant(): RemoteParticipant {
        return RemoteParticipant.createRemoteParticipant(this)
    }

}
