package com.lorvorix.data.repository

import com.lorvorix.data.FallConfidenceRequest
import com.lorvorix.data.FallConfidenceResponse
import com.lorvorix.data.PainFunctionRequest
import com.lorvorix.data.PainFunctionResponse
import com.lorvorix.data.Questionnaire
import com.lorvorix.data.QuestionnaireItem
import com.lorvorix.data.QuestionnaireRequestForPost
import com.lorvorix.data.QuestionnaireRequestForPut
import com.lorvorix.data.WebQuestionnaireResponse
import com.lorvorix.data.entities.JourneyQuestionnaireApi
import com.lorvorix.data2.entities.AmppoSummary
import com.lorvorix.data2.entities.AmproRequestBody
import com.lorvorix.data2.entities.AmproRequestResponse
import retrofit2.Response

/**
 * Questionnaire reads and submissions, including fall confidence, pain function and AMPPO.
 */
interface QuestionnaireRepository{
    suspend fun getQuestionnaires(): Questionnaire?
    suspend fun postLEFSQuestionnaire(request: QuestionnaireRequestForPost, patientUUID: String): QuestionnaireItem?
    suspend fun getWebQuestionnaireUrl(name : String, clinicUUID : String, patientUUID: String) : WebQuestionnaireResponse?
    suspend fun getQuestionnaireByUUID(uuid: String): QuestionnaireItem?
    /** The server's answer as is: callers read its status and body. */
    suspend fun putQuestionnaireByUUID(request: QuestionnaireRequestForPut, uuid: String): Response<QuestionnaireItem>
    suspend fun postPainFunctionRequest(request: PainFunctionRequest): PainFunctionResponse?
    suspend fun getJourneyQuestionnaires(): List<JourneyQuestionnaireApi>?
    /**
     * Like the methods above, this method and the three below it declare nullable results, so
     * their callers must handle null. Only putQuestionnaireByUUID declares a non-null type.
     */
    suspend fun postFallConfidenceRequest(request: FallConfidenceRequest): FallConfidenceResponse?
    suspend fun getAmppoSummary(uuid: String): AmppoSummary?
    suspend fun postClinicianFallConfidenceRequest(request: FallConfidenceRequest, clinicUUID: String): Any?
    suspend fun postAmppoRequest(patientUuid: String, body : AmproRequestBody): AmproRequestResponse?
}
