package com.sendbird.calls

import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Stores the info of a call (e.g. call duration).
 *
 * @property startedAt Call started date
 * @property endedAt Call ended date.
 * @property duration Call duration.
 * @property myRole [DirectCallUserRole] for listener.
 * @property endResult [DirectCallEndResult]
 * @property isVideoCall Is video call or not
 * @property caller callers information
 * @property callee callee's information
 * @property endedBy User information that was ended the call
 */
class DirectCallLog internal constructor(
    /**
     * Call id
     */
    @SerializedName(value = "call_id") val callId: String? = null,

    /**
     * Call started time
     */
    @SerializedName("started_at") val startedAt: Long = 0,

    /**
     * Call ended time.
     */
    @SerializedName("ended_at") val endedAt: Long = 0,

    /**
     * Call duration.
     */
    @SerializedName("duration") val duration: Long = 0,

    /**
     * [DirectCallUserRole]
     */
    @SerializedName("user_role") val myRole: DirectCallUserRole? = null,

    @SerializedName("ended_by") val endedUserId: String? = null,

    /**
     * Participant List
     * List of [DirectCallUser].
     */
    @SerializedName("participants") val users: List<DirectCallUser> = emptyList(),

    /**
     * [DirectCallEndResult]
     */
    @SerializedName("end_result_ex") val endResult: DirectCallEndResult = DirectCallEndResult.NONE,

    /**
     * Is video call or not
     */
    @SerializedName("is_video_call") val isVideoCall: Boolean = false,

    @SerializedName("custom_items") val customItems: Map<String, String>? = null,
    val isFromServer: Boolean = true
) : Serializable {
    /**
     * Not a constructor parameter, so only Gson reading the "call_relay" key fills it; built any
     * other way, it stays null. It is still a non-transient field, so Java serialization carries
     * it along with the rest.
     */
    @SerializedName("call_relay")
    internal var relayProtocol: String? = null
        /**
         * The private setter blocks writes from outside this class, while Gson sets the backing
         * field reflectively and bypasses the setter entirely.
         */
        private set

    /**
     * Callee info.
     */
    val callee: DirectCallUser?
        get() = users.find { it.role == DirectCallUserRole.CALLEE }

    /**
     * Caller info.
     */
    val caller: DirectCallUser?
        get() = users.find { it.role == DirectCallUserRole.CALLER }

    /**
     * User who has ended the call.
     */
    val endedBy: DirectCallUser?
        get() = users.find { it.userId == endedUserId }
}
