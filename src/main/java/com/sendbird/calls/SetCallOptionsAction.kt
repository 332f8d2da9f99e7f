/*
 * Applies the call's options to the peer connection client when one exists. The options are read
 * when the action runs, not when it is built.
 */
package com.sendbird.calls

import com.sendbird.calls.internal.pc.PeerConnectionClient

internal class SetCallOptionsAction(private val peerConnectionClient: PeerConnectionClient?, private val directCall: DirectCallImpl) : () -> Unit? {
    override fun invoke(): Unit? {
        return peerConnectionClient?.setCallOptions(directCall.callOptions);
    }
}
