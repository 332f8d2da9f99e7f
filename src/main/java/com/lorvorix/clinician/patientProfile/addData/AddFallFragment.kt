/*
 * Shows a bottom-sheet form that records a fall for the patient held by the activity-scoped view
 * model. The user picks a date from a picker and can optionally set witnessed, location and
 * description. A text watcher counts the filled required inputs and enables submit once all are
 * filled. Submitting builds an AddFall and passes it to viewModel.addFall. The fragment observes
 * that call's result: on success it reloads clinical info and dismisses, and on error it shows a
 * dialog whose retry resubmits the current form.
 */
package com.lorvorix.clinician.patientProfile.addData

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.lorvorix.CelloApplication
import com.lorvorix.clinician.addPatient.CreateNewPatientFragment
import com.lorvorix.clinician.patientProfile.ProfileIntakeUtils
import com.lorvorix.clinician.viewmodel.ClinicianPatientProfileViewModel
import com.lorvorix.data2.entities.AddFall
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.retrofit.Status
import com.lorvorix.utils.Event
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralvino.android.databinding.FragmentAddFallBinding
import com.ralvino.android.DrawableResources
import com.ralvino.android.StringResourceIds
import com.ralvino.android.Style
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class AddFallFragment :
    Hilt_AddFallFragment<FragmentAddFallBinding>(FragmentAddFallBinding::inflate) {
    /**
     * Scoped to the host activity, so patientUuid and the addFall result LiveData are shared with
     * the screen that opened this sheet.
     */
    private val viewModel: ClinicianPatientProfileViewModel by activityViewModels()
    val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
    var inputFieldsList: ArrayList<EditText> = arrayListOf()
    /**
     * Set only by the date picker callback, and addFall does nothing while it is null.
     */
    private var dateOfFall: String? = null
    /**
     * Recomputed from zero on every text change rather than adjusted incrementally, so repeated
     * edits cannot drift the count.
     */
    var filledEditTextCount = 0

    override fun getTheme(): Int = Style.RoundedBottomSheetDialogStyle

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme).apply {
            // Starts fully expanded, and skipCollapsed makes a downward drag hide the sheet
            // instead of stopping at a collapsed height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        return bottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(true)
        with(binding){

        // The Event wrapper lets each result be consumed once, so a result is not handled a second
        // time when the view is recreated.
        viewModel.addFall.observe(viewLifecycleOwner, Observer { onAddFallResult(it) })

        witnessedList.dropDownLayout.visibility = View.VISIBLE
        descriptionLayout.visibility = View.VISIBLE
        fallLocation.inputLayout.visibility = View.VISIBLE
        fallLocation.inputLayout.hint =
            CelloApplication.getString(StringResourceIds.pref_title_monitoring_location)
        // Only the keys are used, as the dropdown options. addFall maps the chosen text back to
        // true or false itself, so "None" ends up as null.
        val witnessedMap = hashMapOf(
            CelloApplication.getString(StringResourceIds.intake_yes_new) to true,
            CelloApplication.getString(StringResourceIds.intake_no_new) to false,
            "None" to null
        )

        val witnessedOptions = ArrayList(witnessedMap.keys)

        ProfileIntakeUtils.dropDownItemHandler(
            requireActivity(),
            witnessedOptions,
            witnessedList,
            CelloApplication.getString(StringResourceIds.fall_witnessed)
        )

        fallDate.dropDownLayout.visibility = View.VISIBLE
        fallDate.dropDownLayout.hint =
            Html.fromHtml(
                CelloApplication.getString(StringResourceIds.profile_fall_date),
                Html.FROM_HTML_MODE_LEGACY
            )
        fallDate.dropDownLayout.setStartIconDrawable(
            CelloApplication.getDrawable(DrawableResources.intake_date)
        )
        // The date input is made non-editable and non-focusable, so its text can be set only
        // through the picker that a tap opens.
        fallDate.dropdownInput.isClickable = false
        fallDate.dropdownInput.isCursorVisible = false
        fallDate.dropdownInput.isFocusable = false
        fallDate.dropdownInput.isFocusableInTouchMode = false
        fallDate.dropdownInput.setOnClickListener { onDateFieldClick(it) }
        // The end icon reuses the field's click path through performClick, so both open the same
        // picker.
        fallDate.dropDownLayout.setEndIconOnClickListener { onDateIconClick(it) }

        val validationTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                filledEditTextCount = 0
                if (inputFieldsList.isNotEmpty()) {
                    for (editText in inputFieldsList) {
                        if (editText.text != null && editText.text.isNotEmpty()) {
                            filledEditTextCount++
                        }
                    }
                }
                validateSubmit()
            }
        }

        // Only the date is required. Any field added here also needs the watcher attached, or its
        // edits will not update the count.
        inputFieldsList = arrayListOf(fallDate.dropdownInput)

        fallDate.dropdownInput.addTextChangedListener(validationTextWatcher)

        submitButton.setOnClickListener {
            addFall()
        }
    }}

    private fun validateSubmit() {
        // Example with one required field: an empty date gives count 0, which is below 1, so
        // submit is disabled. After a date is picked the count is 1 and submit is enabled.
        if (filledEditTextCount >= inputFieldsList.size) {
            binding.submitButton.isEnabled = true
        } else {
            binding.submitButton.isEnabled = false
        }
    }

    fun onDateFieldClick(v: View) {
        // The picker receives the date input and starts from the current time. Its callback stores
        // the formatted string that addFall later sends.
        CreateNewPatientFragment.showDatePickerDialog(
            binding.fallDate.dropdownInput,
            requireActivity(),
            Calendar.getInstance().timeInMillis
        ) { dateFormatted ->
            dateOfFall = dateFormatted
        }
    }

    fun addFall() {
        // With no date chosen, the call returns silently without submitting.
        dateOfFall?.let { date ->
            with(binding){
                // "Yes" maps to true and "No" to false. Empty text, "None" or any other text maps
                // to null.
                val witnessed = witnessedList.dropdownInput.text?.let { witnessed ->
                    when {
                        witnessed.isEmpty() -> null
                        witnessed.toString() == CelloApplication.getString(StringResourceIds.intake_yes_new) -> true
                        witnessed.toString() == CelloApplication.getString(StringResourceIds.intake_no_new) -> false
                        else -> null
                    }
                }
                val patientUuid = viewModel.patientUuid
                val description = descriptionTV.text.toString()
                val location = fallLocation.inputText.text.toString()

                // Blank description and location are sent as null rather than empty strings.
                val addFall = AddFall(
                    patientUuid,
                    date,
                    description.ifEmpty { null },
                    witnessed,
                    location.ifEmpty { null })

                viewModel.addFall(addFall)
            }}
    }

    fun onDateIconClick(v: View) {
        binding.fallDate.dropdownInput.performClick()
    }

    private fun onAddFallResult(event: Event<ResponseResource<AddFall>>) {
        event.getContentIfNotHandled()?.let { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    // A success result with null data neither reloads nor dismisses.
                    result.data?.let {
                        // reload personal clinical info
                        viewModel.getPersonalClinicalInfo()
                        dismiss()
                    }
                }
                Status.ERROR -> {
                    ProfileIntakeUtils.showErrorDialog(
                        requireActivity(),
                        result.message
                    ) {
                        // Retry calls addFall again, so it re-reads whatever the form holds at
                        // that moment.
                        addFall()
                    }
                }
                else -> Unit
            }
        }
    }

    companion object {
        val TAG = AddFallFragment::class.java.simpleName
        /**
         * Takes no arguments; the fragment gets its patient from the shared view model.
         */
        fun newInstance() = AddFallFragment()
    }
}
