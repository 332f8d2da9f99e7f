/*
 * Holds an optional questionnaire card and an optional VAS card, each null unless given.
 */
package com.lorvorix.data.domain

import com.lorvorix.data.entities.JourneyQuestionnaireApi
import com.lorvorix.data.entities.JourneyVasApi

data class JourneyQuestionnaireHome(
    val questionnaireCard: JourneyQuestionnaireApi? = null,
    val vasCard: JourneyVasApi? = null
)
