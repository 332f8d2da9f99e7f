/*
 * Loads a clinic's patients, the intake form and a workspace switch through the repository, each
 * in its own viewModelScope coroutine that posts a loading state and then a success or "Network
 * Error" state to its LiveData. The patient load fetches the clinic and all fall risks together
 * and merges them by patient UUID. clinicUuid must be set before calling getClinicPatientsList or
 * switchWorkspace, because both pass it to the repository. The companion object holds stateless
 * helpers that compare a "yyyy-MM-dd" string with today and turn activity keys into display
 * labels.
 */
package com.lorvorix.clinician.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvorix.data.ActivityName
import com.lorvorix.data2.entities.ClinicianSwitchClinicResponse
import com.lorvorix.data2.entities.NetworkIntakeData
import com.lorvorix.data2.entities.PatientFallRisk
import com.lorvorix.data2.entities.PatientInfo
import com.lorvorix.data2.repository.ClinicianRepository
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.utils.Event
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ClinicianMainViewModel(private val clinicianRepository: ClinicianRepository) : ViewModel(){
    /**
     * Starts empty and is read at call time, so callers assign it before starting a clinic-scoped
     * request.
     */
    var clinicUuid: String = ""

    private val _patientsList = MutableLiveData<ResponseResource<List<PatientInfo>>>()
    private val _intakeData = MutableLiveData<ResponseResource<NetworkIntakeData>>()
    private val _switchWorkspace = MutableLiveData<Event<ResponseResource<ClinicianSwitchClinicResponse>>>()

    val intakeData: LiveData<ResponseResource<NetworkIntakeData>> get() = _intakeData

    val patientsList: LiveData<ResponseResource<List<PatientInfo>>> get() = _patientsList

    val switchWorkspace: LiveData<Event<ResponseResource<ClinicianSwitchClinicResponse>>> get() = _switchWorkspace

    private fun combinePatientData(
        patients: List<PatientInfo>,
        fallRisks: List<PatientFallRisk>?
    ): List<PatientInfo> {
        // With duplicate patientUuid values, associateBy keeps the last entry; a null list leaves
        // the map null.
        val fallRiskMap = fallRisks?.associateBy { it.patientUuid }
        // Each patient is copied with the matched fall risk, so a patient with no match, or a null
        // fall-risk list, ends up with fallRisk set to null.
        return patients.map { patient ->
            patient.copy(fallRisk = fallRiskMap?.get(patient.patientUuid))
        }
    }

    fun getClinicPatientsList() {
        viewModelScope.launch {
            _patientsList.postValue(ResponseResource.loading(null))
            // The async call runs getClinic alongside getAllPatientsFallRisk, and await joins the
            // two before anything is posted.
            val patientsListDeferred = async { clinicianRepository.getClinic(clinicUuid) }
            val patientsFallRiskRes = clinicianRepository.getAllPatientsFallRisk()
            // Holds the getClinic result; only its null-ness picks success or error, while a null
            // fall-risk response just yields patients without fall risk.
            val fallRiskResponseResolved = patientsListDeferred.await()

            if (fallRiskResponseResolved != null) {
                val combinedList = combinePatientData(fallRiskResponseResolved.result, patientsFallRiskRes?.fallRisk)
                _patientsList.postValue(ResponseResource.success(combinedList))
            } else {
                _patientsList.postValue(ResponseResource.error("Network Error", null))
            }
        }
    }

    fun getIntakeForm() {
        viewModelScope.launch {
            _intakeData.postValue(ResponseResource.loading(null))

            val response = clinicianRepository.initIntakeForm()
            if (response != null) {
                _intakeData.postValue(ResponseResource.success(response))
            } else {
                _intakeData.postValue(ResponseResource.error("Network Error", null))
            }
        }
    }

    fun switchWorkspace() {
        viewModelScope.launch {
            // The loading state is posted first so observers can show progress before the switch
            // result arrives.
            _switchWorkspace.postValue(Event(ResponseResource.loading(null)))

            val response = clinicianRepository.switchWorkspace(clinicUuid)
            if (response != null) {
                _switchWorkspace.postValue(Event(ResponseResource.success(response)))
            } else {
                _switchWorkspace.postValue(Event(ResponseResource.error("Network Error", null)))
            }
        }
    }

    companion object{
        fun inTheSameMonth(date: String): Boolean {
            // Parsing uses the device locale; a string not in this pattern makes parse throw
            // instead of returning false.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date1 = sdf.parse(date)
            // Formatting and reparsing the current time drops the time of day, so both dates sit
            // at midnight.
            val date2 = sdf.parse(sdf.format(Date()))
            val calendar1 = Calendar.getInstance()
            calendar1.time = date1
            val calendar2 = Calendar.getInstance()
            calendar2.time = date2
            // Both the year and the month must match, so the same month in another year returns
            // false.
            return calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR] && calendar1[Calendar.MONTH] == calendar2[Calendar.MONTH]
        }

        fun daysDiffBetweenDates(date: String): Int {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date1 = sdf.parse(date)
            val date2 = sdf.parse(sdf.format(Date()))
            // abs gives the same count for past and future dates; DAYS.convert truncates, so a
            // 47-hour gap yields 1.
            val diffInMillis = abs(date2.time - date1.time)
            return TimeUnit.DAYS.convert(diffInMillis, TimeUnit.MILLISECONDS).toInt()
        }

        /**
         * Matches the key against each ActivityName key in order; an unknown key falls back to its
         * uppercase form, so "abc" becomes "ABC".
         */
        fun getActivityText(activityName: String): String {
            with(activityName) {
                return when (this) {
                    ActivityName.WALK.key -> "Walk"
                    ActivityName.DUAL_TASK.key -> "Dual Task"
                    ActivityName.TUG.key -> "TUG"
                    ActivityName.STS.key -> "STS"
                    ActivityName.SIX_MIN_WALK.key -> "6 min walk"
                    ActivityName.RUNNING.key -> "Run"
                    ActivityName.STAIRS.key -> "Stairs"
                    ActivityName.ROM_HIP_ABD.key -> "Hip abd"
                    ActivityName.ROM_HIP_ADD.key -> "Hip add"
                    ActivityName.ROM_HIP_EXT.key -> "Hip ext"
                    ActivityName.ROM_HIP_FLEX.key -> "Hip flex"
                    ActivityName.ROM_KNEE_FLEX.key -> "Knee flex"
                    ActivityName.ROM_KNEE_EXT.key -> "Knee ext"
                    ActivityName.ROM_KNEE_FLEX_PASSIVE.key -> "Passknee flex"
                    ActivityName.PAIN_QUESTIONNAIRE.key -> "Pain"
                    ActivityName.LEFS.key -> "LEFS"
                    ActivityName.PSFS.key -> "PSFS"
                    ActivityName.FALL_CONFIDENCE.key -> "FOF"
                    ActivityName.PLUS_M.key -> "PlusM"
                    else -> this.uppercase()
                }
            }
        }
    }
}
