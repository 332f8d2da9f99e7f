/*
 * Shows a read-only list of falls in a RecyclerView, one row per Fall. updateList swaps in the
 * caller's list and redraws every row. Each bind then reads the Fall at the row's position and
 * fills in its date, witnessed, location and comments views.
 */
package com.lorvorix.clinician.patientProfile.adapters

import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils.Companion.getProfileTextField
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.CelloApplication
import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils
import com.lorvorix.data2.entities.Fall
import com.ralvino.android.StringResourceIds
import com.ralvino.android.databinding.FallProfileItemBinding
import java.text.SimpleDateFormat
import java.util.Locale

class ProfileFallAdapter : RecyclerView.Adapter<ProfileFallAdapter.ViewHolder>() {
    /**
     * updateList replaces this list as a whole and stores the caller's list itself, not a copy, so
     * getItemCount and bind both read that same list.
     */
    var fallsArray = arrayListOf<Fall>()
    val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())

    inner class ViewHolder(private val binding: FallProfileItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(fallPosition: Int) {
            // fallPosition is the position passed in by onBindViewHolder and indexes fallsArray
            // directly.
            val fall = fallsArray[fallPosition]

            binding.fallDateTypeTV.text = fall.getUIFallDate()

            // witnessed has three outcomes: true shows the yes string, false shows the no string,
            // and null shows a dash.
            val witnessed = fall.witnessed
            binding.witnessedTV.text =
                if (witnessed != null) {
                    CelloApplication.getString(if (witnessed) StringResourceIds.yes else StringResourceIds.no)
                } else {
                    "-"
                }

            binding.fallLocationTV.text = fall.location.getProfileTextField()

            // A null or empty description shows the empty-comments view and hides the text view.
            // After each bind exactly one of the two is visible.
            if (!fall.description.isNullOrEmpty()) {
                binding.fallCommentsTVEmpty.visibility = View.GONE
                binding.fallCommentsTV.visibility = View.VISIBLE
                binding.fallCommentsTV.text = fall.description
            } else {
                binding.fallCommentsTVEmpty.visibility = View.VISIBLE
                binding.fallCommentsTV.visibility = View.GONE
            }

            // Only the last row hides its separator; with three falls, position 2 hides it.
            if (fallPosition == fallsArray.size - 1) {
                binding.seperator.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            FallProfileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return fallsArray.size
    }

    /**
     * notifyDataSetChanged rebinds every row, since no per-item changes are worked out.
     */
    fun updateList(list: ArrayList<Fall>) {
        fallsArray = list
        notifyDataSetChanged()
    }
}
