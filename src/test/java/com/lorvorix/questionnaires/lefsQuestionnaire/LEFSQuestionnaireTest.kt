package com.lorvorix.questionnaires.lefsQuestionnaire

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.ralvino.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** LEFS: intro → twenty questions → score, against the server stand-in; and the score bands the score screen shows. */
@RunWith(RobolectricTestRunner::class)
class LEFSQuestionnaireTest : WithServer() {
    @Test
    fun answeringAllQuestionsUploadsAndShowsTheScore() {
        val patient = AppDriver.signInByPhone(server)
        val app = RuntimeEnvironment.getApplication()
        val intro = Robolectric.buildActivity(
            LEFSIntroActivity::class.java, LEFSIntroActivity.getIntentForLEFSIntroActivity(app, patient.uuid)
        ).setup().get()
        assertEquals(emptyList<String>(), AppDriver.screenshot("lefs-intro"))
        intro.findViewById<View>(R.id.lefs_cont_button).performClick()
        val questionsIntent = AppDriver.nextStarted(intro)!!
        val questions = Robolectric.buildActivity(LEFSQuestionsActivity::class.java, questionsIntent).setup().get()

        // "A little bit of difficulty" (row 2, worth 3) on each of the twenty pages.
        var started: android.content.Intent? = null
        for (page in 0 until 20) {
            assertTrue(AppDriver.waitUntil { questions.supportFragmentManager.findFragmentByTag("f$page")?.view != null })
            val fragment = questions.supportFragmentManager.findFragmentByTag("f$page") as LEFSQuestionFragment
            val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
            assertTrue(AppDriver.waitUntil { list.findViewHolderForAdapterPosition(2) != null })
            if (page == 0) assertEquals(emptyList<String>(), AppDriver.screenshot("lefs-question"))
            list.findViewHolderForAdapterPosition(2)!!.itemView
                .findViewById<View>(R.id.progress_card_simple_card_view).performClick()
            if (page < 19) assertTrue(AppDriver.waitUntil { questions.binding.questionsViewpager.currentItem == page + 1 })
        }
        started = AppDriver.nextStarted(questions)
        assertNotNull("score screen started after upload", started)
        assertEquals(60, started!!.getIntExtra(LEFSScoreActivity.SCORE, -1))
        val stored = patient.questionnaires.single { it.get("name").asString == "lefs" }
        assertEquals(60, stored.get("score").asInt)
        assertEquals(20, stored.getAsJsonArray("questionsList").size())
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(questions).resultCode)

        val score = Robolectric.buildActivity(LEFSScoreActivity::class.java, started).setup().get()
        assertTrue(score.findViewById<TextView>(R.id.value).text.contains("60"))
        assertEquals(emptyList<String>(), AppDriver.screenshot("lefs-score"))
    }

    @Test
    fun anUploadTheServerRefusesCanBeSentAgainFromTheLastPage() {
        val patient = AppDriver.signInByPhone(server, "+15550179")
        val app = RuntimeEnvironment.getApplication()
        val questions = Robolectric.buildActivity(
            LEFSQuestionsActivity::class.java, LEFSQuestionsActivity.getIntentForLEFSQuestionsActivity(app, patient.uuid, null)
        ).setup().get()
        fun choose(page: Int) {
            assertTrue(AppDriver.waitUntil { questions.supportFragmentManager.findFragmentByTag("f$page")?.view != null })
            val list = questions.supportFragmentManager.findFragmentByTag("f$page")!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
            assertTrue(AppDriver.waitUntil { list.findViewHolderForAdapterPosition(2) != null })
            list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.progress_card_simple_card_view).performClick()
        }

        // The server refuses the first upload: the patient's session is unknown to it for a while.
        val token = patient.token
        server.state.tokens.remove(token)
        for (page in 0 until 20) {
            choose(page)
            if (page < 19) assertTrue(AppDriver.waitUntil { questions.binding.questionsViewpager.currentItem == page + 1 })
        }
        assertTrue(AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.something_wrong) })

        server.state.tokens[token] = patient
        choose(19)
        assertNotNull("score screen started after the second upload", AppDriver.nextStarted(questions))
        assertEquals(60, patient.questionnaires.single { it.get("name").asString == "lefs" }.get("score").asInt)
    }

    @Test
    fun scoreBandsFollowTheSixteenPointRule() {
        fun status(score: Int) = LEFSQuestions.getScoreStatus(score).text
        val extreme = status(0)
        assertEquals(extreme, status(16))
        val quiteABit = status(17)
        assertTrue(extreme != quiteABit)
        assertEquals(quiteABit, status(32))
        assertTrue(status(33) != quiteABit)
        assertTrue(status(48) != status(49))
        assertTrue(status(64) != status(65))
        val none = status(80)
        assertEquals(none, status(65))
        // Out of range falls back to extreme difficulty.
        assertEquals(extreme, status(81))
        assertEquals(extreme, status(-1))
    }
}
