/*
 * Builds the ordered list of home screen sections and publishes it through LiveData, first as
 * loading and then as success or error. When the gait lab flag is on, getWholeData emits only a
 * partnership card and a walk card without calling any repository. Otherwise it runs five
 * repository calls at once and turns each non-null result into a section, in a fixed order. A null
 * result is only logged, and its section is left out.
 */
package com.lorvorix.home.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvorix.data.ConfigObject
import com.lorvorix.data.HomeSectionsData
import com.lorvorix.data.PartnerExactCards
import com.lorvorix.data.repository.HomeRepository
import com.lorvorix.data.repository.JourneyRepository
import com.lorvorix.retrofit.ResultStatus
import com.ralvino.android.R
import db.AppLog
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import ra.ArticlesRepository
import ra.Resource

class HomeViewModel(
    private val homeRepository: HomeRepository,
    private val journeyRepository: JourneyRepository,
    private val articlesRepository: ArticlesRepository
) : ViewModel() {
    /**
     * Each call posts LOADING and then SUCCESS or ERROR. Every call launches its own coroutine, so
     * overlapping calls leave whichever result finished last.
     */
    val homeSections: MutableLiveData<Resource<List<HomeSectionsData>?>> = MutableLiveData()
    lateinit var pendingJob: Job
    
    /**
     * lastDayScorePercentage is the threshold the weekly average must beat to show the progression
     * card and the highlighted card colour.
     */
    fun getWholeData(configObject: ConfigObject, lastDayScorePercentage: Int) {
        viewModelScope.launch {
            homeSections.value = Resource(ResultStatus.LOADING, null, null)
            var result = mutableListOf<HomeSectionsData>()
            
            var partnerLogoUrl = configObject.distributionChannel?.homeScreenLogoImageUrl
            // This is true only for a non-null, non-empty logo URL.
            var showPartnerLogo = partnerLogoUrl.isNullOrEmpty().not()
            
            var showExactBadge = configObject.exactStep.enabled
            
            // In this branch the partnership card always uses phone_background, because no weekly
            // average exists to compare.
            if (configObject.gaitLab.enabled) {
                result.add(HomeSectionsData.PartnershipExactView(
                    PartnerExactCards(showPartnerLogo, 
                    showExactBadge,
                    R.color.phone_background)
                ))
                result.add(HomeSectionsData.NovaWalkCard)
            }
            else {
                
                // All five fetches start before any await, so the total wait is set by the slowest
                // call. Since these are children of the launched coroutine, an exception thrown by
                // one of them ends the coroutine before any section is published.
                val weeklyDataDeferred = async { journeyRepository.getWeeklyCards(configObject) }
                val ctaDataDeferred = async { homeRepository.getCtaCards(configObject) }
                val articlesDataDeferred = async { articlesRepository.getArticles() }
                val progressDataDeferred = async { journeyRepository.getScoreProgress() }
                val insightDataDeferred = async { homeRepository.getInsight() }
                
                val weeklyData = weeklyDataDeferred.await()
                val ctaData = ctaDataDeferred.await()
                val articlesData = articlesDataDeferred.await()
                val progressData = progressDataDeferred.await()
                val insightData = insightDataDeferred.await()
                
                var weeklyDataAvg = 0
                if (weeklyData != null) {
                    AppLog.d("HomeViewModel", "weeklyData - success $weeklyData")
                    // the summed progress is averaged over the days that have a target
                    val daysFilled = weeklyData.filter { it.targetValue > 0 }.size
                    weeklyData.forEach {
                        weeklyDataAvg += it.progressAvg
                    }
                    // When no day has a target, the average stays the raw sum, which also avoids a
                    // division by zero.
                    if (weeklyData.isNotEmpty() && daysFilled > 0) {
                        weeklyDataAvg /= daysFilled
                    }
                    if (showExactBadge || showPartnerLogo) {
                        result.add(HomeSectionsData.PartnershipExactView(
                            PartnerExactCards(showPartnerLogo,
                                showExactBadge,
                                if (weeklyDataAvg < 10 || weeklyDataAvg <= lastDayScorePercentage) {
                                    R.color.phone_background
                                } else {
                                    R.color.light_baj
                                })
                        ))
                    }
                    
                    // This is the same test as the colour choice, so the highlighted partnership
                    // card and the progression card always appear together.
                    if (weeklyDataAvg < 10 || weeklyDataAvg <= lastDayScorePercentage) {
                        //do nothing
                    } else {
                        result.add(HomeSectionsData.WeeklyProgressionView(weeklyDataAvg))
                    }
                    
                    // An empty weekly list still reaches the partnership card above, with an
                    // average of 0 and therefore phone_background.
                    if (weeklyData.isNotEmpty()) {
                        result.add(HomeSectionsData.WeeklyView(weeklyData))
                    }
                    
                } else {
                    AppLog.e("HomeViewModel", "weeklyData - network error")
                }
                
                if (ctaData != null) {
                    AppLog.d("HomeViewModel", "ctaData - success $ctaData")
                    if (ctaData.isNotEmpty()) {
                        result.add(HomeSectionsData.CtaView(ctaData))
                    }
                } else {
                    AppLog.e("HomeViewModel", "ctaData - network error")
                }
                val planConfig = configObject.planConfig
                // The paywall goes between the CTA and the articles sections, only when premium is
                // allowed and plan equals 0.
                if (planConfig != null && planConfig.allowPremium && planConfig.plan==0) {
                    result.add(HomeSectionsData.PaywallCard)
                }
                if (articlesData != null) {
                    AppLog.d("HomeViewModel", "articlesData - success $articlesData")
                    // Unlike the weekly and CTA lists, articles are added even when the list is
                    // empty.
                    result.add(HomeSectionsData.ArticlesView(articlesData))
                } else {
                    AppLog.e("HomeViewModel", "articlesData - network error")
                }
                
                if (progressData != null) {
                    AppLog.d("HomeViewModel", "progressData - success $progressData")
                    result.add(HomeSectionsData.ProgressView(progressData))
                } else {
                    AppLog.e("HomeViewModel", "progressData - network error")
                }
                if (insightData != null) {
                    AppLog.d("HomeViewModel", "insightData - success $insightData")
                    result.add(HomeSectionsData.InsightView(insightData))
                } else {
                    AppLog.e("HomeViewModel", "insightData - network error")
                }
            }
            
            
            // ERROR, with an empty message, is reached only in the non-gait-lab branch, because
            // the gait lab branch always adds two sections.
            if (result.isEmpty()) {
                homeSections.value = Resource(ResultStatus.ERROR, null, "")
            } else {
                homeSections.value = Resource(ResultStatus.SUCCESS, result, null)
            }
        }
    }
}
