package com.lorvorix.questionnaires.ampproQuestionnaire

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.data2.entities.AmppoQuestionType
import com.lorvorix.questionnaires.ampproQuestionnaire.summary.AmpproSummaryFragment
import com.ralvino.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** AMPPRO, taken by a clinician for a patient of the clinic: intro → every question → summary from the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        AppDriver.screenshot("amppro-intro")
        current()!!.requireView().findViewById<View>(R.id.startBtn).performClick()

        for (n in 1..AmppoQuestionType.values().size) {
            assertTrue(AppDriver.waitUntil { (current() as? AmpproQuestionnaireFragment)?.viewModel?.currentQuestionNumber == n && current()?.view != null })
            val page = current()!!.requireView()
            val next = page.findViewById<View>(R.id.nextBtn)
            val groups = page.findViewById<ViewGroup>(R.id.groupedAnswersContainer)
            for (g in 0 until groups.childCount) {
                val list = groups.getChildAt(g).findViewById<RecyclerView>(R.id.answersLs)
                AppDriver.waitUntil { list.findViewHolderForAdapterPosition(0) != null }
                list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            }
            if (n == 1) AppDriver.screenshot("amppro-question")
            assertTrue(next.isEnabled)
            next.performClick()
        }

        assertTrue(AppDriver.waitUntil { current() is AmpproSummaryFragment })
        AppDriver.screenshot("amppro-summary")
        val stored = patient.questionnaires.single { it.get("name").asString == "amppro" }
        val answered = stored.getAsJsonArray("answers").map { it.asJsonObject.get("questionId").asString }.toSet()
        assertEquals(AmppoQuestionType.values().size, answered.size)
    }
}
