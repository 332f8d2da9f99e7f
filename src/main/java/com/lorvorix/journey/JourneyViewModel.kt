/*
 * Loads the journey screen's data into separate LiveData streams, one per section, each moving
 * from LOADING to SUCCESS or ERROR. getJourneyWalkActivities runs every fetch one after another in
 * a single coroutine, so each request starts only after the previous one has finished. A failed
 * fetch sets only its own stream to ERROR and does not stop the ones after it. The isHome flag
 * trims the card list and adds the questionnaire and reports fetches, which the non-home path
 * skips.
 */
package com.lorvorix.journey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvorix.data.Achievements
import com.lorvorix.data.ActiveDayData
import com.lorvorix.data.domain.JourneyCard
import com.lorvorix.data.domain.JourneyParameterValue
import com.lorvorix.data.domain.JourneyQuestionnaireHome
import com.lorvorix.data.entities.JourneyAchievementApi
import com.lorvorix.data.entities.JourneyReportApi
import com.lorvorix.data.repository.JourneyRepository
import com.lorvorix.data.repository.JourneyRepositoryImpl
import com.lorvorix.retrofit.ResultStatus.ERROR
import com.lorvorix.retrofit.ResultStatus.LOADING
import com.lorvorix.retrofit.ResultStatus.SUCCESS
import db.AppLog
import kotlinx.coroutines.launch
import com.lorvorix.data.api.ApiService
import ra.Resource

class JourneyViewModel constructor(
    private val journeyRepository: JourneyRepository,
    private val apiService: ApiService
) : ViewModel() {
    val activeDayData: MutableLiveData<Resource<ActiveDayData>> = MutableLiveData()
    val walkActivities: MutableLiveData<Resource<List<Any>>> = MutableLiveData()
    val achievements: MutableLiveData<Resource<List<JourneyAchievementApi>>> = MutableLiveData()
    val questionnaire: MutableLiveData<Resource<JourneyQuestionnaireHome>> = MutableLiveData()
    val reports: MutableLiveData<Resource<List<JourneyReportApi>>> = MutableLiveData()
    val scoreProgress: MutableLiveData<Resource<List<JourneyParameterValue>>> = MutableLiveData()
    val userAchievements: MutableLiveData<Resource<Achievements>> = MutableLiveData()
    /**
     * Last fetched card list, already cut to three on the home path; replaced on each successful
     * card fetch and left unchanged when the fetch returns null.
     */
    private var journeyCards: List<JourneyCard> = listOf()

    /**
     * forceRefresh reaches only the card fetch; the achievements, score, questionnaire and reports
     * fetches take no refresh flag.
     */
    fun getJourneyWalkActivities(isHome: Boolean, forceRefresh: Boolean) {
        viewModelScope.launch {
            walkActivities.value = Resource(LOADING, null, null)
            val cards = journeyRepository.getJourneyCards(forceRefresh)
            if (cards != null) {
                journeyCards = cards
                if (isHome) {
                    // take(3) keeps the first three cards, so 5 cards become 3, while 2 cards stay
                    // as both.
                    journeyCards = cards.take(3)
                }
                // Grouping runs on the trimmed list, so the home path groups at most three cards.
                val groupedWalkActivities = JourneyRepositoryImpl.getGroupedActivities(journeyCards)
                walkActivities.value = Resource(
                    SUCCESS,
                    groupedWalkActivities,
                    null
                )
            } else {
                // Only this fetch logs a warning on failure; the later fetches just set their
                // stream to ERROR with the text "Network Error".
                AppLog.logWarning(
                    "JourneyViewModel",
                    "getJourneyWalkActivities - network error"
                )
                walkActivities.value = Resource(ERROR, null, "Network Error")
            }

            achievements.value = Resource(LOADING, null, null)
            val achiev = journeyRepository.getAchievements()
            if (achiev != null) {
                // Sorted by creationTime ascending, so the oldest achievement comes first.
                achievements.value = Resource(
                    SUCCESS,
                    achiev.sortedBy { it.creationTime },
                    null
                )
            } else {
                achievements.value = Resource(ERROR, null, "Network Error")
            }

            scoreProgress.value = Resource(LOADING, null, null)
            val scores = journeyRepository.getScoreProgress()
            if (scores != null) {
                // Scores ascend by timestamp, so progress reads from oldest to newest.
                scoreProgress.value = Resource(SUCCESS,
                    scores.sortedBy { it.timestamp }, null)
            } else {
                scoreProgress.value = Resource(ERROR, null, "Network Error")
            }

            // Questionnaire and reports are fetched only for the home screen; on other calls those
            // streams keep whatever value they last held.
            if (isHome) {
                questionnaire.value = Resource(LOADING, null, null)
                val questions = journeyRepository.getQuestionnaire()
                if (questions != null) {
                    questionnaire.value = Resource(SUCCESS, questions, null)
                } else {
                    questionnaire.value = Resource(ERROR, null, "Network Error")
                }

                reports.value = Resource(LOADING, null, null)
                val rept = journeyRepository.getReports()
                if (rept != null) {
                    // Reports are sorted newest first by createdAt, the opposite order to the
                    // achievements and scores above.
                    reports.value = Resource(SUCCESS,
                        rept.sortedByDescending { it.createdAt }, null)
                } else {
                    reports.value = Resource(ERROR, null, "Network Error")
                }
            }
        }
    }
}
