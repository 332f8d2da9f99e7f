/*
 * Lists the answer options of one group and keeps exactly one highlighted. A row click or an
 * external setSingleSelection call records the position and rebinds every row, so only the
 * selected card gets a green stroke. It then reports the chosen option through the callback.
 */
package com.lorvorix.questionnaires.ampproQuestionnaire

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.CelloApplication
import com.lorvorix.data2.entities.AmppoAnswer
import com.ralvino.android.ColorIds
import com.ralvino.android.databinding.DualTaskLabelItemBinding

class AmpproSingleChoiceAdapter(
    private val options: List<AmppoAnswer>,
    private val callback: (AmppoAnswer) -> Unit
) : RecyclerView.Adapter<AmpproSingleChoiceAdapter.ViewHolder>() {

    /**
     * -1 means nothing is selected yet, so no row matches it when binding.
     */
    private var selectedItemPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DualTaskLabelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(options[position], position)
    }

    override fun getItemCount() = options.size

    @SuppressLint("NotifyDataSetChanged")
    fun setSingleSelection(adapterPosition: Int) {
        selectedItemPosition = adapterPosition
        notifyDataSetChanged()
        // Needs a position inside options; -1 or any out-of-range value throws here.
        callback(options[selectedItemPosition])
    }

    inner class ViewHolder(private val binding: DualTaskLabelItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AmppoAnswer, position: Int) {
            binding.apply {
                answerText.text = item.text

                val strokeColor =
                    if (position == selectedItemPosition) ColorIds.green else ColorIds.transparent
                cardView.strokeColor = CelloApplication.getColor(strokeColor)

                // The position captured at bind time stays valid because the adapter never changes
                // its options list.
                root.setOnClickListener {
                    this@AmpproSingleChoiceAdapter.setSingleSelection(position)
                }
            }
        }
    }
}
