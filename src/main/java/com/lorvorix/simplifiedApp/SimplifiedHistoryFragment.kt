/*
 * Displays the simplified history, taking its data from the activity-scoped SimplifiedViewModel so
 * that other fragments of the same Activity share it. onViewCreated wires the up button first,
 * then starts observing activities and asks the view model to load the history. Each emission
 * shows the progress bar only while loading. On success it either builds a fresh adapter or shows
 * the empty state, while errors are only logged and the current views stay as they were.
 */
package com.lorvorix.simplifiedApp

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.retrofit.Status
import com.lorvorix.utils.CelloLog
import com.ralvino.android.databinding.SimplifiedHistoryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SimplifiedHistoryFragment :
  Hilt_SimplifiedHistoryFragment<SimplifiedHistoryBinding>(SimplifiedHistoryBinding::inflate) {
  companion object {
    const val MIXPANEL = "simplified_history_overview"
    private const val TAG = "SimplifiedHistoryFragment"
  }

  /**
   * Recreated on every successful non-empty result, so it always wraps the latest list.
   */
  private var historyAdapter: SimplifiedHistoryAdapter? = null

  private val viewModel: SimplifiedViewModel by activityViewModels()

  private fun getHistoryData() {
    // Tied to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
    viewModel.activities.observe(viewLifecycleOwner) {
      binding.progressBar.isVisible = it.status == Status.LOADING
      when (it.status) {
        Status.SUCCESS -> {
          CelloLog.d(TAG, "activities call success - result ${it.data}")
          // The data is cast to a list of Any so cards and divider strings reach the adapter
          // unchanged.
          adapterSetup(it.data as List<Any>?)
        }
        Status.ERROR -> {
          CelloLog.d(TAG, "activities call fail - code ${it.message}")
        }
        else -> {
          CelloLog.d(TAG, "activities loading")
        }
      }
    }
    viewModel.getSimplifiedHistoryData()
  }

  private fun adapterSetup(result: List<Any>?) {
    // Null and empty results are treated alike: the empty box shows and the list and up button
    // hide.
    if (result != null && result.isNotEmpty()) {
      binding.emptyBox.visibility = View.GONE
      binding.upBtn.visibility = View.VISIBLE
      binding.recyclerView.visibility = View.VISIBLE
      historyAdapter = SimplifiedHistoryAdapter(requireActivity())
      with(binding.recyclerView) {
        setHasFixedSize(true)
        isNestedScrollingEnabled = true
        layoutManager = LinearLayoutManager(context)
        adapter = historyAdapter
        // The view cache is sized to the full list length, so rows that have been built can be
        // kept instead of rebound.
        setItemViewCacheSize(result.size)
      }
      historyAdapter?.updateItems(result)
    } else {
      binding.emptyBox.visibility = View.VISIBLE
      binding.recyclerView.visibility = View.GONE
      binding.upBtn.visibility = View.GONE
    }
  }

  /**
   * The up button hides after scrolling to the top and reappears on any downward scroll (positive
   * dy); scrolling up never hides it.
   */
  private fun upButtonHandler() {
    binding.upBtn.setOnClickListener {
      binding.recyclerView.smoothScrollToPosition(0)
      binding.upBtn.visibility = View.GONE
    }
    binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
          binding.upBtn.visibility = View.VISIBLE
        }
      }
    })
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    upButtonHandler()
    getHistoryData()
  }
}
