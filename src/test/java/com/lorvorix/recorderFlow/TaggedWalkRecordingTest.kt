package com.lorvorix.recorderFlow

import com.lorvorix.WithServer
import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.AudioManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.AppDriver
import com.lorvorix.data.ActivityName
import com.lorvorix.upload.UploadActivity
import com.ralvino.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor

/**
 * A walk recorded in an organization that tags footwear: the patient picks what is on their feet before the walk and
 * the tag goes with it; while recording, the recorder runs in the foreground with its notification.
 */
@RunWith(RobolectricTestRunner::class)
class TaggedWalkRecordingTest : WithServer() {
    @Test
    fun theFootwearPickedBeforeTheWalkIsSentWithIt() {
        val app = RuntimeEnvironment.getApplication()
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        app.getSystemService(AudioManager::class.java).setStreamVolume(AudioManager.STREAM_MUSIC, 15, 0)
        for (type in listOf(Sensor.TYPE_GYROSCOPE, Sensor.TYPE_LINEAR_ACCELERATION, Sensor.TYPE_GAME_ROTATION_VECTOR)) {
            sensors.addSensor(ShadowSensor.newInstance(type))
        }
        val clinic = server.state.addClinic("stridexcare", "Stride Clinic", "STRIDE1")
        val patient = AppDriver.signInPatient(server) { it.clinicUuid = clinic.uuid }

        val recorder = AppDriver.start(RecordingActivity.buildIntent(app, activityName = ActivityName.WALK.key, patientUuid = patient.uuid)) as RecordingActivity
        AppDriver.waitUntil("the duration list") { recorder.findViewById<RecyclerView>(R.id.durationList)?.findViewHolderForAdapterPosition(0) != null }
        recorder.findViewById<RecyclerView>(R.id.durationList).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppDriver.waitUntil("the phone location screen") { recorder.findViewById<View>(R.id.inPocket) != null }
        recorder.findViewById<View>(R.id.inPocket).performClick()

        // The footwear question: nothing is sent until a choice is made.
        var tags: PreRecorderTagFragment? = null
        AppDriver.waitUntil("the footwear question") {
            tags = recorder.supportFragmentManager.fragments.filterIsInstance<PreRecorderTagFragment>().firstOrNull()?.takeIf { it.view != null }
            tags != null
        }
        recorder.closeBatteryPrompt()
        assertEquals(emptyList<String>(), AppDriver.screenshot("record-footwear"))
        val submit = tags!!.requireView().findViewById<View>(R.id.submitPreTags)
        submit.performClick()
        assertFalse(submit.isEnabled)
        val options = tags!!.requireView().findViewById<RecyclerView>(R.id.recycleView)
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        options.layout(0, 0, 1080, 1920)
        assertEquals(3, options.adapter!!.itemCount)
        options.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        submit.performClick()

        AppDriver.waitUntil("the tap to start screen") { recorder.findViewById<View>(R.id.tapBtnCard) != null }
        recorder.findViewById<View>(R.id.tapBtnCard).performClick()
        AppDriver.waitUntil("the recording") { recorder.viewModel.isRecording() }
        // While recording, the recorder runs in the foreground with its notification.
        val service = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == RecordingForegroundService::class.java.name }
        Robolectric.buildService(RecordingForegroundService::class.java, service).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(listOf("Recording your activity."), notifications.map { it.extras.getString(Notification.EXTRA_TITLE) })
        val acc = ShadowSensor.newInstance(Sensor.TYPE_LINEAR_ACCELERATION)
        for (i in 0 until 300) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(acc).setTimestamp(1_000_000_000L + i * 10_000_000L).setValues(floatArrayOf(0f, 0f, (i % 50) / 10f)).build())
        }
        recorder.supportFragmentManager.fragments.filterIsInstance<RecordingFragment>().single().onSlideComplete(recorder.findViewById(R.id.stopWalkButton))
        val upload = AppDriver.nextStarted(recorder)!!
        assertEquals(UploadActivity::class.java.name, upload.component!!.className)
        assertEquals(RecordingForegroundService::class.java.name, generateSequence { shadowOf(app).nextStoppedService }.last().component!!.className)
        AppDriver.start(upload)
        AppDriver.waitUntil("the walk at the server") { server.state.perceptions.values.any { it.patientUuid == patient.uuid } }
        assertEquals(listOf("barefoot"), server.state.perceptions.values.single { it.patientUuid == patient.uuid }.tags)
    }
}
