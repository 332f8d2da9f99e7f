/*
 * Shows a patient's device adjustments as read-only rows of date, time, device type and
 * description. updateList takes the caller's list as the backing list and rebinds everything. bind
 * then reads each MedicalDeviceResponse by position and formats its timestamp through the
 * ProfileIntakeUtils helpers.
 */
package com.lorvorix.clinician.patientProfile.adapters

import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils.Companion.getUIMedicalDeviceTime
import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils.Companion.getUIMedicalDeviceDate
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils
import com.lorvorix.data2.entities.MedicalDeviceResponse
import com.ralvino.android.databinding.DeviceAdjustmentProfileItemBinding
import java.text.SimpleDateFormat
import java.util.Locale

class ProfileDeviceAdjusmentAdapter() :
    RecyclerView.Adapter<ProfileDeviceAdjusmentAdapter.ViewHolder>() {

    /**
     * updateList assigns the caller's list here without copying, so any later change to that list
     * shows up on the next bind.
     */
    var deviceAdjustmentArray: ArrayList<MedicalDeviceResponse> = arrayListOf()
      val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())


    inner class ViewHolder(private val binding: DeviceAdjustmentProfileItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(deviceAdjustmentPosition: Int) {
            val medicalDeviceJsonUI: MedicalDeviceResponse = deviceAdjustmentArray[deviceAdjustmentPosition]

            // Date and time are set only when the helpers return a value; otherwise the text view
            // keeps whatever it already shows.
            medicalDeviceJsonUI.timestamp.getUIMedicalDeviceDate()?.let{
                binding.adjustmentDateTV.text = it
            }
            medicalDeviceJsonUI.timestamp.getUIMedicalDeviceTime()?.let{
                binding.adjustmentTimeTV.text = it
            }


            medicalDeviceJsonUI.medicalDeviceName?.let{
                // Only the first character is title-cased, so "pump adjustment" becomes "Pump
                // adjustment".
                binding.adjustmentDeviceTypeTV.text = it.replaceFirstChar {
                    it2 -> it2.titlecase()
                }
            }
            // Null and empty descriptions both show the empty-state view instead of the text.
            if(medicalDeviceJsonUI.description.isNullOrEmpty()){
                binding.adjustmentDeviceDescriptionTVEmpty.visibility = View.VISIBLE
                binding.adjustmentDeviceDescriptionTV.visibility = View.GONE



            }else{
                binding.adjustmentDeviceDescriptionTVEmpty.visibility = View.GONE
                binding.adjustmentDeviceDescriptionTV.visibility = View.VISIBLE
                binding.adjustmentDeviceDescriptionTV.text = medicalDeviceJsonUI.description
            }
            // Index size-1 is the last row, which shows no separator below it.
            if(deviceAdjustmentPosition == deviceAdjustmentArray.size-1){
                binding.seperator.visibility  = View.GONE
            }
        }

    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DeviceAdjustmentProfileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return deviceAdjustmentArray.size
    }



    fun updateList(list: ArrayList<MedicalDeviceResponse>){
        this.deviceAdjustmentArray = list
        notifyDataSetChanged()

    }
}
