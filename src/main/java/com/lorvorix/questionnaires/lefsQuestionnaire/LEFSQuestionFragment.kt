/*
 * Hosts a single LEFS question screen. newInstance packs the question, its index, a progress label
 * and a patient UUID into arguments, and onCreate unpacks them once and logs a screen-view
 * analytics event. onViewCreated builds the title-plus-options list and an adapter that shares the
 * activity-scoped view model with other fragments of the same activity. The host activity must
 * implement OnQuestionStateChange, which onAttach enforces. When the adapter reports a tapped
 * option, this fragment logs the answer and asks the host to continue.
 */
package com.lorvorix.questionnaires.lefsQuestionnaire

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.MixpanelUtils
import com.ralvino.android.databinding.QuestionsFragmentBinding as LefsQuestionsFragmentBinding
import org.json.JSONObject

class LEFSQuestionFragment :
    Hilt_LEFSQuestionFragment<LefsQuestionsFragmentBinding>(LefsQuestionsFragmentBinding::inflate),
    LEFSQuestionAdapter.LEFSListener {
    companion object {

        val TAG = "LEFSQuestionFragment"

        private const val QUESTION = "question"
        private const val INDEX = "index"
        private const val INDEX_TEXT = "index_text"

        fun newInstance(
            question: LEFSQuestion?,
            index: Int,
            progressText: String?,
            patientUUID: String,
        ): LEFSQuestionFragment {
            val fragment = LEFSQuestionFragment()
            val args = Bundle()
            args.putParcelable(QUESTION, question)
            args.putString(INDEX_TEXT, progressText)
            args.putInt(INDEX, index)
            // This key is a string literal rather than a companion constant, so onCreate must use
            // the identical text to read it back.
            args.putString("PATIENT_UUID_FOR_INTENT", patientUUID)
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel: LEFSQuestionsViewModel by activityViewModels()
    var adapter: LEFSQuestionAdapter? = null

    private var question: LEFSQuestion? = null
    private var indexText: String? = null
    private var questionIndex: Int? = null
    private var mListener: OnQuestionStateChange? = null
    var patientUUID: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Attaching to a host that lacks OnQuestionStateChange throws immediately rather than
        // failing later at the first answer.
        if (context is OnQuestionStateChange) {
            mListener = context
        } else {
            throw RuntimeException(
                "$context must implement OnFragmentInteractionListener",
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments every field stays null, and onViewCreated then shows nothing.
        if (arguments == null) {
            CelloLog.d(TAG, "onCreate - LEFSQuestion is null")
            return
        }

        // If the question is already populated, arguments are not re-read and the screen event is
        // not logged a second time.
        if (question != null) {
            CelloLog.d(TAG, "onCreate - LEFSQuestion - ID=" + question?.questionId)
            return
        }
        indexText = arguments?.getString(INDEX_TEXT)
        question = arguments?.getParcelable(QUESTION)
        // getInt yields 0 when the key is absent, so a missing index reads as question 0 rather
        // than null.
        questionIndex = arguments?.getInt(INDEX)
        patientUUID = arguments?.getString("PATIENT_UUID_FOR_INTENT")

        val attribute1: JSONObject? =
            JSONObject().put("question number", questionIndex)
                .put("Question text", question?.questionString)
        MixpanelUtils.mixpanelTrack("Screen LEFS Question", attribute1)
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    /**
     * The index comes from the adapter and includes the title row, so "Answer number" is 1 for the
     * first option, 2 for the second, and so on.
     */
    override fun onOptionSelected(index: Int) {
        val attribute2: JSONObject? =
            JSONObject().put("question number", questionIndex).put("Answer number", index)

        MixpanelUtils.mixpanelTrack("Clicked Answer", attribute2)

        mListener?.onContinue()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no question the list is left without an adapter, so the screen stays empty and the
        // buttons and progress label are never wired up.
        if (question == null) {
            return
        }

        val context = requireActivity()
        val list = initCells(question!!)

        adapter = LEFSQuestionAdapter(
            context,
            list,
            viewModel,
            this@LEFSQuestionFragment,
        )

        // This must happen before the user can tap. The adapter uses it to build the answer passed
        // to the view model.
        adapter?.question = question

        val linearLayoutManager = LinearLayoutManager(requireActivity())
        // Disabling the animator means the full-list refresh after each tap repaints rows in
        // place, without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter

        binding.closeButton.setOnClickListener { requireActivity().finish() }
        binding.backButton.setOnClickListener { requireActivity().onBackPressed() }

        binding.gqFragIndex.text = indexText ?: ""
    }

    /**
     * The question goes first and the options follow in their stored order. This matches the
     * adapter's title-then-options layout and makes option k appear at position k+1.
     */
    private fun initCells(lefsQuestion: LEFSQuestion): ArrayList<Any> {
        val list: ArrayList<Any> = ArrayList()
        list.add(lefsQuestion)

        for (option in lefsQuestion.options) {
            list.add(option)
        }

        return list
    }

    interface OnQuestionStateChange {
        fun onContinue()
        fun moveBackward()
    }
}
