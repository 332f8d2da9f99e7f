/*
 * Fetches and submits questionnaire data through two Retrofit services: the patient-side
 * APIService and the clinician-side APIClinicianService. It also reads journey questionnaires from
 * JourneyRepository. Most methods make one service call, log the outcome under TAG and return the
 * response body on success. On failure they log the HTTP status code and return null.
 * putQuestionnaireByUUID instead hands the raw Response back, and the two AMPPRO methods delegate
 * to NetworkUtil.safeApiCall. No state is kept beyond the injected dependencies.
 */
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
import com.lorvorix.retrofit.APIClinicianService
import com.lorvorix.retrofit.APIService
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.NetworkUtil
import retrofit2.Response

class QuestionnaireRepositoryImpl(
	private val apiService: APIService,
	private val apiClinicianService: APIClinicianService,
	private val journeyRepository: JourneyRepository
) : QuestionnaireRepository {
	
	companion object {
		/**
		 * The class's simple name is the log tag for every method here and the first argument to
		 * each safeApiCall.
		 */
		val TAG: String = QuestionnaireRepositoryImpl::class.java.simpleName
	}

	override suspend fun getQuestionnaires(): Questionnaire? {
		CelloLog.d(TAG, "getAllQuestionnaires")
		val response = apiService.getQuestionnaire()
		// Both a 2xx status and a non-null body are required, so a 2xx reply with an empty body
		// falls through to return null without the warning below.
		if(response.isSuccessful && response?.body() != null){
			return response.body()?.let {
				CelloLog.d(TAG, "getAllQuestionnaires - success")
				return@let it
			}
		}else {
			// Only non-2xx replies reach this branch and log their status code.
			CelloLog.w(TAG, "getAllQuestionnaires - network fail - code=${response.code()}")
		}
		return null
	}

	override suspend fun getJourneyQuestionnaires(): List<JourneyQuestionnaireApi>? {
		// Yields null when networkFetch returns null; otherwise it returns the questionnaires list
		// of the fetched result.
		return journeyRepository.networkFetch()?.questionnaires
	}

	override suspend fun getQuestionnaireByUUID(uuid: String): QuestionnaireItem? {
		CelloLog.d(TAG, "getQuestionnaireByUUID")
		val response = apiService.getQuestionnaireByUUID(uuid)
		// Uses the same success test as getQuestionnaires: a 2xx reply with a null body returns
		// null without logging.
		if(response.isSuccessful && response?.body() != null){
			return response.body()?.let {
				CelloLog.d(TAG, "getQuestionnaireByUUID - success")
				return@let it
			}
		}else {
			CelloLog.w(TAG, "getQuestionnaireByUUID - network fail - code=${response.code()}")
		}
		return null
	}

	override suspend fun putQuestionnaireByUUID(request: QuestionnaireRequestForPut, uuid: String): Response<QuestionnaireItem> {
		CelloLog.d(TAG, "putQuestionnaireByUUID")
		// The outcome is not checked or logged, so the caller must test isSuccessful and read the
		// body itself; note the service takes uuid before request.
		return apiService.putQuestionnaireByUUID(uuid, request)
	}

	override suspend fun postLEFSQuestionnaire(request: QuestionnaireRequestForPost, patientUUID: String): QuestionnaireItem? {
		CelloLog.d(TAG, "postLEFSQuestionnaire")
		// The service takes the request body first and the patient UUID second.
		val response = apiService.uploadLEFSQuestionnaire(request, patientUUID)
		if(response.isSuccessful && response?.body() != null){
			return response.body()?.let {
				CelloLog.d(TAG, "postLEFSQuestionnaire - success")
				return@let it
			}
		}else {
			CelloLog.w(TAG, "postLEFSQuestionnaire - network fail - code=${response.code()}")
		}
		return null
	}

	override suspend fun postFallConfidenceRequest(request: FallConfidenceRequest): FallConfidenceResponse? {
		CelloLog.d(TAG, "postFallConfidenceQuestionnaire")
		val response = apiService.postFallConfidenceData(request)
		// Only the status is checked, so a 2xx reply with a null body logs success yet still
		// returns null.
		if(response.isSuccessful){
			CelloLog.d(TAG, "postFallConfidenceQuestionnaire - success")
			return response.body()
		}else {
			CelloLog.w(TAG, "postFallConfidenceQuestionnaire - network fail - code=${response.code()}")
		}
		return null
	}

	override suspend fun postPainFunctionRequest(request: PainFunctionRequest): PainFunctionResponse? {
		CelloLog.d(TAG, "postPainFunctionRequest")
		val response = apiService.postPainFunctionalQuestionnaire(request)
		if(response.isSuccessful){
			CelloLog.d(TAG, "postPainFunctionRequest - success")
			return response.body()
		}else {
			CelloLog.w(TAG, "postPainFunctionRequest - network fail - code=${response.code()}")
		}
		return null
	}

	/**
	 * The body is typed Any?, so callers receive an untyped payload; clinicUUID goes to the
	 * service before the request.
	 */
	override suspend fun postClinicianFallConfidenceRequest(request: FallConfidenceRequest, clinicUUID: String): Any? {
		CelloLog.d(TAG, "postClinicianFallConfidenceRequest")
		val response = apiClinicianService.postClinicianFallConfidenceData(clinicUUID, request)
		if(response.isSuccessful){
			CelloLog.d(TAG, "postClinicianFallConfidenceRequest - success")
			return response.body()
		}else {
			CelloLog.w(TAG, "postClinicianFallConfidenceRequest - network fail - code=${response.code()}")
		}
		return null
	}

	override suspend fun postAmppoRequest(patientUuid: String, body: AmproRequestBody): AmproRequestResponse? {
		// The call runs on the IO dispatcher; failures and exceptions yield null
		return NetworkUtil.safeApiCall(TAG, ::postAmppoRequest.name) {
			apiClinicianService.postAmppro(patientUuid, body)
		}
	}

	override suspend fun getAmppoSummary(uuid: String): AmppoSummary? {
		// Follows the same safeApiCall pattern as postAmppoRequest, using this method's own name.
		return NetworkUtil.safeApiCall(TAG, ::getAmppoSummary.name) {
			apiClinicianService.getAmpproSummary(uuid)
		}
	}

	override suspend fun getWebQuestionnaireUrl(name: String, clinicUUID: String, patientUUID: String): WebQuestionnaireResponse? {
		CelloLog.d(TAG, "postWebQuestionnaire")
		// Arguments are reordered for the service: clinicUUID, then name, then patientUUID.
		val response = apiClinicianService.getWebQuestionnaireUrl(clinicUUID,name,patientUUID)
		if(response.isSuccessful){
			CelloLog.d(TAG, "postWebQuestionnaire - success")
			return response.body()
		}else {
			CelloLog.w(TAG, "postWebQuestionnaire - network fail - code=${response.code()}")
		}
		return null
	}

}
