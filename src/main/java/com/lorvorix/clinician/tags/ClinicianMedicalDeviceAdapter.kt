/*
 * Shows a list of selectable answers as cards and lets several be selected at once. Tapping a card
 * flips that answer's isSelected flag in place, then redraws every row. It then reports the new
 * number of selected answers to the callback. Selected cards get a green stroke and the others a
 * transparent one.
 */
package com.lorvorix.clinician.tags

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.data2.entities.MultipleSelectableAnswer
import com.lorvorix.utils.ViewUtil
import com.ralvino.android.ColorIds
import com.ralvino.android.databinding.ClinicianTagAnswerItemBinding

class ClinicianMedicalDeviceAdapter(
	private val options: List<MultipleSelectableAnswer>,
	private val onItemClickListener: (selectedCount: Int) -> Unit
): RecyclerView.Adapter<ClinicianMedicalDeviceAdapter.ViewHolder>() {

	inner class ViewHolder(
		private val binding: ClinicianTagAnswerItemBinding
	) : RecyclerView.ViewHolder(binding.root) {
		fun bind(item: MultipleSelectableAnswer, position: Int) = with(binding) {
			root.setOnClickListener {
				// The toggle runs before counting, so the callback gets the updated count. For
				// example, with two answers selected, tapping an unselected one reports 3.
				setMultipleSelection(position)
				onItemClickListener(getSelectedAnswers().size)
			}
			answerText.text = item.text
			ViewUtil.hide(icon)
			cardView.strokeColor = ContextCompat.getColor(
				binding.root.context,
				if(item.isSelected) ColorIds.green
				else ColorIds.transparent
			)

		}

	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
		ViewHolder(
			ClinicianTagAnswerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		)

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.bind(options[position], position)
	}

	fun getSelectedAnswers(): List<String> =
		options.filter { it.isSelected }.map { it.text }


	@SuppressLint("NotifyDataSetChanged")
	fun setMultipleSelection(adapterPosition: Int) {
		// Changes the caller's answer objects directly, so the selection stays visible to whoever
		// passed in the list.
		options[adapterPosition].isSelected = !options[adapterPosition].isSelected
		// Rebinding every row keeps the stroke colours and the captured positions current after
		// each tap.
		notifyDataSetChanged()
	}

	override fun getItemCount(): Int {
		return options.size
	}
}
