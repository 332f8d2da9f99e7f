/*
 * Runs a clinician tagging questionnaire for one perception. It loads the last saved tag
 * configuration, drops the questions that already have answers, then steps through the rest,
 * saving answers and posting UI events over LiveData. Identifiers and the activity come from
 * SavedStateHandle at construction, and init starts the load. Submit events write into the shared
 * answerObj through setFieldValue and persist it with editPerceptionMetaData, which then advances.
 * Edit events only change answerObj until OnSummaryFinish saves it.
 */
package com.lorvorix.clinician.tags

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvorix.data.ActivityName
import com.lorvorix.data.repository.PerceptionRepository
import com.lorvorix.data2.entities.ClinicianPerceptionMetaData
import com.lorvorix.data2.entities.ClinicianTagsAnswerObj
import com.lorvorix.data2.entities.ClinicianTagsQuestionType
import com.lorvorix.data2.repository.AuthRepository

import kotlinx.coroutines.launch

class ClinicianTagsViewModel(
    private val perceptionRepository: PerceptionRepository,
    private val clinicianPerceptionRepository: PerceptionRepository,
    private val authRepository: AuthRepository,
    private val clinicianTagsUseCase: ClinicianTagsUseCase,
    savedStateHandle: SavedStateHandle

) :
    ViewModel() {
    /**
     * Set once the last configuration loads; onFinishQuestionnaire uses it to choose between
     * OnShowSummary and OnFinishQuestionnaire.
     */
    var showSummary :Boolean = false
    /**
     * Starts at -1 so the first onNextQuestion lands on 0, the first entry of questionsList;
     * currentQuestionNumber reports it one-based.
     */
    private var index = -1
    /**
     * Missing keys fall back to empty strings, which are passed as they are to the repository
     * calls.
     */
    private val patientUUID: String =
        savedStateHandle.get<String>("PATIENT_UUID_FOR_INTENT") ?: ""
    private val clinicUUID: String =
        savedStateHandle.get<String>("CLINIC_UUID_FOR_INTENT") ?: ""
    private val perceptionUUID: String =
        savedStateHandle.get<String>("PERCEPTION_UUID") ?: ""
    /**
     * Selects the question list and decides in setFieldValue whether a hand support answer is
     * kept.
     */
    private val activityName: String =
        savedStateHandle.get<String>("ACTIVITY_NAME") ?: ActivityName.WALK.key

    val dualTaskNote: String =
        savedStateHandle.get<String>("DUAL_TASK_NOTE") ?: ""

    /**
     * Full list for the activity, never trimmed; removeUnusedTagBeforeEdit checks against it.
     */
    var questions: List<ClinicianTagsQuestionType> =
        clinicianTagsUseCase.initializeList(activityName)

    /**
     * Separate mutable copy that loses the questions already answered in the loaded configuration,
     * so it alone drives navigation and questionsNumber.
     */
    private val questionsList =
        clinicianTagsUseCase.initializeList(activityName)
            .toMutableList()
    /**
     * Replaced by the loaded configuration; setFieldValue mutates it in place and returns it, so
     * every save sends this same object.
     */
    var answerObj = ClinicianPerceptionMetaData()

    private val _uiEvent = MutableLiveData<UiEvent>()
    val uiEvent: LiveData<UiEvent> get() = _uiEvent

    val currentQuestionNumber: Int
        get() = index + 1

    val questionsNumber: Int
        get() = questionsList.size

    /**
     * The load starts on creation, so the UI sees LOADING and then either Error or the first
     * question or finish event.
     */
    init {
        getLastPerceptionConfig()
    }

    fun onPostEvent(event: ClinicianTagsEvent) {
        when (event) {
            is ClinicianTagsEvent.OnSubmitAnswer -> {
                val answer = event.answer
                // Footwear answers are wrapped in a one-element list because the FOOTWEAR branch
                // of setFieldValue merges a list into tags.
                when (answer.type) {
                    ClinicianTagsQuestionType.FOOTWEAR ->
                        editPerceptionMetaData(
                            setFieldValue(
                                answer.type.id,
                                listOf(answer.idAnswer)
                            )
                        )
                    else -> editPerceptionMetaData(setFieldValue(answer.type.id, answer.idAnswer))
                }
            }
            is ClinicianTagsEvent.OnSubmitMedicalDeviceAnswer ->
                editPerceptionMetaData(
                    setFieldValue(
                        ClinicianTagsQuestionType.MEDICAL_DEVICE.id,
                        event.answer
                    )
                )
            is ClinicianTagsEvent.OnSubmitNote ->
                if ((event.idAnswer + "\n " + dualTaskNote.trim()).isEmpty())
                    onNextQuestion()
                else
                    editPerceptionMetaData(setFieldValue(event.id, event.idAnswer))

            // Moves back without saving anything.
            ClinicianTagsEvent.OnPreviousQuestion -> onPreviousQuestion()
            is ClinicianTagsEvent.OnEditTagOpened -> {
                // Echoes the question type and answer back to the screen.
                _uiEvent.postValue(
                    UiEvent.OnOpenEditTag(
                        event.questionType,
                        event.answer
                    )
                )
            }
            is ClinicianTagsEvent.OnEditAnswer -> {
                // Edit events only change answerObj; nothing is saved until OnSummaryFinish.
                val answer = event.answer

                when (answer.type) {
                    ClinicianTagsQuestionType.FOOTWEAR ->
                        setFieldValue(
                            answer.type.id,
                            listOf(answer.idAnswer)
                        )
                    else -> setFieldValue(answer.type.id, answer.idAnswer)
                }
            }
            is ClinicianTagsEvent.OnEditMedicalDeviceAnswer -> setFieldValue(
                ClinicianTagsQuestionType.MEDICAL_DEVICE.id,
                event.answer
            )
            // Saves answerObj with every answer collected so far, then advances.
            ClinicianTagsEvent.OnSummaryFinish -> editPerceptionMetaData(answerObj)
        }
    }

    /**
     * method to send the edited answer object and move on to the next question
     * [body] answer object that is sent
     */
    private fun editPerceptionMetaData(body: ClinicianPerceptionMetaData) {
        // Pruning runs before the coroutine starts and on the passed object, which in every call
        // here is answerObj itself, so answerObj loses those fields too.
        val data = removeUnusedTagBeforeEdit(body)
        viewModelScope.launch {
            _uiEvent.postValue(UiEvent.LOADING)

            // Only the repository differs between modes; the arguments are the same.
            if (!authRepository.isInClinicianMode()) {
                perceptionRepository.editPerceptionMetaData(
                    uuid = perceptionUUID,
                    data = data
                )
            } else
                clinicianPerceptionRepository.editPerceptionMetaData(
                    uuid = perceptionUUID,
                    data = data
                )

            // Advances only after the repository call returns inside the coroutine.
            onNextQuestion()
        }
    }

    private fun getLastPerceptionConfig() {
        viewModelScope.launch {
            _uiEvent.postValue(UiEvent.LOADING)

            val data = if (!authRepository.isInClinicianMode()) {
                perceptionRepository.getLastPerceptionConfig(
                    clinicUUID,
                    patientUUID,
                    activityName
                )
            } else
                clinicianPerceptionRepository.getLastPerceptionConfig(
                    clinicUUID,
                    patientUUID,
                    activityName
                )
            // On a null configuration index stays at -1 and no question is shown.
            if (data != null) {
                answerObj = data
                onGetLastPerceptionConfigHandler()
            } else {
                _uiEvent.postValue(UiEvent.Error)
            }
        }
    }

    private fun onFinishQuestionnaire() {
        if (showSummary)
            _uiEvent.postValue(UiEvent.OnShowSummary(ClinicianPerceptionMetaData()))
        else{
            _uiEvent.postValue(UiEvent.OnFinishQuestionnaire)
        }
    }

    private fun onGetLastPerceptionConfigHandler() {

        val footwear = ClinicianTagsAnswerObj.getAllTagTypeFootWare(answerObj.tags)
        // the summary is shown when any tag already has an answer
        showSummary = when {
            answerObj.assistiveDevice !=null || answerObj.levelOfAssistance !=null
            || answerObj.useOfHands !=null || footwear.isNotEmpty() -> true
            // Checked only when the four earlier answers are absent: with medicalDevices null or
            // empty showSummary is false, with a list such as one device name it is true.
            answerObj.medicalDevices.isNullOrEmpty() -> false
            else -> true
        }
        // Each question whose answer is already stored is removed so only unanswered ones are
        // asked.
        if (answerObj.assistiveDevice != null) {
            if (questionsList.contains(ClinicianTagsQuestionType.ASSISTIVE_DEVICE))
                questionsList.remove(ClinicianTagsQuestionType.ASSISTIVE_DEVICE)
        }
        if (answerObj.levelOfAssistance != null) {
            if (questionsList.contains(ClinicianTagsQuestionType.ASSISTANCE))
                questionsList.remove(ClinicianTagsQuestionType.ASSISTANCE)
        }
        if (!answerObj.medicalDevices.isNullOrEmpty()) {
            if (questionsList.contains(ClinicianTagsQuestionType.MEDICAL_DEVICE))
                questionsList.remove(ClinicianTagsQuestionType.MEDICAL_DEVICE)
        }
        if (answerObj.useOfHands != null) {
            if (questionsList.contains(ClinicianTagsQuestionType.HAND_SUPPORT))
                questionsList.remove(ClinicianTagsQuestionType.HAND_SUPPORT)
        }
        if (footwear.isNotEmpty()) {
            if (questionsList.contains(ClinicianTagsQuestionType.FOOTWEAR))
                questionsList.remove(ClinicianTagsQuestionType.FOOTWEAR)
        }
        // Moves index from -1 to 0 over the trimmed list.
        onNextQuestion()
    }

    private fun onNextQuestion() {
        // Example: with three questions left, index 2 becomes 3 and the questionnaire finishes; a
        // list of one or zero finishes at once even at index 0.
        index++
        if (index >= questionsList.size || questionsList.size<=1)
            onFinishQuestionnaire()
        else {
            _uiEvent.postValue(UiEvent.OnNextQuestion(questionsList[index]))
        }
    }

    private fun onPreviousQuestion() {
        // Only the index and the UI event change; the answer already stored stays in answerObj.
        index--
        _uiEvent.postValue(UiEvent.OnPreviousQuestion)
    }

    // clears answers of questions that are not asked for this activity
    private fun removeUnusedTagBeforeEdit(body: ClinicianPerceptionMetaData): ClinicianPerceptionMetaData {
        // Each check nulls one field whose question is absent for this activity; footwear tags and
        // note are never cleared here.
        if (!questions.contains(ClinicianTagsQuestionType.HAND_SUPPORT))
            body.useOfHands = null
        if (!questions.contains(ClinicianTagsQuestionType.MEDICAL_DEVICE))
            body.medicalDevices = null
        if (!questions.contains(ClinicianTagsQuestionType.ASSISTANCE))
            body.levelOfAssistance = null
        if (!questions.contains(ClinicianTagsQuestionType.ASSISTIVE_DEVICE))
            body.assistiveDevice = null
        return body
    }

    /**
     * method to set new value to the field of answer object
     */

    private fun setFieldValue(
        id: String,
        newValue: Any?
    ): ClinicianPerceptionMetaData {

        when (id) {
            // Integer answers must arrive as Int or null, otherwise the cast throws
            // ClassCastException.
            ClinicianTagsQuestionType.ASSISTIVE_DEVICE.id -> answerObj.assistiveDevice =
                newValue as Int?
            ClinicianTagsQuestionType.ASSISTANCE.id -> answerObj.levelOfAssistance =
                newValue as Int?
            ClinicianTagsQuestionType.FOOTWEAR.id -> {
                // A null footwear value leaves tags unchanged.
                if (newValue != null) {
                    if (answerObj.tags == null) {
                        answerObj.tags = ArrayList((newValue as List<*>).map { it.toString() })
                    } else {
                        // The list returned by getAllAnKnownTag for the current tags gets the new
                        // values appended, and the result is copied into a new ArrayList.
                        val oldValue: MutableList<String> =
                            ClinicianTagsAnswerObj.getAllAnKnownTag(answerObj.tags)
                        oldValue.addAll((newValue as List<*>).map { it.toString() })
                        answerObj.tags = ArrayList(oldValue)
                    }
                }
            }
            ClinicianTagsQuestionType.MEDICAL_DEVICE.id -> answerObj.medicalDevices =
                newValue as List<String>?
            ClinicianTagsQuestionType.HAND_SUPPORT.id -> answerObj.useOfHands = when {
                activityName == ActivityName.TUG.key || activityName == ActivityName.STS.key ->
                    (newValue as Boolean?)
                else -> null
            }
            // An id matching no branch leaves answerObj unchanged, and it is still returned.
            ClinicianTagsQuestionType.NOTE.id -> answerObj.note = newValue as String?
        }
        return answerObj
    }

    companion object {
        /**
         * The simple class name of the view model.
         */
        val TAG = ClinicianTagsViewModel::class.java.simpleName

        /**
         * Events the screen sends into onPostEvent.
         */
        sealed class ClinicianTagsEvent {
            data class OnSubmitAnswer(val answer: ClinicianTagsAnswerObj) : ClinicianTagsEvent()
            data class OnSubmitMedicalDeviceAnswer(val answer: List<String>) :
                ClinicianTagsEvent()

            data class OnSubmitNote(val id: String, val idAnswer: String) : ClinicianTagsEvent()
            object OnPreviousQuestion : ClinicianTagsEvent()

            data class OnEditAnswer(val answer: ClinicianTagsAnswerObj) : ClinicianTagsEvent()
            data class OnEditMedicalDeviceAnswer(val answer: List<String>) :
                ClinicianTagsEvent()

            data class OnEditTagOpened(val questionType: ClinicianTagsQuestionType, val answer: String) :
                ClinicianTagsEvent()

            object OnSummaryFinish : ClinicianTagsEvent()

        }

        /**
         * Events posted to uiEvent with postValue, so when several are posted before the main
         * thread runs, an observer may only receive the latest.
         */
        sealed class UiEvent {
            object Error : UiEvent()
            object LOADING : UiEvent()
            data class OnNextQuestion(val question: ClinicianTagsQuestionType) : UiEvent()
            object OnPreviousQuestion : UiEvent()
            object OnFinishQuestionnaire : UiEvent()
            data class OnOpenEditTag(val questionType: ClinicianTagsQuestionType, val answer: String) :
                UiEvent()

            data class OnShowSummary(val metaData: ClinicianPerceptionMetaData) : UiEvent()
        }
    }
}
