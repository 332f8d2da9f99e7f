package com.lorvorix.recorderFlow

import android.Manifest
import android.content.DialogInterface
import android.media.AudioManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.data.ActivityName
import com.lorvorix.data.CelloRoom
import com.lorvorix.data2.local.RecordingContext
import com.lorvorix.data2.local.asDatabaseModel
import com.lorvorix.recorderFlow.dualTaskQuestionnaire.DualTaskQuestionnaireFragment
import com.lorvorix.summary.newSummary.SummaryActivity
import com.lorvorix.upload.UploadActivity
import com.ralvino.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import java.io.File
import java.time.Duration
import java.util.zip.GZIPOutputStream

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
        assertEquals(emptyList<String>(), AppDriver.screenshot("record-battery"))
        recorder.closeBatteryPrompt()
        assertEquals(emptyList<String>(), AppDriver.screenshot("record-duration"))
        durations.itemView.performClick()
        val pocket = AppDriver.waitFor("the phone location screen") { recorder.findViewById<View>(R.id.inPocket) }
        assertEquals(emptyList<String>(), AppDriver.screenshot("record-phone-location"))
        pocket.performClick()
        val tap = AppDriver.waitFor("the tap to start screen") { recorder.findViewById<View>(R.id.tapBtnCard) }
        assertEquals(emptyList<String>(), AppDriver.screenshot("record-tap-to-start"))
        tap.performClick()
        AppDriver.waitFor("the recording") { recorder.viewModel.isRecording().takeIf { it } }
        // The countdown covers the screen until it ends: the timer's text lies under it.
        AppDriver.screenshot("record-countdown")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        assertEquals(emptyList<String>(), AppDriver.screenshot("record-recording"))

        AppDriver.walk(12)
        val recording = recorder.supportFragmentManager.fragments.filterIsInstance<RecordingFragment>().single()
        recording.onSlideComplete(recorder.findViewById(R.id.stopWalkButton))
        val toUpload = AppDriver.waitFor("the upload screen") { shadowOf(recorder).nextStartedActivity }
        assertEquals(UploadActivity::class.java.name, toUpload.component!!.className)
        assertTrue(recorder.isFinishing)

        val upload = AppDriver.start(toUpload)
        assertEquals(emptyList<String>(), AppDriver.screenshot("record-upload"))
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
    fun aWalkWhoseAudioIsNotSignedIsUploadedWithoutIt() {
        AppDriver.online()
        val patientUuid = AppDriver.signInByPhone(server, "+15550143").uuid
        server.state.signsWalkAudio = false
        val data = File(app.filesDir, "walk-with-audio.gz")
        GZIPOutputStream(data.outputStream()).use { it.write("ACCELERATION".toByteArray()) }
        val audio = File(app.filesDir, "walk-audio.m4a").apply { writeBytes(ByteArray(64)) }
        val walk = RecordingContext(activityName = ActivityName.WALK.key, timestamp = System.currentTimeMillis(), seconds = 20,
            dataPath = data.path, patientUuid = patientUuid, audioDataPath = audio.path)
        AppDriver.await { CelloRoom.AppDatabase.getInstance(app).perceptionDao.insert(walk.asDatabaseModel()) }

        val upload = AppDriver.start(UploadActivity.buildIntent(app, walk.uuid, patientUuid))
        val toSummary = AppDriver.waitFor("the summary screen") { shadowOf(upload).nextStartedActivity }
        assertEquals(SummaryActivity::class.java.name, toSummary.component!!.className)
        assertNull(server.state.perceptions.getValue(walk.uuid).s3KeyAudio)
    }

    @Test
    fun aQuietPhoneAsksForVolumeAndClosingWhileRecordingAsksFirst() {
        phone(volume = 0)
        val patientUuid = AppDriver.signInByPhone(server, "+15550141").uuid
        val recorder = AppDriver.start(RecordingActivity.buildIntent(app, activityName = ActivityName.WALK.key, patientUuid = patientUuid)) as RecordingActivity
        AppDriver.waitFor("the duration list") { recorder.findViewById<RecyclerView>(R.id.durationList)?.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        AppDriver.waitFor("the phone location screen") { recorder.findViewById<View>(R.id.inPocket) }.performClick()
        val volume = AppDriver.waitFor("the volume screen") { recorder.supportFragmentManager.fragments.filterIsInstance<PhoneVolumeFragment>().firstOrNull()?.view }
        recorder.closeBatteryPrompt()
        assertEquals(emptyList<String>(), AppDriver.screenshot("record-volume"))
        volume.findViewById<View>(R.id.gotItBtn).performClick()
        AppDriver.waitFor("the tap to start screen") { recorder.findViewById<View>(R.id.tapBtnCard) }.performClick()
        AppDriver.waitFor("the recording") { recorder.viewModel.isRecording().takeIf { it } }

        // Leaving while recording, by the close button or back, asks first: "No" keeps recording, "Yes" stops it and the walk goes to upload.
        recorder.findViewById<View>(R.id.recorderClose).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(recorder.viewModel.isRecording())
        assertFalse(recorder.isFinishing)
        recorder.onBackPressed()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(UploadActivity::class.java.name, AppDriver.waitFor("the upload screen") { shadowOf(recorder).nextStartedActivity }.component!!.className)
    }

    @Test
    fun aDualTaskWalkInAPocketAsksHowThePhoneIsWornBeforeItStarts() {
        phone(volume = 15)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val patientUuid = AppDriver.signInByPhone(server, "+15550142").uuid
        val recorder = AppDriver.start(RecordingActivity.buildIntent(app, activityName = ActivityName.DUAL_TASK.key, patientUuid = patientUuid)) as RecordingActivity
        val pocket = AppDriver.waitFor("the phone location screen") { recorder.findViewById<View>(R.id.inPocket) }
        recorder.closeBatteryPrompt()
        pocket.performClick()
        // Each question in turn, answered with its first choice.
        for (question in RecordingViewModel.Companion.DualTaskQuestion.values()) {
            val firstChoice = AppDriver.waitFor(question.question) {
                recorder.supportFragmentManager.fragments.filterIsInstance<DualTaskQuestionnaireFragment>().singleOrNull { it.isResumed }?.view
                    ?.takeIf { it.findViewById<TextView>(R.id.title).text == question.question }
                    ?.findViewById<RecyclerView>(R.id.ls)?.findViewHolderForAdapterPosition(0)
            }
            if (question == RecordingViewModel.Companion.DualTaskQuestion.PANTS_OR_SHORT) assertEquals(emptyList<String>(), AppDriver.screenshot("record-dual-task-question"))
            firstChoice.itemView.performClick()
            recorder.findViewById<View>(R.id.nextBtn).performClick()
        }
        AppDriver.waitFor("the tap to start screen") { recorder.findViewById<View>(R.id.tapBtnCard) }
        assertEquals(
            mapOf("pantsOrShort" to "Pants", "tightness" to "Tight pants", "pocketType" to "Left pocket", "indoorsOrOutdoors" to "Indoors"),
            recorder.viewModel.dualTaskTags
        )
    }
}

/** The battery prompt the recorder opens over its first screen, closed as a user closes it. */
internal fun RecordingActivity.closeBatteryPrompt() =
    AppDriver.waitFor("the battery prompt") { (supportFragmentManager.findFragmentByTag("batteryPopup") as DialogFragment?)?.view }
        .findViewById<View>(R.id.closeButton).performClick()
