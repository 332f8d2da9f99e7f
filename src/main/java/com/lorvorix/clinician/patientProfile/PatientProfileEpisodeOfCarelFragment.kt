/*
 * Lets a clinician discharge a patient from their current episode of care and reports the result.
 * It observes the activity-scoped view model: a successful administrationInfo result with a
 * current episode wires the discharge button to a dialog. In that dialog, a date picker bounded by
 * the episode start and today fills dateOfDischarge. OK sends a DischargeRequest with that date,
 * or today's as yyyy-MM-dd, and the discharge observer then finishes the activity or shows an
 * error dialog whose retry resends.
 */
package com.lorvorix.clinician.patientProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import com.lorvorix.CelloApplication
import com.lorvorix.base.BaseFragment
import com.lorvorix.base.HomeDataEventProvider
import com.lorvorix.clinician.addPatient.CreateNewPatientFragment
import com.lorvorix.clinician.viewmodel.ClinicianPatientProfileViewModel
import com.lorvorix.data2.entities.DischargeRequest
import com.lorvorix.retrofit.Status
import com.lorvorix.utils.CelloLog
import com.google.android.material.textfield.TextInputLayout
import com.ralvino.android.R
import com.ralvino.android.databinding.EpisodeOfCareBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class PatientProfileEpisodeOfCarelFragment :
    BaseFragment<EpisodeOfCareBinding>(EpisodeOfCareBinding::inflate) {

    companion object {
        /**
         * Takes no arguments because all patient data comes from the activity-scoped view model.
         */
        fun newInstance(): PatientProfileEpisodeOfCarelFragment {
            return PatientProfileEpisodeOfCarelFragment()
        }
    }

    /**
     * Scoped to the host activity, so patientUuid and both observed results come from the same
     * instance the activity's other fragments use.
     */
    private val viewModel: ClinicianPatientProfileViewModel by activityViewModels()

    /**
     * Stays null until the user picks a date in the picker, and a null value makes the request use
     * today's date.
     */
    private var dateOfDischarge: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Receives the outcome of calls made by the dialog's OK button and by the error dialog's
        // retry.
        viewModel.discharge.observe(viewLifecycleOwner) {
            it.contact?.apply {
                when (this.status) {
                    Status.SUCCESS -> {
                        // On success it posts a HomeEvent with code 126 first and then finishes
                        // the host activity.
                        HomeDataEventProvider.postSingleEvent(
                            HomeDataEventProvider.HomeEvent(
                                126
                            )
                        )
                        requireActivity().finish()
                    }
                    Status.ERROR -> {
                        ProfileIntakeUtils.showErrorDialog(
                            requireActivity(),
                            this.message
                        ) {
                            // The retry from the error dialog resends the picked date, or today's
                            // date.
                            viewModel.discharge(
                                viewModel.patientUuid,
                                DischargeRequest(
                                    dateOfDischarge ?: SimpleDateFormat(
                                        "yyyy-MM-dd",
                                        Locale.US
                                    ).format(
                                        System.currentTimeMillis()
                                    )
                                )
                            )
                        }
                    }
                    else -> {
                        // Loading and any other status only write a debug log.
                        CelloLog.d(TAG, "get clinicalInfo - loading")
                    }
                }
            }
        }

        // The discharge button's click listener is set only in this observer, after a successful
        // result that has a current episode.
        viewModel.administrationInfo.observe(viewLifecycleOwner) {
            it.contact?.apply {
                when (this.status) {
                    Status.SUCCESS -> {

                        // A null or empty episodes list logs a warning and leaves the button
                        // untouched.
                        if (this.data?.episodes.isNullOrEmpty()) {
                            CelloLog.w(TAG, "no_active_eoc_active_patient ${this.data?.uuid}")
                            return@observe
                        }
                        // Only the first episode flagged isCurrent is used; any later flagged ones
                        // are ignored.
                        val currentEpisode =
                            this.data?.episodes?.firstOrNull { it.isCurrent }
                        if (currentEpisode == null) {
                            CelloLog.w(TAG, "no_active_eoc_active_patient ${this.data?.uuid}")
                            return@observe
                        }
                        // Each new successful result replaces the listener, so the dialog always
                        // uses the latest current episode's start.
                        binding.discargePatient.setOnClickListener {
                            showDischargeDialog(currentEpisode.start)
                        }
                    }
                    else -> {
                        CelloLog.d(TAG, "get administrationInfo - loading")
                    }
                }
            }
        }
    }


    private fun showDischargeDialog(start: String) {
        // Reset so that a date picked in an earlier, dismissed dialog is not sent.
        dateOfDischarge = null
        var shownDay =
            LocalDate.now().minusDays(60).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        // Example: an episode that started 20 days ago gives its start as the minimum; one that
        // started 90 days ago gives the date 60 days back. start must be yyyy-MM-dd, or
        // LocalDate.parse throws.
        val whichDateIsEarlier = whichDateIsEarlier(start, shownDay)

        // Inflated with a null parent because the AlertDialog supplies the container.
        val dialogView: View = LayoutInflater.from(
            requireActivity()
        ).inflate(R.layout.discharge_patient_dialog, null)
        val builder = AlertDialog.Builder(requireActivity()).setView(dialogView)
        val dialog: AlertDialog = builder.create()

        dialog.setCancelable(true)

        val dropDownLayout = dialogView.findViewById<TextInputLayout>(R.id.dropDownLayout)
        val dropdownInput = dialogView.findViewById<AutoCompleteTextView>(R.id.dropdownInput)
        dropDownLayout.visibility = View.VISIBLE
        dropDownLayout.startIconDrawable =
            CelloApplication.getDrawable(R.drawable.intake_date)

        // Blocks typing and focus so the field only changes through the date picker.
        dropdownInput.isClickable = false
        dropdownInput.isCursorVisible = false
        dropdownInput.isFocusable = false
        dropdownInput.isFocusableInTouchMode = false

        dropdownInput.setOnClickListener {
            // The picker's maximum is now and its minimum is the chosen earliest date at start of
            // day in the device zone.
            CreateNewPatientFragment.showDatePickerDialog(
                dropdownInput,
                requireActivity(),
                Calendar.getInstance().timeInMillis,
                whichDateIsEarlier.atStartOfDay(ZoneId.systemDefault()).toInstant()
                    .toEpochMilli()
            ) {
                // dateOfDischarge is a fragment field; it is cleared each time the dialog opens.
                dateOfDischarge = it
            }
        }

        dropDownLayout.setEndIconOnClickListener {
            // Forwards end-icon taps to the field's click listener so both open the same picker.
            dropdownInput.performClick()
        }


        // Shows today in display format, which matches the date sent when dateOfDischarge stays
        // null.
        dropdownInput.setText(LocalDate.now().format(DateTimeFormatter.ofPattern("MMM dd, yyyy")))
        val okay = dialogView.findViewById<TextView>(R.id.discharge)
        val cancel = dialogView.findViewById<TextView>(R.id.cancelDischarge)
        val close = dialogView.findViewById<ImageView>(R.id.closeError)
        close.setOnClickListener {
            dialog.dismiss()
        }

        cancel.setOnClickListener {
            dialog.dismiss()
        }

        okay.setOnClickListener {
            // Locale.US keeps the request date in yyyy-MM-dd with ASCII digits whatever the device
            // locale is.
            val dateOfSubscription = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.US
            ).format(
                System.currentTimeMillis()
            )
            viewModel.discharge(
                viewModel.patientUuid,
                DischargeRequest(dateOfDischarge ?: dateOfSubscription)
            )
            // Dismisses right away; the result arrives later through the discharge observer.
            dialog.dismiss()
        }
        dialog.show()
    }

    // Returns the later of the two dates; it is used as the earliest selectable discharge date.
    private fun whichDateIsEarlier(start: String, sixtyDays: String): LocalDate {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val sixtyDaysDate = LocalDate.parse(sixtyDays, formatter)
        val startDate = LocalDate.parse(start, formatter)
        return when {
            sixtyDaysDate.isBefore(startDate) -> startDate
            // Equal dates fall to the else branch and return startDate, which is the same day.
            sixtyDaysDate.isAfter(startDate) -> sixtyDaysDate
            else -> startDate
        }
    }

}
