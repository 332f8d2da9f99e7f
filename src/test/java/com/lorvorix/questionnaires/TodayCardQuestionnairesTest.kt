package com.lorvorix.questionnaires

import com.lorvorix.WithServer
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.AppDriver
import com.lorvorix.data.ActivityName
import com.lorvorix.data2.domain.CtaItemUi
import com.lorvorix.main.MainActivity
import com.lorvorix.main.today.TodayFragment
import com.lorvorix.questionnaires.fallConfidence.FallQuestionnaireActivity
import com.lorvorix.questionnaires.partnershipDailyQuestions.PartnerShipDailyQuestionActivity
import com.lorvorix.questionnaires.partnershipDailyQuestions.WebAppInterface
import com.lorvorix.questionnaires.vasCard.VasCardPopUp
import com.lorvorix.utils.UiText
import com.ralvino.android.R
import com.ralvino.android.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.State

/**
 * The questionnaires the Today tab's cards open: fall confidence, the VAS card and the partnership's daily
 * questions, answered against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class TodayCardQuestionnairesTest : WithServer() {

    /** Signs in, opens the home's Today tab and taps the card of [name] as its list does. */
    private fun tapCard(phone: String, name: ActivityName, url: String? = null): Pair<State.Patient, TodayFragment> {
        val patient = AppDriver.signInPatient(server, phone)
        val home = AppDriver.launch() as MainActivity
        var today: TodayFragment? = null
        AppDriver.waitUntil("the Today tab") {
            today = home.supportFragmentManager.findFragmentById(ViewIds.fragmentContainer)
                ?.childFragmentManager?.primaryNavigationFragment as? TodayFragment
            today?.view != null
        }
        today!!.onCtaClicked(CtaItemUi(null, name.key, true, 0, UiText.DynamicString(name.key), 0, url))
        return patient to today!!
    }

    @Test
    fun fallConfidenceAnswersReachTheServerAndBackReturnsToTheFirstQuestion() {
        val (patient, today) = tapCard("+15550411", ActivityName.FALL_CONFIDENCE)
        val screen = AppDriver.start(AppDriver.nextStarted(today.requireActivity())!!) as FallQuestionnaireActivity
        val past = screen.findViewById<View>(R.id.fall_past)
        val probability = screen.findViewById<View>(R.id.fall_probability)
        fun answer(page: View, option: Int) = page.findViewById<RadioGroup>(R.id.radio_group).getChildAt(option).performClick()
        fun next(page: View) = page.findViewById<View>(R.id.continueBtn)

        assertFalse("continue waits for an answer", next(past).isEnabled)
        answer(past, 1) // Yes
        assertEquals(emptyList<String>(), AppDriver.screenshot("fall-confidence-past"))
        next(past).performClick()
        assertEquals(View.VISIBLE, probability.visibility)
        screen.findViewById<View>(R.id.backButton).performClick()
        assertEquals(View.VISIBLE, past.visibility)
        assertEquals(View.GONE, probability.visibility)

        next(past).performClick()
        answer(probability, 1) // Medium
        assertEquals(emptyList<String>(), AppDriver.screenshot("fall-confidence-probability"))
        next(probability).performClick()
        AppDriver.waitUntil("the answers on the server") { patient.questionnaires.any { it.get("name").asString == "fall_confidence" } }
        val answers = patient.questionnaires.single { it.get("name").asString == "fall_confidence" }.getAsJsonArray("questionsList")
        assertEquals(listOf("true", "mid"), answers.map { it.asJsonObject.get("rawAnswer").asString })
        AppDriver.waitUntil("the questionnaire closed") { screen.isFinishing }
    }

    @Test
    fun theVasRatingChosenIsSentAndTheCardCloses() {
        val (patient, today) = tapCard("+15550422", ActivityName.VAS)
        var card: VasCardPopUp? = null
        AppDriver.waitUntil("the VAS card") {
            card = today.childFragmentManager.findFragmentByTag("vasCardPopUp") as? VasCardPopUp
            card?.view != null
        }
        val view = card!!.requireView()
        assertFalse("submit waits for a rating", view.findViewById<View>(R.id.vas_submit_button).isEnabled)
        view.findViewById<View>(R.id.three).performClick()
        val rating = (view as ViewGroup).children.single { it.id == R.id.symptom_text } as TextView
        assertEquals(VasCardPopUp.SymptomScale.MILD.text, rating.text.toString())
        val symptoms = view.findViewById<RecyclerView>(R.id.recyclerView)
        symptoms.scrollToPosition(1)
        AppDriver.waitUntil("the symptoms listed") { symptoms.findViewHolderForAdapterPosition(1) != null }
        symptoms.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.symptom_icon).performClick() // Aching
        view.findViewById<EditText>(R.id.comment_text).setText("Sore after stairs")
        assertEquals(emptyList<String>(), AppDriver.screenshot("vas-card"))
        view.findViewById<View>(R.id.vas_submit_button).performClick()

        AppDriver.waitUntil("the rating on the server") { patient.vas.isNotEmpty() }
        val sent = patient.vas.single()
        assertEquals(3, sent.get("score").asInt)
        assertEquals("Aching", sent.get("symptoms").asString)
        assertEquals("Sore after stairs", sent.get("comment").asString)
        AppDriver.waitUntil("the card closed") { !card!!.isAdded }
    }

    @Test
    fun theDailyQuestionsOpenTheirPageAndCloseWhenThePageSaysSo() {
        val url = "http://127.0.0.1:9/daily-questions"
        val (_, today) = tapCard("+15550433", ActivityName.KINOMATIC_QUESTIONNAIRE, url)
        val screen = AppDriver.start(AppDriver.nextStarted(today.requireActivity())!!) as PartnerShipDailyQuestionActivity
        assertEquals(emptyList<String>(), AppDriver.screenshot("daily-questions-welcome"))
        screen.binding.welcome.questionContinueButton.performClick()
        val web = shadowOf(screen.binding.webView)
        assertEquals(url, web.lastLoadedUrl)
        (web.getJavascriptInterface("Android") as WebAppInterface).closeForm()
        AppDriver.waitUntil("the questions closed") { screen.isFinishing }
    }
}
