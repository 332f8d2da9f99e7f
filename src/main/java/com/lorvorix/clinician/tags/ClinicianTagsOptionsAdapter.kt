/*
 * Binds answer options as selectable cards with single selection. Each bind sets the text, shows
 * or hides the optional icon, and draws a green stroke for the selected item and a transparent one
 * otherwise. A tap clears every item's flag, marks the tapped one, rebinds the whole list and then
 * reports the item to the caller.
 */
package com.lorvorix.clinician.tags

import android.view.View
import com.lorvorix.CelloApplication
import com.lorvorix.base.BaseDataBindingAdapter
import com.lorvorix.data2.entities.ClinicianTagsAnswerObj
import com.lorvorix.utils.ViewUtil
import com.ralvino.android.LayoutIds
import com.ralvino.android.ColorIds
import com.ralvino.android.databinding.ClinicianTagAnswerItemBinding

class ClinicianTagsOptionsAdapter(
    private val answers: List<ClinicianTagsAnswerObj>,
    private val defaultAnswer: String? = null,
    private val onItemClickListener: (ClinicianTagsAnswerObj) -> Unit
) :
    BaseDataBindingAdapter<ClinicianTagAnswerItemBinding, ClinicianTagsAnswerObj>(answers) {

    private val layoutId = LayoutIds.item_clinician_tag_answer

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun bind(binding: ClinicianTagAnswerItemBinding, item: ClinicianTagsAnswerObj) {
        // When a default answer is given, the flag is recomputed on every bind from an exact text
        // match, so a defaultAnswer of "Cane" selects only the item whose answer is "Cane".
        defaultAnswer?.let {
            item.isSelected = item.answer == defaultAnswer
        }

        binding.answerText.text = item.answer

        val icon = item.icon
        // The icon is hidden explicitly when absent so that a reused row does not keep an earlier
        // item's icon.
        if (icon != null) {
            val drawable = CelloApplication.getDrawable(icon)
            binding.icon.setImageDrawable(drawable)
            ViewUtil.show(binding.icon)
        } else {
            ViewUtil.hide(binding.icon)
        }

        val selectedColor =
            if (item.isSelected) {
                ColorIds.green
            } else {
                ColorIds.transparent
            }

        val color = CelloApplication.getColor(selectedColor)
        binding.cardView.setStrokeColor(color)

        binding.root.setOnClickListener {
            onOptionClick(this, item, it)
        }
    }

    // region - Private functions
    private fun onOptionClick(
        adapter: ClinicianTagsOptionsAdapter,
        obj: ClinicianTagsAnswerObj,
        view: View
    ) {
        adapter.answers.forEach {
            it.isSelected = false
        }
        obj.isSelected = true
        // A full refresh is needed because the previously selected row must also lose its green
        // stroke, not just the tapped row gain one.
        adapter.notifyDataSetChanged()

        onItemClickListener(obj)
    }
    // endregion
}
