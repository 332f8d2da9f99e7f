/*
 * Holds the shared state of a room participant, built from a ParticipantObject and refreshed by
 * update(). Id, entry time and client id are fixed at construction, while the other fields have
 * internal setters so only module code changes them. Subclasses supply videoView, and
 * participantAction links the participant to the room operations that act on it.
 */
package com.sendbird.calls

import com.sendbird.calls.internal.model.room.ParticipantObject
import com.sendbird.calls.internal.room.ParticipantAction
import java.io.Serializable

abstract class Participant internal constructor(participantObject: ParticipantObject) : Serializable {
    val participantId: String = participantObject.participantId
    val enteredAt: Long = participantObject.enteredAt
    var updatedAt: Long = participantObject.updatedAt
        internal set
    var exitedAt: Long? = participantObject.exitedAt
        internal set
    var duration: Long? = participantObject.duration
        internal set
    var state: ParticipantState = participantObject.state
        internal set
    var user: User = participantObject.user
        internal set
    var isAudioEnabled: Boolean = participantObject.isAudioOn
        internal set
    var isVideoEnabled: Boolean = participantObject.isVideoOn
        internal set
    internal val clientId: String = participantObject.clientId
    internal var participantAction: ParticipantAction? = null
        set(value) {
            // The outgoing action is given the current video view before it is replaced.
            field?.setVideoView(participantId, this is LocalParticipant, videoView)
            field = value
        }

    abstract var videoView: SendBirdVideoView?

    internal fun update(participantObject: ParticipantObject) {
        updatedAt = participantObject.updatedAt
        exitedAt = participantObject.exitedAt
        duration = participantObject.duration
        state = participantObject.state
        user = participantObject.user
        isVideoEnabled = participantObject.isVideoOn
        isAudioEnabled = participantObject.isAudioOn
    }
}
