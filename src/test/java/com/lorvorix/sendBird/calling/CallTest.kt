package com.lorvorix.sendBird.calling

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.sendBird.CustomChannelActivity
import com.lorvorix.utils.SendbirdConnectionUtil
import com.ralvino.android.R
import com.ralvino.android.StringResourceIds
import com.ralvino.android.ViewIds
import com.sendbird.android.internal.local.LocalChatService
import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.local.LocalCallService
import com.sendbird.uikit.fragments.ChannelFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The video call: a clinician dials a patient from the channel header (not while a call is on) and ends the call;
 * a call that comes in rings on the call screen and, declined, ends with its end result shown; accepted on the screen
 * or from its notification, it connects.
 */
@RunWith(RobolectricTestRunner::class)
class CallTest : WithServer() {
    companion object {
        private const val PATIENT = "patient-user-1"
    }

    @Before
    fun reset() = AppDriver.resetChat()

    private fun status(activity: CallActivity) = activity.findViewById<TextView>(ViewIds.text_view_status).text.toString()

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun clinicianDialsFromChannelHeaderAndEndsTheCall() {
        val app = RuntimeEnvironment.getApplication()
        AppDriver.signInClinician(server)
        SendbirdConnectionUtil.initSendbird(app, "Dr Lee", null)
        AppDriver.waitUntil("calls connected") { SendBirdCall.currentUser?.userId == AuthRepository.clinicianUUID }
        LocalCallService.user(PATIENT)
        val url = LocalChatService.createGroupChannel(null, listOf(AuthRepository.clinicianUUID, PATIENT)).url

        val channel = Robolectric.buildActivity(CustomChannelActivity::class.java, AppDriver.openChat(url, PATIENT)).setup().get()
        AppDriver.settle()
        val fragment = channel.supportFragmentManager.fragments.filterIsInstance<ChannelFragment>().single()
        val header = fragment.module.headerComponent.rootView!!
        val buttons = mutableListOf<ImageButton>()
        AppDriver.find(header, ImageButton::class.java) { buttons.add(it); false }
        assertEquals(emptyList<String>(), AppDriver.screenshot("chat-clinician-channel"))
        buttons.last().performClick()

        val callScreen = Robolectric.buildActivity(VideoCallActivityKt::class.java, shadowOf(channel).nextStartedActivity).setup().get()
        AppDriver.settle()
        val call = LocalCallService.ringingCallsFor(PATIENT).single()
        assertEquals(AuthRepository.clinicianUUID, call.callerId)
        assertEquals(string(StringResourceIds.calls_calling), status(callScreen))
        assertEquals(emptyList<String>(), AppDriver.screenshot("call-dialling"))
        LocalCallService.accept(call.callId, PATIENT, true, true)
        AppDriver.settle()
        assertEquals(string(StringResourceIds.calls_video_calling), status(callScreen))
        // While a call is on, the header does not dial a second one.
        buttons.last().performClick()
        assertNull(shadowOf(channel).nextStartedActivity)
        callScreen.findViewById<View>(ViewIds.image_view_end).performClick()
        AppDriver.settle()
        assertEquals(DirectCallEndResult.COMPLETED, LocalCallService.call(call.callId)!!.endResult)
        assertEquals(string(StringResourceIds.calls_end_result_completed), status(callScreen))
    }

    @Test
    fun incomingCallRingsAndDeclinedShowsItsEndResult() {
        val me = AppDriver.signInToChat(server, "+15550301")
        val (call, _) = LocalCallService.dial(AppDriver.CHAT_CLINIC, me, true, null, 60_000)
        AppDriver.settle()

        val app = RuntimeEnvironment.getApplication()
        assertEquals(CallService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        val callScreen = Robolectric.buildActivity(VideoCallActivityKt::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(string(StringResourceIds.calls_incoming_video_call), status(callScreen))
        assertEquals(View.VISIBLE, callScreen.findViewById<View>(ViewIds.relative_layout_ringing_buttons).visibility)
        assertEquals(emptyList<String>(), AppDriver.screenshot("call-ringing"))

        callScreen.findViewById<View>(ViewIds.image_view_decline).performClick()
        AppDriver.settle(5) // the screen shows the end result for a moment, then closes
        assertEquals(DirectCallEndResult.DECLINED, LocalCallService.call(call!!.callId)!!.endResult)
        assertEquals(string(StringResourceIds.calls_end_result_declined), status(callScreen))
        assertEquals(emptyList<String>(), AppDriver.screenshot("call-declined"))
    }

    @Test
    fun incomingCallsAcceptedOnTheScreenAndFromTheNotificationConnect() {
        val me = AppDriver.signInToChat(server, "+15550303")
        val app = RuntimeEnvironment.getApplication()
        val (first, _) = LocalCallService.dial(AppDriver.CHAT_CLINIC, me, true, null, 60_000)
        AppDriver.settle()
        val ringing = Robolectric.buildActivity(VideoCallActivityKt::class.java, shadowOf(app).nextStartedActivity).setup().get()
        ringing.findViewById<View>(R.id.image_view_accept).performClick()
        AppDriver.settle()
        assertEquals(string(StringResourceIds.calls_video_calling), status(ringing))
        assertEquals(emptyList<String>(), AppDriver.screenshot("call-accepted"))
        // Muted, the mute control shows it.
        val mute = ringing.findViewById<View>(ViewIds.image_view_audio_off)
        mute.performClick()
        assertTrue(mute.isSelected)
        assertEquals(emptyList<String>(), AppDriver.screenshot("call-muted"))
        LocalCallService.end(first!!.callId, AppDriver.CHAT_CLINIC)
        AppDriver.settle()
        assertEquals(string(StringResourceIds.calls_end_result_completed), status(ringing))

        // The next call is accepted from its notification's Accept.
        val (second, _) = LocalCallService.dial(AppDriver.CHAT_CLINIC, me, true, null, 60_000)
        AppDriver.settle()
        val ringingService = generateSequence { shadowOf(app).nextStartedService }.last()
        val service = Robolectric.buildService(CallService::class.java, ringingService).create().startCommand(0, 1).get()
        val accept = shadowOf(service).lastForegroundNotification.actions
            .single { it.title == string(StringResourceIds.calls_notification_accept) }
        val callScreen = Robolectric.buildActivity(VideoCallActivityKt::class.java, shadowOf(accept.actionIntent).savedIntent).setup().get()
        AppDriver.settle()
        assertEquals(string(StringResourceIds.calls_video_calling), status(callScreen))
        callScreen.findViewById<View>(ViewIds.image_view_end).performClick()
        AppDriver.settle()
        assertEquals(DirectCallEndResult.COMPLETED, LocalCallService.call(second!!.callId)!!.endResult)
        assertEquals(string(StringResourceIds.calls_end_result_completed), status(callScreen))
    }

    @Test
    fun dialToUnknownUserFails() {
        AppDriver.signInToChat(server, "+15550302")
        val app = RuntimeEnvironment.getApplication()
        val callScreen = Robolectric.buildActivity(
            VideoCallActivityKt::class.java, VideoCallActivityKt.dialIntent(app, "nobody", true)
        ).setup().get()
        AppDriver.settle()
        assertEquals(string(StringResourceIds.calls_end_result_dial_failed), status(callScreen))
    }
}
