/*
 * Holds a room's participants: an optional local participant plus a list of remote participants,
 * seeded from the participant objects given at construction. Remote entries are matched by
 * participantId: insert refuses a duplicate id, while update and remove return the matched
 * participant, or null when none matches. Most members are @Synchronized on the instance, so
 * changes to the list do not interleave. getParticipants is not synchronized and builds a new list
 * with the remote participants first and the local one, if set, last.
 */
package com.sendbird.calls.internal.room

import com.sendbird.calls.LocalParticipant
import com.sendbird.calls.Participant
import com.sendbird.calls.RemoteParticipant
import com.sendbird.calls.internal.model.room.ParticipantObject
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.removeIfExists

class ParticipantCollection(participantObjects: List<ParticipantObject>) {
    /**
     * Assigned from outside this class and reset only by clearAll.
     */
    internal var localParticipant: LocalParticipant? = null
    internal val remoteParticipants = mutableListOf<RemoteParticipant>()

    init {
        // Unlike insertRemoteParticipant, this adds every object without checking for duplicate
        // ids.
        participantObjects.forEach { participantObject ->
            remoteParticipants.add(RemoteParticipant.createRemoteParticipant(participantObject))
        }
    }

    @Synchronized
    internal fun insertRemoteParticipant(participantObject: ParticipantObject): RemoteParticipant? {
        Logger.v("[ParticipantCollection] insertRemoteParticipant(participant: $participantObject)")
        // An id already present returns null and leaves the existing entry untouched; inserting id
        // "a" twice gives the new participant, then null.
        remoteParticipants.firstOrNull { it.participantId == participantObject.participantId }?.let { return null }
        val remoteParticipant = participantObject.toRemoteParticipant()
        remoteParticipants.add(remoteParticipant)
        return remoteParticipant
    }

    @Synchronized
    internal fun updateRemoteParticipant(participantObject: ParticipantObject): RemoteParticipant? {
        Logger.v("[ParticipantCollection] updateRemoteParticipant(participant: $participantObject)")
        // Updates the matching participant in place; an unknown id gives null and nothing is
        // added.
        return remoteParticipants.firstOrNull { it.participantId == participantObject.participantId }?.also { remoteParticipant ->
            remoteParticipant.update(participantObject)
        }
    }

    @Synchronized
    internal fun removeRemoteParticipant(participantObject: ParticipantObject): RemoteParticipant? {
        Logger.v("[ParticipantCollection] removeRemoteParticipant(participant: $participantObject)")
        // The removed participant is updated with the final object before being returned, so
        // callers see its last state.
        return remoteParticipants.removeIfExists {
            it.participantId == participantObject.participantId
        }?.also { remoteParticipant ->
            remoteParticipant.update(participantObject)
        }
    }

    @Synchronized
    internal fun removeRemoteParticipant(participant: RemoteParticipant): RemoteParticipant? {
        Logger.v("[ParticipantCollection] removeRemoteParticipant(participant: $participant)")
        // Matches by id only and applies no update to the removed participant.
        return remoteParticipants.removeIfExists {
            it.participantId == participant.participantId
        }
    }

    @Synchronized
    internal fun getRemoteParticipant(participantId: String): RemoteParticipant? {
        return remoteParticipants.firstOrNull { it.participantId == participantId }
    }

    @Synchronized
    internal fun clearAll() {
        localParticipant = null
        remoteParticipants.clear()
    }

    @Synchronized
    internal fun clearAttachedTo() {
        // Touches only remote participants; the local participant is left as it is.
        remoteParticipants.forEach { it.clearAttachedTo() }
    }

    /**
     * Returns a fresh list, so adding to or removing from it does not change this collection.
     */
    internal fun getParticipants(): MutableList<Participant> {
        return remoteParticipants.toMutableList<Participant>().apply {
            localParticipant?.let { add(it) }
        }
    }
}
