/*
 * Declares the clinician-side HTTP endpoints as a Retrofit interface extending APIService, so the
 * proxy APIClient creates in clinician mode can be held as APIService and still answer these
 * calls. Every method is a suspend function returning retrofit2.Response, so a non-2xx status
 * arrives as a Response to be checked with isSuccessful rather than thrown, while transport
 * failures surface as exceptions at the suspension point. Paths fall into an api/clinician/v1
 * group and an api/camel group; UUIDs fill @Path segments, optional filters go in @Query, and Gson
 * converts @Body objects and typed replies. Methods typed Response<Any> leave the body untyped for
 * callers that need only the status.
 */
package com.lorvorix.retrofit

import androidx.annotation.Keep
import com.lorvorix.data.ClinicianLoginRequestOTP
import com.lorvorix.data.FallConfidenceRequest
import com.lorvorix.data.VasRequest
import com.lorvorix.data.WebQuestionnaireResponse
import com.lorvorix.data.entities.PerceptionApi
import com.lorvorix.data2.domain.careLog.CareLogResponse
import com.lorvorix.data2.domain.summary.FallIndicators
import com.lorvorix.data2.domain.summary.FunctionalReachSummary
import com.lorvorix.data2.domain.summary.RomSummary
import com.lorvorix.data2.domain.summary.RunningSummary
import com.lorvorix.data2.domain.summary.SixMinWalkSummary
import com.lorvorix.data2.domain.summary.StairsSummary
import com.lorvorix.data2.domain.summary.StsSummary
import com.lorvorix.data2.domain.summary.TugSelfReportRequest
import com.lorvorix.data2.domain.summary.TugSummary
import com.lorvorix.data2.domain.summary.WalkFallIndicators
import com.lorvorix.data2.domain.summary.WalkSummary
import com.lorvorix.data2.domain.summary.WalkTrends
import com.lorvorix.data2.entities.AddFall
import com.lorvorix.data2.entities.AddPatientRequestResponse
import com.lorvorix.data2.entities.AddSurgery
import com.lorvorix.data2.entities.AdministrationResponse
import com.lorvorix.data2.entities.AllPatientsFallRisk
import com.lorvorix.data2.entities.AmppoSummary
import com.lorvorix.data2.entities.AmproRequestBody
import com.lorvorix.data2.entities.AmproRequestResponse
import com.lorvorix.data2.entities.AssignPT
import com.lorvorix.data2.entities.AssignWorkspace
import com.lorvorix.data2.entities.ClinicActivePatient
import com.lorvorix.data2.entities.ClinicalInfo
import com.lorvorix.data2.entities.ClinicianAppData
import com.lorvorix.data2.entities.ClinicianAppOtp
import com.lorvorix.data2.entities.ClinicianLoginResponse
import com.lorvorix.data2.entities.ClinicianPerceptionMetaData
import com.lorvorix.data2.entities.ClinicianSwitchClinicResponse
import com.lorvorix.data2.entities.DischargeRequest
import com.lorvorix.data2.entities.EditFall
import com.lorvorix.data2.entities.MedicalDeviceRequest
import com.lorvorix.data2.entities.NetworkClinicianConfig
import com.lorvorix.data2.entities.NetworkIntakeData
import com.lorvorix.data2.entities.NewPatientRequestBody
import com.lorvorix.data2.entities.OtpRequestBody
import com.lorvorix.data2.entities.PatientAppInvitationResponse
import com.lorvorix.data2.entities.PatientClinicalData
import com.lorvorix.data2.entities.PatientConfigurationInfo
import com.lorvorix.data2.entities.PatientEditClinicalData
import com.lorvorix.data2.entities.PatientFallRiskViewOut
import com.lorvorix.data2.entities.PatientOverviewResponse
import com.lorvorix.data2.entities.PersonalInfo
import com.lorvorix.data2.entities.SendInviteSmsRequest
import com.lorvorix.data2.entities.UpdateIcd
import com.lorvorix.rtm.monitoringService.RTMRequestBody
import com.lorvorix.rtm.monitoringService.RTMRequestResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

@Keep
interface APIClinicianService : APIService {

    /**
     * Retrofit percent-encodes the uuid before substituting it, so a value containing a slash
     * stays inside this one path segment.
     */
    @DELETE("api/clinician/v1/perception/{uuid}")
    suspend fun clinicianDeletePerceptionByUuid(
        @Path("uuid") uuid: String
    ): Response<PerceptionApi>

    /**
     * PATCH sends the whole ClinicianPerceptionMetaData as JSON; the default Gson used by the
     * converter skips null fields, so unset properties are left out of the body.
     */
    @PATCH("api/clinician/v1/perception/{uuid}/")
    suspend fun editPerceptionData(
        @Path("uuid") uuid: String,
        @Body body: ClinicianPerceptionMetaData
    ): Response<PerceptionApi>

    /**
     * The perception_v2 summary getters below share one shape: the perception uuid plus a fixed
     * activity suffix, each decoded into its own summary type.
     */
    @GET("api/clinician/v1/perception_v2/{uuid}/functional_reach")
    suspend fun getFunctionalReachSummaryClinician(@Path("uuid") uuid: String): Response<FunctionalReachSummary>

    @GET("api/clinician/v1/perception_v2/{uuid}/6min")
    suspend fun getSixMinSummaryClinician(@Path("uuid") uuid: String): Response<SixMinWalkSummary>

    @GET("api/clinician/v1/perception_v2/{uuid}/stairs")
    suspend fun getStairsSummaryClinician(@Path("uuid") uuid: String): Response<StairsSummary>

    @GET("api/clinician/v1/perception_v2/{uuid}/running")
    suspend fun getRunningSummaryClinician(@Path("uuid") uuid: String): Response<RunningSummary>

    @GET("api/clinician/v1/perception_v2/{uuid}/rom")
    suspend fun getRomSummaryClinician(@Path("uuid") uuid: String): Response<RomSummary>

    @GET("api/clinician/v1/perception_v2/{uuid}/sts")
    suspend fun getStsSummaryClinician(@Path("uuid") uuid: String): Response<StsSummary>

    @GET("api/clinician/v1/perception_v2/{uuid}/tug")
    suspend fun getTugSummaryClinician(@Path("uuid") uuid: String): Response<TugSummary>

    @GET("api/clinician/v1/perception_v2/{uuid}/walk/")
    suspend fun getWalkSummaryClinician(@Path("uuid") uuid: String): Response<WalkSummary>

    /**
     * Two path UUIDs plus a query value; for example activityName walk gives
     * .../last_perception_config/?activityName=walk.
     */
    @GET("api/clinician/v1/{clinic_uuid}/patient/{patient_uuid}/last_perception_config/")
    suspend fun getLastPerceptionConfig(
        @Path("clinic_uuid") clinicUUID: String,
        @Path("patient_uuid") patientUUID: String,
        @Query("activityName") activityName: String
    ): Response<ClinicianPerceptionMetaData>

    @POST("api/clinician/v1/auth/login/otp/")
    suspend fun loginAsClinicianOTP(
        @Body body: ClinicianLoginRequestOTP
    ): Response<ClinicianLoginResponse>

    /**
     * Activity and walk fall indicators come from separate endpoints and decode into separate
     * types, both keyed by the same uuid path segment.
     */
    @GET("api/clinician/v1/perception_v2/activity_fall_indicators/{uuid}/")
    suspend fun getFallIndicatorClinician(
        @Path("uuid") uuid: String
    ): Response<FallIndicators>

    @GET("api/clinician/v1/perception_v2/walk_fall_indicators/{uuid}/")
    suspend fun getWalkFallIndicatorClinician(
        @Path("uuid") uuid: String
    ): Response<WalkFallIndicators>

    /**
     * name and patientUuid go out as query parameters that Retrofit percent-encodes, so a name
     * with a space arrives as %20.
     */
    @GET("api/clinician/v1/clinic/{clinic_uuid}/questionnaire/web_url/")
    suspend fun getWebQuestionnaireUrl(
        @Path("clinic_uuid") clinicUUID: String,
        @Query("name") name: String,
        @Query("patientUuid") patientUuid: String,
    ): Response<WebQuestionnaireResponse>

    @POST("api/camel/questionnaire/{patient_uuid}/vas")
    suspend fun clinicianUpdateVas(
        @Body body: VasRequest,
        @Path("patient_uuid") patientUuid: String,
    ): Response<Any>

    @PUT("api/camel/patients/assign_workspace/{patient_uuid}/")
    suspend fun assignWorkspace(
        @Path("patient_uuid") patientUUID: String,
        @Body requestBody: AssignWorkspace,
    ): Response<Any>

    /**
     * Fall records are updated and removed by the fall's own uuid; addFall decodes the reply into
     * AddFall, the same type it sends.
     */
    @DELETE("api/camel/patient_profile/clinical_info/fall/{uuid}")
    suspend fun deleteFall(
        @Path("uuid") fallUUID: String,
    ): Response<Any>

    @PUT("api/camel/patient_profile/clinical_info/fall/{uuid}")
    suspend fun updateFall(
        @Body requestBody: EditFall,
        @Path("uuid") fallUUID: String,
    ): Response<Any>

    @POST("api/camel/patient_profile/clinical_info/fall/")
    suspend fun addFall(
        @Body requestBody: AddFall,
    ): Response<AddFall>


    /**
     * Medical device adjustments follow the same create, update and delete pattern, keyed by
     * medical_device_adjustment_uuid for the last two.
     */
    @POST("api/camel/patient_profile/clinical_info/medical_device_adjustment/")
    suspend fun createMedicalDeviceAdjustment(
        @Body body: MedicalDeviceRequest
    ): Response<Any>

    @PUT("api/camel/patient_profile/clinical_info/medical_device_adjustment/{medical_device_adjustment_uuid}/")
    suspend fun updateMedicalDevice(
        @Body requestBody: MedicalDeviceRequest,
        @Path("medical_device_adjustment_uuid") medicalUUID: String,
    ): Response<Any>

    @DELETE("api/camel/patient_profile/clinical_info/medical_device_adjustment/{medical_device_adjustment_uuid}/")
    suspend fun deleteMedicalDevice(
        @Path("medical_device_adjustment_uuid") medicalUUID: String,
    ): Response<Any>


    /**
     * Unlike the camel endpoints around it, this POST is scoped by clinic_uuid in the path rather
     * than by a patient.
     */
    @POST("api/clinician/v1/{clinic_uuid}/clinical_questionnaire/fall_confidence/")
    suspend fun postClinicianFallConfidenceData(
        @Path("clinic_uuid") clinicUUID: String,
        @Body body: FallConfidenceRequest
    ): Response<Any>

    @POST("api/camel/patient_profile/administration/{uuid}/discharge/")
    suspend fun dischargePatient(
        @Path("uuid") uuid: String,
        @Body body: DischargeRequest
    ): Response<Any>

    @PUT("api/camel/patients/{patient_uuid}/unassign")
    suspend fun unAssignPT(@Path("patient_uuid") patientUUID: String): Response<Any>

    @GET("api/camel/patient_profile/administration/{uuid}/")
    suspend fun getAdministration(@Path("uuid") uuid: String): Response<AdministrationResponse>

    /**
     * Two assignPT overloads: this one sends no body, the next sends AssignPT; Kotlin picks by
     * argument count, and Retrofit uses each path string exactly as written, with and without the
     * trailing slash.
     */
    @PUT("api/camel/patients/{patient_uuid}/assign/")
    suspend fun assignPT(@Path("patient_uuid") patientUUID: String): Response<Any>

    @PUT("api/camel/patients/{patient_uuid}/assign")
    suspend fun assignPT(
        @Path("patient_uuid") patientUUID: String,
        @Body requestBody: AssignPT
    ): Response<Any>


    /**
     * getClinicalInfo and getPatientClinical request the same path pattern and differ only in the
     * type Gson decodes into.
     */
    @GET("api/camel/patient_profile/clinical_info/{uuid}/")
    suspend fun getClinicalInfo(@Path("uuid") uuid: String): Response<ClinicalInfo>

    @GET("api/camel/patient_profile/configuration/{patient_uuid}/")
    suspend fun getPatientConfiguration(
        @Path("patient_uuid") patientUUID: String
    ): Response<PatientConfigurationInfo>

    /**
     * Configuration is read with GET and written with POST to the same path; the reply is decoded
     * as PatientConfigurationInfo again.
     */
    @POST("api/camel/patient_profile/configuration/{patient_uuid}/")
    suspend fun updatePatientConfiguration(
        @Path("patient_uuid") patientUUID: String,
        @Body requestBody: PatientConfigurationInfo
    ): Response<PatientConfigurationInfo>

    @GET("api/camel/patient_profile/clinical_info/{patient_uuid}/")
    suspend fun getPatientClinical(
        @Path("patient_uuid") patientUUID: String
    ): Response<PatientClinicalData>

    @POST("api/camel/patient_profile/clinical_info/{patient_uuid}/")
    suspend fun updatePatientClinical(
        @Path("patient_uuid") patientUUID: String,
        @Body requestBody: PatientEditClinicalData
    ): Response<PatientEditClinicalData>

    @GET("api/camel/patient_profile/personal_info/{patient_uuid}/")
    suspend fun getPatientPersonalInfo(
        @Path("patient_uuid") patientUUID: String
    ): Response<PersonalInfo>


    @PUT("api/camel/patient_profile/personal_info/{patient_uuid}/")
    suspend fun updatePatientPersonalInfo(
        @Path("patient_uuid") patientUUID: String,
        @Body requestBody: PersonalInfo
    ): Response<PersonalInfo>

    /**
     * A GET on the workspace uuid returns ClinicianSwitchClinicResponse; nothing in this interface
     * changes client state afterwards.
     */
    @GET("api/camel/workspace/{uuid}")
    suspend fun switchWorkSpace(@Path("uuid") uuid: String): Response<ClinicianSwitchClinicResponse>



    @PUT("api/camel/patient_profile/clinical_info/{patient_uuid}/icd")
    suspend fun updateICD10List(
        @Path("patient_uuid") patientUUID: String,
        @Body requestBody: UpdateIcd
    ): Response<Any>

    @POST("api/camel/intake/create/")
    suspend fun createNewPatient(
        @Body requestBody: NewPatientRequestBody
    ): Response<AddPatientRequestResponse>

    /**
     * Takes no arguments; the intake form data returned here is separate from the
     * NewPatientRequestBody posted by createNewPatient.
     */
    @GET("api/camel/intake/init_data/")
    suspend fun getIntakeForm(): Response<NetworkIntakeData>

    /**
     * Surgeries are keyed by an Int id rather than a uuid string; Retrofit converts it with
     * toString, so 42 yields surgery/42/.
     */
    @DELETE("api/camel/patient_profile/clinical_info/surgery/{surgery_id}/")
    suspend fun deleteSurgery(
        @Path("surgery_id") surgeryId: Int,
    ): Response<Any>

    @PUT("api/camel/patient_profile/clinical_info/surgery/{surgery_id}/")
    suspend fun updateSurgery(
        @Path("surgery_id") surgeryId: Int,
        @Body requestBody: AddSurgery,
    ): Response<Any>

    @POST("api/camel/patient_profile/clinical_info/surgery/")
    suspend fun addSurgery(
        @Body requestBody: AddSurgery,
    ): Response<AddSurgery>

    @GET("api/camel/patients/fall_risk")
    suspend fun getAllPatientsFallRisk(): Response<AllPatientsFallRisk>

    /**
     * The clinic uuid travels in an x-Current-clinic-uuid header for this call only; HTTP header
     * names are matched case-insensitively.
     */
    @GET("api/camel/patients/")
    suspend fun getClinicActivePatients(
        @Header("x-Current-clinic-uuid") uuid: String,
    ): Response<ClinicActivePatient>

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of appending
     * it to any path in the base URL. filterType defaults to null and Retrofit omits null queries,
     * so a call with locale en sends only ?locale=en.
     */
    @GET("/api/camel/patients/{uuid}/fall_risk/")
    suspend fun getPatientFallRisk(
        @Path("uuid") uuid: String,
        @Query("filterType") filterType: Int? = null,
        @Query("locale") locale: String,
    ): Response<PatientFallRiskViewOut>

    @POST("api/camel/intake/one_time_password/")
    suspend fun sendOtp(
        @Body body: OtpRequestBody
    ): Response<Any>

    /**
     * The summary GET and the POST use different layouts: summary/{uuid}/amppro/ versus
     * {patient_uuid}/amppro/.
     */
    @GET("api/camel/data_collection/summary/{uuid}/amppro/")
    suspend fun getAmpproSummary(
        @Path("uuid") uuid: String
    ): Response<AmppoSummary>

    @POST("api/camel/data_collection/{patient_uuid}/amppro/")
    suspend fun postAmppro(
        @Path("patient_uuid") patientUuid: String,
        @Body requestBody: AmproRequestBody
    ): Response<AmproRequestResponse>

    /**
     * With defaults a null activity is dropped, so a call with only the uuid id yields
     * care_log/id/?get_minimal=true; passing an activity adds activity=value.
     */
    @GET("api/camel/care_log/{patient_uuid}/")
    suspend fun getMinimizedCareLog(
        @Path("patient_uuid") uuid: String,
        @Query("activity") activityName: String? = null,
        @Query("get_minimal") getMinimal: Boolean = true,
    ): Response<CareLogResponse>

    @POST("api/camel/rtm_track/")
    suspend fun sendRtmPulse(
        @Body requestBody: RTMRequestBody
    ): Response<RTMRequestResponse>

    @GET("api/camel/config/app_data")
    suspend fun getClinicianAppData(): Response<ClinicianAppData>

    /**
     * A list query repeats its key per element, so compareUuids [a, b] becomes
     * compareUuids=a&compareUuids=b; null omits it and an empty list adds nothing.
     */
    @GET("api/clinician/v1/perception_v2/trend/{uuid}/")
    suspend fun getWalkTrendsClinician(
        @Path("uuid") uuid: String,
        @Query("scope") scope: String,
        @Query("compareUuids") compareUuids: List<String>? = null
    ): Response<WalkTrends>

    @POST("api/camel/intake/{uuid}/send_invite_sms/")
    suspend fun sendInvitationSms(
        @Path("uuid") patientUUID: String,
        @Body requestBody: SendInviteSmsRequest,
    ): Response<Any>

    @POST("api/camel/intake/{uuid}/invitation/")
    suspend fun getOrCreatePatientAppInvitation(
        @Path("uuid") patientUUID: String,
    ): Response<PatientAppInvitationResponse>

    @GET("api/camel/patients/{patient_uuid}/overview/")
    suspend fun getPatientOverview(
        @Path("patient_uuid") patientUUID: String,
    ): Response<PatientOverviewResponse>

    /**
     * Takes no arguments at all; like the POST above it is sent with an empty body.
     */
    @POST("api/clinician_app_otp")
    suspend fun getClinicianAppOtp(): Response<ClinicianAppOtp>

    /**
     * Self report is posted under the clinician perception path for the given perception uuid,
     * with the TugSelfReportRequest as JSON.
     */
    @POST("api/clinician/v1/perception/{uuid}/motion_measurement/self_report/")
    suspend fun tugSelfReport(
        @Path("uuid") uuid: String,
        @Body body: TugSelfReportRequest
    ): Response<Any>

    /**
     * Fetches clinician configuration with no parameters; the reply decodes into
     * NetworkClinicianConfig.
     */
    @GET("api/clinician/v1/config/")
    suspend fun getClinicianConfig(): Response<NetworkClinicianConfig>

}
