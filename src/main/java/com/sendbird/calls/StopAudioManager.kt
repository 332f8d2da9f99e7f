/*
 * Stops the audio manager of the given non-null peer connection client when invoked.
 */
package com.sendbird.calls

import com.sendbird.calls.internal.pc.PeerConnectionClient

internal class StopAudioManager(private val peerConnectionClient: PeerConnectionClient) : () -> Unit {
    override fun invoke() {
        peerConnectionClient.stopAudioManager()
    }
}
