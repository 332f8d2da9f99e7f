/*
 * Edits one profile field (name, gender or date of birth), chosen by the "view_type" string
 * argument, inside a dialog. onCreate stores that argument, and onViewCreated copies the
 * repository's current profile into every input. It then makes only the matching section visible
 * and subscribes to the view model's edit result. On save, editProfileData builds SDK user
 * attributes and an EditProfileApi for the selected type. It pushes the attributes to OneStep when
 * that SDK is initialized and hands the request to the view model. Success results close the
 * dialog only after save has set isFirstUpdate, so success events that arrive before the user
 * saves are ignored.
 */
package com.lorvorix.main.menu.profileInfo

import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.DatePicker
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import co.quaneno.android.core.external.OneStep
import co.quaneno.android.core.external.models.sdkOut.OSTUserAttributes
import co.quaneno.android.core.internal.utils.toDate
import com.lorvorix.CelloApplication
import com.lorvorix.data.GenderOption
import com.lorvorix.data2.entities.EditProfileApi
import com.lorvorix.data2.entities.ProfileApi
import com.lorvorix.data2.repository.ProfileRepository
import com.lorvorix.recorderFlow.toSdkGender
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.retrofit.Status
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.Event
import com.lorvorix.utils.ProfileUtil
import com.ralvino.android.ColorIds
import com.ralvino.android.DrawableResources
import com.ralvino.android.FontIds
import com.ralvino.android.StringResourceIds
import com.ralvino.android.Style
import com.ralvino.android.databinding.EditProfileBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class EditProfileDialogFragment :
    Hilt_EditProfileDialogFragment<EditProfileBinding>(EditProfileBinding::inflate) {

    val viewModel: ProfileViewModel by viewModels()

    @Inject
    lateinit var profileRepository: ProfileRepository

    /**
     * Must be set from the "view_type" argument before onViewCreated reads it, since reading an
     * unset lateinit property throws.
     */
    lateinit var viewType: String
    /**
     * Set only by the save path; onEditProfileResult checks it before cancelling the dialog.
     */
    var isFirstUpdate: Boolean = false

    /**
     * Snapshot of the profile taken once in onViewCreated; it seeds the text fields, the date
     * picker's starting date and the preselected gender.
     */
    var data: ProfileApi? = null
    /**
     * Id of the checked radio button (0, 1 or 2), or null while no option is checked;
     * editProfileData reads it for the gender request.
     */
    var gender: Int? = null
    private var dob: String? = null

    override fun getTheme(): Int = Style.DialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = this.arguments?.getString("view_type")
        if (arguments != null) {
            this.viewType = arguments
        } else {
            CelloLog.e("EditProfileDialogFragment", "error: no view type passed")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The profile value is read once here and not observed, so later repository changes do not
        // update the open dialog.
        this.data = this.profileRepository.profile.value
        binding.apply {
            saveButton.setOnClickListener(::onSaveClicked)
            cancelButton.setOnClickListener(::onCancelClicked)
            backButton.setOnClickListener(::onBackClicked)
        }
        // Fills every field whatever the view type, so hidden sections still hold the stored
        // values that editProfileData later reads.
        initData()
        // A type matching no branch leaves every section as the layout defines it, and saving then
        // sends an empty EditProfileApi.
        when (this.viewType) {
            "profile_name" -> {
                this.fullNameInitUI()
            }
            "profile_gender" -> {
                this.genderInitUI()
            }
            "profile_dop" -> {
                this.dopInitUI()
            }
        }
        this.editProfileObservation()
    }

    private fun initData() {
        this.binding.apply {
            firstName.setText(data?.firstName)
            lastName.setText(data?.lastName)
            goalsView.setText(ProfileUtil.getUserGoal(data?.goals))
            datePicker.setText(data?.dateOfBirth)
        }
    }

    private fun onSaveButtonClicked() {
        this.isFirstUpdate = true
        this.editProfileData()
    }

    private fun onBackClicked(view: View) {
        dialog?.dismiss()
    }

    private fun onCancelClicked(view: View) {
        dialog?.dismiss()
    }

    private fun onSaveClicked(view: View) {
        onSaveButtonClicked()
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Update Date of Birth...
    ///////////////////////////////////////////////////////////////////////////////////////////////

    private fun dopInitUI() {
        this.binding.apply {
            toolbarText.setText(StringResourceIds.edit_dop)
            dateView.visibility = View.VISIBLE
            datePicker.setOnClickListener(::onDatePickerClicked)
        }
    }

    private fun onDatePickerClicked(view: View) {
        this.datePickerDialogInit()
    }

    @Suppress("SpellCheckingInspection")
    private fun datePickerDialogInit() {
        // Expects the stored date as "yyyy-MM-dd"; "1990-07-15" opens the picker at year 1990,
        // month 6, day 15, because the picker counts months from 0. Any other shape falls back to
        // today.
        val data = this.data?.dateOfBirth?.split("-")
        val c = Calendar.getInstance()
        var year = c.get(Calendar.YEAR)
        var month = c.get(Calendar.MONTH)
        var day = c.get(Calendar.DAY_OF_MONTH)
        if (data != null && data.size == 3) {
            year = data[0].toInt()
            month = data[1].toInt() - 1
            day = data[2].toInt()
        }
        // The same Calendar goes to the listener, so onDateSet writes the picked date into it
        // while its time-of-day fields keep the values from when the dialog opened.
        DatePickerDialog(requireContext(), DateSetListener(c, this), year, month, day).show()
    }

    private fun onDateSet(c: Calendar, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val cal = c
        // Kotlin's indexed set calls Calendar.set(year, month, day); picking 15 July 1990 arrives
        // as month 6 and formats as "1990-07-15", the text editProfileData later sends.
        cal[year, monthOfYear] = dayOfMonth
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        binding.datePicker.setText(sdf.format(cal.time))
        dob = "$year-$monthOfYear-$dayOfMonth"
    }

    /**
     * Declared without inner, so it holds the fragment only through this explicit reference and
     * forwards each pick to the fragment's private onDateSet.
     */
    private class DateSetListener(
        private val c: Calendar, private val dialogFragment: EditProfileDialogFragment,
    ) : DatePickerDialog.OnDateSetListener {

        override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
            dialogFragment.onDateSet(c, year, month, day)
        }
    }


    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Update name...
    ///////////////////////////////////////////////////////////////////////////////////////////////

    private fun fullNameInitUI() {
        this.binding.apply {
            toolbarText.setText(StringResourceIds.edit_full_name)
            nameView.visibility = View.VISIBLE
        }
        this.editTextListenerInit()
    }

    /**
     * Both watchers recompute the save button's enabled state on every keystroke; until the first
     * edit, that state is whatever the layout sets.
     */
    private fun editTextListenerInit() {
        this.binding.apply {
            firstName.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    saveButton.isEnabled = setContinueEnabled()
                }

                override fun beforeTextChanged(
                    s: CharSequence, start: Int, count: Int, after: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable) {}
            })
            lastName.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    saveButton.isEnabled = setContinueEnabled()
                }

                override fun beforeTextChanged(
                    s: CharSequence, start: Int, count: Int, after: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable) {}
            })
        }
    }

    private fun setContinueEnabled(): Boolean {
        val firstNameTxt = binding.firstName.getText()
        val lastNameTxt = binding.lastName.getText()
        // "Ann" with an empty last name gives false; both fields need at least one character.
        return firstNameTxt != null && firstNameTxt.isNotEmpty() && (lastNameTxt != null
                && lastNameTxt.isNotEmpty())
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Update Gender...
    ///////////////////////////////////////////////////////////////////////////////////////////////

    private fun genderInitUI() {
        this.binding.apply {
            toolbarText.setText(StringResourceIds.edit_gender)
            genderView.visibility = View.VISIBLE
        }
        radioOptionsInit()
    }

    private fun radioOptionsInit() {
        // Converts dp to pixels; at density 2.0, padding is 20 px and top is 40 px.
        val scale = requireContext().resources.displayMetrics.density
        val padding = (10 * scale).toInt()
        val top = (20 * scale).toInt()
        val genderList =
            listOf(GenderOption(0, CelloApplication.getString(StringResourceIds.male)),
                GenderOption(1, CelloApplication.getString(StringResourceIds.female)),
                GenderOption(2, CelloApplication.getString(StringResourceIds.other)))
        genderList.forEach { option ->
            val radioButton = RadioButton(context).apply {
                // The option id doubles as the gender value sent on save, so 0, 1 and 2 must stay
                // aligned with toSdkGender and EditProfileApi.gender.
                id = option.id
                text = option.text
                textSize = 16f
                layoutParams = RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT
                )
                buttonTintList =
                    ColorStateList.valueOf(CelloApplication.getColor(ColorIds.green))
                typeface = CelloApplication.getFont(FontIds.noir_no1_bold)
                setBackgroundResource(DrawableResources.radio_button_selector)
                setButtonDrawable(DrawableResources.radio_button_drawable)
                setTextColor(CelloApplication.getColor(ColorIds.cello_black))
                setLineSpacing(padding.toFloat(), 1f)
                setPaddingRelative(padding, top, 0, top)
            }
            // Matches the localized label against ProfileUtil's label for the stored gender. On a
            // match, the option is checked and gender is seeded, so saving untouched still sends
            // the stored value.
            if (option.text == ProfileUtil.getUserGender(this.data?.gender)) {
                radioButton.isChecked = true
                gender = radioButton.id
            }
            this.binding.genderView.addView(radioButton)
        }
        // Attached after the buttons are added, so the preselection above does not pass through
        // onGenderChecked and gender is seeded directly instead.
        this.binding.genderView.setOnCheckedChangeListener(::onGenderChecked)
    }

    /**
     * checkedId equals the option id given to the button, so it is the value sent on save.
     */
    private fun onGenderChecked(group: RadioGroup, checkedId: Int) {
        this.gender = checkedId
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Local data update...
    ///////////////////////////////////////////////////////////////////////////////////////////////
    private fun editProfileData() {
        val firstName = binding.firstName.text.toString()
        val lastName = binding.lastName.text.toString()
        val dob = binding.datePicker.text.toString()
        // Copies the mutable property into a local so the null checks below apply to one stable
        // value.
        val gender = gender
        val userAttributes = OSTUserAttributes.Builder()
        // Only the gender branch can yield null, when no option is checked; the SDK call below
        // still runs with whatever attributes were set.
        val item = when (viewType) {
            "profile_name" -> {
                userAttributes.withFirstName(firstName).withLastName(lastName)
                EditProfileApi(firstName, lastName)
            }
            "profile_dop" -> {
                // If the text does not parse as "yyyy-MM-dd", the SDK date is skipped but the raw
                // text is still sent as dateOfBirth.
                dob.toDate(dateFormat = "yyyy-MM-dd")?.let {
                    userAttributes.withDateOfBirth(it)
                }
                EditProfileApi(dateOfBirth = dob)
            }
            "profile_gender" -> {
                gender?.toSdkGender()?.let {
                    userAttributes.withSex(it)
                }
                gender?.let { EditProfileApi(gender = it) }
            }
            else -> EditProfileApi()
        }

        // The SDK update runs before the server request and does not wait for its result.
        if (OneStep.isInitialized()) {
            OneStep.updateUserAttributes(userAttributes.build())
        } else {
            CelloLog.w(TAG, "OneStep SDK is not initialized; cannot update user attributes")
        }
        // A null item skips the server request entirely, so no result event arrives and the dialog
        // stays open.
        item?.let {
            this.viewModel.editProfile(it)
        }
    }

    private fun editProfileObservation() {
        this.viewModel.resEditProfile.observe(this, ::onEditProfileResult)
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Interim response...
    ///////////////////////////////////////////////////////////////////////////////////////////////

    private fun onEditProfileResult(event: Event<ResponseResource<ProfileApi>>) {
        // Acts only when contentIfNotHandled returns content; a null leaves the UI unchanged.
        event.contentIfNotHandled?.let { data ->
            when (data.status) {
                Status.SUCCESS -> {
                    binding.editProfileProgressbar.visibility = View.GONE
                    // cancel() runs any cancel listener and then dismisses the dialog.
                    if (isFirstUpdate) dialog?.cancel()
                }
                Status.ERROR -> {
                    binding.editProfileProgressbar.visibility = View.GONE
                    CelloLog.d("editProfileError", "editProfileObservation: error")
                }
                Status.LOADING -> {
                    binding.editProfileProgressbar.isEnabled = true
                    CelloLog.i("EditProfileDialogFragment", "profile observe - loading")
                }
            }
        }
    }

    companion object {
        /**
         * Falls back to the literal name when simpleName is null.
         */
        private val TAG = EditProfileDialogFragment::class.simpleName
            ?: "EditProfileDialogFragment"
    }
}
