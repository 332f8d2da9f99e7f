package com.lorvorix.recorderFlow

import android.Manifest
import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.data.ActivityName
import com.ralvino.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The instructions the tap-to-start screen opens: the task's own from the server, or the dual task's built-in ones with its video. */
@RunWith(RobolectricTestRunner::class)
class InstructionsDialogTest : WithServer() {
    private val app = RuntimeEnvironment.getApplication()

    /** The recorder for [activity], at its tap-to-start screen, with the instructions opened from there. */
    private fun instructions(activity: ActivityName, phone: String): View {
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.RECORD_AUDIO)
        val patient = AppDriver.signInPatient(server, phone).uuid
        val recorder = AppDriver.start(RecordingActivity.buildIntent(app, skipInstructions = true, activityName = activity.key, patientUuid = patient))
        val instructionsButton = AppDriver.waitFor("the tap to start screen") { recorder.findViewById<View>(R.id.instructionBtn) }
        (recorder as RecordingActivity).closeBatteryPrompt()
        assertEquals(emptyList<String>(), AppDriver.screenshot("record-tap-to-start-${activity.key}"))
        instructionsButton.performClick()
        return AppDriver.waitFor("the instructions") {
            recorder.supportFragmentManager.findFragmentByTag("InstructionsDialogFragment")?.view
        }
    }

    @Test
    fun theWalksInstructionsFromTheServerAreNumbered() {
        server.state.baseTasks.add(JsonParser.parseString("""{"uuid": "01886783-0354-79b6-b80f-ac3a446e883b", "seconds": 60,
            "title": "Walk", "instructions": ["Stand up.", "Walk at your usual pace."], "hints": [], "equipmentUuids": [],
            "isFlippable": false, "isCountdown": false}""").asJsonObject)
        val dialog = instructions(ActivityName.WALK, "+15550191")
        AppDriver.waitUntil("the walk's instructions") { dialog.findViewById<TextView>(R.id.title).text.toString() == "Walk" }
        assertEquals(emptyList<String>(), AppDriver.screenshot("record-instructions"))
        assertEquals("1. Stand up.\n\n2. Walk at your usual pace.\n\n", dialog.findViewById<TextView>(R.id.instructionBody).text.toString())
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.videoView).visibility)
    }

    @Test
    fun theDualTasksInstructionsAreBuiltInWithTheirVideo() {
        val dialog = instructions(ActivityName.DUAL_TASK, "+15550192")
        assertEquals(emptyList<String>(), AppDriver.screenshot("record-instructions-dual-task"))
        assertEquals(app.getString(R.string.cta_dual_task_title), dialog.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(8, dialog.findViewById<TextView>(R.id.instructionBody).text.lines().size)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.videoView).visibility)
    }
}
