/*
 * Renders a mixed list in a RecyclerView: ClinicianTaskItemUi entries become tappable measurement
 * cards, and String entries become divider titles. getItemViewType maps each element's runtime
 * type to a view type. onCreateViewHolder inflates the matching binding for that type, and
 * onBindViewHolder casts the holder back and fills it. Any other element type is logged and throws
 * IllegalArgumentException. Tapping a card passes its item to the constructor's callback.
 */
package com.lorvorix.clinician.moreMeasurements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.data.ClinicianTaskItemUi
import com.lorvorix.utils.CelloLog
import com.ralvino.android.databinding.ClinicianDividerRowBinding
import com.ralvino.android.databinding.ClinicianMoreMeasurementRowBinding

/**
 * The order of items sets the screen layout, so a divider appears wherever a String sits in the
 * list.
 */
class ClinicianMoreMeasurementsAdapter(
    val items: List<Any>,
    private val onItemClickListener: (ClinicianTaskItemUi) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_MEASUREMENT_ROW = 0
        private const val TYPE_SEPARATOR = 1

        val TAG: String = ClinicianMoreMeasurementsAdapter::class.java.simpleName
    }

    inner class MoreMeasurementRowViewHolder(
        val binding: ClinicianMoreMeasurementRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ClinicianTaskItemUi) {
            // Every hyphen is replaced, so a title like "A-B-C" shows on three lines, each ending
            // with its hyphen.
            binding.cardImg.setImageResource(item.image)
            // Break hyphenated titles onto a new line after the hyphen
            binding.cardTitle.text =
                item.title.asString(binding.root.context).replace("-", "-\n")

            // The listener is set again on each bind, which replaces the one from a recycled
            // holder, so a tap always reports the item bound now.
            binding.container.setOnClickListener {
                onItemClickListener(item)
            }
        }
    }

    inner class MoreMeasurementDividerViewHolder(
        val binding: ClinicianDividerRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(title : String) {
            binding.dividerTitle.text = title
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ClinicianTaskItemUi -> TYPE_MEASUREMENT_ROW
            is String -> TYPE_SEPARATOR
            else -> {
                CelloLog.i(TAG, "unsupported item type")
                throw IllegalArgumentException()
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (items[position]) {
            is ClinicianTaskItemUi -> {
                // This cast works because the holder was created for the view type that
                // getItemViewType returned for this same position; if the two disagreed, the cast
                // would throw ClassCastException.
                val rowHolder = holder as MoreMeasurementRowViewHolder
                val item = items[position] as ClinicianTaskItemUi
                rowHolder.bind(item)
            }
            is String -> {
                val labelHolder = holder as MoreMeasurementDividerViewHolder
                val item = items[position] as String
                labelHolder.bind(item)

            }

            else -> {
                CelloLog.i(TAG, "no holder for item as position: $position")
                throw IllegalArgumentException()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The viewType values that arrive here are the ones getItemViewType returned, so the two
        // mappings must be kept in step.
        return when (viewType) {
            TYPE_MEASUREMENT_ROW -> {
                val rowBinding = ClinicianMoreMeasurementRowBinding.inflate(inflater, parent, false)
                MoreMeasurementRowViewHolder(rowBinding)
            }

            TYPE_SEPARATOR -> {
                val labelBinding = ClinicianDividerRowBinding.inflate(inflater, parent, false)
                MoreMeasurementDividerViewHolder(labelBinding)
            }

            else -> {
                CelloLog.i(TAG, "no holder for viewType: $viewType")
                throw IllegalArgumentException()
            }
        }
    }
}
