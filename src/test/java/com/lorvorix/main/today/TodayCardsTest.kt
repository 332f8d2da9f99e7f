package com.lorvorix.main.today

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.courses.overView.CourseOverviewActivity
import com.lorvorix.data.ActivityName
import com.lorvorix.data.PainAnswerObj
import com.lorvorix.data.PainFunctionRequest
import com.lorvorix.data2.domain.CtaItemUi
import com.lorvorix.data2.domain.TodayViewData
import com.lorvorix.data2.entities.AmppoQuestionType
import com.lorvorix.main.MainActivity
import com.lorvorix.questionnaires.ampproQuestionnaire.AmpproQuestionnaireFragment
import com.lorvorix.questionnaires.ampproQuestionnaire.AmproActivity
import com.lorvorix.questionnaires.ampproQuestionnaire.summary.AmpproSummaryFragment
import com.lorvorix.questionnaires.fallConfidence.FallQuestionnaireActivity
import com.lorvorix.questionnaires.lefsQuestionnaire.LEFSIntroActivity
import com.lorvorix.questionnaires.painQuestinnaire.PainQuestionnaireActivity
import com.lorvorix.questionnaires.partnershipDailyQuestions.PartnerShipDailyQuestionActivity
import com.lorvorix.questionnaires.partnershipDailyQuestions.WebAppInterface
import com.lorvorix.webview.WebPageActivity
import com.ralvino.android.R
import com.ralvino.android.ViewIds
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * The Today tab's questionnaire and course cards, as the server offers them: each opens its screen; what the patient
 * answers reaches the server, and an answered questionnaire is not due again for seven days.
 */
@RunWith(RobolectricTestRunner::class)
class TodayCardsTest : WithServer() {
    private fun today(home: MainActivity) = AppDriver.shownPage(home) as TodayFragment

    private fun rows(today: TodayFragment) = (today.binding.recycleView.adapter as TodayAdapter).list.map { it.viewData }

    private fun cta(today: TodayFragment, name: ActivityName): CtaItemUi? =
        rows(today).filterIsInstance<TodayViewData.CtaView>().map { it.ctaData }.firstOrNull { it.activityName == name.key }

    /** Taps the first card the row test picks, as a user does. */
    private fun tap(today: TodayFragment, row: (TodayViewData) -> Boolean) {
        val list = today.binding.recycleView
        val position = AppDriver.waitFor("the card") { rows(today).indexOfFirst(row).takeIf { it >= 0 } }
        list.scrollToPosition(position)
        AppDriver.waitUntil("the card on screen") { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(ViewIds.cardView).performClick()
    }

    private fun tap(today: TodayFragment, name: ActivityName) = tap(today) { it is TodayViewData.CtaView && it.ctaData.activityName == name.key }

    /** The Today list fetched again from the server. */
    private fun refetched(today: TodayFragment): TodayFragment {
        val before = (today.binding.recycleView.adapter as TodayAdapter).list
        today.viewModel.refresh()
        AppDriver.waitUntil("the list fetched again") { (today.binding.recycleView.adapter as TodayAdapter).list !== before }
        return today
    }

    @Test
    fun aNewPatientsTodayOffersTheQuestionnairesAndTheCourseAndEachOpensItsScreen() {
        AppDriver.signInPatient(server, "+15550801")
        runBlocking { AppDriver.api().getNextCourse() }
        val course = server.state.courses.keys.last()
        val home = AppDriver.launch() as MainActivity
        val today = today(home)

        val web = listOf(ActivityName.FES, ActivityName.PSFS, ActivityName.QUICK_DASH, ActivityName.OSWESTRY, ActivityName.FABQ, ActivityName.NDI,
            ActivityName.GENERIC_QUESTIONNAIRE, ActivityName.WOMAC, ActivityName.SF_36, ActivityName.PLUS_M)
        val screens = mapOf(ActivityName.KINOMATIC_QUESTIONNAIRE to PartnerShipDailyQuestionActivity::class.java,
            ActivityName.LEFS to LEFSIntroActivity::class.java, ActivityName.FALL_CONFIDENCE to FallQuestionnaireActivity::class.java,
            ActivityName.PAIN_QUESTIONNAIRE to PainQuestionnaireActivity::class.java, ActivityName.AMPRO to AmproActivity::class.java) +
                web.associateWith { WebPageActivity::class.java }
        for ((name, screen) in screens) {
            tap(today, name)
            val opened = AppDriver.nextStarted(home)
            assertEquals(name.key, screen.name, opened?.component?.className)
            // A page's address, served to this patient.
            if (name in web) assertEquals(200, (URL(opened!!.getStringExtra(WebPageActivity.URL_KEY)).openConnection() as HttpURLConnection).responseCode)
        }
        tap(today, ActivityName.VAS)
        AppDriver.waitUntil("the VAS card") { today.childFragmentManager.findFragmentByTag("vasCardPopUp") != null }

        tap(today) { it is TodayViewData.ObjectiveView && it.objectiveData.uuid == course }
        val overview = AppDriver.nextStarted(home)!!
        assertEquals(CourseOverviewActivity::class.java.name, overview.component!!.className)
        assertEquals(course, overview.getStringExtra("COURSE_UUID"))
    }

    @Test
    fun theDailyQuestionsPageSendsTheAnswersAndTheCardIsNotDueForSevenDays() {
        val patient = AppDriver.signInPatient(server, "+15550802")
        val home = AppDriver.launch() as MainActivity
        val today = today(home)
        tap(today, ActivityName.KINOMATIC_QUESTIONNAIRE)
        val screen = AppDriver.start(AppDriver.nextStarted(home)!!) as PartnerShipDailyQuestionActivity
        screen.binding.welcome.questionContinueButton.performClick()
        val web = shadowOf(screen.binding.webView)
        val page = URL(web.lastLoadedUrl).readText()
        assertTrue(page.contains("<form") && page.contains("Android.closeForm()"))

        // What the page's form does when sent: posts the answers to its own address, then calls the app's bridge.
        val post = URL(web.lastLoadedUrl).openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write("""{"answers": {"pain": 1, "sleep": 0, "exercises": 1}}""".toByteArray()) }
        assertEquals(200, post.responseCode)
        (web.getJavascriptInterface("Android") as WebAppInterface).closeForm()
        AppDriver.waitUntil("the questions closed") { screen.isFinishing }
        val answered = patient.questionnaires.single { it.get("name").asString == ActivityName.KINOMATIC_QUESTIONNAIRE.key }
        assertEquals(listOf("Mild", "Well", "Yes"), answered.getAsJsonArray("questionsList").map { it.asJsonObject.get("rawAnswer").asString })

        // Done today: shown as done; answered 2 days ago: not listed; 8 days ago: due again.
        assertEquals(false, cta(refetched(today), ActivityName.KINOMATIC_QUESTIONNAIRE)?.active)
        val now = System.currentTimeMillis() / 1000
        answered.addProperty("createdAt", now - 2 * 86400)
        assertNull(cta(refetched(today), ActivityName.KINOMATIC_QUESTIONNAIRE))
        answered.addProperty("createdAt", now - 8 * 86400)
        assertEquals(true, cta(refetched(today), ActivityName.KINOMATIC_QUESTIONNAIRE)?.active)
    }

    @Test
    fun theAmppproThePatientAnswersReachesTheServerAndPainScoresAreOutOf100() {
        val patient = AppDriver.signInPatient(server, "+15550803")
        val home = AppDriver.launch() as MainActivity
        tap(today(home), ActivityName.AMPRO)
        val amppro = AppDriver.start(AppDriver.nextStarted(home)!!) as AmproActivity
        fun current(): Fragment? = amppro.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        AppDriver.waitUntil("the intro") { current()?.view != null }
        current()!!.requireView().findViewById<View>(R.id.startBtn).performClick()
        for (n in 1..AmppoQuestionType.values().size) {
            AppDriver.waitUntil("question $n") { (current() as? AmpproQuestionnaireFragment)?.viewModel?.currentQuestionNumber == n && current()?.view != null }
            val groups = current()!!.requireView().findViewById<ViewGroup>(R.id.groupedAnswersContainer)
            for (g in 0 until groups.childCount) {
                val answers = groups.getChildAt(g).findViewById<RecyclerView>(R.id.answersLs)
                AppDriver.waitUntil("the answers") { answers.findViewHolderForAdapterPosition(0) != null }
                answers.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            }
            current()!!.requireView().findViewById<View>(R.id.nextBtn).performClick()
        }
        AppDriver.waitUntil("the summary") { current() is AmpproSummaryFragment }
        assertEquals(AmppoQuestionType.values().size,
            patient.questionnaires.single { it.get("name").asString == "amppro" }.getAsJsonArray("answers").map { it.asJsonObject.get("questionId") }.toSet().size)

        // Severity and irritability: the answers at the top of their scales (4 of 4, 10 of 10) score 100, half-way 50.
        fun scores(choice: Int, number: Int) = AppDriver.await {
            AppDriver.api().postPainFunctionalQuestionnaire(PainFunctionRequest(
                PainAnswerObj("emotional", value = number), PainAnswerObj("function", value = number), PainAnswerObj("pain", "", choice),
                PainAnswerObj("social", "", choice), PainAnswerObj("shopping", "", choice), PainAnswerObj("sitting", "", choice)))
        }.body()!!.let { listOf(it.severityScore.toInt(), it.irritabilityScore.toInt()) }
        assertEquals(listOf(100, 100, 50, 50), scores(4, 10) + scores(2, 5))
    }
}
