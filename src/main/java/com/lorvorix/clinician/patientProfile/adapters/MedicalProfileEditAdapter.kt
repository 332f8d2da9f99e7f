/*
 * Shows each device adjustment of a patient profile as an editable row and writes the user's edits
 * straight back into the MedicalDeviceEditUI objects held in medicalDevicesArray. updateList fills
 * that list and the device-type options. bind on each ViewHolder then fills the fields, wires the
 * date and time pickers and the delete icon, and attaches text watchers. Each edit, pick or delete
 * reports only the item's uuid through onUpdateCallBack or onRemoveCallBack, so the owner reads
 * the new values from the shared item objects. Watchers are detached at the start of bind and
 * attached only at its end, so filling the fields never counts as an edit.
 */
package com.lorvorix.clinician.patientProfile.adapters

import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils.Companion.getUIMedicalDeviceTime
import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils.Companion.getUIMedicalDeviceDate
import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils.Companion.getProfileTextField
import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.CelloApplication
import com.lorvorix.clinician.addPatient.CreateNewPatientFragment
import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils
import com.lorvorix.data2.entities.MedicalDeviceEditUI
import com.ralvino.android.DrawableResources
import com.ralvino.android.StringResourceIds
import com.ralvino.android.databinding.DeviceAdjustmentProfileItemEditBinding

class MedicalProfileEditAdapter(val adapterContext: Context,private val onRemoveCallBack:(String)->Unit,
                                private  val onUpdateCallBack:(String)->Unit): RecyclerView.Adapter<MedicalProfileEditAdapter.ViewHolder>() {

    /**
     * Row watchers and pickers edit these items in place, and updateList refills this same list
     * instead of replacing it.
     */
    var medicalDevicesArray = arrayListOf<MedicalDeviceEditUI>()
    /**
     * Device-type choices offered in each row's dropdown; while this is null, bind attaches no
     * options.
     */
    var typeOptionArray:Array<String>?=null


    inner class ViewHolder(private val binding: DeviceAdjustmentProfileItemEditBinding) :
            RecyclerView.ViewHolder(binding.root) {
        // The watchers of the device this row was last bound to, dropped on rebind.
        private var deviceTypeWatcher: TextWatcher? = null
        private var descriptionWatcher: TextWatcher? = null

        /**
         * Both the row title and the delete handler use medicalPosition, so a row must be rebound
         * whenever positions shift, which removeAt arranges.
         */
        fun bind(medicalPosition: Int) {
            val medicalItem: MedicalDeviceEditUI = medicalDevicesArray[medicalPosition]
            // On a recycled row the old watchers still point at the previously bound item, so
            // without this the setText calls below would overwrite that item's name and
            // description and fire onUpdateCallBack for it.
            binding.deviceTypeLayout.dropdownInput.removeTextChangedListener(deviceTypeWatcher)
            binding.descriptionTV.removeTextChangedListener(descriptionWatcher)


            binding.adjusmentDate.dropDownLayout.visibility = View.VISIBLE
            binding.adjusmentTime.dropDownLayout.visibility = View.VISIBLE
            binding.deviceTypeLayout.dropDownLayout.visibility = View.VISIBLE



            // With no name, the field is left blank so the device-type hint can show. The false
            // argument stops the dropdown from filtering or popping up on setText.
            binding.deviceTypeLayout.dropdownInput.setText(medicalItem.medicalDeviceName, false)

            binding.deviceTypeLayout.dropdownInput.hint =
                CelloApplication.getString(StringResourceIds.device_type)

            binding.descriptionTV.setText(medicalItem.description.getProfileTextField())

            // Options are attached on every bind, so a recycled row gets the current list.
            typeOptionArray?.let {
                ProfileIntakeUtils.dropDownItemHandler(adapterContext, it.toList(), binding.deviceTypeLayout,
                    CelloApplication.getString(StringResourceIds.device_type))

            }


            binding.adjusmentDate.dropDownLayout.hint = Html.fromHtml(
                CelloApplication.getString(StringResourceIds.profile_adjustment_date_add),
                Html.FROM_HTML_MODE_LEGACY
            )

            binding.adjusmentDate.dropDownLayout.setStartIconDrawable(
                CelloApplication.getDrawable(
                    DrawableResources.intake_date
                )
            )

            // The shown date and time come from timestamp, while picks are stored in serverDate
            // and serverTime, which bind does not read.
            binding.adjusmentDate.dropdownInput.setText(
                medicalItem.timestamp.getUIMedicalDeviceDate(),
                false
            )

            binding.adjusmentTime.dropdownInput.setText(
                medicalItem.timestamp.getUIMedicalDeviceTime(),
                false
            )


            // With focus off, no keyboard opens for this field; the setOnClickListener call below
            // makes the view clickable again, so a tap still opens the picker.
            binding.adjusmentDate.dropdownInput.apply {
                isClickable = false
                isCursorVisible = false
                isFocusable = false
                isFocusableInTouchMode = false
            }
            binding.adjusmentDate.dropdownInput.setOnClickListener {
                showDatePicker(binding, medicalItem)
            }

            // The end icon forwards to the input's click handler
            binding.adjusmentDate.dropDownLayout.setEndIconOnClickListener {
                performDateClick(binding)
            }




            binding.adjusmentTime.dropDownLayout.visibility = View.VISIBLE

            binding.adjusmentTime.dropDownLayout.hint = Html.fromHtml(
                CelloApplication.getString(StringResourceIds.profile_adjustment_time_add),
                Html.FROM_HTML_MODE_LEGACY
            )

            binding.adjusmentTime.dropDownLayout.setStartIconDrawable(CelloApplication.getDrawable(
                DrawableResources.intake_clock))

            binding.adjusmentTime.dropdownInput.apply {
                isClickable = false
                isCursorVisible = false
                isFocusable = false
                isFocusableInTouchMode = false
            }
            binding.adjusmentTime.dropdownInput.setOnClickListener {
                showTimePicker(binding, medicalItem)
            }

            // Same forwarding as the date end icon, reached through this holder's own binding.
            binding.adjusmentTime.dropDownLayout.setEndIconOnClickListener {
                performTimeClick(this)
            }


            binding.adjusmentDate.deleteItemLayout.visibility = View.VISIBLE
            // Positions start at zero, so the first row reads Device Adjustment 1.
            binding.adjusmentDate.surgeryTitle.text = "Device Adjustment ${medicalPosition+1}"
            binding.adjusmentDate.surgeryIcon.visibility = View.VISIBLE

            binding.adjusmentDate.surgeryIcon.setOnClickListener {
                // The list entry is removed first, and onRemoveCallBack then gets the uuid of the
                // removed item, because its position no longer identifies it.
                removeDevice(this@MedicalProfileEditAdapter,medicalPosition,medicalItem)
            }




            // Every keystroke or dropdown choice overwrites medicalDeviceName and reports the
            // uuid; the watcher is stored so the next bind can detach it.
            binding.deviceTypeLayout.dropdownInput.addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(text: Editable) {
                    medicalItem.medicalDeviceName =  text.toString()
                    onUpdateCallBack(medicalItem.uuid)
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }
            }.also { deviceTypeWatcher = it })

            // Works like the device-type watcher, but for the free-text description.
            binding.descriptionTV.addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(text: Editable) {
                    medicalItem.description =  text.toString()
                    onUpdateCallBack(medicalItem.uuid)
            }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }
            }.also { descriptionWatcher = it })

        }

        private fun showDatePicker(binding: DeviceAdjustmentProfileItemEditBinding, medicalDeviceJsonUI: MedicalDeviceEditUI) {
            CreateNewPatientFragment.showDatePickerDialog(binding.adjusmentDate.dropdownInput,adapterContext) { date: String? ->
                onDatePicked(medicalDeviceJsonUI, this@MedicalProfileEditAdapter, date)
            }
        }

        private fun showTimePicker(binding: DeviceAdjustmentProfileItemEditBinding, medicalDeviceJsonUI: MedicalDeviceEditUI) {
            CreateNewPatientFragment.showTimePickerDialog(binding.adjusmentTime.dropdownInput,adapterContext) { time: String ->
                onTimePicked(medicalDeviceJsonUI, this@MedicalProfileEditAdapter, time)
            }
        }

        private  fun performDateClick(binding: DeviceAdjustmentProfileItemEditBinding){
            binding.adjusmentDate.dropdownInput.performClick()
        }
        private  fun performTimeClick(viewHolder: ViewHolder){
            viewHolder.binding.adjusmentTime.dropdownInput.performClick()
        }
        private fun removeDevice(medicalProfileAdapter: MedicalProfileEditAdapter,
                                 medicalPosition: Int,medicalDeviceJsonUI: MedicalDeviceEditUI){
            medicalProfileAdapter.removeAt(medicalPosition)
            medicalProfileAdapter.onRemoveCallBack(medicalDeviceJsonUI.uuid)
        }
        /**
         * The time string from the dialog is stored as is; the callback's parameter type rules out
         * null, so there is no check here.
         */
        private  fun onTimePicked(medicalDeviceJsonUI: MedicalDeviceEditUI,medicalProfileAdapter:MedicalProfileEditAdapter,time:String){
            medicalDeviceJsonUI.serverTime= time
            medicalProfileAdapter.onUpdateCallBack(medicalDeviceJsonUI.uuid)
        }

        private  fun onDatePicked(medicalDeviceJsonUI: MedicalDeviceEditUI,medicalProfileAdapter:MedicalProfileEditAdapter,date:String?){
            // A null date from the dialog leaves serverDate unchanged and sends no update.
            if(date!=null){
                medicalDeviceJsonUI.serverDate= date
                medicalProfileAdapter.onUpdateCallBack(medicalDeviceJsonUI.uuid)
            }
        }

    }



    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DeviceAdjustmentProfileItemEditBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return medicalDevicesArray.size
    }

    /**
     * Removing index 1 of four items leaves three; notifyItemRangeChanged from 1 rebinds the rows
     * now at 1 and 2, so their titles and delete positions move down by one.
     */
    fun removeAt(position: Int) {
        medicalDevicesArray.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, medicalDevicesArray.size)}

    /**
     * addAll copies the entries into the adapter's own list, so later adds or removals on the
     * caller's list do not reach the adapter. The item objects stay shared, and
     * notifyDataSetChanged rebinds every row.
     */
    fun updateList(devices: ArrayList<MedicalDeviceEditUI>,options:Array<String>?){
        this.medicalDevicesArray.clear()
        this.medicalDevicesArray.addAll(devices)
        this.typeOptionArray = options
        notifyDataSetChanged()
    }




}
