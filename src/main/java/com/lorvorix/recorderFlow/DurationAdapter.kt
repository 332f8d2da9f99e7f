/*
 * Renders duration choices as cards and marks one selected card with a green stroke, drawing the
 * others in the disabled-line colour. selectedItem holds the adapter position of the last tapped
 * card. A tap rebinds the old and new positions so that only one card stays highlighted, then
 * hands the item to the callback supplied by the screen.
 */
package com.lorvorix.recorderFlow

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvino.android.ColorIds
import com.ralvino.android.databinding.WalkDurationItemBinding

class DurationAdapter(
    private val context: Context,
    private val items: List<DurationDataItem>,
    private val onItemClickListener: (DurationDataItem) -> Unit
) : RecyclerView.Adapter<DurationAdapter.ViewHolder>() {

    /**
     * -1 means no card has been tapped yet, so every card first binds with the grey stroke.
     */
    private var selectedItem = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            WalkDurationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(private val binding: WalkDurationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DurationDataItem, position: Int) {
            binding.root.setOnClickListener {
                val prevSelected: Int = selectedItem
                // The position is read at click time rather than taken from bind. For example,
                // tapping position 2 after position 0 rebinds 0 to grey and 2 to green.
                selectedItem = absoluteAdapterPosition
                notifyItemChanged(prevSelected)
                notifyItemChanged(selectedItem)
                onItemClickListener(item)
            }
            binding.icon.setImageResource(item.icon)
            binding.title.text = item.title
            // The stroke depends only on whether this position equals selectedItem, so a recycled
            // holder picks up the right colour on rebind.
            binding.durationCard.strokeColor = if (position == selectedItem) {
                context.getColor(ColorIds.green)
            } else {
                context.getColor(ColorIds.lines_and_disabled)
            }
        }
    }
}
