/*
 * Loads questionnaire data through the view model and shows it as a list. The fragment observes
 * the questionnaire LiveData, starts the load, and on success with data hides the progress bar and
 * hands the converted answer groups to a QuestionsAdapter in the RecyclerView. Loading and error
 * states are only logged.
 */
package com.lorvorix.main.journey.questionnaire

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvorix.data.QuestionnaireItem
import com.lorvorix.data.ServerAnswerModel
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.retrofit.Status
import com.lorvorix.utils.CelloLog
import com.ralvino.android.databinding.QuestionnaireQuestionsBinding as FragmentQuestionnaireQuestionsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuestionsFragment : Hilt_QuestionsFragment<FragmentQuestionnaireQuestionsBinding>(FragmentQuestionnaireQuestionsBinding::inflate) {
    private val quesViewModel: QuestionnaireViewModel by viewModels()
    var adapter: QuestionsAdapter? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observation()
    }
    private fun observation(){
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is never touched without a view; the observer is attached before the load starts.
        quesViewModel.questionnaire.observe(viewLifecycleOwner, Observer { onQuestionnaireResource(it) })
        quesViewModel.loadQuestionnaire()
    }
    private fun onQuestionnaireResource(resource: ResponseResource<List<QuestionnaireItem>>) {
        when (resource.status) {
            Status.LOADING -> CelloLog.d(TAG,"questionnaire data - loading")
            Status.SUCCESS -> {
                CelloLog.d(TAG,"questionnaire data - success")
                // A SUCCESS with null data does nothing and leaves the progress bar showing.
                resource.data?.let {
                    binding.progressBar.visibility = View.GONE
                    // Only the first six items are used, so a list of ten passes six on.
                    adapterSetup(quesViewModel.getQuestionsFromList(it.take(6)))
                }
            }
            Status.ERROR -> {
                CelloLog.w(TAG,"questionnaire data - error")
            }
        }
    }
    private fun adapterSetup(list: List<List<ServerAnswerModel>>?) {
        // A null list skips setup entirely.
        list?.let {
            // Null or empty inner lists are dropped, so the adapter receives only groups with
            // entries.
            adapter = QuestionsAdapter(requireActivity(), list.filterNot { it.isNullOrEmpty() })
            val manager = LinearLayoutManager(requireActivity())
            // A null item animator turns off RecyclerView change animations.
            binding.recycleView.itemAnimator = null
            binding.recycleView.isNestedScrollingEnabled = true
            binding.recycleView.layoutManager = manager
            binding.recycleView.adapter = adapter
        }
    }
    companion object {
        private const val TAG = "QuestionsFragment"
        fun newInstance(): QuestionsFragment {
            return QuestionsFragment()
        }
    }
}
