package com.lorvorix.sendBird.calling

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lorvorix.CelloApplication
import com.lorvorix.sendBird.calling.utils.BroadcastUtils
import com.lorvorix.sendBird.calling.utils.EndResultUtils
import com.lorvorix.sendBird.calling.utils.UserInfoUtils
import com.lorvorix.utils.CelloLog
import com.sendbird.calls.AcceptParams
import com.sendbird.calls.CallOptions
import com.sendbird.calls.DirectCall
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.handler.DirectCallListener
import com.ralvino.android.R
import com.ralvino.android.StringResourceIds
import com.ralvino.android.ViewIds

/**
 * The part of a call screen every call has: who is on the other side, the state line, accept and decline while
 * it rings, mute and end while it is on, and the end result once it is over.
 */
abstract class CallActivity : AppCompatActivity() {

    enum class State { DIALING, RINGING, CONNECTING, CONNECTED, ENDED }

    protected var call: DirectCall? = null
        @JvmName("assignCall") set
    protected var state: State = State.DIALING
        @JvmName("assignState") set
    private val handler = Handler(Looper.getMainLooper())

    protected lateinit var textViewStatus: TextView
    protected lateinit var textViewUserId: TextView
    protected lateinit var imageViewProfile: ImageView
    protected lateinit var ringingButtons: View
    protected lateinit var connectingButtons: View
    protected lateinit var imageViewAudioOff: ImageView

    protected abstract val layoutResId: Int

    /** The video views a call shows (or none); set before accepting or dialling. */
    protected abstract fun callOptions(): CallOptions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResId)
        textViewStatus = findViewById(ViewIds.text_view_status)!!
        textViewUserId = findViewById(ViewIds.text_view_user_id)!!
        imageViewProfile = findViewById(ViewIds.image_view_profile)!!
        ringingButtons = findViewById(ViewIds.relative_layout_ringing_buttons)!!
        connectingButtons = findViewById(ViewIds.linear_layout_connecting_buttons)!!
        imageViewAudioOff = findViewById(ViewIds.image_view_audio_off)!!
        findViewById<View>(ViewIds.image_view_decline)!!.setOnClickListener(CallActivityClickListener(this, 0))
        findViewById<View>(R.id.image_view_accept)!!.setOnClickListener { accept() }
        imageViewAudioOff.setOnClickListener(CallActivityClickListener(this, 1))
        findViewById<View>(ViewIds.image_view_end)!!.setOnClickListener(CallActivityClickListener(this, 2))

        val callId = intent.getStringExtra(EXTRA_CALL_ID)
        if (callId != null) {
            val incoming = SendBirdCall.getCall(callId)
            if (incoming == null || incoming.isEnded()) {
                CelloLog.w(TAG, "call $callId is over or unknown")
                finish()
                return
            }
            setCall(incoming)
            setState(State.RINGING)
        }
    }

    /** The notification's accept: answered once the screen (and its subclass) has found its views. */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (state == State.RINGING && intent.getBooleanExtra(EXTRA_ACCEPT, false)) accept()
    }

    /** Takes over the call's events for this screen. */
    fun setCall(call: DirectCall) {
        this.call = call
        textViewUserId.text = UserInfoUtils.getNicknameOrUserId(call.getRemoteUser())
        UserInfoUtils.setProfileImage(this, call.getRemoteUser(), imageViewProfile)
        call.setListener(object : DirectCallListener() {
            override fun onConnected(call: DirectCall) {
                setState(State.CONNECTED)
            }

            override fun onEnded(call: DirectCall) {
                BroadcastUtils.sendCallLogBroadcast(this@CallActivity, call.getCallLog())
                setState(State.ENDED)
            }

            override fun onRemoteAudioSettingsChanged(call: DirectCall) {
                onRemoteMediaChanged(call)
            }

            override fun onRemoteVideoSettingsChanged(call: DirectCall) {
                onRemoteMediaChanged(call)
            }
        })
    }

    protected open fun onRemoteMediaChanged(call: DirectCall) {}

    protected fun accept() {
        val current = call ?: return
        setState(State.CONNECTING)
        CallService.startService(this, current.getCallId() ?: return, false)
        current.accept(AcceptParams().setCallOptions(callOptions()))
    }

    protected open fun setState(newState: State) {
        state = newState
        ringingButtons.visibility = if (newState == State.RINGING) View.VISIBLE else View.GONE
        connectingButtons.visibility =
            if (newState == State.RINGING || newState == State.ENDED) View.GONE else View.VISIBLE
        when (newState) {
            State.DIALING -> textViewStatus.text = CelloApplication.getString(StringResourceIds.calls_calling)
            State.RINGING -> textViewStatus.text = CelloApplication.getString(StringResourceIds.calls_incoming_video_call)
            State.CONNECTING -> textViewStatus.text = CelloApplication.getString(StringResourceIds.calls_connecting_call)
            State.CONNECTED -> textViewStatus.text = CelloApplication.getString(StringResourceIds.calls_video_calling)
            State.ENDED -> {
                call?.let { textViewStatus.text = EndResultUtils.getEndResultString(it.getEndResult()) }
                CallService.stopService(this)
                handler.postDelayed({ if (!isFinishing) finish() }, ENDING_DELAY_MS)
            }
        }
    }

    /** Shows why the call could not be made, then closes. */
    protected fun showFailure(message: String?) {
        state = State.ENDED
        ringingButtons.visibility = View.GONE
        connectingButtons.visibility = View.GONE
        textViewStatus.text = message ?: CelloApplication.getString(StringResourceIds.calls_end_result_dial_failed)
        handler.postDelayed({ if (!isFinishing) finish() }, ENDING_DELAY_MS)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        private const val TAG = "CallActivity"
        const val EXTRA_CALL_ID = "call_id"
        const val EXTRA_ACCEPT = "accept"
        const val ENDING_DELAY_MS = 1500L

        /** Decline: ends the call while it rings. */
        @JvmStatic
        fun onFirstViewClicked(activity: CallActivity, view: View) {
            activity.call?.end()
        }

        /** Mutes or unmutes the microphone. */
        @JvmStatic
        fun onSecondViewClicked(activity: CallActivity, view: View) {
            val call = activity.call ?: return
            if (call.isLocalAudioEnabled()) call.muteMicrophone() else call.unmuteMicrophone()
            view.isSelected = !call.isLocalAudioEnabled()
        }

        /** Ends the call. */
        @JvmStatic
        fun onThirdViewClicked(activity: CallActivity, view: View) {
            activity.call?.end()
        }
    }
}
