/*
 * Collects the settings for dialing a callee: the callee ID is fixed at construction, while the
 * setters change the rest and return this for chaining.
 */
package com.sendbird.calls

class DialParams(calleeId: String) {

    internal val calleeId: String
    internal var isVideoCall: Boolean = false
    internal var callOptions: CallOptions
    /**
     * Null is the default, and setCustomItems accepts null to reset it.
     */
    internal var customItems: Map<String, String>? = null
    internal var sendBirdChatOptions: SendBirdChatOptions
    internal var holdActiveCall: Boolean = false

    /**
     * Starting with fresh default CallOptions and SendBirdChatOptions keeps both non-null when
     * their setters are never called.
     */
    init {
        this.calleeId = calleeId
        callOptions = CallOptions()
        sendBirdChatOptions = SendBirdChatOptions()
    }

    fun setVideoCall(isVideoCall: Boolean): DialParams {
        this.isVideoCall = isVideoCall
        return this
    }

    fun setCallOptions(callOptions: CallOptions): DialParams {
        this.callOptions = callOptions
        return this
    }

    fun setCustomItems(customItems: Map<String, String>?): DialParams {
        this.customItems = customItems
        return this
    }

    fun setSendBirdChatOptions(sendBirdChatOptions: SendBirdChatOptions): DialParams {
        this.sendBirdChatOptions = sendBirdChatOptions
        return this
    }

    fun setHoldActiveCall(holdActiveCall: Boolean): DialParams {
        this.holdActiveCall = holdActiveCall
        return this
    }
}
