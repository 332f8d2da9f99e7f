package com.lorvorix.clinician.tags

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.WithServer
import com.lorvorix.addPatient
import com.lorvorix.AppDriver
import com.lorvorix.clinician.tags.fragment.ClinicianNoteFragment
import com.lorvorix.clinician.tags.fragment.ClinicianTagEditFragment
import com.lorvorix.clinician.tags.fragment.ClinicianTagSummaryFragment
import com.ralvino.android.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.State
import java.util.UUID

/** Tagging a patient's walk and writing a note on it, question by question, up to the summary of its tags. */
@RunWith(RobolectricTestRunner::class)
class ClinicianTagsActivityTest : WithServer() {
    @Test
    fun answersFootwearAndNoteAreSavedOnAnUntaggedWalk() {
        val (walk, tags) = tagging()
        var asked = 0
        while (true) {
            var page: View? = null
            AppDriver.waitUntil("question ${asked + 1}") {
                page = tags.supportFragmentManager.fragments.lastOrNull()?.view
                tags.isFinishing || (page != null && page!!.getTag(ViewIds.continueBtn) == null)
            }
            // A walk with an answered tag ends on the summary of its tags.
            if (tags.isFinishing || tags.supportFragmentManager.fragments.last() is ClinicianTagSummaryFragment) break
            page!!.setTag(ViewIds.continueBtn, "answered")
            asked++
            if (tags.supportFragmentManager.fragments.last() is ClinicianNoteFragment) {
                page!!.findViewById<EditText>(ViewIds.noteInput).setText("Two rest breaks")
                assertEquals(emptyList<String>(), AppDriver.screenshot("tags-note"))
            } else {
                assertEquals(emptyList<String>(), AppDriver.screenshot("tags-question-$asked"))
                val options = page!!.findViewById<RecyclerView>(ViewIds.recycleView)
                AppDriver.waitUntil("the options of question $asked") { (options.adapter?.itemCount ?: 0) > 0 }
                options.getChildAt(0).performClick()
            }
            val next = page!!.findViewById<View>(ViewIds.continueBtn)
            assertTrue("continue enabled on question $asked", next.isEnabled)
            next.performClick()
        }
        assertTrue(asked >= 3)
        assertEquals(listOf("withShoes"), walk.tags)
        assertNotNull(walk.assistiveDevice)
        assertNotNull(walk.levelOfAssistance)
        assertTrue(walk.note, walk.note!!.contains("Two rest breaks"))
    }

    @Test
    fun aWalkTaggedBeforeOpensOnTheSummaryOfItsTags() {
        val (walk, tags) = tagging { assistiveDevice = 1; levelOfAssistance = 0; tags = mutableListOf("withShoes"); medicalDevices = mutableListOf("brace") }
        val summary = AppDriver.waitFor("the summary of the tags") { tags.supportFragmentManager.fragments.lastOrNull() as? ClinicianTagSummaryFragment }
        assertEquals("Cane", summary.binding.assistiveDeviceView.answer.text.toString())
        summary.binding.noteInput.setText("Walked outdoors")
        assertEquals(emptyList<String>(), AppDriver.screenshot("tags-summary"))

        // A tag is changed on its own page, which leads back to the summary.
        summary.binding.footwearView.editBtn.performClick()
        val edit = AppDriver.waitFor("the footwear choices") { tags.supportFragmentManager.fragments.lastOrNull() as? ClinicianTagEditFragment }
        AppDriver.waitUntil("the options") { (edit.binding.recycleView.adapter?.itemCount ?: 0) > 1 }
        assertEquals(emptyList<String>(), AppDriver.screenshot("tags-edit"))
        edit.binding.recycleView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val again = AppDriver.waitFor("the summary again") { tags.supportFragmentManager.fragments.lastOrNull() as? ClinicianTagSummaryFragment }
        assertEquals("Barefoot", again.binding.footwearView.answer.text.toString())
        again.binding.finishBtn.performClick()
        AppDriver.waitUntil("the tags saved") { tags.isFinishing }
        assertEquals(listOf("barefoot"), walk.tags)
        assertEquals(1, walk.assistiveDevice)
        assertEquals("Walked outdoors", walk.note)
    }

    /** A walk of a clinician's patient, as [tagged] leaves it, opened for tagging by the clinician. */
    private fun tagging(tagged: State.Perception.() -> Unit = {}): Pair<State.Perception, ClinicianTagsActivity> {
        val clinician = AppDriver.signInClinician(server)
        val patient = server.state.addPatient(clinician, "Ana", "Ray")
        val walk = State.Perception().apply {
            uuid = UUID.randomUUID().toString(); patientUuid = patient.uuid; activityName = "walk"
            perceiveTime = System.currentTimeMillis() / 1000
            tagged()
        }
        server.state.perceptions[walk.uuid] = walk
        val intent = ClinicianTagsActivity.buildIntent(RuntimeEnvironment.getApplication(), patient.uuid, clinician.currentClinic, walk.uuid, "walk")
        return walk to Robolectric.buildActivity(ClinicianTagsActivity::class.java, intent).setup().get()
    }
}
