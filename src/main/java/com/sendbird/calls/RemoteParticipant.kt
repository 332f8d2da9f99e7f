package com.sendbird.calls

import com.sendbird.calls.internal.model.room.ParticipantObject
import com.sendbird.calls.internal.util.Logger

/**
 * Represents a remote participant in a [Room].
 */
class RemoteParticipant private constructor(
    participantObject: ParticipantObject
) : Participant(participantObject) {

    companion object {
        internal fun createRemoteParticipant(participantObject: ParticipantObject): RemoteParticipant {
            return RemoteParticipant(participantObject)
        }
    }

    internal var attachedTo = ""
    internal fun clearAttachedTo() {
        attachedTo = ""
    }

    /**
     * Gets/sets the view for the remote participant's video stream and its rendering context.
     * If null, previous view will be detached from the [Room].
     *
     * @see [SendBirdVideoView] for more details.
     */
    override var videoView: SendBirdVideoView? = null
        set(value) {
            // Interpolating videoView here reads the old value, so the log shows the view being
            // replaced, not the new one.
            Logger.v("[RemoteParticipant] setVideoView(videoView: $videoView)")
            field = value
            // Without a participantAction the view is only stored and nothing is passed on.
            participantAction?.setVideoView (participantId, false, field)
        }
}
