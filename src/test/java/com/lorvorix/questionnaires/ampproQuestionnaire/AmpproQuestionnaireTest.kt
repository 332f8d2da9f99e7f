package com.lorvorix.questionnaires.ampproQuestionnaire

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.data2.entities.AmppoQuestionType
import com.lorvorix.questionnaires.ampproQuestionnaire.summary.AmpproSummaryFragment
import com.lorvorix.questionnaires.ampproQuestionnaire.summary.AmproTableBottomSheetFragment
import com.ralvino.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** AMPPRO, taken by a clinician for a patient of the clinic: intro → every question → summary from the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AmpproQuestionnaireTest : WithServer() {
    @Test
    fun clinicianAnswersEveryQuestionAndSeesTheSummary() {
        val patient = AppDriver.signInByPhone(server)
        val clinician = AppDriver.signInClinician(server)
        patient.clinicUuid = clinician.clinicUuids[0]
        val activity = Robolectric.buildActivity(
            AmproActivity::class.java,
            AmproActivity.buildIntent(RuntimeEnvironment.getApplication(), patient.uuid, patient.clinicUuid, false)
        ).setup().get()

        fun current(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        assertTrue(AppDriver.waitUntil { current()?.view != null })
        assertEquals(emptyList<String>(), AppDriver.screenshot("amppro-intro"))
        current()!!.requireView().findViewById<View>(R.id.startBtn).performClick()

        for (n in 1..AmppoQuestionType.values().size) {
            assertTrue(AppDriver.waitUntil { (current() as? AmpproQuestionnaireFragment)?.viewModel?.currentQuestionNumber == n && current()?.view != null })
            val page = current()!!.requireView()
            val next = page.findViewById<View>(R.id.nextBtn)
            val groups = page.findViewById<ViewGroup>(R.id.groupedAnswersContainer)
            assertFalse("next waits for an answer", next.isEnabled)
            for (g in 0 until groups.childCount) {
                val list = groups.getChildAt(g).findViewById<RecyclerView>(R.id.answersLs)
                AppDriver.waitUntil { list.findViewHolderForAdapterPosition(0) != null }
                list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            }
            if (n == 1) assertEquals(emptyList<String>(), AppDriver.screenshot("amppro-question"))
            assertTrue(next.isEnabled)
            next.performClick()
        }

        assertTrue(AppDriver.waitUntil { current() is AmpproSummaryFragment })
        assertEquals(emptyList<String>(), AppDriver.screenshot("amppro-summary"))
        val stored = patient.questionnaires.single { it.get("name").asString == "amppro" }
        val answered = stored.getAsJsonArray("answers").map { it.asJsonObject.get("questionId").asString }.toSet()
        assertEquals(AmppoQuestionType.values().size, answered.size)

        // The summary's insight card opens the score ranges; the stand-in's summary carries no insight, so the sheet
        // is opened as the card opens it.
        val ranges = AmproTableBottomSheetFragment.newInstance("52")
        ranges.show((current() as AmpproSummaryFragment).childFragmentManager, "")
        assertTrue(AppDriver.waitUntil { ranges.view != null })
        assertEquals("max score 52", ranges.requireView().findViewById<TextView>(R.id.maxScoreText).text.toString())
        assertEquals(emptyList<String>(), AppDriver.screenshot("amppro-score-ranges"))
    }
}
