/*
 * Collects a first name, last name and date of birth, then submits them as a profile edit. Text
 * watchers on all three fields keep the continue button enabled only while none of them is empty.
 * The birth date comes from a date picker, whose choice is stored in date and shown in dobText.
 * Continue sends an EditProfileApi through ProfileViewModel, passes the names to OneStep when it
 * is initialized, and finishes with RESULT_OK. On creation it also opens a join-code dialog if the
 * feature is on and a code was saved before login.
 */
package com.lorvorix.account

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.DatePicker
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import co.quaneno.android.core.external.OneStep
import co.quaneno.android.core.external.models.sdkOut.OSTUserAttributes
import com.lorvorix.data2.entities.EditProfileApi
import com.lorvorix.main.menu.profileInfo.ProfileViewModel
import com.lorvorix.services.FeatureMapService
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.Persistence
import com.ralvino.android.R
import com.ralvino.android.databinding.PersonalDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class NameActivity : Hilt_NameActivity() {

    /**
     * Set in onCreate before editTextListenerInit runs, so every listener here reads an
     * initialised binding.
     */
    private lateinit var binding: PersonalDetailsBinding
    private val profileViewModel: ProfileViewModel by viewModels()

    /**
     * Starts as the current moment and is replaced only by onDateSet; onContinueClicked formats
     * whatever value it holds.
     */
    private var date: Date = Date()

    /**
     * Each watcher re-evaluates the button on every edit, so clearing any field disables continue
     * again.
     */
    private fun editTextListenerInit() {

        binding.firstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                binding.continueBtn.setEnabled(setContinueEnabled())
            }

            override fun afterTextChanged(p0: Editable) = Unit
        })

        binding.lastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                binding.continueBtn.setEnabled(setContinueEnabled())
            }
            override fun afterTextChanged(p0: Editable) = Unit
        })

        binding.dobText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                binding.continueBtn.setEnabled(setContinueEnabled())
            }

            override fun afterTextChanged(p0: Editable) = Unit
        })

        // Tapping the date field opens the picker, the only code path that assigns date.
        binding.dobText.setOnClickListener(this::onDobClicked)
        binding.continueBtn.setOnClickListener(this::onContinueClicked)
    }

    fun onContinueClicked(v: View) {
        // Locale.US fixes the digits and pattern, giving for example "1990-05-07" on any device
        // locale.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        val firstName = binding.firstName.text.toString()
        val lastName = binding.lastName.text.toString()
        val dob = simpleDateFormat.format(date)

        // Only the name and birth-date arguments are filled; every other positional argument of
        // EditProfileApi is passed as null.
        val reqBody = EditProfileApi(
            firstName,
            lastName,
            null,
            null,
            dob,
            null,
            null,
            null,
            null
        )

        profileViewModel.editProfile(reqBody)

        // Names reach OneStep only when it is initialized; otherwise a warning is logged and the
        // profile edit above still stands.
        if (OneStep.isInitialized()) {
            OneStep.updateUserAttributes(
                OSTUserAttributes.Builder()
                    .withFirstName(binding.firstName.text.toString())
                    .withLastName(binding.lastName.text.toString())
                    .build()
            )
        } else {
            CelloLog.w(TAG, "OneStep not initialized")
        }
        // The activity finishes right after calling editProfile; nothing here waits for or checks
        // its outcome.
        setResult(RESULT_OK, Intent())
        finish()
    }

    fun onDobClicked(v: View) {
        showDatePickerDialog()
    }

    /**
     * DatePicker months are zero-based like Calendar's, so m passes straight through. Picking 7
     * May 1990 gives m=4, date becomes that day at the current time of day, and an English locale
     * shows "May 07, 1990". Setting the text also fires the dobText watcher.
     */
    private fun onDateSet(curDate: Calendar, view: DatePicker, y: Int, m: Int, d: Int) {
        curDate.set(y, m, d)
        date = curDate.time
        val dateFormatWithMonthNameAndYear: DateFormat =
            SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        binding.dobText.setText(dateFormatWithMonthNameAndYear.format(curDate.time))
    }

    /**
     * True only when all three fields hold at least one character; whitespace alone counts as
     * content.
     */
    private fun setContinueEnabled(): Boolean {
        val isFirstName = !binding.firstName.text.isNullOrEmpty()
        val isLastName = !binding.lastName.text.isNullOrEmpty()
        val isDob = !binding.dobText.text.isNullOrEmpty()
        if (isFirstName && isLastName && isDob) {
            return true
        } else {
            return false
        }
    }

    private fun showDatePickerDialog() {
        // The picker opens on today, and onDateSet mutates this same Calendar, so its time-of-day
        // fields carry over.
        val curDate = Calendar.getInstance()
        val dialog = DatePickerDialog(
            this,
            { view, y, m, d -> onDateSet(curDate, view, y, m, d) },
            curDate.get(Calendar.YEAR),
            curDate.get(Calendar.MONTH),
            curDate.get(Calendar.DAY_OF_MONTH)
        )
        dialog.show()
    }

    /**
     * Injected by Hilt and read by showJoinCodeDialog.
     */
    @Inject lateinit var fmService: FeatureMapService

    private fun showJoinCodeDialog() {
        // Check for deep link - join code
        val deferredJoinCodeAppOpen = Persistence.loadString("DEEP_LINK_JOIN_CODE_PRE_LOGIN", "")
        // Returns early when the join-code feature is off or no code was saved, since the
        // empty-string default means nothing is pending.
        if (!fmService.ftJoinCode() || deferredJoinCodeAppOpen!!.isEmpty()) return
        
        // The key is removed before the dialog opens, so the saved code is used once and not
        // offered again on a later launch.
        Persistence.remove("DEEP_LINK_JOIN_CODE_PRE_LOGIN")
        CelloLog.i(TAG, "pending join code from deeplink - joinCde=$deferredJoinCodeAppOpen")
        
        val dialog = ClinicJoinCodeDialogFragment.newInstance(deferredJoinCodeAppOpen)
        NavigationUtil.showDialogFragment(dialog, ClinicJoinCodeDialogFragment.getTag(), supportFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is bound before the listeners attach and before the join-code check runs,
        // because both use binding.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_name)
        editTextListenerInit()
        showJoinCodeDialog()
    }

    companion object {
        private val TAG = NameActivity::class.simpleName ?: "NameActivity"
    }
}
