/*
 * Shows a summary of the clinician tag answers held in the activity-scoped ClinicianTagsViewModel,
 * with one row per question type, and collects a free-text note. When the view is created, it
 * wires the close and finish buttons and sets the note hint. tagsHandler then reads answerObj and
 * passes each answer to tagRowHandler. That method hides rows for question types missing from
 * viewModel.questions and turns stored ids into display text for the rest. Edit buttons post
 * OnEditTagOpened with the shown answer, while finishing merges the typed note into
 * answerObj.note, clears showSummary and posts OnSummaryFinish.
 */
package com.lorvorix.clinician.tags.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.lorvorix.CelloApplication
import com.lorvorix.base.BaseFragment
import com.lorvorix.clinician.tags.ClinicianTagsViewModel
import com.lorvorix.data2.entities.ClinicianTagsAnswerObj
import com.lorvorix.data2.entities.ClinicianTagsQuestionType
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.utils.ViewUtil
import com.ralvino.android.R
import com.ralvino.android.databinding.ClinicianTagsSummaryBinding
import com.ralvino.android.databinding.TagsEditRowBinding

class ClinicianTagSummaryFragment :
BaseFragment<ClinicianTagsSummaryBinding>(
ClinicianTagsSummaryBinding::inflate
) {

/**
 * Scoped to the activity, so answers changed by other screens of the same activity are read here.
 */
private val viewModel:ClinicianTagsViewModel by activityViewModels()

companion object{
    fun newInstance() = ClinicianTagSummaryFragment()
}

private fun handleEditTagClick(
    questionType:ClinicianTagsQuestionType,answer:String) {
    viewModel.onPostEvent(
        ClinicianTagsViewModel.Companion.ClinicianTagsEvent
            .OnEditTagOpened(questionType,answer)
    )
}

private fun handleFinishSummaryClick(v:View) {
    ViewUtil.disable(v)
    onFinishSummaryHandler()
}

private fun handleCloseClick(view:View?) {
    requireActivity().finish()
}

private fun onFinishSummaryHandler() {
    val previousTag = viewModel.dualTaskNote
    val currentTag = binding.noteInput.text.toString()
    // A newline is added only when the earlier note has non-blank text: previous "walked" plus
    // input "tired" gives "walked\ntired", while a previous "  " plus "tired" gives "  tired".
    val finalTag = StringBuilder()
        .append(previousTag)
        .append(
            if(previousTag.trim().isNotEmpty()){"\n$currentTag"}
            else currentTag
        ).toString()

    // A note that is blank after trimming leaves answerObj.note as it was instead of overwriting
    // it.
    if(finalTag.trim().isNotEmpty()){
        viewModel.answerObj.note = finalTag
    }
    // showSummary is reset before OnSummaryFinish is posted.
    viewModel.showSummary = false
    viewModel.onPostEvent(
        ClinicianTagsViewModel.Companion.ClinicianTagsEvent.OnSummaryFinish
    )
}

private fun tagRowHandler(
    binding:TagsEditRowBinding,
    questionType: ClinicianTagsQuestionType,
    answerID:Any?
) {
    // Types not in viewModel.questions get their row hidden and no edit listener.
    if(questionType in viewModel.questions){
        binding.icon.setImageDrawable(
            ContextCompat.getDrawable(requireContext(),
                questionType.icon)
        )
        binding.title.text = questionType.summaryTitle
        var answer = ""

        // A null answerID leaves the answer text empty; tagsHandler passes null for empty medical
        // device and footwear lists.
        answerID?.run {
            // Any other question type resolves its single id through getAnswerByTypeAndId, and an
            // unmatched id leaves the text empty.
            when(questionType){
                ClinicianTagsQuestionType.MEDICAL_DEVICE->{
                    // Names are joined with ", " and each gets its first character uppercased, so
                    // ["cane", "brace"] becomes "Cane, Brace".
                    val devices = this as List<String>
                    for((index,item)in devices.withIndex()){
                        answer += if(index == devices.size-1)item.replaceFirstChar { it.uppercase() }
                        else "${item.replaceFirstChar { it.uppercase() }}, "
                    }
                }
                ClinicianTagsQuestionType.FOOTWEAR->{
                    val tagIds = this as List<String>
                    // Only the last resolvable footwear answer is shown
                    for(id in tagIds){
                        // Ids with no matching answer are skipped, so an earlier match is kept.
                        ClinicianTagsAnswerObj.getAnswerById(
                            id)?.answer?.let { answer = it }
                    }
                }
                else ->ClinicianTagsAnswerObj.getAnswerByTypeAndId(
                    questionType,
                    this
                )?.answer?.let { answer = it }
            }
        }

        binding.answer.text = answer

        binding.editBtn.setOnClickListener {
            // The edit event carries the display text built above, not the stored ids.
            handleEditTagClick(questionType,answer)
        }
    }else{
        ViewUtil.hide(binding.root)
    }

}

private fun tagsHandler() {
    val data = viewModel.answerObj
    val assistiveDevice = data.assistiveDevice
    val levelOfAssistance = data.levelOfAssistance
    val mDevices = data.medicalDevices
    // An empty list becomes null, so the row skips the lookup and shows no answer.
    val devices = if(mDevices.isNullOrEmpty()) null else data.medicalDevices
    val mFootwear = data.tags
    val footwear = if(mFootwear.isNullOrEmpty()) null else data.tags
    val useOfHands = data.useOfHands

    tagRowHandler(binding.assistiveDeviceView,
        ClinicianTagsQuestionType.ASSISTIVE_DEVICE,assistiveDevice)
    tagRowHandler(binding.assistanceView,
        ClinicianTagsQuestionType.ASSISTANCE,levelOfAssistance)
    tagRowHandler(binding.medicalDeviceView,
        ClinicianTagsQuestionType.MEDICAL_DEVICE,devices)
    tagRowHandler(binding.footwearView,
        ClinicianTagsQuestionType.FOOTWEAR,footwear)
    tagRowHandler(binding.handsSupportView,
        ClinicianTagsQuestionType.HAND_SUPPORT,useOfHands)
}

override fun onViewCreated(view:View,savedInstanceState:Bundle?) {
    super.onViewCreated(view,savedInstanceState)
    binding.closeBtn.setOnClickListener {
        handleCloseClick(it)
    }

    binding.noteTitle.text = ClinicianTagsQuestionType.NOTE.summaryTitle
    // Clinician mode and patient mode get different hint strings for the note field.
    if(AuthRepository.isInClinicianMode()){
        binding.noteInput.hint = CelloApplication.getString(
            R.string.tag_note_hint_clinician)
    }else{
        binding.noteInput.hint  = CelloApplication.getString(
            R.string.tag_note_hint_patient)
    }
    tagsHandler()
    binding.finishBtn.setOnClickListener { handleFinishSummaryClick(it) }
}

}
