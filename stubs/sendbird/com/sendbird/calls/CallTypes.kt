// Stands in for the Sendbird Calls SDK: the small public types its calls take and give.
package com.sendbird.calls

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.local.LocalCallService

/** What [SendBirdCall.authenticate] is given. */
class AuthenticateParams(val userId: String) {
    internal var accessToken: String? = null
    internal var pushToken: String? = null
    internal var unique: Boolean = false

    fun setAccessToken(accessToken: String?): AuthenticateParams {
        this.accessToken = accessToken
        return this
    }

    fun setPushToken(pushToken: String?, unique: Boolean): AuthenticateParams {
        this.pushToken = pushToken
        this.unique = unique
        return this
    }
}

/** Options for a call made from a chat channel. */
class SendBirdChatOptions {
    internal var channelUrl: String? = null

    fun setChannelUrl(channelUrl: String?): SendBirdChatOptions {
        this.channelUrl = channelUrl
        return this
    }
}

enum class AudioDevice {
    EARPIECE,
    SPEAKERPHONE,
    WIRED_HEADSET,
    BLUETOOTH
}

enum class ConnectionQualityMonitoringMode {
    FREQUENCY,
    CONNECTION_QUALITY_CHANGE
}

enum class RoomState {
    OPEN,
    DELETED
}

enum class ParticipantState {
    ENTERED,
    CONNECTED,
    EXITED
}

/** The view a call's video is shown in. No video is rendered here; the view keeps its place in the layout. */
open class SendBirdVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    var isMirror: Boolean = false
        private set

    fun setMirror(mirror: Boolean) {
        isMirror = mirror
    }

    fun release() {}
}

/** A group call room kept by the local call service. */
class Room internal constructor(
    val roomId: String,
    val roomType: RoomType,
    val createdAt: Long,
    val createdBy: String,
    state: RoomState,
    customItems: Map<String, String>
) {
    var state: RoomState = state
        internal set
    var customItems: Map<String, String> = customItems
        internal set

    /** Invites users to the room; each invitee hears of it through its SendBirdCallListener. */
    fun invite(userIds: List<String>, handler: CompletionHandler?) {
        val me = SendBirdCall.currentUser?.userId
        val error = if (me == null) SendBirdException.getSendBirdException(SendBirdError.USER_NOT_AUTHENTICATED)
        else if (!LocalCallService.invite(roomId, me, userIds)) SendBirdException.getSendBirdException(SendBirdError.ERR_MALFORMED_DATA)
        else null
        SendBirdCall.runOnThreadOption { handler?.onResult(error) }
    }

    override fun toString(): String = "Room(roomId=$roomId, roomType=$roomType, state=$state)"
}

/** How good a call's connection is, from its mean opinion score. */
enum class ConnectionQualityState {
    POOR,
    FAIR,
    AVERAGE,
    GOOD,
    EXCELLENT,
    UNAVAILABLE
}
