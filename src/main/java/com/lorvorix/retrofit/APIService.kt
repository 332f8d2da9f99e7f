/*
 * Declares the backend HTTP endpoints as a Retrofit interface: each method's annotations give the
 * verb, a path relative to the base URL, and whether each argument fills a path segment, a query
 * parameter or the JSON body. Retrofit builds the implementation at runtime from these
 * annotations. Almost every method is a suspend function returning Response<T>, so non-2xx
 * statuses come back as values rather than exceptions, while network failures still throw; callers
 * check the status, for example through ApiResponse.create. The media signing call instead returns
 * a Call that the caller must run. Several routes are reached by more than one method, each with a
 * different body or result type.
 */
package com.lorvorix.retrofit

import androidx.annotation.Keep
import com.lorvorix.data.ActiveDayData
import com.lorvorix.data.CTADataApi
import com.lorvorix.data.CloudinarySignature
import com.lorvorix.data.Course
import com.lorvorix.data.CourseEditResponse
import com.lorvorix.data.CreatePerceptionRequest
import com.lorvorix.data.EditSessionFeedback
import com.lorvorix.data.EditTaskFeedback
import com.lorvorix.data.FallConfidenceRequest
import com.lorvorix.data.FallConfidenceResponse
import com.lorvorix.data.NewSession
import com.lorvorix.data.NewSessionItem
import com.lorvorix.data.OtpForWebFlowResponse
import com.lorvorix.data.PainFunctionRequest
import com.lorvorix.data.PainFunctionResponse
import com.lorvorix.data.PatchConfigRequest
import com.lorvorix.data.Questionnaire
import com.lorvorix.data.QuestionnaireItem
import com.lorvorix.data.QuestionnaireRequestForPost
import com.lorvorix.data.QuestionnaireRequestForPut
import com.lorvorix.data.RegistrationGetCode
import com.lorvorix.data.RegistrationRequest
import com.lorvorix.data.RegistrationRequestByGoogle
import com.lorvorix.data.RegistrationRequestByInvitation
import com.lorvorix.data.RegistrationRequestByPhone
import com.lorvorix.data.RegistrationResponse
import com.lorvorix.data.SignS3Response
import com.lorvorix.data.SignToS3Request
import com.lorvorix.data.ValidatePhoneRequest
import com.lorvorix.data.VasRequest
import com.lorvorix.data.entities.BaseTaskNetworkResponse
import com.lorvorix.data.entities.JourneyApi
import com.lorvorix.data.entities.PartnershipCode
import com.lorvorix.data.entities.PerceptionAllApi
import com.lorvorix.data.entities.PerceptionApi
import com.lorvorix.data.entities.PerceptionEditApi
import com.lorvorix.data.entities.WeeklyObjectiveDataApi
import com.lorvorix.data2.domain.BackgroundRequest
import com.lorvorix.data2.domain.BackgroundS3DataResponse
import com.lorvorix.data2.domain.DailySteps
import com.lorvorix.data2.domain.ReportFall
import com.lorvorix.data2.domain.StepsGoal
import com.lorvorix.data2.domain.summary.FallIndicators
import com.lorvorix.data2.domain.summary.RomSummary
import com.lorvorix.data2.domain.summary.RunningSummary
import com.lorvorix.data2.domain.summary.SixMinWalkSummary
import com.lorvorix.data2.domain.summary.StairsSummary
import com.lorvorix.data2.domain.summary.StsSummary
import com.lorvorix.data2.domain.summary.TugSummary
import com.lorvorix.data2.domain.summary.WalkFallIndicators
import com.lorvorix.data2.domain.summary.WalkSummary
import com.lorvorix.data2.domain.summary.WalkTrends
import com.lorvorix.data2.entities.ClinicianPerceptionMetaData
import com.lorvorix.data2.entities.EditProfileApi
import com.lorvorix.data2.entities.NetworkConfig
import com.lorvorix.data2.entities.NetworkSessionsResult
import com.lorvorix.data2.entities.NetworkWalksResult
import com.lorvorix.data2.entities.ProfileApi
import com.lorvorix.data2.entities.SendbirdAccessTokenResponse
import com.lorvorix.data2.entities.SendbirdCreateChannelResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Stops code shrinking from removing or renaming the interface and its members, because Retrofit
 * reads the method annotations by reflection.
 */
@Keep
interface APIService {

    /**
     * The result is typed as Any, so no model describes the reply body.
     */
    @POST("api/v4/auth/phone_number/one_time_password")
    suspend fun askingForVerificationCode(@Body body: RegistrationGetCode): Response<Any>

    @POST("api/v4/questionnaire/vas")
    suspend fun updateVas(@Body body: VasRequest): Response<VasRequest>

    /**
     * All four query parameters are required, and Retrofit appends them as
     * ?start=..&end=..&inapp=true|false&timezone=.., sending the strings exactly as given.
     */
    @GET("api/v4/adherence/daily")
    suspend fun getActiveDays(
        @Query("start") startDate: String,
        @Query("end") endDate: String,
        @Query("inapp") inapp: Boolean,
        @Query("timezone") timezone: String
    ): Response<ActiveDayData>

    /**
     * The trailing slash is part of the relative path and is sent as written, so dropping it
     * requests a different URL.
     */
    @POST("api/camel/perception/")
    suspend fun createPerception(@Body request: CreatePerceptionRequest): Response<Any>

    @POST("api/camel/perception/signed_s3_url/")
    suspend fun signS3Url(@Body request: SignToS3Request): Response<SignS3Response>

    /**
     * Because of the default, a plain getJourney() call sends get_minimal=true; passing false
     * sends get_minimal=false.
     */
    @GET("api/v4/journey")
    suspend fun getJourney(@Query("get_minimal") getMinimal: Boolean = true): Response<JourneyApi>

    /**
     * The flag is fixed in the path string, so this calls the same journey route as getJourney,
     * with sessions=true and no get_minimal, and parses the reply as NetworkSessionsResult.
     */
    @GET("api/v4/journey?sessions=true")
    suspend fun getSessions(): Response<NetworkSessionsResult>

    /**
     * Same journey route with walks=true fixed in the path, and the reply is parsed as
     * NetworkWalksResult.
     */
    @GET("api/v4/journey?walks=true")
    suspend fun getWalks(): Response<NetworkWalksResult>

    @GET("api/v4/patient/profile")
    suspend fun getProfile(): Response<ProfileApi>

    /**
     * Retrofit URL-encodes joinCode before inserting it, so a code that contains a slash or a
     * space stays within one path segment.
     */
    @GET("api/v4/partnership_code/{joinCode}")
    suspend fun getPartnershipByCode(@Path("joinCode") joinCode: String): Response<PartnershipCode>

    /**
     * Takes the same code as getPartnershipByCode, but POSTs to the join sub-route with no body.
     */
    @POST("api/v4/partnership_code/{joinCode}/join")
    suspend fun joinPartnershipByCode(@Path("joinCode") joinCode: String): Response<Any>

    /**
     * A PATCH on the route that getProfile reads, and its reply is parsed into the same ProfileApi
     * type.
     */
    @PATCH("api/v4/patient/profile")
    suspend fun editProfile(@Body profile: EditProfileApi): Response<ProfileApi>

    /**
     * Same journey route again, with weeklyObjective=true fixed in the path.
     */
    @GET("api/v4/journey?weeklyObjective=true")
    suspend fun getObjectives(): Response<WeeklyObjectiveDataApi>

    @POST("api/v4/patient/consent_acquired/")
    suspend fun consentAcquired(): Response<Any>

    @GET("api/v4/questionnaire")
    suspend fun getQuestionnaire(): Response<Questionnaire>

    @PATCH("api/v4/patient/profile/phone_number/verify/")
    suspend fun verifyPhoneNumber(@Body body: ValidatePhoneRequest): Response<Any>

    @POST("api/v4/auth/login/phone_number")
    suspend fun registerByPhoneNumber(@Body body: RegistrationRequestByPhone): Response<RegistrationResponse>

    @POST("api/v4/auth/login/invitation")
    suspend fun registerByInvitation(@Body body: RegistrationRequestByInvitation): Response<RegistrationResponse>

    @POST("api/v4/auth/login/email")
    suspend fun registerByEmailAndPassword(@Body body: RegistrationRequest): Response<RegistrationResponse>

    @POST("api/v4/auth/login/google")
    suspend fun registerByGoogle(@Body body: RegistrationRequestByGoogle): Response<RegistrationResponse>

    /**
     * The map is serialized as a flat JSON object of string keys and values, and the caller
     * chooses the key names.
     */
    @POST("api/v4/auth/forgot_password")
    suspend fun forgetPassword(@Body body: Map<String, String>): Response<Any>

    @POST("api/v4/auth/one_time_password")
    suspend fun oneTimePassword(@Body body: Map<String, String>): Response<Any>

    @GET("api/v4/courses/{courseUUID}")
    suspend fun getCourse(@Path("courseUUID") uuid: String): Response<Course>

    @PATCH("api/v4/courses/{courseUUID}")
    suspend fun updateCourse(
        @Path("courseUUID") uuid: String,
        @Body body: @JvmSuppressWildcards Map<String, Any>
    ): Response<CourseEditResponse>


    /**
     * Same session route as patchSessionFeedback, but it takes a free-form map body and parses the
     * reply as CourseEditResponse instead of NewSession.
     */
    @PATCH("api/v4/sessions/{sessionUUID}")
    suspend fun updateDayInACourse(
        @Path("sessionUUID") uuid: String,
        @Body body: @JvmSuppressWildcards Map<String, Any>
    ): Response<CourseEditResponse>

    /**
     * Same task route as patchTaskFeedback, and both parse the reply as NewSessionItem; they
     * differ only in whether the body is a map or an EditTaskFeedback.
     */
    @PATCH("api/v4/tasks/{taskUUID}")
    suspend fun updateTaskInADay(
        @Path("taskUUID") uuid: String,
        @Body body: @JvmSuppressWildcards Map<String, Any>
    ): Response<NewSessionItem>

    @PATCH("api/v4/tasks/{taskUUID}")
    suspend fun patchTaskFeedback(
        @Path("taskUUID") uuid: String,
        @Body feedback: EditTaskFeedback
    ): Response<NewSessionItem>

    @PATCH("api/v4/sessions/{sessionUUID}")
    suspend fun patchSessionFeedback(
        @Path("sessionUUID") uuid: String,
        @Body feedback: EditSessionFeedback
    ): Response<NewSession>

    @GET("api/v4/questionnaire/{uuid}")
    suspend fun getQuestionnaireByUUID(@Path("uuid") uuid: String): Response<QuestionnaireItem>

    /**
     * PUT sends a whole QuestionnaireRequestForPut to the same path that getQuestionnaireByUUID
     * reads, and parses the reply as the same QuestionnaireItem.
     */
    @PUT("api/v4/questionnaire/{uuid}")
    suspend fun putQuestionnaireByUUID(
        @Path("uuid") uuid: String,
        @Body body: QuestionnaireRequestForPut
    ): Response<QuestionnaireItem>

    @GET("api/v4/background/{uuid}/s3_url/")
    suspend fun getS3UrlForBackgroundUpload(@Path("uuid") uuid: String): Response<BackgroundS3DataResponse>

    @PUT("api/v4/background/")
    suspend fun createBackgroundUpload(@Body body: BackgroundRequest): Response<Any>

    @PUT("api/v4/daily_steps")
    suspend fun putDailySteps(@Body request: DailySteps): Response<Any>

    @GET("api/v4/daily_steps/goal")
    suspend fun getDailyStepsGoal(): Response<StepsGoal>

    @GET("api/v4/base_tasks")
    suspend fun getBaseTasks(): Response<BaseTaskNetworkResponse>

    /**
     * Although named get, this is sent as a bodyless POST and its reply is untyped.
     */
    @POST("api/v4/courses/start_next_course")
    suspend fun getNextCourse(): Response<Any>

    @GET("api/v4/config")
    suspend fun getConfig(): Response<NetworkConfig>

    @PATCH("api/v4/config")
    suspend fun editConfig(@Body body: PatchConfigRequest): Response<Any>

    /**
     * This is not a suspend function, so the returned Call does nothing until the caller runs
     * execute(), which blocks the thread, or enqueue(); a Call can be run only once.
     */
    @POST("api/v4/media/sign")
    fun getCloudinarySignature(@Body body: @JvmSuppressWildcards Map<String, Any>): Call<CloudinarySignature>

    @POST("api/v4/clinical_questionnaire/pain_function_limitation/")
    suspend fun postPainFunctionalQuestionnaire(@Body painBody: PainFunctionRequest): Response<PainFunctionResponse>

    @POST("api/v4/clinical_questionnaire/fall_confidence/")
    suspend fun postFallConfidenceData(@Body body: FallConfidenceRequest): Response<FallConfidenceResponse>

    @PUT("api/camel/data_collection/{patient_uuid}/lefs/")
    suspend fun uploadLEFSQuestionnaire(
        @Body body: QuestionnaireRequestForPost,
        @Path("patient_uuid") uuid: String
    ): Response<QuestionnaireItem>

    @GET("api/v4/call_to_action/list")
    suspend fun getCtaCards(): Response<CTADataApi>

    @GET("api/camel/communication/sendbird/channel/{sendbird_user_uuid}")
    suspend fun getOrCreateSendbirdChannel(@Path("sendbird_user_uuid") userUuid: String): Response<SendbirdCreateChannelResponse>

    @GET("api/camel/communication/sendbird/access_token/")
    suspend fun getSendbirdAccessToken(): Response<SendbirdAccessTokenResponse>

    /**
     * Shares verb and route with editPerceptionByUuid; the two differ only in body type,
     * ClinicianPerceptionMetaData here and PerceptionEditApi there.
     */
    @PUT("api/v4/perception/{uuid}")
    suspend fun editPerceptionMetadata(
        @Path("uuid") uuid: String,
        @Body data: ClinicianPerceptionMetaData
    ): Response<PerceptionApi>

    @GET("api/v4/perception/{uuid}")
    suspend fun getPerceptionByUuid(@Path("uuid") uuid: String): Response<PerceptionApi>

    /**
     * The DELETE reply is parsed as PerceptionApi, the same type as the GET on this route.
     */
    @DELETE("api/v4/perception/{uuid}")
    suspend fun deletePerceptionByUuid(@Path("uuid") uuid: String): Response<PerceptionApi>

    // Get all perception
    @GET("api/v4/perception")
    suspend fun getAllPerceptions(): Response<PerceptionAllApi>

    // Edit a perception
    @PUT("api/v4/perception/{uuid}")
    suspend fun editPerceptionByUuid(
        @Path("uuid") uuid: String,
        @Body data: PerceptionEditApi
    ): Response<PerceptionApi>

    // Get last submitted perception config
    @GET("api/v4/perception/last_perception_config/")
    suspend fun getLastPerceptionConfig(@Query("activityName") activityName: String): Response<ClinicianPerceptionMetaData>

    /**
     * This method and the six that follow share the pattern perception_v2/{uuid}/<activity>, and
     * each parses its reply into its own summary type.
     */
    @GET("api/v4/perception_v2/{uuid}/tug")
    suspend fun getTugSummary(@Path("uuid") uuid: String): Response<TugSummary>

    @GET("api/v4/perception_v2/{uuid}/6min")
    suspend fun getSixMinSummary(@Path("uuid") uuid: String): Response<SixMinWalkSummary>

    @GET("api/v4/perception_v2/{uuid}/sts")
    suspend fun getStsSummary(@Path("uuid") uuid: String): Response<StsSummary>

    @GET("api/v4/perception_v2/{uuid}/walk")
    suspend fun getWalkSummary(@Path("uuid") uuid: String): Response<WalkSummary>

    @GET("api/v4/perception_v2/{uuid}/stairs")
    suspend fun getStairsSummary(@Path("uuid") uuid: String): Response<StairsSummary>

    @GET("api/v4/perception_v2/{uuid}/rom")
    suspend fun getRomSummary(@Path("uuid") uuid: String): Response<RomSummary>

    @GET("api/v4/perception_v2/{uuid}/running")
    suspend fun getRunningSummary(@Path("uuid") uuid: String): Response<RunningSummary>

    /**
     * Retrofit repeats compareUuids once per list element, so [a, b] gives
     * compareUuids=a&compareUuids=b, and it leaves the parameter out when the list is null; scope
     * is sent on every call.
     */
    @GET("api/v4/perception_v2/trend/{uuid}/")
    suspend fun getWalkTrends(
        @Path("uuid") uuid: String,
        @Query("scope") scope: String,
        @Query("compareUuids") compareUuids: List<String>? = null
    ): Response<WalkTrends>

    /**
     * These fall-indicator routes have a different shape from the summaries, with the uuid last
     * and a trailing slash.
     */
    @GET("api/v4/perception_v2/walk_fall_indicators/{uuid}/")
    suspend fun getWalkFallIndicator(@Path("uuid") uuid: String): Response<WalkFallIndicators>

    @GET("api/v4/perception_v2/activity_fall_indicators/{uuid}/")
    suspend fun getFallIndicator(@Path("uuid") uuid: String): Response<FallIndicators>

    @POST("api/v4/fall/report")
    suspend fun reportFall(@Body request: ReportFall): Response<Any>

    /**
     * A bodyless POST whose reply is parsed as OtpForWebFlowResponse.
     */
    @POST("api/v4/auth/web_token")
    suspend fun getOTPForWebFlow(): Response<OtpForWebFlowResponse>
}
