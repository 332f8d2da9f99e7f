/*
 * Shows the symptom options as a row of tappable icons and stores each option's choice in its
 * isSelected flag, which the fragment reads on submit. Each bind sets the text and icon from that
 * flag and installs a click listener that toggles it, keeping "No symptoms" exclusive with every
 * other option.
 */
package com.lorvorix.questionnaires.vasCard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.data.VasSymptomOption
import com.ralvino.android.databinding.VasCategoryItemBinding

/**
 * The list belongs to the caller as well, and selection flags are changed in place on its
 * elements.
 */
class VasSymptomsAdapter(val context: Context, var list: ArrayList<VasSymptomOption>) :
    RecyclerView.Adapter<VasSymptomsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: VasCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun handleSelectedItem(model: VasSymptomOption) {
            binding.apply {
                symptomIcon.setImageResource(model.selectedIcon)
            }
        }

        private fun handleUnselectedItem(model: VasSymptomOption) {
            binding.symptomIcon.setImageResource(model.icon)
        }

        /**
         * Holders are recycled, so the text, the icon and the listener are all set again on every
         * bind from the current model.
         */
        fun bind (model: VasSymptomOption) {
            binding.symptomText.text = model.symptomText
            if (!model.isSelected) {
                handleUnselectedItem(model)
            } else {
                handleSelectedItem(model)
            }
            binding.symptomIcon.setOnClickListener {
                model.isSelected = !model.isSelected // Toggle the selection

                // Turning an item off changes no other item, so only its own icon is updated and
                // no refresh is needed.
                if (model.isSelected) {
                    // If the clicked item is selected
                    if (model.symptomText != "No symptoms") {
                        // Unselect "No symptoms" if any other item is selected
                        list.find { it.symptomText == "No symptoms" }?.let {
                            it.isSelected = false
                        }
                    } else {
                        // If "No symptoms" is selected, unselect all other items
                        list.forEach { it.isSelected = false }
                        // The forEach above also cleared this item, so its flag is set again
                        // through its adapter position.
                        list[absoluteAdapterPosition].isSelected = true // Ensure "No symptoms" is selected
                    }
                    handleSelectedItem(model)
                    // Other rows' flags may have changed, so every row is rebound to refresh its
                    // icon; e.g. picking "No symptoms" while two others are selected leaves only
                    // it selected and redraws all three.
                    notifyDataSetChanged()
                } else {
                    // If the clicked item is unselected
                    handleUnselectedItem(model)
                }
            }
        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            VasCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
