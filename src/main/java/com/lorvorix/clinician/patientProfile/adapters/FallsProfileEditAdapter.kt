/*
 * Shows a list of Fall records in a RecyclerView as editable rows, and writes each edit straight
 * back into the Fall object held in fallsArray. The rows have a date picker, a witnessed dropdown,
 * a location field and a description field. Every edit invokes onUpdateCallBack with that fall's
 * uuid. The delete icon removes the row locally before invoking onRemoveCallBack. updateList
 * replaces the whole list, and each ViewHolder keeps its last watchers so a recycled row stops
 * writing into the fall it showed before.
 */
package com.lorvorix.clinician.patientProfile.adapters

import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorvorix.CelloApplication
import com.lorvorix.clinician.addPatient.CreateNewPatientFragment
import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils
import com.lorvorix.data2.entities.Fall
import com.ralvino.android.DrawableResources
import com.ralvino.android.StringResourceIds
import com.ralvino.android.databinding.FallItemBinding
import java.util.Calendar

class FallsProfileEditAdapter(val adapterContext: Context,
                              private val onRemoveCallBack: (String) -> Unit,
                              internal val onUpdateCallBack: (String) -> Unit
) :
    RecyclerView.Adapter<FallsProfileEditAdapter.ViewHolder>() {

    // Variables / Properties
    var fallsArray : ArrayList<Fall> = arrayListOf()


    /**
     * All per-row setup happens in bind, so a recycled holder is fully reset for its new position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because the RecyclerView attaches the row itself.
        val binding = FallItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = fallsArray.size



    /**
     * Declared inner so bind can read fallsArray and call removeAt on the adapter.
     */
    inner class ViewHolder(private val binding: FallItemBinding) : RecyclerView.ViewHolder(binding.root) {
        // The watchers of the fall this row was last bound to, dropped on rebind.
        private var witnessedWatcher: TextWatcher? = null
        private var locationWatcher: TextWatcher? = null
        private var descriptionWatcher: TextWatcher? = null

        fun bind(fallPosition: Int) {

            var fall = fallsArray[fallPosition]
            // The old watchers must come off before the setText calls below. Otherwise those calls
            // would fire them and overwrite the previously bound fall with this row's values.
            binding.witnessedList.dropdownInput.removeTextChangedListener(witnessedWatcher)
            binding.fallLocation.inputText.removeTextChangedListener(locationWatcher)
            binding.descriptionTV.removeTextChangedListener(descriptionWatcher)

            binding.fallDate.dropDownLayout.visibility = View.VISIBLE
            binding.witnessedList.dropDownLayout.visibility = View.VISIBLE
            binding.fallLocation.inputLayout.visibility = View.VISIBLE

            if(fall.witnessed!=null){
                // Passing false sets the text without filtering the dropdown list. A null
                // witnessed value leaves the field blank.
                if( fall.witnessed == true) binding.witnessedList.dropdownInput.setText(CelloApplication.getString(StringResourceIds.intake_yes_new),false)
                else binding.witnessedList.dropdownInput.setText(CelloApplication.getString(StringResourceIds.intake_no_new),false)
            } else binding.witnessedList.dropdownInput.setText("", false)

            binding.fallLocation.inputLayout.hint = CelloApplication.getString(StringResourceIds.pref_title_monitoring_location)

            // Values are set before the new watchers are attached, so filling the row does not
            // report an update.
            binding.fallLocation.inputText.setText(fall.location)

            binding.descriptionTV.setText(fall.description)

            // Maps each dropdown label to its stored value, and "None" maps to null. The dropdown
            // lists the keys in HashMap iteration order, not in insertion order.
            val witneesedMap = HashMap<String,Boolean?>()

            witneesedMap.put(CelloApplication.getString(StringResourceIds.intake_yes_new),true)
            witneesedMap.put(CelloApplication.getString(StringResourceIds.intake_no_new),false)
            witneesedMap.put("None",null)


            ProfileIntakeUtils.dropDownItemHandler(
                adapterContext,
                ArrayList(witneesedMap.keys),
                binding.witnessedList,
                CelloApplication.getString(StringResourceIds.fall_witnessed)
            )


            // The hint string is parsed as HTML, so any markup in the resource is rendered rather
            // than shown as text.
            binding.fallDate.dropDownLayout.hint= Html.fromHtml(CelloApplication.getString(StringResourceIds.profile_fall_date), Html.FROM_HTML_MODE_LEGACY)

            binding.fallDate.dropDownLayout.startIconDrawable= CelloApplication.getDrawable(DrawableResources.intake_date)
            binding.fallDate.dropdownInput.setText(fall.getUIFallDate(), false)

            // The field cannot be typed into, so the date changes only through the picker dialog.
            binding.fallDate.dropdownInput.run {
                isClickable = false
                isCursorVisible = false
                isFocusable = false
                isFocusableInTouchMode = false
                setOnClickListener {
                    // Passes the current time in milliseconds. Only a non-null picked date is
                    // stored and reported; a null result leaves the fall unchanged.
                    CreateNewPatientFragment.showDatePickerDialog(
                        binding.fallDate.dropdownInput,
                        adapterContext,
                        Calendar.getInstance().timeInMillis
                    ) { dateString ->
                        dateString?.let {
                            fall.dateOfFall = it
                            onUpdateCallBack.invoke(fall.uuid)
                        }
                    }
                }

            }

            // The end icon reuses the field's click handler, so both open the same picker.
            binding.fallDate.dropDownLayout.setEndIconOnClickListener{
                binding.fallDate.dropdownInput.performClick()
            }


            binding.fallDate.deleteItemLayout.visibility = View.VISIBLE
            // Titles count from one: position 0 shows "Fall 1".
            binding.fallDate.surgeryTitle.text = "Fall ${fallPosition+1}"

            binding.fallDate.surgeryIcon.visibility = View.VISIBLE
            // The row is removed locally first. The fall was captured before removal, so its uuid
            // is still available for the callback.
            binding.fallDate.surgeryIcon.setOnClickListener {
                removeAt(fallPosition)
                onRemoveCallBack.invoke(fall.uuid)
            }



            // Add a TextWatcher to listen for changes in the text

            binding.witnessedList.dropdownInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(text: Editable) {
                    // The text must exactly match the yes label to give true, or the no label to
                    // give false. Any other text, including "None" or empty, gives null.
                    val value =  if(text.length>0){
                        if(text.toString() ==CelloApplication.getString(StringResourceIds.intake_yes_new)){
                            true
                        }else if (text.toString() == CelloApplication.getString(StringResourceIds.intake_no_new)){
                            false
                        }else null
                    }else null

                    // The change is written into the shared Fall before it is reported, so the
                    // callback sees the new value.
                    fall.witnessed = value

                    onUpdateCallBack.invoke(fall.uuid)
                }
            }.also { witnessedWatcher = it })



            binding.fallLocation.inputText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                // Runs on every change, such as each keystroke, and stores the full text each
                // time. Clearing the field stores an empty string, not null.
                override fun afterTextChanged(text: Editable) {

                    val value = text.toString()

                    fall.location = value

                    onUpdateCallBack.invoke(fall.uuid)

                }
            }.also { locationWatcher = it })



            binding.descriptionTV.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(text: Editable) {

                    // Same pattern as location: the whole text is stored and the uuid reported on
                    // every change.
                    val value = text.toString()

                    fall.description = value

                    onUpdateCallBack.invoke(fall.uuid)
                }
            }.also { descriptionWatcher = it })

        }




    }

    /**
     * notifyItemRemoved animates the removed row. The range change rebinds the rows after it, so
     * their titles and captured positions renumber. For example, after removing Fall 2, the old
     * Fall 3 shows "Fall 2".
     */
    fun removeAt(position: Int) {
        fallsArray!!.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, fallsArray.size)
    }


    /**
     * Copies the given elements into the existing array rather than keeping the caller's list. The
     * Fall objects themselves are shared with the caller, so row edits change them.
     */
    fun updateList(surgeries:ArrayList<Fall>) {
        fallsArray.clear()
        fallsArray.addAll(surgeries)
        // Rebinds every row, which also swaps each row's watchers to its new fall.
        notifyDataSetChanged()
    }




}
