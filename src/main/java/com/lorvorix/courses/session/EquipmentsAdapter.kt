/*
 * Recycler adapter that shows one row per equipment entry, each with an image and a title. The
 * list is read on every count and bind request, so a caller that reassigns equipment must notify
 * the adapter itself.
 */
package com.lorvorix.courses.session

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.data.domain.EquipmentContent
import com.lorvorix.utils.GlideUtils.Companion.loadImageWithUrl
import com.ralvino.android.R
import com.ralvino.android.databinding.EquipmentItemBinding

class EquipmentsAdapter(var equipment: List<EquipmentContent>) : RecyclerView.Adapter<EquipmentsAdapter.EquipmentsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EquipmentsViewHolder {
        val binding = EquipmentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EquipmentsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EquipmentsViewHolder, position: Int) {
        holder.bind(equipment[position])
    }

    override fun getItemCount(): Int {
        return equipment.size
    }


    inner class EquipmentsViewHolder(private val binding: EquipmentItemBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bind(equipment: EquipmentContent) {

            // If the image load fails, the same default drawable is passed for both fallback
            // arguments, so a bad imageUrl still leaves the row showing an image.
            loadImageWithUrl(binding.image, equipment.imageUrl, R.drawable.on_error_default_image, R.drawable.on_error_default_image)
            binding.title.text = equipment.title
        }

    }


}
