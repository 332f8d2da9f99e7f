package com.lorvorix.questionnaires.painQuestinnaire

import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.data.PainQuestionType
import com.ralvino.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The pain and function questionnaire: six pages answered, sent to the server stand-in, scores shown. */
@RunWith(RobolectricTestRunner::class)
class PainQuestionnaireTest : WithServer() {
    @Test
    fun answeringEveryPageSendsTheAnswersAndShowsTheScores() {
        val patient = AppDriver.signInByPhone(server)
        val activity = Robolectric.buildActivity(
            PainQuestionnaireActivity::class.java, PainQuestionnaireActivity.buildIntent(RuntimeEnvironment.getApplication())
        ).setup().get()

        for (question in PainQuestionObj.values()) {
            AppDriver.waitUntil { activity.supportFragmentManager.findFragmentById(R.id.container)?.view != null }
            val page = activity.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
            val next = page.findViewById<TextView>(R.id.continueBtn)
            if (question.type == PainQuestionType.NUMBER_VALUE) {
                val picker = page.findViewById<NumberPicker>(R.id.numberPicker)
                shadowPick(picker, 4)
                assertEquals(emptyList<String>(), AppDriver.screenshot("pain-picker"))
            } else {
                val list = page.findViewById<RecyclerView>(R.id.recycleView)
                assertFalse("continue waits for a choice", next.isEnabled)
                assertTrue(AppDriver.waitUntil { list.findViewHolderForAdapterPosition(2) != null })
                if (question == PainQuestionObj.values().first { it.type != PainQuestionType.NUMBER_VALUE }) assertEquals(emptyList<String>(), AppDriver.screenshot("pain-choice"))
                list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
                assertTrue(next.isEnabled)
            }
            next.performClick()
            AppDriver.settle(1)
        }

        assertTrue(AppDriver.waitUntil { activity.supportFragmentManager.findFragmentById(R.id.container) is PainScoreFragment })
        val stored = patient.questionnaires.single { it.get("name").asString == "pain_function_limitation" }
        assertEquals(PainQuestionObj.values().size, stored.getAsJsonArray("questionsList").size())
        assertEquals(emptyList<String>(), AppDriver.screenshot("pain-score"))
        val score = activity.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        assertTrue(score.findViewById<View>(R.id.severityScore).findViewById<TextView>(R.id.scoreValue).text.endsWith("/100"))
    }

    /** The wheel reports its change to the listener the page set, as a user's scroll does. */
    private fun shadowPick(picker: NumberPicker, value: Int) {
        val field = NumberPicker::class.java.getDeclaredField("mOnValueChangeListener")
        field.isAccessible = true
        (field.get(picker) as NumberPicker.OnValueChangeListener).onValueChange(picker, 0, value)
    }
}
