/*
 * Shows a fixed list of dual-task answers as tappable cards, with one selected row outlined in
 * green. A tap updates the shared selection index, rebinds the old and new rows so their outlines
 * redraw, and passes the answer text to the caller's listener.
 */
package com.lorvorix.recorderFlow.dualTaskQuestionnaire

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.CelloApplication
import com.lorvorix.recorderFlow.RecordingViewModel
import com.ralvino.android.R
import com.ralvino.android.databinding.DualTaskAnswerRowBinding

class DualTaskQuestionnaireAdapter(
    private val context: Context,
    private val items: List<RecordingViewModel.Companion.DualTaskAnswer>,
    private val onItemClickListener: (String) -> Unit
) : RecyclerView.Adapter<DualTaskQuestionnaireAdapter.ViewHolder>() {
    /**
     * Adapter position of the selected row; -1 means no row has been tapped yet.
     */
    private var selectedItem = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DualTaskAnswerRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, position)
    }

    override fun getItemCount() = items.size

    inner class ViewHolder(private val binding: DualTaskAnswerRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RecordingViewModel.Companion.DualTaskAnswer, position: Int) {
            binding.root.setOnClickListener {
                // Redraw both the previously selected row and the newly selected one
                val previous = selectedItem
                // Read at click time rather than taken from the bind argument, since the bound
                // position can be stale once the list shifts.
                selectedItem = absoluteAdapterPosition
                notifyItemChanged(previous)
                notifyItemChanged(selectedItem)
                onItemClickListener(item.text)
            }
            binding.answerText.text = item.text
            binding.image.setImageResource(item.res)

            // Only the row equal to selectedItem gets a green stroke; every other row is reset to
            // transparent, which matters because row views are recycled.
            binding.cardView.strokeColor = when (position) {
                selectedItem -> CelloApplication.getColor(R.color.green)
                else -> CelloApplication.getColor(R.color.transparent)
            }
        }
    }
}
