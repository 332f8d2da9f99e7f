/*
 * Shows a read-only list of surgeries, one row per Surgeries entry, with its display date and
 * name. updateList swaps in the caller's list and redraws all rows, and each bind reads the entry
 * at its position.
 */
package com.lorvorix.clinician.patientProfile.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.data2.entities.Surgeries
import com.ralvino.android.databinding.SurgeryProfileItemBinding
import java.text.SimpleDateFormat
import java.util.Locale

class ProfileSurgeryAdapter : RecyclerView.Adapter<ProfileSurgeryAdapter.ViewHolder>() {
    /**
     * After updateList this holds the caller's list itself, not a copy.
     */
    var surgeryArray = arrayListOf<Surgeries>()
    val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())

    inner class ViewHolder(private val binding: SurgeryProfileItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(surgeryPosition: Int) {
            val surgeries = surgeryArray[surgeryPosition]
            binding.surgeryDateTV.text = surgeries.uISurgeryDate

            // A missing name, or one equal to None in any letter case, such as none or NONE, shows
            // a dash. Any other name is shown as stored.
            binding.surgeryTypeTV.text = if (
                surgeries.name.isNullOrEmpty()
                || surgeries.name.equals("None", true)
            )
                "-"
            else
                surgeries.name

            // Hides the separator under the final row only; with two surgeries, position 1 hides
            // it.
            if (surgeryPosition == surgeryArray.size - 1) {
                binding.seperator.visibility = View.GONE
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            SurgeryProfileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return surgeryArray.size
    }

    /**
     * notifyDataSetChanged rebinds every row, because no per-item differences are worked out.
     */
    fun updateList(list: ArrayList<Surgeries>) {
        surgeryArray = list
        notifyDataSetChanged()
    }
}
