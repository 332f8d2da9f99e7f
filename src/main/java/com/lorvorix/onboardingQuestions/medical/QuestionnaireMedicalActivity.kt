/*
 * Runs a step-by-step onboarding questionnaire: onCreate builds one of two fixed question lists,
 * chosen by a preferences flag, and shows the first one as a QuestionFragment pushed onto the
 * fragment back stack. Each answer array comes back through onAnswerSubmitted. The first non-null
 * array is posted without an id and the server's uuid is kept; later arrays are posted to a URL
 * built from that uuid. Only a successful upload, or a null answer, moves on through
 * advanceOrFinish, which shows the next question or finishes with RESULT_OK after the last one.
 * currentQuestionIndex is shared by showCurrentQuestion, the back handling and advanceOrFinish,
 * and an advance is put off to onPostResume when the fragment state is already saved.
 */
package com.lorvorix.onboardingQuestions.medical

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.fragment.app.FragmentTransaction

import cz.msebera.android.httpclient.entity.StringEntity

import com.lorvorix.CelloApplication
import com.lorvorix.onboardingQuestions.CustomRadioOption
import com.lorvorix.onboardingQuestions.EmojiRadioOption
import com.lorvorix.onboardingQuestions.OnboardingQuestion
import com.lorvorix.onboardingQuestions.RadioOption
import com.lorvorix.onboardingQuestions.TagOption
import com.ralvino.android.R
import com.ralvino.android.databinding.ActivityMedicalQuestionnaireBinding

import com.app.ProgressHelper
import com.app.questions.OnboardingBaseActivity
import com.app.questions.QuestionFragment
import db.Analytics
import db.Analytics as EventTracker
import com.app.util.network.HttpRequests

import logging.DebugLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

import java.net.HttpURLConnection

/**
 * Activity to start a stepwise questionnaire. Asks a new question after an answer was entered for older questions.
 * Uploads the answers for all previous questions. After the last answer is provided, it will finish.
 */
class QuestionnaireMedicalActivity : OnboardingBaseActivity(), QuestionFragment.QuestionCallback {
    companion object {
        /**
         * Log tag used for the status-code messages and the uuid debug line.
         */
        private val TAG = QuestionnaireMedicalActivity::class.java.simpleName
    }
    /**
     * Filled once in onCreate and never changed afterwards, so its size is the number of steps for
     * this run.
     */
    private lateinit var questions: ArrayList<OnboardingQuestion>
    /**
     * Index of the next question to show, not the one on screen. showCurrentQuestion increments it
     * after pushing a fragment, and back navigation decrements it, so it always equals the number
     * of question fragments on the back stack.
     */
    private var currentQuestionIndex = 0
    /**
     * True until the first upload succeeds. It decides whether onAnswerSubmitted calls
     * uploadFirstQuestion or uploadQuestion, so it must stay true while uuid is still null.
     */
    private var firstQuestionPending = true
    /**
     * Server id returned by the first upload. It is assigned just before firstQuestionPending is
     * cleared, which is what lets uploadQuestion be called with uuid!!.
     */
    private var uuid: String?=null

    /**
     * Nullable so onDestroy can drop the reference to the inflated views.
     */
    private var binding: ActivityMedicalQuestionnaireBinding? = null

    /**
     * Uses the Main dispatcher so the Toasts, progress calls and fragment transactions after each
     * request run on the UI thread; only the HTTP call itself moves to IO. SupervisorJob keeps one
     * failed upload coroutine from cancelling the scope for later answers.
     */
    private val uploadScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Set when an upload finished after the state was saved; the advance runs on the next resume.
     */
    private var advancePending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates the layout that holds R.id.fragment_frame, the container every question
        // fragment is added to.
        binding = ActivityMedicalQuestionnaireBinding.inflate(layoutInflater)
        // run returns root, so the binding's root view becomes the content view.
        setContentView(binding?.run {
            root
        })

        // Built from scratch on every onCreate, so the question order depends only on the
        // preferences flag read below.
        questions = ArrayList()
        // Options for the "surggery" question; both branches below use this list. The two surgery
        // options carry date-input flags and a hint, while noSurgery has none.
        val knee=ArrayList<CustomRadioOption>().apply {
            add(
                CustomRadioOption(
                    "preSurgery",
                    "Pre surgery",
                    informationDateEnabled = true,
                    surgeryDate = true,
                    informationHint = "Surgery date (If you remember)"
                )
            )
            add(
                CustomRadioOption(
                    "postSurgery",
                    "Post surgery",
                    informationDateEnabled = true,
                    surgeryDate = true,
                    informationHint = "Surgery date (If you remember)"
                )
            )

            add(
                CustomRadioOption(
                    "noSurgery",
                    "No surgery"
                )
            )
        }

        // Options for the "bodyParts" question, which only the welcome branch adds. Only the
        // "Other" option sets informationInput and a hint.
        val other=ArrayList<CustomRadioOption>().apply {
            add(
                CustomRadioOption(
                    "Hip",
                    "Hip"
                )
            )
            add(
                CustomRadioOption(
                    "Knee",
                    "Knee"
                )
            )
            add(
                CustomRadioOption(
                    "Ankle",
                    "Ankle"
                )
            )
            add(
                CustomRadioOption(
                    "Back",
                    "Back"
                )
            )

            add(
                CustomRadioOption(
                    "Other",
                    "Other",
                    informationInput = true,
                    informationHint = "My focus is..."
                )
            )

        }
        // Options for the "problem" question, used by both branches.
        val problem=ArrayList<CustomRadioOption>().apply {
            add(
                CustomRadioOption(
                    "Orthopedic",
                    "Orthopedic"
                )
            )

            // The only option here with sub-options. It also sets clearOtherOnSelection, and the
            // last TagOption passes an extra true argument that the other tags leave out.
            add(
                CustomRadioOption(
                    "Neurological",
                    "Neurological",
                    clearOtherOnSelection = true,
                    subOptionEnabled = true,
                    subOptions = ArrayList<TagOption>().apply {
                        add(TagOption("Stroke"))
                        add(TagOption("Parkinson"))
                        add(TagOption("Multiple Sclerosis (MS)"))
                        add(TagOption("Other", true))
                    },
                    informationHint = "I am seeking physical therapy because..."
                )
            )


            add(
                CustomRadioOption(
                    "Other",
                    "Other"
                )
            )
        }

        // Exactly one of the two branches runs. The welcome branch adds 9 questions, and the other
        // branch adds 11: it includes name, gender, dateOfBirth and howDidYouHear but leaves out
        // bodyParts and painLevel.
        questions.apply {
            // The preferences flag getshowWelocmeOnboarding picks the question set for the whole
            // run. Changing it later has no effect until the activity is created again.
            if (CelloApplication.instance.preferences.getshowWelocmeOnboarding()) {
                // Free-text goal question. Unlike most entries, it passes a third-argument string
                // and an example text in the last position instead of option lists.
                add(
                    OnboardingQuestion(
                        "goal",
                        "First, let\u2019s set your goal. \nWith physical therapy I want to achieve:",
                        "Aim for the stars!",
                        7,
                        null,
                        null,
                        null,
                        "Example: I want to take my dog for a walk -- WITHOUT my cane -- and feel sturdy on my feet!"
                    )
                )
                // Passes the shared problem list in the sixth position, the slot the
                // CustomRadioOption lists use.
                add(
                    OnboardingQuestion(
                        "problem",
                        "With what type of problem are you seeking help?",
                        null,
                        8,
                        null,
                        problem,
                        null,
                        null
                    )
                )
                add(
                    OnboardingQuestion(
                        "bodyParts",
                        "Which part of your body would you like to focus on in physical therapy?",
                        null,
                        9,
                        null,
                        other,
                        null,
                        null
                    )
                )
                // The key is kept as "surggery" exactly; in this branch it follows bodyParts,
                // while the other branch asks it after "side".
                add(
                    OnboardingQuestion(
                        "surggery",
                        "Now, tell us why you\u2019re seeking physical therapy?",
                        null,
                        10,
                        null,
                        knee,
                        null,
                        null
                    )
                )
                // RadioOption lists go in the fifth position, separate from the CustomRadioOption
                // slot.
                add(
                    OnboardingQuestion(
                        "side",
                        "Which side of your body is affected?",
                        null,
                        11,
                        ArrayList<RadioOption>().apply {
                            add(RadioOption(0, "Right", "Right"))
                            add(RadioOption(1, "Left", "Left"))
                            add(RadioOption(1, "Both", "Both"))
                        },
                        null,
                        null,
                        null
                    )
                )
                // The walking-aid list is built inline in each branch rather than shared. Only its
                // "Yes" option has tag sub-options.
                add(
                    OnboardingQuestion(
                        "walkingAid",
                        "Do you use a walking aid at this time?",
                        null,
                        12,
                        null,
                        ArrayList<CustomRadioOption>().apply {
                            add(
                                CustomRadioOption(
                                    "Yes",
                                    "Yes",
                                    subOptionEnabled = true,
                                    subOptions = ArrayList<TagOption>().apply {
                                        add(TagOption("Cane"))
                                        add(TagOption("Walker"))
                                        add(TagOption("1 Crutch"))
                                        add(TagOption("2 Crutches"))
                                        add(TagOption("Rollator"))
                                        add(TagOption("Pole"))
                                        add(TagOption("Brace"))
                                        add(TagOption("Shoe adjustment"))
                                    }
                                )
                            )
                            add(
                                CustomRadioOption(
                                    "No",
                                    "No"
                                )
                            )
                        },
                        null,
                        null
                    )
                )

                // "Yes" is the only option with date flags and a fall-date hint; "No" carries
                // nothing extra.
                add(
                    OnboardingQuestion(
                        "fall-ortho",
                        "Did you fall this past year?",
                        null,
                        13,
                        null,
                        ArrayList<CustomRadioOption>().apply {
                            add(
                                CustomRadioOption(
                                    "No",
                                    "No"
                                )
                            )

                            add(
                                CustomRadioOption(
                                    "Yes",
                                    "Yes",
                                    informationDateEnabled = true,
                                    informationHint = "Fall date (If you remember)",
                                    informationDate = true
                                )
                            )
                        },
                        null,
                        null
                    )
                )

                // The only question that uses the seventh position. Each EmojiRadioOption pairs a
                // label with a color resource and a drawable, ordered from no pain to worst pain.
                add(
                    OnboardingQuestion(
                        "painLevel",
                        "Do you experience any pain on a daily basis?",
                        null,
                        14,
                        null,
                        null,
                        ArrayList<EmojiRadioOption>().apply {
                            add(EmojiRadioOption("No pain", "No pain", R.color.green, false, R.drawable.lefs_great))
                            add(EmojiRadioOption("Mild pain", "Mild pain", R.color.yellow, false, R.drawable.lefs_good))
                            add(EmojiRadioOption("Moderate pain", "Moderate pain", R.color.fine, false, R.drawable.lefs_fine))
                            add(EmojiRadioOption("Severe pain", "Severe pain", R.color.red, false, R.drawable.lefs_bad))
                            add(EmojiRadioOption("Worst pain possible", "Worst pain possible", R.color.awful, false, R.drawable.lefs_awful))
                        },
                        null
                    )
                )
                // Last question of the welcome branch, so answering it leads advanceOrFinish to
                // finish once currentQuestionIndex reaches 9.
                add(
                    OnboardingQuestion(
                        "aditionalInfo",
                        "Is there anything else you\u2019d like to share with your Stridewell PT?",
                        null,
                        15,
                        null,
                        null,
                        null,
                        "For Example:\n. Your physical therapy routine\n. How much are you able to walk\n. How your recovery is doing\n\n"
                    )
                )

            } else {

                // Non-welcome branch. Its goal wording differs from the welcome branch only in the
                // opening words of the prompt.
                add(
                    OnboardingQuestion(
                        "goal",
                        "Let\u2019s set your goal. \nWith physical therapy I want to achieve:",
                        "Aim for the stars!",
                        7,
                        null,
                        null,
                        null,
                        "Example: I want to take my dog for a walk -- WITHOUT my cane -- and feel sturdy on my feet!"
                    )
                )

                // Personal-detail questions that only this branch asks. They use the
                // fourth-argument values 0, 1 and 2, and the other questions use the same values
                // as in the welcome branch.
                add(
                    OnboardingQuestion(
                        "name",
                        "My name is:",
                        null,
                        0,
                        null,
                        null,
                        null,
                        null
                    )
                )
                // Gender option values are the strings "0", "1" and "2", not the labels shown to
                // the user.
                add(
                    OnboardingQuestion(
                        "gender",
                        "I am a:",
                        null,
                        1,
                        ArrayList<RadioOption>().apply {
                            add(RadioOption(0, "0", "Male"))
                            add(RadioOption(1, "1", "Female"))
                            add(RadioOption(2, "2", "Other"))
                        },
                        null,
                        null,
                        null
                    )
                )

                add(
                    OnboardingQuestion(
                        "dateOfBirth",
                        "Date of birth:",
                        null,
                        2,
                        null,
                        null,
                        null,
                        null
                    )
                )

                add(
                    OnboardingQuestion(
                        "problem",
                        "With what type of problem are you seeking help?",
                        null,
                        8,
                        null,
                        problem,
                        null,
                        null
                    )
                )
                // In this branch "side" comes before "surggery", which is the reverse of the
                // welcome order.
                add(
                    OnboardingQuestion(
                        "side",
                        "Which side of your body is affected?",
                        null,
                        11,
                        ArrayList<RadioOption>().apply {
                            add(RadioOption(0, "Right", "Right"))
                            add(RadioOption(1, "Left", "Left"))
                            add(RadioOption(1, "Both", "Both"))
                        },
                        null,
                        null,
                        null
                    )
                )

                add(
                    OnboardingQuestion(
                        "surggery",
                        "Now, tell us why you\u2019re seeking physical therapy?",
                        null,
                        10,
                        null,
                        knee,
                        null,
                        null
                    )
                )



                add(
                    OnboardingQuestion(
                        "walkingAid",
                        "Do you use a walking aid at this time?",
                        null,
                        12,
                        null,
                        ArrayList<CustomRadioOption>().apply {
                            add(
                                CustomRadioOption(
                                    "Yes",
                                    "Yes",
                                    subOptionEnabled = true,
                                    subOptions = ArrayList<TagOption>().apply {
                                        add(TagOption("Cane"))
                                        add(TagOption("Walker"))
                                        add(TagOption("1 Crutch"))
                                        add(TagOption("2 Crutches"))
                                        add(TagOption("Rollator"))
                                        add(TagOption("Pole"))
                                        add(TagOption("Brace"))
                                        add(TagOption("Shoe adjustment"))
                                    }
                                )
                            )
                            add(
                                CustomRadioOption(
                                    "No",
                                    "No"
                                )
                            )
                        },
                        null,
                        null
                    )
                )


                add(
                    OnboardingQuestion(
                        "fall-ortho",
                        "Did you fall this past year?",
                        null,
                        13,
                        null,
                        ArrayList<CustomRadioOption>().apply {
                            add(
                                CustomRadioOption(
                                    "No",
                                    "No"
                                )
                            )

                            add(
                                CustomRadioOption(
                                    "Yes",
                                    "Yes",
                                    informationDateEnabled = true,
                                    informationHint = "Fall date (If you remember)",
                                    informationDate = true
                                )
                            )
                        },
                        null,
                        null
                    )
                )



                // Only this branch asks this question, and it uses the RadioOption slot with four
                // choices.
                add(
                    OnboardingQuestion(
                        "howDidYouHear",
                        "How did you hear about us?",
                        null,
                        16,
                        ArrayList<RadioOption>().apply {
                            add(RadioOption(0, "Facebook", "Facebook"))
                            add(RadioOption(1, "Google", "Google"))
                            add(RadioOption(2, "Bonesmart", "Bonesmart"))
                            add(RadioOption(3, "Other", "Other"))
                        },
                        null,
                        null,
                        null
                    )
                )
                // Last of 11 questions here, so finishing happens when currentQuestionIndex
                // reaches 11.
                add(
                    OnboardingQuestion(
                        "aditionalInfo",
                        "Is there anything else you\u2019d like to share with your Stridewell PT?",
                        null,
                        15,
                        null,
                        null,
                        null,
                        "For Example:\n. Your physical therapy routine\n. How much are you able to walk\n. How your recovery is doing\n\n"
                    )
                )

            }
        }
        // Shows question 0 and moves currentQuestionIndex to 1; later questions appear only
        // through advanceOrFinish.
        showCurrentQuestion()

        // The start event is logged on each onCreate; the matching "Goals: done" event is logged
        // in advanceOrFinish.
        Analytics.logEvent(this, "Goals: start")
    }

    /**
     * Pushes the question at currentQuestionIndex and then increments the index. For example, with
     * index 2 it shows the third question, passes 2 and questions.size to the fragment, and leaves
     * the index at 3. The question must exist, because indexing past the list end throws.
     */
    private fun showCurrentQuestion() {
        // The fragment gets its position, the total count, the layout id taken from the question
        // and the question itself.
        val fragment = QuestionFragment.newInstance(
            currentQuestionIndex,
            questions.size,
            questions[currentQuestionIndex].answerTypeLayoutId,
            questions[currentQuestionIndex]
        )
        // Answers and back requests from the fragment come back to this activity through this
        // callback.
        fragment.callback = this
        supportFragmentManager.beginTransaction().run {
            // Uses add rather than replace, so earlier question fragments stay under the new one
            // and reappear when the back stack pops.
            add(R.id.fragment_frame, fragment,QuestionFragment.TAG)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            // Each question gets its own back-stack entry, and onBackPressed relies on this when
            // it compares backStackEntryCount with 1.
            addToBackStack(null)
            commit()
        }
        currentQuestionIndex++
    }

    /**
     * Sends the fragment's back request through the same logic as the system back key.
     */
    override fun onBackRequested() {
        onBackPressed()
    }

    /**
     * Keeps currentQuestionIndex equal to the stack depth. For example, with 3 entries and index
     * 3, back pops to 2 entries and sets the index to 2, so the next advance shows the third
     * question again.
     */
    override fun onBackPressed() {
        with(supportFragmentManager){
            // On the first question, popping would leave an empty container, so the activity
            // finishes instead and sets no RESULT_OK.
            if (backStackEntryCount == 1){
                finish()
            } else {
                // The decrement must happen here, together with the pop; otherwise the next
                // advance would skip a question.
                currentQuestionIndex--
                super.onBackPressed()
            }
        }

    }

    /**
     * A null array moves on at once without any upload. A non-null array is uploaded, and only a
     * successful upload moves on. Answering again after going back uses the uuid URL once the
     * first upload has succeeded.
     */
    override fun onAnswerSubmitted(answers: JSONArray?) {
        if (answers != null) {
            uploadScope.launch {
                // The flag is read when the coroutine runs, which is after the current main-thread
                // work finishes, because Dispatchers.Main dispatches the launch.
                if (firstQuestionPending) {
                    uploadFirstQuestion(this@QuestionnaireMedicalActivity, answers)
                } else {
                    uploadQuestion(this@QuestionnaireMedicalActivity, uuid!!, answers)
                }
            }
        } else {
            advanceOrFinish()
        }
    }

    /**
     * Runs the advance that advanceOrFinish put off. By this point fragment state is no longer
     * saved, so the transaction can be committed.
     */
    override fun onPostResume() {
        super.onPostResume()
        if (advancePending) {
            // Cleared before the call so that a single deferred advance runs only once.
            advancePending = false
            advanceOrFinish()
        }
    }

    /**
     * Shows the next question or finishes. For example, with 9 questions and currentQuestionIndex
     * at 9 after the last one was shown, it logs "Goals: done", sets RESULT_OK and finishes.
     */
    private fun advanceOrFinish() {
        // Committing a fragment transaction after onSaveInstanceState throws
        // IllegalStateException. So when an upload returns while the activity is stopped, the step
        // is recorded here and replayed in onPostResume.
        if (supportFragmentManager.isStateSaved) {
            advancePending = true
            return
        }
        if (currentQuestionIndex < questions.size) {
            showCurrentQuestion()
        } else {
            Analytics.logEvent(this, "Goals: done")
            setResult(RESULT_OK)
            finish()
        }
    }


    /**
     * Uploads the first answers and keeps the uuid returned by the server for the following uploads
     */
    suspend fun uploadFirstQuestion(context: Context, questionsList: JSONArray) {
        // See if there's network connection at all. If there is, we will try, if there's not, inform the user
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // connMgr.activeNetwork can be null, and getNetworkCapabilities then yields null, which
        // the check below treats as offline.
        val activeNetwork = connMgr.getNetworkCapabilities(connMgr.activeNetwork)
        // Only Wi-Fi or cellular transports count as connected; any other kind of network is
        // treated the same as no network.
        if (
            activeNetwork == null
            || (!activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                && !activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        ) {
            // With no usable network, nothing is posted and the flow does not advance; the user
            // stays on the same question and has to submit again.
            Toast.makeText(applicationContext, getString(R.string.network_error), Toast.LENGTH_LONG).show()
        } else {
            // The progress indicator surrounds only the request. It is shown after the network
            // check, so the offline path never shows it.
            ProgressHelper.show(this)

            val urlUploadQuestion = getString(R.string.urlUploadQuestion)
            val jsonObject = JSONObject()
            // The first upload names the questionnaire "goals". Later uploads leave out this field
            // because the uuid in their URL identifies the record.
            jsonObject.put("name", "goals")
            jsonObject.put("questionsList", questionsList)
            val body = StringEntity(jsonObject.toString(), "UTF-8")

            // The blocking POST runs on the IO dispatcher and the coroutine resumes on Main. If
            // uploadScope was cancelled in the meantime, withContext throws on resume and nothing
            // below runs.
            val result = withContext(Dispatchers.IO) { HttpRequests.post(context, urlUploadQuestion, body) }

            ProgressHelper.hide(this)

            // The response is expected to carry a string "uuid"; getString requires the key to be
            // present.
            if (result.success) {
                EventTracker.track("onboarding first question submitted")
                val newUuid = result.jsonResult.getString("uuid")
                uuid = newUuid
                DebugLog.log(TAG, newUuid)
                // The uuid is stored before the flag is cleared, so any later onAnswerSubmitted
                // that sees the flag false also sees a non-null uuid.
                firstQuestionPending = false
                advanceOrFinish()
            } else {
                // On failure, only an analytics event is logged; the question stays on screen and
                // the next submission retries the first upload.
                Analytics.logEvent(context, "onboarding first question Server upload error")
            }
            // Runs after both success and failure, and logs only these four status codes; any
            // other code is silent. 422 is written as a literal because HttpURLConnection defines
            // no constant for it.
            when (result.statusCode) {
                HttpURLConnection.HTTP_BAD_REQUEST -> Log.e(
                    TAG,
                    "$urlUploadQuestion: Bad Request"
                )
                HttpURLConnection.HTTP_CONFLICT -> Log.e(TAG, "$urlUploadQuestion: Conflict")
                HttpURLConnection.HTTP_BAD_METHOD -> Log.e(
                    TAG,
                    "$urlUploadQuestion: MethodNotAllowed"
                )
                422 -> Log.e(TAG, "$urlUploadQuestion: unprocessable entity")
            }
        }
    }

    /**
     * Uploads the answers for every question after the first to the URL built from the uuid. Its
     * network check, progress handling and status logging match uploadFirstQuestion, and it
     * advances only when the POST succeeds.
     */
    suspend fun uploadQuestion(context: Context, uuid: String, questionsList: JSONArray) {
        // See if there's network connection at all. If there is, we will try, if there's not, inform the user
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connMgr.getNetworkCapabilities(connMgr.activeNetwork)
        if (
            activeNetwork == null
            || (!activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                && !activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        ) {
            Toast.makeText(applicationContext, getString(R.string.network_error), Toast.LENGTH_LONG).show()
        } else {
            ProgressHelper.show(this)

            // The uuid is passed as a format argument to the urlUploadQuestionWithUUID string
            // resource.
            val urlUploadQuestion = getString(R.string.urlUploadQuestionWithUUID, uuid)
            val jsonObject = JSONObject()
            // The body holds only questionsList, with no name field.
            jsonObject.put("questionsList", questionsList)
            val body = StringEntity(jsonObject.toString(), "UTF-8")

            val result = withContext(Dispatchers.IO) { HttpRequests.post(context, urlUploadQuestion, body) }

            ProgressHelper.hide(this)

            // success is a plain Boolean, so these two branches cover every case.
            when (result.success) {
                true -> {
                    EventTracker.track("onboarding question submitted")
                    advanceOrFinish()
                }
                // A failed later upload leaves the same question on screen; resubmitting posts to
                // the same uuid URL again.
                false -> Analytics.logEvent(context, "onboarding question Server upload error")
            }
            // Same status logging as the first upload, including the literal 422 case.
            when (result.statusCode) {
                HttpURLConnection.HTTP_BAD_REQUEST -> Log.e(
                    TAG,
                    "$urlUploadQuestion: Bad Request"
                )
                HttpURLConnection.HTTP_CONFLICT -> Log.e(TAG, "$urlUploadQuestion: Conflict")
                HttpURLConnection.HTTP_BAD_METHOD -> Log.e(
                    TAG,
                    "$urlUploadQuestion: MethodNotAllowed"
                )
                422 -> Log.e(TAG, "$urlUploadQuestion: unprocessable entity")
            }
        }
    }

    override fun onDestroy() {
        // Drops the view binding so the inflated views are not held after destruction.
        binding = null
        // Cancels any upload still in flight, so its continuation cannot call advanceOrFinish or
        // show a Toast for an activity that has been destroyed.
        uploadScope.cancel()
        super.onDestroy()
    }
}
