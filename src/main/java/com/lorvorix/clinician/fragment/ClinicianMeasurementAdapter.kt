/*
 * Binds each clinician task row. Image, title, last date and score are copied from the item, and
 * an optional protocol icon is shown or hidden. The expiry label and card color are chosen from
 * the item's ProtocolStatus. The list and layout id go to BaseDataBindingAdapter, and a tap hands
 * the row's item to onItemClickListener.
 */
package com.lorvorix.clinician.fragment

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.View
import com.lorvorix.CelloApplication
import com.lorvorix.base.BaseDataBindingAdapter
import com.lorvorix.data.ClinicianTaskItemUi
import com.lorvorix.data2.entities.ProtocolStatus
import com.ralvino.android.ColorIds
import com.ralvino.android.LayoutIds
import com.ralvino.android.StringResourceIds
import com.ralvino.android.databinding.ClinicianMeasurementRowBinding

class ClinicianMeasurementAdapter(
    tasks: List<ClinicianTaskItemUi>,
    private val onItemClickListener: (ClinicianTaskItemUi) -> Unit ) :
        BaseDataBindingAdapter<ClinicianMeasurementRowBinding,ClinicianTaskItemUi>(tasks)
{
    @SuppressLint("NotifyDataSetChanged")
    override fun bind(binding: ClinicianMeasurementRowBinding, item: ClinicianTaskItemUi) {
        binding.apply {
            cardImg.setImageResource(item.image)
            // Each hyphen gets a line break after it, so a title like "Sit-Stand" shows as "Sit-"
            // over "Stand".
            cardTitle.text = item.title.asString(root.context).replace("-", "-\n")
            cardDate.text = item.lastDate
            cardScore.text = item.score
            item.protocolIcon?.let {
                protocolIcon.setImageResource(it)
                protocolIcon.visibility = View.VISIBLE
            } ?: kotlin.run {
                protocolIcon.visibility = View.GONE
            }
            protocolText.visibility = View.VISIBLE
            // The layout's original card color is kept on the view so recycled rows can restore it.
            val defaultCardColor = (protocolText.tag as? ColorStateList)
                ?: protocolText.cardBackgroundColor.also { protocolText.tag = it }
            // Reset to the default color on every bind; only EXP_IN_DAYS with a day count switches
            // to the highlight color below.
            protocolText.setCardBackgroundColor(defaultCardColor)
            when(item.type) {
                ProtocolStatus.MISSING -> {
                    expText.text = CelloApplication.getString(StringResourceIds.missing_title)
                }
                ProtocolStatus.UP_TO_DATE -> {
                    expText.text = CelloApplication.getString(StringResourceIds.up_to_date_title)
                }
                ProtocolStatus.EXPIRED -> {
                    expText.text = CelloApplication.getString(StringResourceIds.expired_title)
                }
                ProtocolStatus.EXP_IN_DAYS -> {
                    // A count of 1 shows the tomorrow string; any other count, such as 5, is put
                    // directly in front of the days string, giving "5" followed by its text. With
                    // a null count this branch sets nothing.
                    item.expDaysCount?.let {
                        protocolText.setCardBackgroundColor(CelloApplication.getColor(ColorIds.baj_op))
                        if (it == 1) {
                            expText.text = CelloApplication.getString(StringResourceIds.expires_tomorrow)
                        } else {
                            expText.text = "$it${CelloApplication.getString(StringResourceIds.days_to_expired)}"
                        }
                    }
                }
            }
            root.setOnClickListener { onItemClickListener(item) }
        }
    }

    override fun getLayoutId(): Int = LayoutIds.clinician_measurement_row
}
