/*
 * Runs a step-by-step onboarding questionnaire, showing one QuestionFragment at a time and posting
 * each answer to the server. onCreate builds one of two fixed question lists depending on a
 * preference flag, then shows the first one. Each fragment reports back through onAnswerSubmitted:
 * a null answer moves straight on, while a non-null one is uploaded, and only a successful upload
 * calls advance. The first upload creates a server record and returns a uuid that every later
 * upload puts in its URL. questionIndex always points just past the visible question and is kept
 * in step with the fragment back stack by showQuestion and onBackPressed.
 */
package com.lorvorix.onboardingQuestions.personal

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentTransaction
import db.AppLog
import app.core.databinding.ActivityProfileQuestionnaireBinding
import app.core.onboarding.OnboardingBaseActivity
import app.core.onboarding.QuestionFragment
import db.Analytics
import db.Analytics as EventLogger
import app.core.util.network.HttpRequests
import app.core.util.network.response.ServerResponse
import logging.DebugLog
import b0.a.a.a.e0.g
import com.lorvorix.CelloApplication
import com.lorvorix.onboardingQuestions.CustomRadioOption
import com.lorvorix.onboardingQuestions.EmojiRadioOption
import com.lorvorix.onboardingQuestions.MatchingPTActivity
import com.lorvorix.onboardingQuestions.OnboardingQuestion
import com.lorvorix.onboardingQuestions.RadioOption
import com.ralvino.android.R
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements QuestionCallback so each fragment created in showQuestion can hand its answer or a
 * back request to this activity.
 */
class QuestionnairePersonalActivity : OnboardingBaseActivity(), QuestionFragment.QuestionCallback {
    /**
     * Null until the first upload succeeds, then set from the response's "uuid" field and reused
     * for every later upload.
     */
    private var uuid: String? = null
    /**
     * Assigned once near the end of onCreate; showQuestion and advance both read it, so neither
     * may run before that assignment.
     */
    private lateinit var questions: ArrayList<OnboardingQuestion>
    /**
     * Index of the next question to display, not the one on screen: after the first showQuestion
     * it is 1 while question 0 is visible.
     */
    private var questionIndex = 0
    /**
     * Chooses between uploadFirstQuestion and uploadQuestion; it becomes false only after a
     * successful first upload, so a failed first upload is sent as a first upload again on the
     * next submit.
     */
    private var isFirstQuestion = true

    /**
     * Nullable so onDestroy can drop the view hierarchy reference.
     */
    private var binding: ActivityProfileQuestionnaireBinding? = null

    /**
     * Main-thread scope for the upload coroutines; cancelling it in onDestroy stops a pending
     * upload before it can call advance or touch the UI.
     */
    private val uiScope = MainScope()

    companion object {
        private val TAG = QuestionnairePersonalActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileQuestionnaireBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // Local list that shadows the field while it is filled; it is copied to the field only
        // once all questions are added.
        val questions = arrayListOf<OnboardingQuestion>()

        // Flag true gives six personal-detail questions (name, gender, date of birth, residence,
        // insurance, therapist); false gives five (goal, prior therapy, body part, pain level,
        // residence). advance reads the same flag again to decide how the flow ends.
        if (CelloApplication.instance.prefs.getshowWelocmeOnboarding()) {
            // Display order is the order of adds to this list; the number argument does not
            // position a question.
            questions.add(
                OnboardingQuestion(
                    id = "name",
                    questionText = "My name is:",
                    subText = null,
                    number = 0,
                    optionList = null,
                    customOptionList = null,
                    emojiOptionList = null,
                    null
                )
            )

            // Gender answers are stored as the strings "0", "1" and "2", matching the option ids.
            val genderOptions = arrayListOf<RadioOption>()
            genderOptions.add(RadioOption(id = 0, text = "Male", value = "0"))
            genderOptions.add(RadioOption(id = 1, text = "Female", value = "1"))
            genderOptions.add(RadioOption(id = 2, text = "Other", value = "2"))
            questions.add(
                OnboardingQuestion(
                    id = "gender",
                    questionText = "I am a:",
                    subText = null,
                    number = 1,
                    optionList = genderOptions,
                    customOptionList = null,
                    emojiOptionList = null,
                    null
                )
            )

            questions.add(
                OnboardingQuestion(
                    id = "dateOfBirth",
                    questionText = "Date of birth:",
                    subText = null,
                    number = 2,
                    optionList = null,
                    customOptionList = null,
                    emojiOptionList = null,
                    null
                )
            )
            questions.add(
                OnboardingQuestion(
                    id = "livingStatus",
                    questionText = "I currently reside in:",
                    subText = null,
                    number = 3,
                    optionList = null,
                    customOptionList = null,
                    emojiOptionList = null,
                    null
                )
            )

            // Of the five insurance options, only the private-insurance entry turns on
            // hasCustomInput with its own prompt text.
            val insuranceOptions = arrayListOf<CustomRadioOption>()
            insuranceOptions.add(
                CustomRadioOption(
                    id = "Medicare",
                    subText = "Medicare"
                )
            )
            insuranceOptions.add(
                CustomRadioOption(
                    id = "Medicaid",
                    subText = "Medicaid"
                )
            )
            insuranceOptions.add(
                CustomRadioOption(
                    id = "privateInsurance ",
                    subText = "Private Insurance",
                    hasCustomInput = true,
                    customInputText = "Insurance Provider Name"
                )
            )
            insuranceOptions.add(
                CustomRadioOption(
                    id = "Uninsured",
                    subText = "Uninsured"
                )
            )
            insuranceOptions.add(
                CustomRadioOption(
                    id = "Other",
                    subText = "Other"
                )
            )
            questions.add(
                OnboardingQuestion(
                    id = "insurance",
                    questionText = "My insurance is:",
                    subText = "Don’t worry! No insurance is necessary to work with a Stridely physical therapist.",
                    number = 4,
                    optionList = null,
                    customOptionList = insuranceOptions,
                    emojiOptionList = null,
                    null
                )
            )

            // Each value here equals the displayed text.
            val pt = arrayListOf<RadioOption>()
            pt.add(RadioOption(id = 0, text = "No", value = "No"))
            pt.add(RadioOption(id = 1, text = "Yes", value = "Yes"))

            questions.add(
                OnboardingQuestion(
                    id = "pt",
                    questionText = "Are you currently working with a physical therapist?",
                    subText = "Yes? Great! Stridely works alongside traditional physical therapy to help you reach your goals.",
                    number = 5,
                    optionList = pt,
                    customOptionList = null,
                    emojiOptionList = null,
                    null
                )
            )
        } else {
            val customOptions = arrayListOf<CustomRadioOption>()

            customOptions.add(
                CustomRadioOption(
                    id = "Improve walk",
                    subText = "Improve walk"
                )
            )
            customOptions.add(
                CustomRadioOption(
                    id = "Feel energized to move around freely",
                    subText = "Feel energized to move around freely"
                )
            )
            customOptions.add(
                CustomRadioOption(
                    id = "Get a personalized recovery plan",
                    subText = "Get a personalized recovery plan"
                )
            )
            customOptions.add(
                CustomRadioOption(
                    id = "Relieve pain",
                    subText = "Relieve pain"
                )
            )
            // This "Other" keeps hasOtherInput false with no prompt, unlike the body-part "Other"
            // below, which asks for free text.
            customOptions.add(
                CustomRadioOption(
                    id = "Other",
                    subText = "Other",
                    hasOtherInput = false,
                    customInputText = null
                )
            )

            // Shown first even though its number is 6; this branch displays numbers in the order
            // 6, 5, 9, 14, 3.
            questions.add(
                OnboardingQuestion(
                    id = "WhatBringsYou",
                    questionText = "Welcome to Stridely.\nWhat brings you in today?",
                    subText = "We’ll personalize your recommendations based on your goals.",
                    number = 6,
                    optionList = null,
                    customOptionList = customOptions,
                    emojiOptionList = null,
                    null
                )
            )

            // Values repeat the displayed text character for character, so the server receives
            // these exact strings.
            val pt = arrayListOf<RadioOption>()
            pt.add(RadioOption(id = 0, text = "No, never", value = "No"))
            pt.add(RadioOption(id = 1, text = "Yes,  in the past", value = "Yes,  in the past"))
            pt.add(
                RadioOption(
                    id = 2,
                    text = "Yes, I am currently going",
                    value = "Yes, I am currently going"
                )
            )

            questions.add(
                OnboardingQuestion(
                    id = "pt",
                    questionText = "Thanks for sharing. \nHave you had physical therapy before?",
                    subText = null,
                    number = 5,
                    optionList = pt,
                    customOptionList = null,
                    emojiOptionList = null,
                    null
                )
            )

            val bodyParts = arrayListOf<CustomRadioOption>()

            // Four fixed body parts followed by an "Other" that collects free text.
            bodyParts.add(
                CustomRadioOption(
                    id = "Hip",
                    subText = "Hip"
                )
            )
            bodyParts.add(
                CustomRadioOption(
                    id = "Knee",
                    subText = "Knee"
                )
            )
            bodyParts.add(
                CustomRadioOption(
                    id = "Ankle",
                    subText = "Ankle"
                )
            )
            bodyParts.add(
                CustomRadioOption(
                    id = "Back",
                    subText = "Back"
                )
            )
            bodyParts.add(
                CustomRadioOption(
                    id = "Other",
                    subText = "Other",
                    hasOtherInput = true,
                    customInputText = "My focus is..."
                )
            )

            questions.add(
                OnboardingQuestion(
                    id = "bodyParts",
                    questionText = "Which part of your body would you like to focus on?",
                    subText = "We can help you with issues in most parts of the body.",
                    number = 9,
                    optionList = null,
                    customOptionList = bodyParts,
                    emojiOptionList = null,
                    null
                )
            )

            // Each pain level pairs a colour resource with an emoji drawable; hasNaInput is false
            // for all five.
            val painLevels = arrayListOf<EmojiRadioOption>()

            painLevels.add(
                EmojiRadioOption(
                    id = "No pain",
                    subText = "No pain",
                    backgroundColor = R.color.green,
                    hasNaInput = false,
                    emojiDrawable = R.drawable.lefs_great
                )
            )
            painLevels.add(
                EmojiRadioOption(
                    id = "Mild pain",
                    subText = "Mild pain",
                    backgroundColor = R.color.yellow,
                    hasNaInput = false,
                    emojiDrawable = R.drawable.lefs_good
                )
            )
            painLevels.add(
                EmojiRadioOption(
                    id = "Moderate pain",
                    subText = "Moderate pain",
                    backgroundColor = R.color.fine,
                    hasNaInput = false,
                    emojiDrawable = R.drawable.lefs_fine
                )
            )
            painLevels.add(
                EmojiRadioOption(
                    id = "Severe pain",
                    subText = "Severe pain",
                    backgroundColor = R.color.red,
                    hasNaInput = false,
                    emojiDrawable = R.drawable.lefs_bad
                )
            )
            painLevels.add(
                EmojiRadioOption(
                    id = "Worst pain possible",
                    subText = "Worst pain possible",
                    backgroundColor = R.color.awful,
                    hasNaInput = false,
                    emojiDrawable = R.drawable.lefs_awful
                )
            )

            questions.add(
                OnboardingQuestion(
                    id = "painLevel",
                    questionText = "Understood. Do you experience any pain on a daily basis?",
                    subText = null,
                    number = 14,
                    optionList = null,
                    customOptionList = null,
                    emojiOptionList = painLevels,
                    null
                )
            )


            // Same id and number as the residence question in the other branch; here it is the
            // last of the five questions.
            questions.add(
                OnboardingQuestion(
                    id = "livingStatus",
                    questionText = "Where do you live?",
                    subText = "We'll find the perfect physical therapist for you in your area.",
                    number = 3,
                    optionList = null,
                    customOptionList = null,
                    emojiOptionList = null,
                    null
                )
            )
        }

        // Must come before showQuestion, which indexes into the field.
        this.questions = questions

        // Shows question 0 and leaves questionIndex at 1.
        showQuestion()
        Analytics.logEvent(this, "profile setup: start")
    }

    override fun onDestroy() {
        // Cancelled before the binding is cleared, so no coroutine resumes against a cleared view.
        uiScope.cancel()
        binding = null
        super.onDestroy()
    }

    /**
     * A null array means there is nothing to upload, so the flow moves on at once. Otherwise the
     * upload runs in uiScope and advance is called only from inside the upload on success.
     */
    override fun onAnswerSubmitted(array: JSONArray?) {
        val context = this
        if (array != null) {
            // The first answer creates the questionnaire on the server; later answers are sent with its uuid.
            uiScope.launch {
                if (isFirstQuestion) {
                    uploadFirstQuestion(context, array)
                } else {
                    uploadQuestion(context, uuid.toString(), array)
                }
            }
        } else {
            advance()
        }
    }

    /**
     * Routed through onBackPressed so questionIndex is decremented together with the fragment pop.
     */
    override fun onBackRequested() {
        onBackPressed()
    }

    /**
     * Because questionIndex already points past the visible question, comparing it with the list
     * size tells whether another exists. With five questions, after the fifth is shown the index
     * is 5, so the next call ends the flow.
     */
    private fun advance() {
        if (questionIndex < questions.size) {
            showQuestion()
        } else {
            // The true branch just returns RESULT_OK. The false branch hands off to
            // MatchingPTActivity and waits for its result in onActivityResult.
            if (CelloApplication.instance.prefs.getshowWelocmeOnboarding()) {
                Analytics.logEvent(this, "profile setup: done")
                setResult(RESULT_OK)
                finish()
            } else {
                val intent = Intent(this, MatchingPTActivity::class.java)
                // Request code 900 is the one onActivityResult checks.
                startActivityForResult(intent,900)
            }
        }
    }

    /**
     * Posts the first answer wrapped with name "onboarding" and stores the returned uuid. On
     * success it flips isFirstQuestion and advances. On failure the same question stays on screen
     * for another submit.
     */
    suspend fun uploadFirstQuestion(context: Context, answer: JSONArray) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        val capabilities = cm.getNetworkCapabilities(activeNetwork)
        // Only Wi‑Fi or cellular counts as connected. No active network, or any other transport,
        // shows a toast and returns before any request, leaving the question in place.
        if (null == capabilities ||
            !(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        ) {
            Toast.makeText(applicationContext, getString(R.string.network_error), Toast.LENGTH_LONG)
                .show()
            return
        }
        // The progress indicator brackets the network call and is hidden once the response
        // returns.
        AppLog.showProgress(this)
        val endPoint = getString(R.string.urlUploadQuestion)
        val questionPackage = JSONObject()
        questionPackage.put("name", "onboarding")
        questionPackage.put("questionsList", answer)
        // The JSON text is passed through g with "UTF-8" before being posted.
        val postbody = g(questionPackage.toString(), "UTF-8")
        // The post runs on the IO dispatcher; the coroutine then resumes on the main thread, where
        // the progress, analytics and advance calls run.
        val response: ServerResponse =
            withContext(Dispatchers.IO) { HttpRequests.post(context, endPoint, postbody) }
        AppLog.hideProgress(this)

        if (response.success) {
            Analytics.logEvent(context, "onboarding first question submitted")

            // Stored before advance so the next submission, which takes the uuid path, can use it.
            uuid = response.jsonResult.getString("uuid")
            DebugLog.log(TAG, uuid.toString())
            isFirstQuestion = false
            advance()

        } else {
            Analytics.logEvent(context, "onboarding first question Server upload error")
        }

        // Runs after both success and failure and only logs known error codes; it never changes
        // the flow. 422 is written as a literal because HttpURLConnection has no constant for it.
        when (response.code) {
            HttpURLConnection.HTTP_BAD_REQUEST -> {
                DebugLog.log(TAG, "$endPoint: Bad Request")
            }
            HttpURLConnection.HTTP_BAD_METHOD -> {
                DebugLog.log(TAG, "$endPoint: MethodNotAllowed")
            }
            HttpURLConnection.HTTP_CONFLICT -> {
                DebugLog.log(TAG, "$endPoint: Conflict")
            }
            422 -> {
                DebugLog.log(TAG, "$endPoint: unprocessable entity")
            }
        }
    }

    /**
     * Same connectivity check, progress handling and posting as uploadFirstQuestion. The URL
     * instead carries the stored uuid, and the body holds only the answer list.
     */
    suspend fun uploadQuestion(context: Context, uuid: String, answer: JSONArray) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        val capabilities = cm.getNetworkCapabilities(activeNetwork)
        if (null == capabilities ||
            !(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        ) {
            Toast.makeText(applicationContext, getString(R.string.network_error), Toast.LENGTH_LONG)
                .show()
            return
        }
        AppLog.showProgress(this)
        // The uuid is substituted into the format arguments of the string resource to build this
        // question's endpoint.
        val endPoint = getString(R.string.urlUploadQuestionWithUUID, uuid)
        val questionPackage = JSONObject()
        questionPackage.put("questionsList", answer)
        val postbody = g(questionPackage.toString(), "UTF-8")
        val response: ServerResponse =
            withContext(Dispatchers.IO) { HttpRequests.post(context, endPoint, postbody) }
        AppLog.hideProgress(this)

        if (response.success) {
            // EventLogger is an import alias of Analytics, called here through its log method
            // rather than logEvent.
            EventLogger.log("onboarding question submitted")
            advance()
        } else {
            Analytics.logEvent(context, "onboarding question Server upload error")
        }

        // Diagnostic logging only, as in uploadFirstQuestion, for success and failure alike.
        when (response.code) {
            HttpURLConnection.HTTP_BAD_REQUEST -> {
                DebugLog.log(TAG, "$endPoint: Bad Request")
            }
            HttpURLConnection.HTTP_BAD_METHOD -> {
                DebugLog.log(TAG, "$endPoint: MethodNotAllowed")
            }
            HttpURLConnection.HTTP_CONFLICT -> {
                DebugLog.log(TAG, "$endPoint: Conflict")
            }
            422 -> {
                DebugLog.log(TAG, "$endPoint: unprocessable entity")
            }
        }
    }

    /**
     * Builds the fragment for questions[questionIndex], passing its position and the total count.
     * The question must exist, which advance guarantees by checking the size first.
     */
    private fun showQuestion() {
        val frag =
            QuestionFragment.newInstance(
                questionIndex,
                questions.size,
                answerType = questions[questionIndex].answerTypeLayoutId,
                question = questions[questionIndex]
            )
        frag.setCallback(this)
        // Each question replaces the previous one and adds one back-stack entry, so the entry
        // count equals questionIndex while no pop has happened.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_frame, frag, QuestionFragment.TAG)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack(null)
            .commit()
        // Incremented only after the commit, so the index used above refers to the question just
        // shown.
        questionIndex++
    }

    /**
     * Only request 900 returning RESULT_OK closes this activity with RESULT_OK. Any other result
     * leaves the last question showing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == RESULT_OK && requestCode == 900){
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * With a single entry the first question is on screen, so the activity finishes instead of
     * popping to an empty frame. Otherwise the index is decremented to match the pop: with
     * question 2 showing (index 3), back reveals question 1 and leaves the index at 2.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            questionIndex--
            super.onBackPressed()
        }
    }
}
