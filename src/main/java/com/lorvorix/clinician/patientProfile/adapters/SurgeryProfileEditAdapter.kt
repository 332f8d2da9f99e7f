/*
 * Lets the user edit a list of surgeries in place, one row per Surgeries entry with a name
 * dropdown, a date field and a delete icon. Each bind wires the row's views to the entry at that
 * position. Name edits and picked dates are written straight into that entry and then reported
 * through onUpdateCallBack with its id. Deleting removes the entry from surgeryArray before
 * onRemoveCallBack gets the id. updateList copies entries into the adapter's own list, but the
 * entry objects are shared, so row edits change the caller's objects.
 */
package com.lorvorix.clinician.patientProfile.adapters

import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.CelloApplication
import com.lorvorix.clinician.addPatient.CreateNewPatientFragment
import com.lorvorix.data2.entities.Surgeries
import com.ralvino.android.DrawableResources
import com.ralvino.android.LayoutIds
import com.ralvino.android.StringResourceIds
import com.ralvino.android.databinding.PatientDropDownItemBinding
import com.ralvino.android.databinding.SurgeryItemBinding
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * adapterContext is used to build the dropdown adapters and the date picker. Both callbacks
 * receive a Surgeries id, not a position.
 */
class SurgeryProfileEditAdapter(
    val adapterContext: Context,
    private val onRemoveCallBack: (eventId: Int) -> Unit,
    private val onUpdateCallBack: (eventId: Int) -> Unit
) : RecyclerView.Adapter<SurgeryProfileEditAdapter.ViewHolder>() {
    /**
     * Filled only through updateList and shrunk by removeAt; rows index into it by position.
     */
    var surgeryArray = arrayListOf<Surgeries>()
    val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())

    /**
     * Choices offered in each name dropdown. Picking None stores an empty name.
     */
    val listForSurgery = listOf("THA", "TKA", "Other", "None")


    inner class ViewHolder(private val binding: SurgeryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // The name watcher of the surgery this row was last bound to, dropped on rebind.
        private var nameWatcher: TextWatcher? = null

        fun bind(surgeryPosition: Int) {

            val surgeries = surgeryArray[surgeryPosition]
            // Detaching the previous watcher before setText does two things. It keeps this
            // recycled row from writing the new entry's name into the surgery it showed before,
            // and it stops onUpdateCallBack from firing during binding.
            binding.surgeryList.dropdownInput.removeTextChangedListener(nameWatcher)

            binding.surgeryList.dropDownLayout.visibility = View.VISIBLE
            binding.surgeryDate.dropDownLayout.visibility = View.VISIBLE

            // Passing false as the filter argument sets the text without filtering or opening the
            // dropdown. An empty name leaves the field blank.
            binding.surgeryList.dropdownInput.setText(surgeries.name, false)

            // Each bind gives the dropdown its own copy of the choices.
            val surgeriesList = ArrayList(listForSurgery)
            dropDownItemHandler(
                surgeriesList,
                binding.surgeryList,
                CelloApplication.getString(StringResourceIds.intake_surgery_new)
            )
            binding.surgeryDate.dropDownLayout.hint =
                Html.fromHtml(CelloApplication.getString(StringResourceIds.profile_surgery_date), 0)
            binding.surgeryDate.dropDownLayout.startIconDrawable =
                CelloApplication.getDrawable(DrawableResources.intake_date)
            binding.surgeryDate.dropdownInput.setText(surgeries.uISurgeryDate, false)
            // With focus off, the field shows no keyboard or cursor, so it is changed only through
            // the picker opened by the click listener below.
            binding.surgeryDate.dropdownInput.apply {
                isClickable = false
                isCursorVisible = false
                isFocusable = false
                isFocusableInTouchMode = false
            }
            binding.surgeryDate.dropdownInput.setOnClickListener {
                onDateFieldClick(
                    binding,
                    this@SurgeryProfileEditAdapter,
                    surgeries,
                    it
                )
            }
            // The end icon forwards to the field's own click, so both open the same picker.
            binding.surgeryDate.dropDownLayout.setEndIconOnClickListener {
                onDropdownIconClick(
                    binding,
                    it
                )
            }

            binding.surgeryList.deleteItemLayout.visibility =
                View.VISIBLE

            // Numbering is one-based: position 0 shows Surgery 1.
            binding.surgeryList.surgeryTitle.text = "Surgery ${surgeryPosition + 1}"

            binding.surgeryList.surgeryIcon.visibility =
                View.VISIBLE
            // This listener captures surgeryPosition at bind time. removeAt therefore asks the
            // later rows to rebind, so that their positions stay current.
            binding.surgeryList.surgeryIcon.setOnClickListener {
                onRemoveItemClick(
                    this@SurgeryProfileEditAdapter,
                    surgeryPosition,
                    surgeries,
                    it
                )
            }

            // This watcher is added after setText, so loading the stored name above does not count
            // as an edit.
            binding.surgeryList.dropdownInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun afterTextChanged(s: Editable) {
                    // Only the exact text None becomes an empty name. Any other text, including
                    // free text typed into the field, is stored as entered.
                    val value = if (s.toString() == "None") "" else s.toString()
                    surgeries.name = value
                    onUpdateCallBack(surgeries.id)
                }
            }.also { nameWatcher = it })

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding =
            SurgeryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)

    }

    private fun onRemoveItemClick(
        adapter: SurgeryProfileEditAdapter,
        surgeryPosition: Int,
        surgeries: Surgeries,
        it: View
    ) {
        // The list is changed before onRemoveCallBack runs, so the callback sees the adapter
        // without this entry.
        adapter.removeAt(surgeryPosition)
        onRemoveCallBack(surgeries.id)
    }

    private fun onDropdownIconClick(
        binding: SurgeryItemBinding,
        it: View
    ) {
        binding.surgeryDate.dropdownInput.performClick()
    }

    private fun onDateFieldClick(
        binding: SurgeryItemBinding,
        adapter: SurgeryProfileEditAdapter,
        surgeries: Surgeries,
        it: View
    ) {
        CreateNewPatientFragment.showDatePickerDialog(
            binding.surgeryDate.dropdownInput,
            adapterContext
        ) { date -> onDateSelected(surgeries, adapter, date) }
    }

    private fun onDateSelected(surgeries: Surgeries, adapter: SurgeryProfileEditAdapter, date: String?) {
        // A null date changes nothing and sends no update.
        date?.let {
            surgeries.eventDate = it
            adapter.onUpdateCallBack(surgeries.id)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    private fun dropDownItemHandler(
        list: List<String>,
        view: PatientDropDownItemBinding,
        hint: String
    ) {
        // Html.fromHtml with flag 0 lets the hint string carry markup.
        view.dropDownLayout.hint = Html.fromHtml(hint, 0)
        val adapter = ArrayAdapter(
            adapterContext,
            LayoutIds.dropdown_item, list
        )
        view.dropdownInput.setAdapter(adapter)
    }

    override fun getItemCount(): Int {
        return surgeryArray.size
    }

    /**
     * After the removal, rows from surgeryPosition onward are rebound, so their titles and
     * captured positions shift down. For example, deleting position 1 of four turns the old
     * Surgery 3 into Surgery 2.
     */
    fun removeAt(surgeryPosition: Int) {
        surgeryArray.removeAt(surgeryPosition)
        notifyItemRemoved(surgeryPosition)
        notifyItemRangeChanged(surgeryPosition, surgeryArray.size)
    }

    /**
     * Copies the given entries into the adapter's own list, so removals here do not shrink the
     * caller's list.
     */
    fun updateList(surgeries: List<Surgeries>) {
        surgeryArray.clear()
        surgeryArray.addAll(surgeries)
        notifyDataSetChanged()
    }
}
