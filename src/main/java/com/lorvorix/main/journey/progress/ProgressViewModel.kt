/*
 * Loads journey progress data from ProgressRepository inside viewModelScope and publishes it
 * through the read-only progressData LiveData. Each call first posts a loading state, then posts
 * either success or error.
 */
package com.lorvorix.main.journey.progress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvorix.data.domain.JourneyProgressData
import com.lorvorix.data.repository.ProgressRepository
import com.lorvorix.retrofit.ResponseResource
import kotlinx.coroutines.launch

class ProgressViewModel(private val progressRepository: ProgressRepository) : ViewModel() {

    private val _progressData =
        MutableLiveData<ResponseResource<JourneyProgressData>>()

    val progressData: LiveData<ResponseResource<JourneyProgressData>> get() = _progressData

    fun getProgressData() {
        viewModelScope.launch {
            // postValue is used here, so observers may see the loading state merged with a later
            // value if both are posted quickly.
            _progressData.postValue(ResponseResource.loading(null))

            val result = progressRepository.getProgressData()

            // A null result from the repository is reported as an error with the message "Network
            // Error" and no data.
            result?.let { _progressData.postValue(ResponseResource.success(it)) }
                ?: _progressData.postValue(ResponseResource.error("Network Error", null))

        }

    }
}
