package com.lorvorix.data.api

import androidx.annotation.Keep
import com.lorvorix.data.CTADataApi
import com.lorvorix.data.ConfigObject
import com.lorvorix.data.ImmediateCourses
import com.lorvorix.data.InsightResponse
import com.lorvorix.data.LongWalkIntervalArray
import com.lorvorix.data.PatchConfigRequest
import com.lorvorix.data.ParametersInfoData
import com.lorvorix.data.ProfileData
import com.lorvorix.data.SummaryInsights
import com.lorvorix.data.SummaryWalkObjectResponse
import com.lorvorix.data.SurgeryRequest
import com.lorvorix.data.entities.AposAnalysisResult
import com.lorvorix.data.entities.AposPerception
import com.lorvorix.data.entities.CourseContentApi
import com.lorvorix.data.entities.GoalsApi
import com.lorvorix.data.entities.GoalsCreateApi
import com.lorvorix.data.entities.GoalsEditApi
import com.lorvorix.data.entities.MotionMeasurementSummaryResponse
import com.lorvorix.data.entities.PatientGoalApi
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The patient API as the older repositories of data/repository call it (profile as ProfileData,
 * goals, walk summaries, measurements, insights, course content). Same server and base URL as
 * com.lorvorix.retrofit.APIService.
 */
@Keep
interface ApiService {

    @GET("api/v4/patient/profile")
    suspend fun getProfile(): Response<ProfileData>

    @PATCH("api/v4/patient/profile")
    suspend fun editProfile(@Body params: HashMap<String, Any>): Response<ProfileData>

    @POST("api/v4/patient/surgery")
    suspend fun postSurgery(@Body body: SurgeryRequest): Response<Any>

    @GET("api/v4/courses/featured")
    suspend fun getFeaturedCourses(): Response<ImmediateCourses>

    @POST("api/v4/courses/{courseUUID}/assign")
    suspend fun assignCourse(@Path("courseUUID") uuid: String): Response<Any>

    @GET("api/v4/course_content")
    suspend fun fetchCourseContent(): Response<CourseContentApi>

    @GET("api/v4/goals")
    suspend fun getGoals(): Response<GoalsApi>

    @POST("api/v4/goals")
    suspend fun createGoal(@Body body: GoalsCreateApi): Response<PatientGoalApi>

    @PATCH("api/v4/goals/{uuid}")
    suspend fun editGoal(@Path("uuid") uuid: String, @Body body: GoalsEditApi): Response<PatientGoalApi>

    @POST("api/v4/goals/{uuid}/achieved")
    suspend fun markGoalAchieved(@Path("uuid") uuid: String): Response<Any>

    @GET("api/v4/perception/{uuid}/summary")
    suspend fun getWalkSummeryByUuid(@Path("uuid") uuid: String): Response<SummaryWalkObjectResponse>

    @GET("api/v4/perception/{uuid}/insights")
    suspend fun getSummaryInsights(@Path("uuid") uuid: String): Response<SummaryInsights>

    @GET("api/v4/perception/{uuid}/long_walk_intervals")
    suspend fun getLongWalkIntervals(@Path("uuid") uuid: String): Response<LongWalkIntervalArray>

    @GET("api/v4/perception/{uuid}/measurement")
    suspend fun getMeasurement(@Path("uuid") uuid: String): Response<MotionMeasurementSummaryResponse>

    @POST("api/v4/perception/analyze")
    suspend fun analyzePerception(@Body data: AposPerception): Response<AposAnalysisResult>

    @GET("api/v4/call_to_action/list")
    suspend fun getCtaCards(): Response<CTADataApi>

    @GET("api/v4/insight")
    suspend fun getInsight(): Response<InsightResponse>

    @GET("api/v4/parameters_info")
    suspend fun getParametersInfo(): Response<ParametersInfoData>

    @GET("api/v4/config")
    suspend fun fetchConfig(): Response<ConfigObject>

    @PATCH("api/v4/config")
    suspend fun patchConfig(@Body body: PatchConfigRequest): Response<Any>

    @POST("api/v4/partnership_code/{joinCode}/join")
    suspend fun joinPartnership(@Path("joinCode") joinCode: String): Response<Any>

    @POST("api/v4/partnership_code/leave")
    suspend fun leavePartnership(): Response<Any>
}
