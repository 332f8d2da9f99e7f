/*
 * Shows a bottom-sheet form where a surgery type and date are picked for the patient held by the
 * shared profile view model, and submits them as an AddSurgery request. The surgery options are
 * built in onCreate and handed to a dropdown helper in onViewCreated, while the date arrives
 * through a picker callback into dateOfSurgery. One text watcher on both inputs counts the filled
 * fields and enables submit only when all are filled. Submit and retry both call addSurgery, and
 * the observed result either refreshes clinical info and dismisses the sheet, or shows an error
 * dialog that offers a retry.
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
import com.lorvorix.data2.entities.AddSurgery
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.retrofit.Status
import com.lorvorix.utils.Event
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralvino.android.DrawableResources
import com.ralvino.android.Style
import com.ralvino.android.StringResourceIds
import com.ralvino.android.databinding.AddSurgeryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddSurgeryFragment : Hilt_AddSurgeryFragment<AddSurgeryBinding>(AddSurgeryBinding::inflate) {
    /**
     * Scoped to the host activity, so patientUuid and the getPersonalClinicalInfo refresh come
     * from the same instance other screens of that activity use.
     */
    private val viewModel: ClinicianPatientProfileViewModel by activityViewModels()

    private val listForSurgery = ArrayList<String>()
    /**
     * Set only by the picker callback, so it stays null until a date is chosen, and addSurgery
     * sends nothing while it is null.
     */
    private var dateOfSurgery: String? = null
    /**
     * Recomputed from scratch on each text change rather than incremented, so clearing a field
     * lowers it again.
     */
    var filledEditTextCount: Int = 0
    var inputFieldsList = ArrayList<EditText>()


    companion object {
        val TAG: String = AddSurgeryFragment::class.java.simpleName
        fun newInstance(): AddSurgeryFragment {
            return AddSurgeryFragment()
        }
    }

    override fun getTheme() = Style.RoundedBottomSheetDialogStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added once per fragment instance, so recreating the view later does not duplicate the
        // four options.
        listForSurgery.add("THA")
        listForSurgery.add("TKA")
        listForSurgery.add("Other")
        listForSurgery.add("None")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Opens fully expanded and skips the collapsed state, so a downward swipe hides the
            // sheet instead of stopping halfway.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setCancelable(true)

        // Bound to viewLifecycleOwner so results stop arriving once this sheet's view is
        // destroyed.
        viewModel.addSurgery.observe(viewLifecycleOwner, Observer(::onSurgeryResult))

        binding.surgeryList.dropDownLayout.visibility = View.VISIBLE
        binding.surgeryDate.dropDownLayout.visibility = View.VISIBLE
        binding.surgeryDate.dropDownLayout.hint = Html.fromHtml(
            CelloApplication.getString(StringResourceIds.profile_surgery_date),
            Html.FROM_HTML_MODE_LEGACY
        )

        // A copy is passed so whatever the helper does with its list leaves listForSurgery
        // unchanged.
        val surgeryListTemp = ArrayList<String>(listForSurgery)
        ProfileIntakeUtils.dropDownItemHandler(
            requireActivity(), surgeryListTemp, binding.surgeryList,
            CelloApplication.getString(StringResourceIds.intake_surgery_new)
        )

        binding.surgeryDate.dropDownLayout.startIconDrawable =
            CelloApplication.getDrawable(DrawableResources.intake_date)
        // Typing and focus are turned off so the text only comes from the picker; the
        // setOnClickListener call below makes the view clickable again, which keeps taps opening
        // the picker.
        binding.surgeryDate.dropdownInput.apply {
            isClickable = false
            isCursorVisible = false
            isFocusable = false
            isFocusableInTouchMode = false
        }

        binding.surgeryDate.dropdownInput.setOnClickListener {
            this::openDatePicker.invoke(it)
        }
        // The end icon forwards to the date field's own click handler
        binding.surgeryDate.dropDownLayout.setEndIconOnClickListener {
            onDateIconClick(it)
        }

        val submitButtonEditTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Example: with a date filled and no surgery chosen the count is 1 of 2, so submit
                // stays disabled; once both are filled it becomes 2 and submit is enabled.
                filledEditTextCount = inputFieldsList.count { it.text.isNullOrEmpty().not() }
                validateSubmit()
            }
        }
        // Assigned before the watchers are attached, so the first text change already counts
        // against both fields.
        inputFieldsList = arrayListOf(
            binding.surgeryDate.dropdownInput,
            binding.surgeryList.dropdownInput
        )
        binding.surgeryDate.dropdownInput.addTextChangedListener(
            submitButtonEditTextWatcher)
        binding.surgeryList.dropdownInput.addTextChangedListener(
            submitButtonEditTextWatcher)
        binding.submitButton.setOnClickListener { onSubmitClick(it) }


    }

    private fun openDatePicker(view: View) {
        CreateNewPatientFragment.showDatePickerDialog(binding.surgeryDate.dropdownInput,
            requireActivity(),
            callback = { selectedDate ->

                onDateSelected(selectedDate)

            })
    }

    private fun onDateSelected(date: String?) {
        dateOfSurgery = date
    }

    private fun onSurgeryResult(event: Event<ResponseResource<AddSurgery>>) {
        event.contentIfNotHandled?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    // A success without data leaves the sheet open, and any other status, such as
                    // loading, does nothing.
                    if (it.data != null) {
                        viewModel.getPersonalClinicalInfo()
                        dismiss()
                    }
                }
                Status.ERROR -> {
                    // The retry reads the form again, so it sends the current dropdown text and
                    // date.
                    ProfileIntakeUtils.showErrorDialog(requireActivity(), it.message,
                        this::retrySurgery)
                }
                else -> {
                }
            }
        }
    }

    private fun retrySurgery() {
        addSurgery()
    }

    private fun onSubmitClick(view: View?) {
        addSurgery()
    }

    private fun addSurgery() {
        // A tap without a picked date is ignored silently, even if the date field shows text.
        if (dateOfSurgery != null) {
            // "None" is sent as an empty surgery name
            val surgery = if (binding.surgeryList.dropdownInput.text.toString() == "None")
                "" else binding.surgeryList.dropdownInput.text.toString()
            val date = dateOfSurgery!!

            val addSurgery = AddSurgery(viewModel.patientUuid, surgery, date)

            viewModel.addSurgery(addSurgery)
        }
    }

    private fun onDateIconClick(it: View?) {
        binding.surgeryDate.dropdownInput.performClick()
    }

    private fun validateSubmit() {
        // Since the count cannot exceed the list size, this is true only when every field is
        // non-empty.
        val validSubmit = filledEditTextCount >= inputFieldsList.size
        binding.submitButton.isEnabled = validSubmit
    }
}
