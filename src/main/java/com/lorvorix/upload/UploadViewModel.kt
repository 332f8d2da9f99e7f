/*
 * Uploads the perception whose identifiers came in the launching intent and reports the outcome as
 * an integer code through LiveData. The upload starts as soon as the view model is created and
 * runs again on each retry. Clinician mode selects which repository creates the perception.
 */
package com.lorvorix.upload

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvorix.data.repository.PerceptionRepository
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.services.AnalyticsService
import com.lorvorix.services.FeatureMapService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UploadViewModel @Inject constructor(
    private val perceptionRepository: PerceptionRepository,
    private val clinicianPerceptionRepository: PerceptionRepository,
    private val analyticsService: AnalyticsService,
    private val fmService: FeatureMapService,
    private val authRepository: AuthRepository,
    savedStateHandle: SavedStateHandle,
    ) :
    ViewModel() {

    companion object {
        const val MIXPANEL = "perception uploader"

        var SUCCESS_SUMMARY = 0

        var FAILED = 1

    }

    /**
     * A missing extra becomes an empty string rather than null.
     */
    val uuid: String = savedStateHandle.get<String>("PERCEPTION_UUID") ?: ""
    val patientUuid: String = savedStateHandle.get<String>("PATIENT_UUID_FOR_INTENT") ?: ""
    var activityName: String = ""
    private set
    /**
     * This is true only while createPerception is running, and it drives the back-press
     * confirmation in the activity.
     */
    var uploading: Boolean = false
    private set

    private val _result = MutableLiveData<Int>()
    val result: LiveData<Int> get() = _result

    init {
        upload(uuid)
    }

    fun tryAgain() {
        analyticsService.click("try again", MIXPANEL)
        upload(uuid)
    }

    /**
     * This runs on the IO dispatcher, so results are sent with postValue. activityName is filled
     * before the upload so the summary intent can read it once success is posted.
     */
    fun upload(uuid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            activityName = perceptionRepository.pendingGetActivityName(uuid)
            uploading = true

            val success =
                if (!authRepository.isInClinicianMode()) perceptionRepository.createPerception(uuid)
                else  clinicianPerceptionRepository.createPerception(uuid)

            uploading = false

            // A false return posts FAILED (1), and true posts SUCCESS_SUMMARY (0).
            if (!success) {
                _result.postValue(
                    FAILED
                )
            } else {
                _result.postValue(
                    SUCCESS_SUMMARY
                )
            }
        }
    }
}
