/*
 * Sealed set of home-screen section kinds: the two card objects carry no data, while each other
 * subclass wraps exactly one payload.
 */
package com.lorvorix.data

import com.lorvorix.data.domain.JourneyParameterValue

sealed class HomeSectionsData {
    object PaywallCard : HomeSectionsData()
    object NovaWalkCard : HomeSectionsData()
    /**
     * PartnershipExactView and WeeklyProgressionView are the only wrappers whose payload cannot be
     * null; all others accept null.
     */
    data class PartnershipExactView(val data: PartnerExactCards) : HomeSectionsData()
    data class WeeklyProgressionView(val data: Int) : HomeSectionsData()
    data class WeeklyView(val data: List<HomeWeeklyCard>?) : HomeSectionsData()
    data class CtaView(val data: List<HomeCtaCard>?) : HomeSectionsData()
    data class ArticlesView(val data: Articles?) : HomeSectionsData()
    data class ProgressView(val data: List<JourneyParameterValue>?) : HomeSectionsData()
    data class InsightView(val data: InsightResponse?) : HomeSectionsData()
}
