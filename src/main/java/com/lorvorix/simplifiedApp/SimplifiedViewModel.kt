/*
 * Supplies data to the simplified home screen. When the view model is created, it fetches the
 * call-to-action list, publishing the first PSFS item in res. It also sends a config patch as a
 * keep-alive. History data loads only when getSimplifiedHistoryData is called, which emits loading
 * and then either success or error. All values are posted from coroutines in viewModelScope, so a
 * fetch still running when the view model is cleared is cancelled.
 */
package com.lorvorix.simplifiedApp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvorix.data.ActivityName
import com.lorvorix.data.PatchConfigRequest
import com.lorvorix.data.domain.JourneyCardType
import com.lorvorix.data.repository.JourneyRepository
import com.lorvorix.data.repository.JourneyRepositoryImpl
import com.lorvorix.data2.domain.CtaItemUi
import com.lorvorix.data2.repository.CtaRepository
import com.lorvorix.retrofit.APIService
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.utils.CelloLog

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class SimplifiedViewModel @Inject constructor(
    private val ctaRepo: CtaRepository,
    private val journeyRepository: JourneyRepository,
    private val apiService: APIService,
) : ViewModel() {

    /**
     * Holds the first PSFS item. It is null when the fetch returns null or no item matches.
     */
    private val _res: MutableLiveData<CtaItemUi?> = MutableLiveData()
    val res: LiveData<CtaItemUi?>
        get() = _res

    /**
     * Starts at 0 until updateMessageCount posts a value.
     */
    private val _messageCount: MutableLiveData<Int> = MutableLiveData(0)
    val messageCount: LiveData<Int>
        get() = _messageCount

    /**
     * Carries a loading state followed by either success or error for each history request.
     */
    private val _activities = MutableLiveData<ResponseResource<*>>()
    val activities: LiveData<ResponseResource<*>>
        get() = _activities

    init {
        getFsfsCard()
        viewModelScope.launch {
            CelloLog.i(TAG, "send keep alive")
            // A default PatchConfigRequest is sent, and the call's return value is not read.
            val patchRequest = PatchConfigRequest()
            apiService.editConfig(patchRequest)
        }
    }

    private fun getFsfsCard() {
        viewModelScope.launch {
            val meds = ctaRepo.networkFetch()
            // If the fetch returns null, the safe call turns that into a posted null.
            _res.postValue(meds?.firstOrNull { it.activityName == ActivityName.PSFS.key })
        }
    }

    fun updateMessageCount(count: Int) {
        _messageCount.postValue(count)
    }

    fun getSimplifiedHistoryData() {
        viewModelScope.launch {
            CelloLog.d(TAG, "getSimplifiedHistoryData - success")
            // Loading is posted before the fetch so observers can show progress while it runs.
            _activities.postValue(ResponseResource.loading(null))
            val data = journeyRepository.getJourneyCards(true)
            if (data != null) {
                // Only WALK and QUESTIONNAIRE cards are grouped. For example, a walk, a
                // questionnaire and one other card yield a grouping of the first two.
                val filtered = data.filter { it.type == JourneyCardType.WALK || it.type == JourneyCardType.QUESTIONNAIRE }
                _activities.postValue(ResponseResource.success(JourneyRepositoryImpl.getGroupedActivities(filtered)))
            } else {
                CelloLog.w(TAG, "getSimplifiedHistoryData - network error")
                // A null result is reported as a network error with no data.
                _activities.postValue(ResponseResource.error("Network Error", null))
            }
        }
    }

    companion object {
        val TAG: String = SimplifiedViewModel::class.java.simpleName
    }
}
