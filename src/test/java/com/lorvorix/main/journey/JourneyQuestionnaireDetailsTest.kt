package com.lorvorix.main.journey

import com.lorvorix.WithServer
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorvorix.AppDriver
import com.lorvorix.data.QuestionnaireItemForPost
import com.lorvorix.data.QuestionnaireRequestForPost
import com.lorvorix.data.domain.JourneyCard
import com.lorvorix.di.Repository2Module
import com.lorvorix.main.MainActivity
import com.lorvorix.main.journey.questionnaire.QuestionnaireActivity
import com.lorvorix.main.journey.questionnaire.QuestionnaireDetailsActivity
import com.lorvorix.main.journey.questionnaire.ResultFragment
import com.ralvino.android.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A functional evaluation on the journey tab opens its details: the score and each answered question. */
@RunWith(RobolectricTestRunner::class)
class JourneyQuestionnaireDetailsTest : WithServer() {
    @Test
    fun theEvaluationCardShowsItsScoreAndAnsweredQuestions() {
        val patient = AppDriver.signInPatient(server, "+15550511")
        val api = Repository2Module.patientApiService(Repository2Module.provideRetrofitService(RuntimeEnvironment.getApplication()))
        val answers = arrayListOf(
            QuestionnaireItemForPost("3", rawAnswer = "3", questionId = "lefs_hopping"),
            QuestionnaireItemForPost(null, questionId = "lefs_rolling_bed")
        )
        runBlocking { api.uploadLEFSQuestionnaire(QuestionnaireRequestForPost("lefs", answers, excludeRtm = false), patient.uuid) }

        val main = AppDriver.launch() as MainActivity
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.journeyFragment
        var cards: RecyclerView? = null
        AppDriver.waitUntil("the journey's cards") {
            val tab = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .firstOrNull { it is JourneyFragment }?.view
            cards = tab?.findViewById<View>(R.id.journey_activity_view)?.findViewById(R.id.recycle_view)
            (cards?.adapter?.itemCount ?: 0) > 0
        }
        val items = (cards!!.adapter as JourneyCardsAdapter).items
        val position = items.indexOfFirst { it is JourneyCard && it.title == "Functional evaluation" }
        cards!!.scrollToPosition(position)
        AppDriver.waitUntil("the evaluation's card") { cards!!.findViewHolderForAdapterPosition(position) != null }
        cards!!.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.card_view).performClick()

        val details = AppDriver.start(AppDriver.nextStarted(main)!!) as QuestionnaireDetailsActivity
        AppDriver.waitUntil("the details loaded") { details.binding.progressBar.visibility == View.GONE }
        assertEquals(emptyList<String>(), AppDriver.screenshot("journey-questionnaire-details"))
        assertEquals("3/80\npoints", details.binding.value.text.toString())
        // The unanswered question is left out.
        assertEquals(listOf("Hopping.", "A little bit of difficulty"), AppDriver.texts(details.binding.linear))
    }

    /** The questionnaires' results list the patient's own evaluations, each with its day and score. */
    @Test
    fun theResultsListTheOwnEvaluations() {
        val patient = AppDriver.signInPatient(server, "+15550512")
        val api = Repository2Module.patientApiService(Repository2Module.provideRetrofitService(RuntimeEnvironment.getApplication()))
        val answers = arrayListOf(QuestionnaireItemForPost("3", rawAnswer = "3", questionId = "lefs_hopping"))
        runBlocking { api.uploadLEFSQuestionnaire(QuestionnaireRequestForPost("lefs", answers, excludeRtm = false), patient.uuid) }

        val screen = AppDriver.start(Intent(AppDriver.app, QuestionnaireActivity::class.java)) as QuestionnaireActivity
        val results = AppDriver.waitFor("the results") {
            screen.supportFragmentManager.fragments.filterIsInstance<ResultFragment>().firstOrNull()
                ?.takeIf { it.view != null && it.binding.scoreLinear.childCount > 0 }
        }
        AppDriver.settle()
        val today = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(Date())
        assertEquals(listOf(today, "3/80 points"), AppDriver.texts(results.binding.scoreLinear))
        assertEquals(emptyList<String>(), AppDriver.screenshot("journey-questionnaire-results"))
    }
}
