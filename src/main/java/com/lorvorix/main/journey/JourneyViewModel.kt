/*
 * Holds the data for the journey screens and exposes each result as LiveData wrapped in a
 * ResponseResource that moves from loading to success or error. getJourneyWalkActivities runs
 * three fetches one after another in viewModelScope: journey cards first, then score progress,
 * then reports on the home screen only. The fetched cards are cached in _journeyCards, and
 * getFilteredCards regroups that cache without any network call, so it only has cards after a
 * successful fetch. getActiveDays calls the API service directly and reports errors by their HTTP
 * status code.
 */
package com.lorvorix.main.journey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvorix.data.ActiveDayData
import com.lorvorix.data.domain.JourneyCard
import com.lorvorix.data.domain.JourneyCardType
import com.lorvorix.data.repository.JourneyRepository
import com.lorvorix.data.repository.JourneyRepositoryImpl
import com.lorvorix.retrofit.APIService
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.utils.CelloLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class JourneyViewModel(
    private val journeyRepository: JourneyRepository,
    private val apiService: APIService
) : ViewModel() {

    companion object {
        val TAG: String = JourneyViewModel::class.java.simpleName
    }

    private val _activeDays = MutableLiveData<ResponseResource<ActiveDayData>>()
    private val _activities = MutableLiveData<ResponseResource<List<Any>>>()
    private val _reports = MutableLiveData<ResponseResource<List<Any>>>()
    private val _scoreProgressValues = MutableLiveData<ResponseResource<List<Any>>>()
    /**
     * Last fetched cards, already cut to three on the home screen; it stays empty until a fetch
     * succeeds.
     */
    private var _journeyCards = listOf<JourneyCard>()

    val activeDays: LiveData<ResponseResource<ActiveDayData>>
        get() = _activeDays

    val activities: LiveData<ResponseResource<List<Any>>>
        get() = _activities

    val reports: LiveData<ResponseResource<List<Any>>>
        get() = _reports

    val scoreProgressValues: LiveData<ResponseResource<List<Any>>>
        get() = _scoreProgressValues

    fun getJourneyWalkActivities(isHomeJourney: Boolean, forceRefresh: Boolean = false) {
        // Fetch journey cards
        viewModelScope.launch {
            _activities.postValue(ResponseResource.loading(null))
            // A null result from the repository counts as a network error, but the progress and
            // report fetches below still run afterwards.
            journeyRepository.getJourneyCards(forceRefresh)?.also { data ->
                _journeyCards = data


                // limit value to 3 if viewing journey home screen
                if (isHomeJourney) {
                    // Trimming before grouping means the posted activities and any later
                    // getFilteredCards call both see at most three cards.
                    _journeyCards = _journeyCards.take(3)
                }

                val activities = JourneyRepositoryImpl.getGroupedActivities(_journeyCards)
                _activities.postValue(ResponseResource.success(activities))
            } ?: run {
                CelloLog.w(TAG, "getJourneyWalkActivities - network error")
                _activities.postValue(ResponseResource.error("Network Error", null))
            }

            // Fetch journey progress
            _scoreProgressValues.postValue(ResponseResource.loading(null))
            // Progress points are sorted oldest first by timestamp, while reports below are sorted
            // newest first by createdAt.
            journeyRepository.getScoreProgress()?.also { data ->
                _scoreProgressValues.postValue(ResponseResource.success(data.sortedBy { it.timestamp }))
            } ?: _scoreProgressValues.postValue(
                ResponseResource.error("Network Error", null)
            )


            // Fetch reports
            if (isHomeJourney) {
                _reports.postValue(ResponseResource.loading(null))
                journeyRepository.getReports()?.run {
                    _reports.postValue(ResponseResource.success(this.sortedByDescending { it.createdAt }))
                } ?: _reports.postValue(ResponseResource.error("Network Error", null))
            }
        }


    }

    /**
     * Matching VIEW_ALL's category regroups every cached card; any other type groups only the
     * cards with that exact type.
     */
    fun getFilteredCards(type: JourneyCardType): List<Any> {
        return if (type == JourneyCardsActivity.JourneyCategories.VIEW_ALL.category)
            JourneyRepositoryImpl.getGroupedActivities(_journeyCards)
        else {
            JourneyRepositoryImpl.getGroupedActivities(_journeyCards.filter { it.type == type })
        }
    }

    fun getActiveDays(startDate: String, endDate: String, inApp: Boolean, timezone: String) {
        // Runs on its own IO scope rather than viewModelScope, so clearing the ViewModel does not
        // cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            _activeDays.postValue(ResponseResource.loading(null))
            // An exception from the call posts an error and ends the coroutine early, so the
            // response checks below never run.
            val response = try {
                apiService.getActiveDays(startDate, endDate, inApp, timezone)
            } catch (e: Exception) {
                CelloLog.e(TAG, "getActiveDays: network error")
                _activeDays.postValue(ResponseResource.error("Network Error", null))
                return@launch
            }
            if (response.isSuccessful) {
                // A successful response with a null body posts nothing more, so observers stay in
                // the loading state.
                response.body()?.let { data ->
                    CelloLog.d(TAG, "getActiveDays: network success")
                    _activeDays.postValue(ResponseResource.success(data))
                }
            } else {
                CelloLog.e(TAG, "getActiveDays: network fails code ${response.code()}")
                // The error message is the status code as text, for example "404" for a not-found
                // response.
                _activeDays.postValue(ResponseResource.error(response.code().toString(), null))
            }
        }
    }
}
