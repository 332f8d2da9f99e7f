/*
 * Chainable builder of media settings for a call; each setter stores its value and returns the
 * same instance.
 */
package com.sendbird.calls

class CallOptions {

    internal var localVideoView: SendBirdVideoView? = null
    internal var remoteVideoView: SendBirdVideoView? = null
    /**
     * Width, height and fps start at zero, and no setter here changes them.
     */
    internal var videoWidth: Int = 0
    internal var videoHeight: Int = 0
    internal var videoFps: Int = 0
    /**
     * Audio, video and the front camera stay on unless a setter turns them off.
     */
    internal var audioEnabled: Boolean = true
    internal var videoEnabled: Boolean = true
    internal var frontCamera: Boolean = true

    fun setAudioEnabled(audioEnabled: Boolean): CallOptions {
        this.audioEnabled = audioEnabled
        return this
    }

    fun setFrontCameraAsDefault(asDefault: Boolean): CallOptions {
        this.frontCamera = asDefault
        return this
    }

    fun setLocalVideoView(videoView: SendBirdVideoView): CallOptions {
        this.localVideoView = videoView
        return this
    }

    fun setRemoteVideoView(videoView: SendBirdVideoView): CallOptions {
        this.remoteVideoView = videoView
        return this
    }

    fun setVideoEnabled(videoEnabled: Boolean): CallOptions {
        this.videoEnabled = videoEnabled
        return this
    }
}
