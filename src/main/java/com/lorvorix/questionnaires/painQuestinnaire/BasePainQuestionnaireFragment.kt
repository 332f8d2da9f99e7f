/*
 * Gives every pain-questionnaire screen the same setup. onAttach binds the host activity as its
 * QuestionNavigationListener. onCreate reads the question's position and its PainQuestion from the
 * arguments bundle. Subclasses use index and question from onViewCreated on. They write answers to
 * the activity-scoped PainQuestionnaireViewModel, so all screens of one activity fill the same
 * answer store.
 */
package com.lorvorix.questionnaires.painQuestinnaire

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.lorvorix.base.BaseFragment
import com.lorvorix.data.PainQuestion

abstract class BasePainQuestionnaireFragment<B : ViewBinding>(bindingInflater: (LayoutInflater) -> B) : BaseFragment<B>(bindingInflater) {
    var index: Int? = null

    var question: PainQuestion? = null

    lateinit var questionNavigationListener: QuestionNavigationListener

    val viewModel: PainQuestionnaireViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            questionNavigationListener = context as QuestionNavigationListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement QuestionNavigationListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, index and question stay null. A bundle missing "index" gives 0.
        arguments?.let { bundle ->
            index = bundle.getInt("index")
            question = bundle.getSerializable("question") as PainQuestion
        }
    }
}
