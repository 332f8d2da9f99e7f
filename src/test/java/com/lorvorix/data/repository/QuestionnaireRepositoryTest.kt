package com.lorvorix.data.repository

import com.lorvorix.AppDriver
import com.lorvorix.WithServer
import com.lorvorix.data.QuestionnaireItemForPost
import com.lorvorix.data.QuestionnaireRequestForPost
import com.lorvorix.data.QuestionnaireRequestForPut
import com.lorvorix.data.ServerAnswerModel
import com.lorvorix.data.domain.JourneyCardType
import com.lorvorix.data2.local.ConfigCache
import com.lorvorix.data2.repository.ConfigRepositoryImpl
import com.lorvorix.di.Repository2Module
import com.lorvorix.di.RepositoryModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Questionnaire answers the patient sends are what the questionnaire screens and the journey read back. */
@RunWith(RobolectricTestRunner::class)
class QuestionnaireRepositoryTest : WithServer() {
    // Each test starts the app anew; none leaves its preferences to the next.
    @Before
    fun freshStart() = AppDriver.restart()

    @After
    fun leave() = AppDriver.restart()

    /** The repositories as the app's modules build them, on a new Retrofit each time as there. */
    private fun journey(): JourneyRepository {
        val config = ConfigRepositoryImpl(AppDriver.app, AppDriver.api(), ConfigCache())
        return RepositoryModule.provideJourneyRepository(AppDriver.app, Repository2Module.provideFeatureMapService(AppDriver.app, config), AppDriver.api())
    }

    private fun questionnaires() = RepositoryModule.provideQuestionnaireRepository(journey(), AppDriver.api(), Repository2Module.clinicianApiService(AppDriver.retrofit()))

    @Test
    fun answersSentAreReadBackAfterARestartAndShownInTheJourney() {
        val patient = AppDriver.signInByPhone(server)
        val lefs = QuestionnaireRequestForPost("lefs", arrayListOf(QuestionnaireItemForPost("2", questionId = "q1")), excludeRtm = false)
        val sent = runBlocking { questionnaires().postLEFSQuestionnaire(lefs, patient.uuid) }!!
        val put = QuestionnaireRequestForPut(arrayListOf(QuestionnaireItemForPost("4", rawAnswer = "4", questionId = "q1")))
        assertEquals(200, runBlocking { questionnaires().putQuestionnaireByUUID(put, sent.uuid) }.code())

        AppDriver.restart()
        val repo = questionnaires()
        val read = runBlocking { repo.getQuestionnaireByUUID(sent.uuid) }!!
        assertEquals(listOf(ServerAnswerModel("q1", "4", "4", null)), read.questionsList)
        assertEquals(listOf(sent.uuid), runBlocking { repo.getQuestionnaires() }!!.result!!.map { it.uuid })
        assertEquals(listOf(sent.uuid), runBlocking { repo.getJourneyQuestionnaires() }!!.map { it.uuid })
        val cards = runBlocking { journey().getJourneyCards() }!!
        assertTrue(cards.any { it.type == JourneyCardType.QUESTIONNAIRE && it.uuid == sent.uuid && it.body == "4/80" })
    }

    @Test
    fun refusedRequestsGiveNoResult() {
        AppDriver.signInByPhone(server)
        val repo = questionnaires()
        assertNull(runBlocking { repo.getQuestionnaireByUUID("no-such-questionnaire") })
        val put = QuestionnaireRequestForPut(arrayListOf(QuestionnaireItemForPost("1", questionId = "q1")))
        assertEquals(404, runBlocking { repo.putQuestionnaireByUUID(put, "no-such-questionnaire") }.code())

        val journey = journey()
        assertNotNull(runBlocking { journey.getJourneyCards() })
        server.state.tokens.clear()
        // A failed fetch is no journey (null), not an empty one.
        assertNull(runBlocking { journey.getJourneyCards(forceFresh = true) })
        assertNull(runBlocking { repo.getQuestionnaires() })
    }
}
