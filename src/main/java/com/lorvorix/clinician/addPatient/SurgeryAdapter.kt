/*
 * Backs the list of surgeries entered for a new patient, one row per Surgery in surgeryArray. Each
 * row pairs a type dropdown, whose labels map to lowercase codes in listForSurgery, with a date
 * field that opens a DatePickerDialog once a type is chosen. Edits go straight into the bound
 * Surgery: the type as its code and the date in yyyy-MM-dd form, while the row shows dates as MMM
 * dd, yyyy. onAddCallBack fires after each type change or picked date, and onRemoveCallBack after
 * a row deletes itself.
 */
package com.lorvorix.clinician.addPatient

import android.app.DatePickerDialog
import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.DatePicker
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.CelloApplication
import com.lorvorix.data2.entities.Surgery
import com.ralvino.android.DrawableResources
import com.ralvino.android.LayoutIds
import com.ralvino.android.StringResourceIds
import com.ralvino.android.databinding.PatientDropDownItemBinding
import com.ralvino.android.databinding.SurgeryItemBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SurgeryAdapter(
    private var context: Context,
    private val onRemoveCallBack: (Int) -> Unit,
    private val onAddCallBack: () -> Unit
) :
    RecyclerView.Adapter<SurgeryAdapter.ViewHolder>() {
    /**
     * Display label to stored code. It is filled in onCreateViewHolder, which runs before any
     * bind, and serves both as the dropdown's entries and for the reverse lookup from a code to
     * its label.
     */
    val listForSurgery = HashMap<String, String>()

    var surgeryArray: ArrayList<Surgery> = arrayListOf()
    val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
    /**
     * Locale.US keeps stored strings in ASCII digits and a fixed layout on any device, while
     * dateFormat follows the device locale for display.
     */
    private val dateFormatForServer = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Re-put for each new holder; putting the same keys again leaves the map unchanged.
        listForSurgery["THA"] = "tha"
        listForSurgery["TKA"] = "tka"
        listForSurgery["Other"] = "other"

        return ViewHolder(
            SurgeryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return surgeryArray.size
    }


    inner class ViewHolder(private val binding: SurgeryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // The type watcher of the surgery this row was last bound to, dropped on rebind.
        private var typeWatcher: TextWatcher? = null

        fun bind(surgeryPosition: Int) {
            val surgery = surgeryArray[surgeryPosition]
            // Holders are recycled across rows, so the previous surgery's watcher comes off before
            // any setText; otherwise it would write this row's text into the old Surgery.
            binding.surgeryList.dropdownInput.removeTextChangedListener(typeWatcher)

            binding.surgeryList.dropDownLayout.visibility = View.VISIBLE
            if (surgery.surgeryType.isEmpty()) {
                // Runs while no watcher is attached, so clearing the field neither sets a type nor
                // calls onAddCallBack.
                binding.surgeryList.dropdownInput.setText(null)
                binding.surgeryDate.dropDownLayout.visibility = View.GONE
            }


            val list = ArrayList(listForSurgery.keys)

            dropDownItemHandler(
                list, binding.surgeryList,
                CelloApplication.getString(StringResourceIds.intake_surgery_new)
            )
            //show date picker
            binding.surgeryList.dropdownInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                // Fires for user picks and for the programmatic setText below alike. It stores the
                // lowercased label, so THA becomes tha, matching listForSurgery's values. It also
                // calls onAddCallBack and resets the date field to empty, with a click handler
                // bound to this surgery.
                override fun afterTextChanged(s: Editable) {
                    onAddCallBack()

                    binding.surgeryDate.dropDownLayout.hint = Html.fromHtml(
                        CelloApplication.getString(StringResourceIds.intake_surgery_date),
                        Html.FROM_HTML_MODE_LEGACY
                    )
                    surgery.surgeryType = s.toString().lowercase()
                    binding.surgeryDate.dropDownLayout.visibility = View.VISIBLE
                    binding.surgeryDate.dropDownLayout.startIconDrawable =
                        (CelloApplication.getDrawable(DrawableResources.intake_date))
                    binding.surgeryDate.dropdownInput.setText(null)
                    binding.surgeryDate.dropdownInput.apply {
                        isClickable = false
                        isCursorVisible = false
                        isFocusable = false
                        isFocusableInTouchMode = false
                        setOnClickListener {
                            showDatePickerDialog(binding.surgeryDate.dropdownInput, surgery)
                        }
                    }
                    binding.surgeryDate.dropDownLayout.setEndIconOnClickListener {
                        binding.surgeryDate.dropdownInput.performClick()
                    }
                }
            }.also { typeWatcher = it })
            // A row with a type shows it through the watcher above, which readies the date field
            // for this surgery, then shows the surgery's date.
            if (surgery.surgeryType.isNotEmpty()) {
                // Maps the stored code back to its label, e.g. tka to TKA, and shows an unknown
                // code as it is. Passing false keeps the dropdown from filtering and opening.
                binding.surgeryList.dropdownInput.setText(listForSurgery.entries.firstOrNull { it.value == surgery.surgeryType }?.key ?: surgery.surgeryType, false)
                if (surgery.surgeryDate.isNotEmpty())
                    // Comes after the watcher has cleared the date field and converts the stored
                    // yyyy-MM-dd string to the display format.
                    binding.surgeryDate.dropdownInput.setText(dateFormat.format(dateFormatForServer.parse(surgery.surgeryDate)!!))
            }

            binding.surgeryList.deleteItemLayout.visibility = View.VISIBLE
            // Titles count from 1, so position 0 reads Surgery 1.
            binding.surgeryList.surgeryTitle.text = "Surgery ${surgeryPosition + 1}"
            // The first row gets no delete icon, so it cannot remove itself.
            if (surgeryPosition != 0) {
                binding.surgeryList.surgeryIcon.visibility = View.VISIBLE
                binding.surgeryList.surgeryIcon.setOnClickListener {
                    // surgeryPosition is captured at bind time; the range update in removeAt
                    // rebinds the later rows, so their captured positions and titles shift down by
                    // one.
                    removeAt(surgeryPosition)
                    onRemoveCallBack(surgeryPosition)
                }
            } else {
                binding.surgeryList.surgeryIcon.visibility = View.GONE
            }
        }

    }

    private fun dropDownItemHandler(
        list: List<String>,
        view: PatientDropDownItemBinding,
        hint: String
    ) {
        view.dropDownLayout.setHint(
            Html.fromHtml(hint, Html.FROM_HTML_MODE_LEGACY)
        )
        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
            context, LayoutIds.dropdown_item, list
        )
        view.dropdownInput.setAdapter(adapter)
    }

    private fun showDatePickerDialog(dropdownInput: AutoCompleteTextView, surgery: Surgery) {
        // The picker opens on today's date, not on the surgery's stored date.
        val currentCalendar: Calendar = Calendar.getInstance()
        val year = currentCalendar.get(Calendar.YEAR)
        val month = currentCalendar.get(Calendar.MONTH)
        val day = currentCalendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(context,
            { _: DatePicker, year: Int, month: Int, day: Int ->
                currentCalendar[year, month] = day
                // The month arrives zero-based, as Calendar expects. The indexed set calls
                // Calendar.set(year, month, day) and keeps the current time of day.
                surgery.surgeryDate = dateFormatForServer.format(currentCalendar.time)
                dropdownInput.setText(dateFormat.format(currentCalendar.time))
                // Called only once the surgery already holds the new date.
                onAddCallBack()
            }, year, month, day
        )

        datePickerDialog.show()
    }

    /**
     * Also called by the row's delete icon. With four rows, removing index 1 leaves three, and the
     * former rows 2 and 3 are rebound as Surgery 2 and Surgery 3.
     */
    fun removeAt(position: Int) {
        surgeryArray.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, surgeryArray.size)
    }

    /**
     * Copies into the existing list, so later changes to the caller's list do not show up here.
     * Callers pass their list with one surgery added at its end, the row inserted here.
     */
    fun updateList(surgeries: ArrayList<Surgery>) {
        surgeryArray.clear()
        surgeryArray.addAll(surgeries)
        // Only the last index is announced: passing three surgeries notifies an insert at index 2,
        // and no other differences from the previous contents are signalled.
        notifyItemInserted(surgeryArray.size - 1)
    }
}
