/*
 * Declares suspend reads of journey data, from the raw journey entity to domain cards, reports and
 * home summaries, each returning a nullable result.
 */
package com.lorvorix.data.repository

import com.lorvorix.data.ConfigObject
import com.lorvorix.data.HomeWeeklyCard
import com.lorvorix.data.domain.JourneyCard
import com.lorvorix.data.domain.JourneyParameterValue
import com.lorvorix.data.domain.JourneyQuestionnaireHome
import com.lorvorix.data.entities.JourneyAchievementApi
import com.lorvorix.data.entities.JourneyApi
import com.lorvorix.data.entities.JourneyReportApi

/**
 * Only networkFetch and getJourneyCards take forceFresh. Every call returns null when the fetch
 * fails.
 */
interface JourneyRepository {
    /**
     * forceFresh defaults to false, so callers pass true explicitly to ask for a fresh fetch.
     */
    suspend fun networkFetch(forceFresh: Boolean = false): JourneyApi?
    suspend fun getScoreProgress(): List<JourneyParameterValue>?
    suspend fun getJourneyCards(forceFresh: Boolean = false): List<JourneyCard>?
    suspend fun getQuestionnaire(): JourneyQuestionnaireHome?
    suspend fun getReports(): List<JourneyReportApi>?
    suspend fun getWeeklyCards(config: ConfigObject): List<HomeWeeklyCard>?
    suspend fun getAchievements(): List<JourneyAchievementApi>?
}
