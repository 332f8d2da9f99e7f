// Stands in for the Sendbird Calls SDK: the client behind SendBirdCall. It authenticates the user with the
// in-process LocalCallService, keeps the user's direct calls and rooms, and passes the service's events to
// the registered listeners on the thread SendBirdCall.Options names.
package com.sendbird.calls.internal

import android.content.Context
import com.sendbird.calls.AuthenticateParams
import com.sendbird.calls.DialParams
import com.sendbird.calls.DirectCall
import com.sendbird.calls.DirectCallImpl
import com.sendbird.calls.DirectCallLog
import com.sendbird.calls.DirectCallLogListQuery
import com.sendbird.calls.DirectCallUser
import com.sendbird.calls.RingingSource
import com.sendbird.calls.Room
import com.sendbird.calls.RoomInvitation
import com.sendbird.calls.RoomListQuery
import com.sendbird.calls.RoomParams
import com.sendbird.calls.RoomType
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.User
import com.sendbird.calls.handler.AuthenticateHandler
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.CustomItemsHandler
import com.sendbird.calls.handler.DialHandler
import com.sendbird.calls.handler.RecordingListener
import com.sendbird.calls.handler.RoomHandler
import com.sendbird.calls.handler.SendBirdCallListener
import com.sendbird.calls.internal.local.LocalCallService
import com.sendbird.calls.internal.local.LocalCallService.toObject
import com.sendbird.calls.internal.local.LocalCommandSender
import com.sendbird.calls.internal.model.room.RoomObject
import com.sendbird.calls.internal.room.RoomFetchListener
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class SendBirdCallMain(context: Context, appId: String) {
    internal var context: Context = context.applicationContext ?: context
        private set
    internal var appId: String = appId
        private set

    internal val userContainer = UserContainer()
    internal val commandSender = LocalCommandSender(userContainer) { record, userId -> callLogOf(record, userId) }
    private val listeners = ConcurrentHashMap<String, SendBirdCallListener>()
    private val recordingListeners = ConcurrentHashMap<String, RecordingListener>()
    private val calls = ConcurrentHashMap<String, DirectCallImpl>()
    private val rooms = ConcurrentHashMap<String, Room>()
    private val invitations = ConcurrentHashMap<String, RoomInvitation>()

    val currentUser: User?
        get() = userContainer.currentUser

    val incomingCalls: List<DirectCall>
        get() = calls.values.filter { !it.isEnded() && it.getMyRole() == com.sendbird.calls.DirectCallUserRole.CALLEE }

    val ongoingCalls: List<DirectCall>
        get() = calls.values.filter { it.isOngoing() }

    val ongoingCallCount: Int
        get() = ongoingCalls.size

    fun init(context: Context, appId: String) {
        this.context = context.applicationContext ?: context
        this.appId = appId
    }

    private val roomFetchListener = object : RoomFetchListener {
        override fun onRoomFetched(roomObject: RoomObject): Room {
            val room = rooms[roomObject.roomId]
            if (room != null) {
                room.state = roomObject.state
                room.customItems = roomObject.customItems ?: emptyMap()
                return room
            }
            return Room(roomObject.roomId, RoomType.from(roomObject.roomType), roomObject.createdAt, roomObject.createdBy,
                roomObject.state, roomObject.customItems ?: emptyMap()).also { rooms[it.roomId] = it }
        }
    }

    private val serviceListener = object : LocalCallService.Listener {
        override fun onRinging(call: LocalCallService.CallRecord) {
            ring(call, RingingSource.WEBSOCKET)
        }

        override fun onCallChanged(call: LocalCallService.CallRecord) {
            calls[call.callId]?.onRecordChanged(call)
        }

        override fun onCallEnded(call: LocalCallService.CallRecord) {
            calls[call.callId]?.onRecordChanged(call)
        }

        override fun onInvited(roomId: String, invitationId: String, inviterId: String, inviteeId: String) {
            val record = LocalCallService.room(roomId) ?: return
            val room = roomFetchListener.onRoomFetched(record.toObject())
            val invitation = RoomInvitation(invitationId, userOf(inviterId), userOf(inviteeId), room, commandSender)
            invitations[invitationId] = invitation
            listeners.values.forEach { l -> SendBirdCall.runOnThreadOption { l.onInvitationReceived(invitation) } }
        }
    }

    /** A call ringing at this user becomes a DirectCall the listeners hear of once. */
    private fun ring(record: LocalCallService.CallRecord, source: RingingSource): Boolean {
        val me = currentUser?.userId ?: return false
        if (record.calleeId != me || record.state != LocalCallService.CallState.RINGING || calls.containsKey(record.callId)) return false
        val call = DirectCallImpl(record, me, source)
        calls[record.callId] = call
        listeners.values.forEach { l -> SendBirdCall.runOnThreadOption { l.onRinging(call) } }
        return true
    }

    fun authenticate(appId: String, params: AuthenticateParams, handler: AuthenticateHandler?) {
        if (appId.isEmpty() || params.userId.isEmpty()) {
            SendBirdCall.runOnThreadOption { handler?.onResult(null, SendBirdException.getSendBirdException("userId")) }
            return
        }
        val record = LocalCallService.authenticate(params.userId, params.accessToken)
        if (record == null) {
            SendBirdCall.runOnThreadOption { handler?.onResult(null, SendBirdException("Invalid access token.", 400302)) }
            return
        }
        val user = User(record.userId, record.nickname, record.profileUrl, null, true)
        userContainer.currentUser = user
        LocalCallService.addListener(record.userId, serviceListener)
        params.pushToken?.let { LocalCallService.registerPushToken(record.userId, it, PushTokenType.FCM_VOIP, params.unique) }
        SendBirdCall.runOnThreadOption { handler?.onResult(user, null) }
    }

    fun deauthenticate(handler: CompletionHandler?) {
        val me = currentUser?.userId
        if (me != null) LocalCallService.deauthenticate(me)
        userContainer.currentUser = null
        SendBirdCall.runOnThreadOption { handler?.onResult(null) }
    }

    private fun notAuthenticated() = SendBirdException.getSendBirdException(SendBirdError.USER_NOT_AUTHENTICATED)

    fun registerPushToken(pushToken: String, unique: Boolean, type: PushTokenType, handler: CompletionHandler?) {
        val me = currentUser?.userId
        val e = when {
            me == null -> notAuthenticated()
            !LocalCallService.registerPushToken(me, pushToken, type, unique) -> SendBirdException.getSendBirdException("pushToken")
            else -> null
        }
        SendBirdCall.runOnThreadOption { handler?.onResult(e) }
    }

    fun unregisterPushToken(pushToken: String, type: PushTokenType, handler: CompletionHandler?) {
        val me = currentUser?.userId
        if (me != null) LocalCallService.unregisterPushToken(me, pushToken, type)
        SendBirdCall.runOnThreadOption { handler?.onResult(if (me == null) notAuthenticated() else null) }
    }

    fun unregisterAllPushTokens(type: PushTokenType, handler: CompletionHandler?) {
        val me = currentUser?.userId
        if (me != null) LocalCallService.unregisterPushToken(me, null, type)
        SendBirdCall.runOnThreadOption { handler?.onResult(if (me == null) notAuthenticated() else null) }
    }

    fun addListener(identifier: String, listener: SendBirdCallListener) {
        listeners[identifier] = listener
    }

    fun removeListener(identifier: String): SendBirdCallListener? = listeners.remove(identifier)

    fun removeAllListener() = listeners.clear()

    fun getSendBirdCallListeners(): Map<String, SendBirdCallListener> = HashMap(listeners)

    fun addRecordingListener(identifier: String, listener: RecordingListener) {
        recordingListeners[identifier] = listener
    }

    fun removeRecordingListener(identifier: String): RecordingListener? = recordingListeners.remove(identifier)

    fun removeAllRecordingListeners() = recordingListeners.clear()

    /** Dials the callee; the call rings there until it is answered, ended or times out. */
    fun dial(params: DialParams, handler: DialHandler?): DirectCall? {
        val me = currentUser?.userId
        if (me == null) {
            SendBirdCall.runOnThreadOption { handler?.onResult(null, notAuthenticated()) }
            return null
        }
        val (record, code) = LocalCallService.dial(me, params.calleeId, params.isVideoCall, params.customItems,
            SendBirdCall.Options.ringingTimeoutSec * 1000L)
        if (record == null) {
            val e = if (code == 400201) SendBirdException("The callee ${params.calleeId} is not a user of this app.", code)
            else SendBirdException.getSendBirdException(code)
            SendBirdCall.runOnThreadOption { handler?.onResult(null, e) }
            return null
        }
        val call = DirectCallImpl(record, me, null)
        call.applyOptions(params.callOptions)
        calls[record.callId] = call
        SendBirdCall.runOnThreadOption { handler?.onResult(call, null) }
        return call
    }

    fun getCall(callId: String): DirectCall? = calls[callId]

    fun clearAllCalls() = calls.clear()

    fun retrieveMissedDirectCalls(handler: CompletionHandler?) {
        val me = currentUser?.userId
        if (me != null) LocalCallService.ringingCallsFor(me).forEach { ring(it, RingingSource.RETRIEVAL) }
        SendBirdCall.runOnThreadOption { handler?.onResult(if (me == null) notAuthenticated() else null) }
    }

    /** A push that names a call still ringing here makes it ring; other pushes are not for the calls SDK. */
    fun handleFirebaseMessageData(data: Map<String, String>): Boolean {
        val payload = data["sendbird_call"] ?: return false
        val callId = try {
            JSONObject(payload).optString("call_id")
        } catch (e: Exception) {
            return false
        }
        LocalCallService.call(callId)?.let { ring(it, RingingSource.PUSH) }
        return true
    }

    fun handleHmsMessageData(data: Map<String, String>): Boolean = handleFirebaseMessageData(data)

    fun handleWebhookCommand(payload: String): Boolean = false

    fun updateCustomItems(callId: String, customItems: Map<String, String>, handler: CustomItemsHandler?) {
        val result = LocalCallService.updateCustomItems(callId, customItems)
        SendBirdCall.runOnThreadOption {
            if (result == null) handler?.onResult(null, null, SendBirdException.getSendBirdException(SendBirdError.ERR_MALFORMED_DATA))
            else handler?.onResult(result, customItems.keys.toList(), null)
        }
    }

    fun deleteCustomItems(callId: String, keys: Set<String>, handler: CustomItemsHandler?) = deleteItems(callId, keys, handler)

    fun deleteAllCustomItems(callId: String, handler: CustomItemsHandler?) = deleteItems(callId, null, handler)

    private fun deleteItems(callId: String, keys: Set<String>?, handler: CustomItemsHandler?) {
        val result = LocalCallService.deleteCustomItems(callId, keys)
        SendBirdCall.runOnThreadOption {
            if (result == null) handler?.onResult(null, null, SendBirdException.getSendBirdException(SendBirdError.ERR_MALFORMED_DATA))
            else handler?.onResult(result.first, result.second, null)
        }
    }

    fun createDirectCallLogListQuery(params: DirectCallLogListQuery.Params): DirectCallLogListQuery =
        DirectCallLogListQuery.createDirectCallLogListQuery(commandSender, params, userContainer)

    fun createRoomListQuery(params: RoomListQuery.Params): RoomListQuery =
        RoomListQuery.createRoomListQuery(params, commandSender, roomFetchListener)

    fun createRoom(params: RoomParams, handler: RoomHandler?) {
        val me = currentUser?.userId
        if (me == null) {
            SendBirdCall.runOnThreadOption { handler?.onResult(null, notAuthenticated()) }
            return
        }
        val room = roomFetchListener.onRoomFetched(LocalCallService.createRoom(me, params.roomType, params.customItems).toObject())
        SendBirdCall.runOnThreadOption { handler?.onResult(room, null) }
    }

    fun fetchRoomById(roomId: String, handler: RoomHandler?) {
        val record = LocalCallService.room(roomId)
        val room = record?.let { roomFetchListener.onRoomFetched(it.toObject()) }
        SendBirdCall.runOnThreadOption {
            handler?.onResult(room, if (room == null) SendBirdException.getSendBirdException(SendBirdError.ERR_MALFORMED_DATA) else null)
        }
    }

    fun getCachedRoomById(roomId: String): Room? = rooms[roomId]

    fun getRoomInvitation(roomInvitationId: String): RoomInvitation? = invitations[roomInvitationId]

    private fun userOf(userId: String): User {
        val record = LocalCallService.user(userId)
        return User(record.userId, record.nickname, record.profileUrl, null, record.online)
    }

    internal fun callLogOf(record: LocalCallService.CallRecord, userId: String): DirectCallLog =
        DirectCallImpl.logOf(record, userId)
}
