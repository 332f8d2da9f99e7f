package com.lorvorix.recorderFlow

import android.Manifest
import android.content.DialogInterface
import android.media.AudioManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.data.ActivityName
import com.lorvorix.summary.newSummary.SummaryActivity
import com.lorvorix.upload.UploadActivity
import com.ralvino.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.server.Analysis
import java.time.Duration

/**
 * A patient records a walk: the recorder's screens in order, the phone's sensors (Robolectric's sensor manager),
 * then the upload screen sends it to the server stand-in, which analyses it, and the summary screen follows.
 */
@RunWith(RobolectricTestRunner::class)
class RecordWalkTest : WithServer() {
    private val app = RuntimeEnvironment.getApplication()

    /** The phone: online, activity recognition allowed, sounds played, its motion sensors and the media volume given. */
    private fun phone(volume: Int) {
        AppDriver.online()
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        app.getSystemService(AudioManager::class.java).setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
        AppDriver.motionSensors()
    }

    @Test
    fun aWalkIsRecordedUploadedAnalysedAndSummarised() {
        phone(volume = 15)
        val patientUuid = AppDriver.signInByPhone(server, "+15550140").uuid

        val recorder = AppDriver.start(RecordingActivity.buildIntent(app, activityName = ActivityName.WALK.key, patientUuid = patientUuid)) as RecordingActivity
        // A patient's walk asks for its duration first: the first choice, one minute.
        val durations = AppDriver.waitFor("the duration list") { recorder.findViewById<RecyclerView>(R.id.durationList)?.findViewHolderForAdapterPosition(0) }
        durations.itemView.performClick()
        AppDriver.waitFor("the phone location screen") { recorder.findViewById<View>(R.id.inPocket) }.performClick()
        AppDriver.waitFor("the tap to start screen") { recorder.findViewById<View>(R.id.tapBtnCard) }.performClick()
        AppDriver.waitFor("the recording") { recorder.viewModel.isRecording().takeIf { it } }

        AppDriver.walk(12)
        val recording = recorder.supportFragmentManager.fragments.filterIsInstance<RecordingFragment>().single()
        recording.onSlideComplete(recorder.findViewById(R.id.stopWalkButton))
        val toUpload = AppDriver.waitFor("the upload screen") { shadowOf(recorder).nextStartedActivity }
        assertEquals(UploadActivity::class.java.name, toUpload.component!!.className)
        assertTrue(recorder.isFinishing)

        val upload = AppDriver.start(toUpload)
        val toSummary = AppDriver.waitFor("the summary screen") { shadowOf(upload).nextStartedActivity }
        assertEquals(SummaryActivity::class.java.name, toSummary.component!!.className)
        val walk = server.state.perceptions.values.single { it.patientUuid == patientUuid }
        assertEquals(ActivityName.WALK.key, walk.activityName)
        assertEquals(Analysis.FULL, walk.result.resultState)
        assertEquals(120.0, walk.result.params["STEP_RATE"]!!, 3.0)

        val summary = AppDriver.start(toSummary) as SummaryActivity
        AppDriver.waitFor("the summary's figures") { summary.binding.measurementTitle.text.takeIf { it.isNotEmpty() } }
        assertEquals(walk.uuid, summary.viewModel.perceptionUUID)
    }

    @Test
    fun aQuietPhoneAsksForVolumeAndClosingWhileRecordingAsksFirst() {
        phone(volume = 0)
        val patientUuid = AppDriver.signInByPhone(server, "+15550141").uuid
        val recorder = AppDriver.start(RecordingActivity.buildIntent(app, activityName = ActivityName.WALK.key, patientUuid = patientUuid)) as RecordingActivity
        AppDriver.waitFor("the duration list") { recorder.findViewById<RecyclerView>(R.id.durationList)?.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        AppDriver.waitFor("the phone location screen") { recorder.findViewById<View>(R.id.inPocket) }.performClick()
        AppDriver.waitFor("the volume screen") { recorder.supportFragmentManager.fragments.filterIsInstance<PhoneVolumeFragment>().firstOrNull()?.view }
            .findViewById<View>(R.id.gotItBtn).performClick()
        AppDriver.waitFor("the tap to start screen") { recorder.findViewById<View>(R.id.tapBtnCard) }.performClick()
        AppDriver.waitFor("the recording") { recorder.viewModel.isRecording().takeIf { it } }

        // Leaving while recording asks first: "No" keeps recording, "Yes" stops it and the walk goes to upload.
        recorder.onBackPressed()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(recorder.viewModel.isRecording())
        assertFalse(recorder.isFinishing)
        recorder.onBackPressed()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(UploadActivity::class.java.name, AppDriver.waitFor("the upload screen") { shadowOf(recorder).nextStartedActivity }.component!!.className)
    }
}
