// Stands in for the Sendbird Calls server: an in-process service that the calls SDK stand-in talks to.
// It keeps the users and their push tokens, the direct calls between them (dialled, ringing, accepted,
// ended with an end result), each user's call log, and group rooms with their invitations, and tells the
// authenticated clients of what happens to their calls.
package com.sendbird.calls.internal.local

import android.os.Handler
import android.os.Looper
import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.DirectCallUserRole
import com.sendbird.calls.RoomState
import com.sendbird.calls.RoomType
import com.sendbird.calls.SendBirdError
import com.sendbird.calls.internal.PushTokenType
import com.sendbird.calls.internal.model.room.RoomObject
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

object LocalCallService {

    class UserRecord(val userId: String) {
        var nickname: String = ""
        var profileUrl: String = ""
        var accessToken: String? = null
        val pushTokens: MutableMap<String, PushTokenType> = linkedMapOf()
        var online: Boolean = false
    }

    enum class CallState { RINGING, CONNECTED, ENDED }

    class CallRecord(
        val callId: String,
        val callerId: String,
        val calleeId: String,
        val isVideoCall: Boolean,
        val createdAt: Long
    ) {
        var state: CallState = CallState.RINGING
        var connectedAt: Long = 0
        var endedAt: Long = 0
        var endedBy: String? = null
        var endResult: DirectCallEndResult = DirectCallEndResult.NONE
        val customItems: MutableMap<String, String> = linkedMapOf()
        val audioEnabled: MutableMap<String, Boolean> = mutableMapOf()
        val videoEnabled: MutableMap<String, Boolean> = mutableMapOf()

        val duration: Long
            get() = when {
                connectedAt == 0L -> 0
                endedAt > 0 -> endedAt - connectedAt
                else -> System.currentTimeMillis() - connectedAt
            }

        fun other(userId: String): String = if (userId == callerId) calleeId else callerId
        fun roleOf(userId: String): DirectCallUserRole =
            if (userId == callerId) DirectCallUserRole.CALLER else DirectCallUserRole.CALLEE
    }

    class RoomRecord(val roomId: String, val type: RoomType, val createdBy: String, val createdAt: Long) {
        var state: RoomState = RoomState.OPEN
        var updatedAt: Long = createdAt
        val customItems: MutableMap<String, String> = linkedMapOf()
        /** Open invitations: invitation id to (inviter, invitee). */
        val invitations: MutableMap<String, Pair<String, String>> = linkedMapOf()
        val participants: MutableSet<String> = linkedSetOf()
    }

    /** What an authenticated client hears about its calls and rooms. */
    interface Listener {
        fun onRinging(call: CallRecord)
        fun onCallChanged(call: CallRecord)
        fun onCallEnded(call: CallRecord)
        fun onInvited(roomId: String, invitationId: String, inviterId: String, inviteeId: String)
    }

    private val users = linkedMapOf<String, UserRecord>()
    private val calls = linkedMapOf<String, CallRecord>()
    private val rooms = linkedMapOf<String, RoomRecord>()
    private val listeners = mutableMapOf<String, CopyOnWriteArrayList<Listener>>()
    private val uploadedLogs = mutableListOf<Any>()
    private val timer by lazy { Handler(Looper.getMainLooper()) }

    @Synchronized
    fun user(userId: String): UserRecord = users.getOrPut(userId) { UserRecord(userId) }

    @Synchronized
    fun findUser(userId: String): UserRecord? = users[userId]

    /** Sets the access token a user must authenticate with; null lets the user in without one. */
    @Synchronized
    fun setAccessToken(userId: String, token: String?) {
        user(userId).accessToken = token
    }

    /** Returns the user, or null when its access token on record does not match [token]. */
    @Synchronized
    fun authenticate(userId: String, token: String?): UserRecord? {
        val user = user(userId)
        val expected = user.accessToken
        if (!expected.isNullOrEmpty() && expected != token) return null
        user.online = true
        return user
    }

    @Synchronized
    fun addListener(userId: String, listener: Listener) {
        listeners.getOrPut(userId) { CopyOnWriteArrayList() }.apply { remove(listener); add(listener) }
    }

    /** The user's client goes away: its calls that are still on end as lost. */
    @Synchronized
    fun deauthenticate(userId: String) {
        users[userId]?.online = false
        calls.values.filter { it.state != CallState.ENDED && (it.callerId == userId || it.calleeId == userId) }
            .forEach { finish(it, userId, DirectCallEndResult.CONNECTION_LOST) }
        listeners.remove(userId)
    }

    @Synchronized
    fun registerPushToken(userId: String, token: String, type: PushTokenType, unique: Boolean): Boolean {
        if (token.isEmpty()) return false
        val user = user(userId)
        if (unique) user.pushTokens.entries.removeAll { it.value == type }
        user.pushTokens[token] = type
        return true
    }

    @Synchronized
    fun unregisterPushToken(userId: String, token: String?, type: PushTokenType) {
        val tokens = user(userId).pushTokens
        if (token == null) tokens.entries.removeAll { it.value == type } else tokens.remove(token)
    }

    /**
     * [callerId] dials [calleeId]. Returns the call, ringing at the callee, or the error code: the caller
     * may not call itself, and the callee must be a user the service knows. A call nobody answers within
     * [ringingTimeoutMs] ends as NO_ANSWER.
     */
    @Synchronized
    fun dial(
        callerId: String,
        calleeId: String,
        isVideoCall: Boolean,
        customItems: Map<String, String>?,
        ringingTimeoutMs: Long
    ): Pair<CallRecord?, Int> {
        if (calleeId.isEmpty()) return null to SendBirdError.INVALID_PARAMETER_VALUE
        if (calleeId == callerId) return null to SendBirdError.MY_USER_ID_NOT_ALLOWED
        if (calleeId !in users) return null to 400201
        val call = CallRecord(UUID.randomUUID().toString(), callerId, calleeId, isVideoCall, System.currentTimeMillis())
        customItems?.let { call.customItems.putAll(it) }
        call.audioEnabled[callerId] = true
        call.videoEnabled[callerId] = isVideoCall
        calls[call.callId] = call
        listeners[calleeId]?.forEach { it.onRinging(call) }
        timer.postDelayed({ timeOut(call.callId) }, ringingTimeoutMs)
        return call to 0
    }

    @Synchronized
    private fun timeOut(callId: String) {
        val call = calls[callId] ?: return
        if (call.state == CallState.RINGING) finish(call, null, DirectCallEndResult.NO_ANSWER)
    }

    @Synchronized
    fun call(callId: String): CallRecord? = calls[callId]

    /** Calls still ringing at [userId]. */
    @Synchronized
    fun ringingCallsFor(userId: String): List<CallRecord> =
        calls.values.filter { it.calleeId == userId && it.state == CallState.RINGING }

    /** The callee takes the call; both sides are then connected. False when it is no longer ringing. */
    @Synchronized
    fun accept(callId: String, userId: String, audioEnabled: Boolean, videoEnabled: Boolean): Boolean {
        val call = calls[callId] ?: return false
        if (call.state != CallState.RINGING || userId != call.calleeId) return false
        call.state = CallState.CONNECTED
        call.connectedAt = System.currentTimeMillis()
        call.audioEnabled[userId] = audioEnabled
        call.videoEnabled[userId] = videoEnabled && call.isVideoCall
        notifyChanged(call)
        return true
    }

    /**
     * [userId] ends the call: before it is answered the caller cancels it and the callee declines it;
     * once connected it is completed.
     */
    @Synchronized
    fun end(callId: String, userId: String): CallRecord? {
        val call = calls[callId] ?: return null
        if (call.state == CallState.ENDED) return call
        val result = when {
            call.state == CallState.CONNECTED -> DirectCallEndResult.COMPLETED
            userId == call.callerId -> DirectCallEndResult.CANCELED
            else -> DirectCallEndResult.DECLINED
        }
        finish(call, userId, result)
        return call
    }

    private fun finish(call: CallRecord, endedBy: String?, result: DirectCallEndResult) {
        call.state = CallState.ENDED
        call.endedAt = System.currentTimeMillis()
        call.endedBy = endedBy
        call.endResult = result
        for (member in listOf(call.callerId, call.calleeId)) listeners[member]?.forEach { it.onCallEnded(call) }
    }

    @Synchronized
    fun setMedia(callId: String, userId: String, audio: Boolean?, video: Boolean?) {
        val call = calls[callId] ?: return
        if (call.state == CallState.ENDED) return
        audio?.let { call.audioEnabled[userId] = it }
        video?.let { call.videoEnabled[userId] = it }
        notifyChanged(call)
    }

    /** Returns the call's items after the change, or null when there is no such call. */
    @Synchronized
    fun updateCustomItems(callId: String, items: Map<String, String>): Map<String, String>? {
        val call = calls[callId] ?: return null
        call.customItems.putAll(items)
        notifyChanged(call)
        return call.customItems.toMap()
    }

    /** Deletes the keys given, or all of them when [keys] is null; null when there is no such call. */
    @Synchronized
    fun deleteCustomItems(callId: String, keys: Set<String>?): Pair<Map<String, String>, List<String>>? {
        val call = calls[callId] ?: return null
        val deleted = (keys ?: call.customItems.keys).filter { it in call.customItems }
        deleted.forEach { call.customItems.remove(it) }
        notifyChanged(call)
        return call.customItems.toMap() to deleted
    }

    private fun notifyChanged(call: CallRecord) {
        for (member in listOf(call.callerId, call.calleeId)) listeners[member]?.forEach { it.onCallChanged(call) }
    }

    /** The ended calls of [userId], newest first, after the call [afterCallId] when given. */
    @Synchronized
    fun callLog(
        userId: String,
        role: DirectCallUserRole?,
        results: List<DirectCallEndResult>?,
        limit: Int,
        afterCallId: String?
    ): Pair<List<CallRecord>, String?> {
        val all = calls.values
            .filter { it.state == CallState.ENDED && (it.callerId == userId || it.calleeId == userId) }
            .filter { role == null || it.roleOf(userId) == role }
            .filter { results == null || it.endResult in results }
            .sortedByDescending { it.endedAt }
        val start = if (afterCallId == null) 0 else all.indexOfFirst { it.callId == afterCallId } + 1
        val page = all.drop(start).take(limit)
        val next = if (start + page.size < all.size) page.lastOrNull()?.callId else null
        return page to next
    }

    @Synchronized
    fun createRoom(createdBy: String, type: RoomType, customItems: Map<String, String>): RoomRecord {
        val room = RoomRecord(UUID.randomUUID().toString(), type, createdBy, System.currentTimeMillis())
        room.customItems.putAll(customItems)
        rooms[room.roomId] = room
        return room
    }

    @Synchronized
    fun room(roomId: String): RoomRecord? = rooms[roomId]

    @Synchronized
    fun rooms(ids: List<String>, state: RoomState?, type: RoomType?, createdBy: List<String>): List<RoomRecord> =
        rooms.values.filter {
            (ids.isEmpty() || it.roomId in ids) && (state == null || it.state == state) &&
                (type == null || it.type == type) && (createdBy.isEmpty() || it.createdBy in createdBy)
        }

    /** [inviterId] invites users into the room; false when the room is gone or the inviter is not its creator or in it. */
    @Synchronized
    fun invite(roomId: String, inviterId: String, inviteeIds: List<String>): Boolean {
        val room = rooms[roomId] ?: return false
        if (room.state != RoomState.OPEN || (inviterId != room.createdBy && inviterId !in room.participants)) return false
        for (invitee in inviteeIds) {
            user(invitee)
            val id = UUID.randomUUID().toString()
            room.invitations[id] = inviterId to invitee
            listeners[invitee]?.forEach { it.onInvited(roomId, id, inviterId, invitee) }
        }
        return true
    }

    /** Closes the open invitation between [inviterId] and [inviteeId]; accepting puts the invitee in the room. */
    @Synchronized
    fun answerInvitation(roomId: String, inviterId: String, inviteeId: String, accepted: Boolean): Boolean {
        val room = rooms[roomId] ?: return false
        val id = room.invitations.entries.firstOrNull { it.value == (inviterId to inviteeId) }?.key ?: return false
        room.invitations.remove(id)
        if (accepted) room.participants.add(inviteeId)
        room.updatedAt = System.currentTimeMillis()
        return true
    }

    internal fun RoomRecord.toObject(): RoomObject = RoomObject(
        roomId = roomId, createdAt = createdAt, updatedAt = updatedAt, createdBy = createdBy,
        state = state, roomType = type.asString, customItems = customItems.toMap()
    )

    @Synchronized
    fun uploadLogs(logs: List<Any>) {
        uploadedLogs.addAll(logs)
        while (uploadedLogs.size > 500) uploadedLogs.removeAt(0)
    }

    /** The data a push message carries to tell a device of a ringing call. */
    fun pushData(callId: String): Map<String, String> = mapOf("sendbird_call" to "{\"call_id\":\"$callId\"}")

    /** Forgets everything; the app calls it nowhere, tests start from a clean service with it. */
    @Synchronized
    fun reset() {
        users.clear()
        calls.clear()
        rooms.clear()
        listeners.clear()
        uploadedLogs.clear()
    }
}
