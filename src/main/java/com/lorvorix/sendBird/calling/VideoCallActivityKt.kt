package com.lorvorix.sendBird.calling

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.lorvorix.sendBird.calling.utils.UserInfoUtils
import com.lorvorix.utils.CelloLog
import com.sendbird.calls.AudioDevice
import com.sendbird.calls.CallOptions
import com.sendbird.calls.DialParams
import com.sendbird.calls.DirectCall
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.SendBirdVideoView
import com.ralvino.android.LayoutIds
import com.ralvino.android.ViewIds

/**
 * The video call screen: dials the callee given, or shows a call that rings here; the other side fills
 * the screen and this device's camera shows in the small view.
 */
class VideoCallActivityKt : CallActivity() {

    override val layoutResId: Int
        get() = LayoutIds.activity_video_call

    private lateinit var videoViewFullScreen: SendBirdVideoView
    private lateinit var videoViewSmall: SendBirdVideoView
    private lateinit var connectingForeground: View
    private lateinit var remoteMute: View
    private lateinit var textViewRemoteMute: TextView
    private lateinit var imageViewVideoOff: View

    override fun callOptions(): CallOptions = CallOptions()
        .setLocalVideoView(videoViewSmall)
        .setRemoteVideoView(videoViewFullScreen)
        .setVideoEnabled(true)
        .setAudioEnabled(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        videoViewFullScreen = findViewById(ViewIds.video_view_fullscreen)!!
        videoViewSmall = findViewById(ViewIds.video_view_small)!!
        connectingForeground = findViewById(ViewIds.view_connecting_video_view_fullscreen_fg)!!
        remoteMute = findViewById(ViewIds.linear_layout_remote_mute)!!
        textViewRemoteMute = findViewById(ViewIds.text_view_remote_mute)!!
        imageViewVideoOff = findViewById(ViewIds.image_view_video_off)!!
        findViewById<View>(ViewIds.image_view_camera_switch)!!.setOnClickListener(VideoCallClickListener(this, 0))
        imageViewVideoOff.setOnClickListener(VideoCallClickListener(this, 1))
        findViewById<View>(ViewIds.image_view_bluetooth)!!.setOnClickListener(VideoCallClickListener(this, 2))

        val calleeId = intent.getStringExtra(EXTRA_CALLEE_ID)
        if (call == null && calleeId != null) {
            textViewUserId.text = calleeId
            setState(State.DIALING)
            val params = DialParams(calleeId)
                .setVideoCall(intent.getBooleanExtra(EXTRA_IS_VIDEO_CALL, true))
                .setCallOptions(callOptions())
            SendBirdCall.dial(params, VideoCallDialHandler(this))
        }
    }

    override fun setState(newState: State) {
        super.setState(newState)
        if (::connectingForeground.isInitialized) {
            connectingForeground.visibility = if (newState == State.CONNECTED) View.GONE else View.VISIBLE
            findViewById<View>(ViewIds.relative_layout_video_view_small)!!.visibility =
                if (newState == State.CONNECTED) View.VISIBLE else View.GONE
        }
    }

    override fun onRemoteMediaChanged(call: DirectCall) {
        remoteMute.visibility = if (call.isRemoteAudioEnabled()) View.GONE else View.VISIBLE
        textViewRemoteMute.text = UserInfoUtils.getNicknameOrUserId(call.getRemoteUser())
    }

    companion object {
        private const val TAG = "VideoCallActivity"
        const val EXTRA_CALLEE_ID = "callee_id"
        const val EXTRA_IS_VIDEO_CALL = "is_video_call"

        @JvmStatic
        fun dialIntent(context: Context, calleeId: String, isVideoCall: Boolean): Intent =
            Intent(context, VideoCallActivityKt::class.java)
                .putExtra(EXTRA_CALLEE_ID, calleeId)
                .putExtra(EXTRA_IS_VIDEO_CALL, isVideoCall)

        @JvmStatic
        fun incomingIntent(context: Context, callId: String, accept: Boolean): Intent =
            Intent(context, VideoCallActivityKt::class.java)
                .putExtra(EXTRA_CALL_ID, callId)
                .putExtra(EXTRA_ACCEPT, accept)

        /** The call was dialled (it rings at the callee now) or could not be. */
        @JvmStatic
        fun onDialResult(activity: VideoCallActivityKt, call: DirectCall?, e: SendBirdException?) {
            if (e != null || call == null) {
                CelloLog.e(TAG, "dial failed: ${e?.message}")
                activity.showFailure(null)
                return
            }
            activity.setCall(call)
            CallService.startService(activity, call.getCallId() ?: return, false)
        }

        /** The camera was switched, or could not be. */
        @JvmStatic
        fun onCompletionResult(activity: VideoCallActivityKt, e: SendBirdException?) {
            if (e != null) CelloLog.e(TAG, "switchCamera failed: ${e.message}")
        }

        @JvmStatic
        fun handleCallCompletion(call: DirectCall, e: SendBirdException?) {
            if (e != null) CelloLog.e(TAG, "call ${call.getCallId()}: ${e.message}")
        }

        /** Switches between the front and back cameras. */
        @JvmStatic
        fun onFirstViewClicked(activity: VideoCallActivityKt, view: View) {
            activity.call?.switchCamera(VideoCallDialHandler(activity))
        }

        /** Turns this device's video off or on. */
        @JvmStatic
        fun onSecondViewClicked(activity: VideoCallActivityKt, view: View) {
            val call = activity.call ?: return
            if (call.isLocalVideoEnabled()) call.stopVideo() else call.startVideo()
            view.isSelected = !call.isLocalVideoEnabled()
        }

        /** Moves the sound between the speaker and the earpiece. */
        @JvmStatic
        fun onThirdViewClicked(activity: VideoCallActivityKt, view: View) {
            val call = activity.call ?: return
            val next = if (call.getCurrentAudioDevice() == AudioDevice.SPEAKERPHONE) AudioDevice.EARPIECE else AudioDevice.SPEAKERPHONE
            call.selectAudioDevice(next) { e -> handleCallCompletion(call, e) }
            view.isSelected = next == AudioDevice.SPEAKERPHONE
        }
    }
}
