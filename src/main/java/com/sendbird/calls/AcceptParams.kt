/*
 * Builder for accepting a call: each setter stores one option and returns this, so calls can
 * chain.
 */
package com.sendbird.calls

class AcceptParams {

    internal var callOptions: CallOptions? = null
    internal var holdActiveCall: Boolean = false

    fun setCallOptions(callOptions: CallOptions): AcceptParams {
        this.callOptions = callOptions
        return this
    }

    fun setHoldActiveCall(holdActiveCall: Boolean): AcceptParams {
        this.holdActiveCall = holdActiveCall
        return this
    }
}
