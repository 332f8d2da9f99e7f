/*
 * Shows answer cards where any number can be chosen. Selection is kept in each answer's own
 * isSelected flag, which a tap toggles in place in the list passed to the constructor. After each
 * toggle every row is redrawn, with a green stroke for selected cards and a transparent one for
 * the rest. getSelectedAnswers reads the flags back and joins the selected texts.
 */
package com.lorvorix.recorderFlow.dualTaskQuestionnaire

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.CelloApplication
import com.lorvorix.data2.entities.DualSelectableAnswer
import com.ralvino.android.ColorIds
import com.ralvino.android.databinding.DualTaskLabelItemBinding

class DualTaskLabelAdapter(
    private val options: List<DualSelectableAnswer>,
) :
    RecyclerView.Adapter<DualTaskLabelAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: DualTaskLabelItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DualSelectableAnswer, position: Int) {
            binding.answerText.text = item.text
            val strokeColor =
                CelloApplication.getColor(if (item.isSelected) ColorIds.green else ColorIds.transparent)
            binding.cardView.setStrokeColor(strokeColor)

            // Tapping flips only this row's flag; other selections stay as they are.
            binding.root.setOnClickListener {
                setMultipleSelection(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            DualTaskLabelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(options[position], position)
    }

    override fun getItemCount(): Int {
        return options.size
    }

    // Joins the texts of all selected answers, one per line
    fun getSelectedAnswers(): String {
        var answers = ""
        // With "A" and "C" selected, the result is "A\nC"; with none selected, it stays "".
        options.filter { it.isSelected }.forEach { answer ->
            answers += if (answers.isNotEmpty()) "\n${answer.text}" else answer.text
        }
        return answers
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setMultipleSelection(adapterPosition: Int) {
        // A second tap on the same card clears its selection again.
        options[adapterPosition].isSelected = !options[adapterPosition].isSelected
        notifyDataSetChanged()
    }

}
