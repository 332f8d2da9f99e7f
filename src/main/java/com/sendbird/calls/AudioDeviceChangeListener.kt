/*
 * Forwards each audio device change, with the current device (possibly null) and the set of
 * available devices, to the call's internal listener, and does nothing when no listener is set.
 */
package com.sendbird.calls

internal class AudioDeviceChangeListener(private val directCall: DirectCallImpl) : (AudioDevice?, Set<AudioDevice>) -> Unit {
    override fun invoke(currentDevice: AudioDevice?, availableAudioDevices: Set<AudioDevice>) {
        val internalListener = directCall.internalListener;
        if (internalListener != null) {
            internalListener.onCallAudioDeviceChanged(directCall, currentDevice, availableAudioDevices);
        }
    }
}
