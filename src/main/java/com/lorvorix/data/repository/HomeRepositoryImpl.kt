/*
 * Builds the home screen's call-to-action cards and fetches insight data through ApiService.
 * getCtaCards keeps backend entries that are enabled or were acted on in the past day, matches
 * each to a client CtaCard by id, maps it with ctaMapper, adds cards switched on by ConfigObject,
 * then orders the list. Backend entries with no client card are logged and dropped.
 */
package com.lorvorix.data.repository

import android.content.Context
import com.lorvorix.data.ConfigObject
import com.lorvorix.data.CtaCard
import com.lorvorix.data.HomeCtaCard
import com.lorvorix.data.InsightResponse
import db.AppLog
import logging.DebugLog
import com.lorvorix.data.api.ApiService
import java.util.Date

/**
 *  1) verify all of the cards found in backend data model is implemented in the client side
 *  2) remove all of the old cards which either expired or completed
 */
class HomeRepositoryImpl(
    private val context: Context,
    private val apiService: ApiService
) : HomeRepository {

    companion object {
        private const val TAG = "HomeDataRepositoryImpl"

        /**
         * completeTime is in seconds, so it is scaled by 1000 before the one-day (86400000 ms)
         * check. For example, a completeTime one hour ago marks the card achieved, while one two
         * days ago, or a null one, does not.
         */
        private fun ctaMapper(
            card: CtaCard,
            completeTime: Long? = null,
            webviewUrl: String? = null
        ): HomeCtaCard {
            return HomeCtaCard(
                type = card.id, title = getCtaTitle(card), priority = card.priority,
                viewType = card.viewType,
                // achieved when the last action happened within the past day
                achieved = completeTime != null &&
                        Date(completeTime * 1000).time > System.currentTimeMillis() - 86400000L,
                image = getCtaImage(card), webviewUrl = webviewUrl, shouldLock = card.shouldLock
            )
        }

        /**
         * Takes the image of the enum entry that shares the card's id, or 0 when none matches;
         * getCtaTitle does the same for the title.
         */
        private fun getCtaImage(card: CtaCard): Int {
            return CtaCard.values().find {
                it.id == card.id
            }?.image ?: 0
        }

        private fun getCtaTitle(card: CtaCard): String {
            return CtaCard.values().find {
                it.id == card.id
            }?.title ?: ""
        }
    }

    override suspend fun getCtaCards(config: ConfigObject): List<HomeCtaCard>? {
        DebugLog.log(TAG, "getCtaCards")
        val list = mutableListOf<HomeCtaCard>()
        val response = apiService.getCtaCards()
        if (response.isSuccessful) {
            response.body()?.result?.let { results ->
                results.forEach {
                    // This uses the same one-day window as ctaMapper, so a disabled card stays
                    // visible for a day after its last action.
                    if (it.isEnabled || (it.lastActionTimestamp != null &&
                                Date(it.lastActionTimestamp * 1000).time > System.currentTimeMillis() - 86400000L)
                    ) {
                        val card = CtaCard.values().find { cta ->
                            cta.id == it.activityName
                        }
                        if (card != null) {
                            list.add(
                                ctaMapper(
                                    card,
                                    it.lastActionTimestamp,
                                    it.webviewUrl
                                )
                            )
                        } else {
                            AppLog.info(
                                context,
                                "HomeFragment",
                                "${it.activityName}: this card is not implemented in client side"
                            )
                        }
                    }
                }
                // Config-driven cards are added only when the response succeeded with a non-null
                // result.
                if (config.meetings.cta && config.meetings.enabled) {
                    list.add(
                        ctaMapper(CtaCard.MEETING)
                    )
                }

                if (config.dailyQuestionnaire?.isRequired == true) {
                    list.add(ctaMapper(CtaCard.PARTNER_SHIP_QUES))
                }
            }
        }
        if (list.size > 1) {
            list.sortBy { it.priority }
        }
        if (list.size > 1) {
            // sortBy is stable, so this second pass keeps priority order within each group:
            // unachieved cards (false) come first, then achieved ones. For example, priorities 2
            // (achieved), 1 and 3 end up as 1, 3, 2.
            list.sortBy { it.achieved }
        }
        // A successful response with no body or result returns an empty list; only a failed
        // response returns null.
        return if (response.isSuccessful) {
            list
        } else {
            AppLog.error(
                TAG,
                "getCtaCards - network fail" +
                        " - code=${response.code()}"
            )
            null
        }
    }

    /**
     * A missing body and a failed call both give null, but only the failure is logged as an error.
     */
    override suspend fun getInsight(): InsightResponse? {
        DebugLog.log(TAG, "getInsight")
        val response = apiService.getInsight()
        if (response.isSuccessful) {
            response.body()?.let {
                DebugLog.log(TAG, "getInsight - success")
                return it
            }
        } else {
            AppLog.error(TAG, "getInsight - network fail - code=${response.code()}")
        }
        return null
    }
}
