/*
 * Shows a list of answer cards where at most one can be chosen. Tapping a card stores its position
 * and redraws every row, so the chosen card gets a green stroke and all others a transparent one.
 * The host reads the choice back through getSelectedAnswer, which returns the chosen title, or ""
 * if nothing has been tapped yet.
 */
package com.lorvorix.recorderFlow.dualTaskQuestionnaire

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.CelloApplication
import com.lorvorix.data2.entities.PostDualTaskAnswer
import com.ralvino.android.ColorIds
import com.ralvino.android.databinding.DualTaskFeedbackItemBinding

class DualTaskFeedbackAdapter(
    private val options: List<PostDualTaskAnswer>,
) :
    RecyclerView.Adapter<DualTaskFeedbackAdapter.ViewHolder>() {
    /**
     * -1 means no answer has been tapped; each tap overwrites it with the new position.
     */
    private var selectedItemPosition: Int = -1

    inner class ViewHolder(private val binding: DualTaskFeedbackItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NotifyDataSetChanged")
        private fun setSingleSelection(adapterPosition: Int) {
            selectedItemPosition = adapterPosition
            // The whole list is redrawn because the previously chosen row must also lose its green
            // stroke, not just the new row gain one.
            notifyDataSetChanged()
        }

        fun bind(item: PostDualTaskAnswer, position: Int) {
            binding.answerTitle.text = item.title
            if (item.subtitle != null)
                binding.answerSubtitle.text = item.subtitle
            val strokeColor =
                CelloApplication.getColor(if (position == selectedItemPosition) ColorIds.green else ColorIds.transparent)
            binding.cardView.setStrokeColor(strokeColor)

            // The captured position stays valid because every selection rebinds all rows.
            itemView.setOnClickListener {
                setSingleSelection(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            DualTaskFeedbackItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(options[position], position)
    }

    override fun getItemCount(): Int {
        return options.size
    }

    fun getSelectedAnswer(): String {
        // For example, with three options and the second tapped, this is 1 and the second title is
        // returned.
        if (selectedItemPosition != -1) {
            return options[selectedItemPosition].title
        }
        return ("")
    }

}
