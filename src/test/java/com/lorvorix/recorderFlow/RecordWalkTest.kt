package com.lorvorix.recorderFlow

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.data.ActivityName
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.di.Repository2Module
import com.lorvorix.services.AnalyticsService
import com.lorvorix.summary.newSummary.SummaryActivity
import com.lorvorix.upload.UploadActivity
import com.ralvino.android.R
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor
import stubs.server.Analysis
import stubs.server.AppServer
import java.time.Duration
import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.sin

/**
 * A patient records a walk: the recorder's screens in order, the phone's sensors (Robolectric's sensor manager),
 * then the upload screen sends it to the server stand-in, which analyses it, and the summary screen follows.
 */
@RunWith(RobolectricTestRunner::class)
class RecordWalkTest {
    companion object {
        private lateinit var server: AppServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = AppServer().startAndPointApp()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val sensors = shadowOf(app.getSystemService(SensorManager::class.java))

    private fun signInPatient(phone: String): String {
        val retrofit = Repository2Module.provideRetrofitService(app)
        val auth = AuthRepository(
            Repository2Module.patientApiService(retrofit), Repository2Module.clinicianApiService(retrofit),
            app, AnalyticsService(app)
        )
        runBlocking {
            auth.askingForCode(phone)
            auth.registerByPhone(phone, server.state.lastCodeSentTo(phone)!!)
        }
        return AuthRepository.getPatientUUID()
    }

    /** The phone is online. */
    private fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, internet)
    }

    /** The phone: online, activity recognition allowed, sounds played, its motion sensors and the media volume given. */
    private fun phone(volume: Int) {
        online()
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        app.getSystemService(AudioManager::class.java).setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
        for (type in listOf(Sensor.TYPE_GYROSCOPE, Sensor.TYPE_LINEAR_ACCELERATION, Sensor.TYPE_GAME_ROTATION_VECTOR)) {
            sensors.addSensor(ShadowSensor.newInstance(type))
        }
    }

    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Runs the main looper on, with the work on other threads, until [check] holds. */
    private fun <T : Any> until(what: String, check: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            check()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Twelve seconds of walking at 100 Hz: a heel strike every half second. */
    private fun walk() {
        val acc = ShadowSensor.newInstance(Sensor.TYPE_LINEAR_ACCELERATION)
        val gyro = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE)
        for (i in 0 until 1200) {
            val t = 1_000_000_000L + i * 10_000_000L
            val a = 4 * sin(2 * PI * i / 50).coerceAtLeast(0.0).pow(4).toFloat()
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(acc).setTimestamp(t).setValues(floatArrayOf(0f, 0f, a)).build())
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gyro).setTimestamp(t).setValues(floatArrayOf(0.1f, 0f, 0f)).build())
        }
    }

    @Test
    fun aWalkIsRecordedUploadedAnalysedAndSummarised() {
        phone(volume = 15)
        val patientUuid = signInPatient("+15550140")

        val recorder = launch(RecordingActivity.buildIntent(app, activityName = ActivityName.WALK.key, patientUuid = patientUuid)) as RecordingActivity
        // A patient's walk asks for its duration first: the first choice, one minute.
        val durations = until("the duration list") { recorder.findViewById<RecyclerView>(R.id.durationList)?.findViewHolderForAdapterPosition(0) }
        durations.itemView.performClick()
        until("the phone location screen") { recorder.findViewById<View>(R.id.inPocket) }.performClick()
        until("the tap to start screen") { recorder.findViewById<View>(R.id.tapBtnCard) }.performClick()
        until("the recording") { recorder.viewModel.isRecording().takeIf { it } }

        walk()
        val recording = recorder.supportFragmentManager.fragments.filterIsInstance<RecordingFragment>().single()
        recording.onSlideComplete(recorder.findViewById(R.id.stopWalkButton))
        val toUpload = until("the upload screen") { shadowOf(recorder).nextStartedActivity }
        assertEquals(UploadActivity::class.java.name, toUpload.component!!.className)
        assertTrue(recorder.isFinishing)

        val upload = launch(toUpload)
        val toSummary = until("the summary screen") { shadowOf(upload).nextStartedActivity }
        assertEquals(SummaryActivity::class.java.name, toSummary.component!!.className)
        val walk = server.state.perceptions.values.single { it.patientUuid == patientUuid }
        assertEquals(ActivityName.WALK.key, walk.activityName)
        assertEquals(Analysis.FULL, walk.result.resultState)
        assertEquals(120.0, walk.result.params["STEP_RATE"]!!, 3.0)

        val summary = launch(toSummary) as SummaryActivity
        until("the summary's figures") { summary.binding.measurementTitle.text.takeIf { it.isNotEmpty() } }
        assertEquals(walk.uuid, summary.viewModel.perceptionUUID)
    }

    @Test
    fun aQuietPhoneAsksForVolumeAndClosingWhileRecordingAsksFirst() {
        phone(volume = 0)
        val patientUuid = signInPatient("+15550141")
        val recorder = launch(RecordingActivity.buildIntent(app, activityName = ActivityName.WALK.key, patientUuid = patientUuid)) as RecordingActivity
        until("the duration list") { recorder.findViewById<RecyclerView>(R.id.durationList)?.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        until("the phone location screen") { recorder.findViewById<View>(R.id.inPocket) }.performClick()
        until("the volume screen") { recorder.supportFragmentManager.fragments.filterIsInstance<PhoneVolumeFragment>().firstOrNull()?.view }
            .findViewById<View>(R.id.gotItBtn).performClick()
        until("the tap to start screen") { recorder.findViewById<View>(R.id.tapBtnCard) }.performClick()
        until("the recording") { recorder.viewModel.isRecording().takeIf { it } }

        // Leaving while recording asks first: "No" keeps recording, "Yes" stops it and the walk goes to upload.
        recorder.onBackPressed()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(recorder.viewModel.isRecording())
        assertFalse(recorder.isFinishing)
        recorder.onBackPressed()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(UploadActivity::class.java.name, until("the upload screen") { shadowOf(recorder).nextStartedActivity }.component!!.className)
    }
}
