/*
 * Shows answer options as selectable cards, where only one option is highlighted at a time.
 * selectedItem holds the highlighted row's position. A tap stores the tapped row's position, asks
 * the previous and the new row to rebind, and then passes the tapped pair to the callback. bind
 * reads selectedItem to give the selected card a green stroke and every other card a transparent
 * one. Only the pair's text is displayed.
 */
package com.lorvorix.questionnaires.painQuestinnaire

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.CelloApplication
import com.ralvino.android.ColorIds
import com.ralvino.android.databinding.PainQuestionnaireOptionRowBinding

class PainSingleChoiceAdapter(
    private val context: Context,
    private val items: List<Pair<String?, Int?>>,
    onItemClickListener: (item: Pair<String?, Int?>) -> Unit,
) : RecyclerView.Adapter<PainSingleChoiceAdapter.ViewHolder>() {
    private val onItemClickListener = onItemClickListener
    /**
     * -1 means nothing is selected yet, so no bound position matches it.
     */
    private var selectedItem = -1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PainQuestionnaireOptionRowBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false

            )
        return ViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(private val binding: PainQuestionnaireOptionRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Pair<String?, Int?>, position: Int) {
            binding.root.setOnClickListener {
                // Redraw both the previously selected row and the newly selected one
                val temp = selectedItem
                // The position is read when the click happens, not captured from bind, because a
                // recycled holder may now show a different row.
                selectedItem = absoluteAdapterPosition
                notifyItemChanged(temp)
                notifyItemChanged(selectedItem)
                onItemClickListener(item)
            }
            binding.answerText.text = item.first
            binding.cardView.setStrokeColor(
                if (position == selectedItem) {
                    CelloApplication.getColor(ColorIds.green)
                } else {
                    CelloApplication.getColor(ColorIds.transparent)
                }
            )
        }
    }
}
