package com.lorvorix.data2.repository

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.provider.Settings
import com.lorvorix.data.ClinicianLoginRequestOTP
import com.lorvorix.data.RegistrationGetCode
import com.lorvorix.data.RegistrationRequest
import com.lorvorix.data.RegistrationRequestByGoogle
import com.lorvorix.data.RegistrationRequestByInvitation
import com.lorvorix.data.RegistrationRequestByPhone
import com.lorvorix.data.RegistrationResponse
import com.lorvorix.data.ValidatePhoneRequest
import com.lorvorix.data2.entities.ClinicianLoginResponse
import com.lorvorix.retrofit.APIClinicianService
import com.lorvorix.retrofit.APIService
import com.lorvorix.services.AnalyticsService
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.MixpanelUtils
import com.lorvorix.utils.Persistence
import com.ralvino.android.R
import java.util.TimeZone
import retrofit2.Response

/**
 * Signs the patient or the clinician in and keeps who is signed in. A successful sign-in stores
 * the API token and the user's ids in the app's preferences, so the companion can answer from
 * anywhere without a repository instance; opting out clears them again.
 */
class AuthRepository(
    private val apiService: APIService,
    private val apiClinicianService: APIClinicianService,
    private val appContext: Context,
    private val analyticsService: AnalyticsService
) {

    fun isInClinicianMode(): Boolean = Companion.isInClinicianMode()

    suspend fun askingForCode(phoneNumber: String): Response<Any> {
        CelloLog.d(TAG, "askingForCode")
        return apiService.askingForVerificationCode(
            RegistrationGetCode(phoneNumber, System.currentTimeMillis(), firebaseToken())
        )
    }

    suspend fun forgetPassword(email: String): Response<Any> {
        return apiService.forgetPassword(mapOf("email" to email))
    }

    suspend fun oneTimePassword(email: String): Response<Any> {
        return apiService.oneTimePassword(mapOf("email" to email))
    }

    suspend fun registerByEmailAndPassword(
        email: String,
        password: String,
        isSignUp: Boolean
    ): Response<RegistrationResponse> {
        val response = apiService.registerByEmailAndPassword(
            RegistrationRequest(
                isSignUp, email, password, deviceId(), firebaseToken(), null,
                Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT,
                hasSensor(Sensor.TYPE_ACCELEROMETER), hasSensor(Sensor.TYPE_GYROSCOPE),
                hasSensor(Sensor.TYPE_STEP_COUNTER), appVersion(), VERSION_CODE
            )
        )
        onPatientResponse(response, "email")
        return response
    }

    suspend fun registerByGoogle(idToken: String): Response<RegistrationResponse> {
        val response = apiService.registerByGoogle(
            RegistrationRequestByGoogle(
                idToken, deviceId(), firebaseToken(), null,
                Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT,
                hasSensor(Sensor.TYPE_ACCELEROMETER), hasSensor(Sensor.TYPE_GYROSCOPE),
                hasSensor(Sensor.TYPE_STEP_COUNTER), appVersion(), VERSION_CODE
            )
        )
        onPatientResponse(response, "google")
        return response
    }

    suspend fun registerByInvitation(code: String): Response<RegistrationResponse> {
        val response = apiService.registerByInvitation(
            RegistrationRequestByInvitation(
                code, deviceId(), firebaseToken(), null,
                Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT,
                hasSensor(Sensor.TYPE_ACCELEROMETER), hasSensor(Sensor.TYPE_GYROSCOPE),
                hasSensor(Sensor.TYPE_STEP_COUNTER), appVersion(), VERSION_CODE
            )
        )
        onPatientResponse(response, "invitation")
        return response
    }

    suspend fun registerByPhone(phoneNumber: String, code: String): Response<RegistrationResponse> {
        val response = apiService.registerByPhoneNumber(
            RegistrationRequestByPhone(
                phoneNumber, code, deviceId(), firebaseToken(), null,
                Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT,
                hasSensor(Sensor.TYPE_ACCELEROMETER), hasSensor(Sensor.TYPE_GYROSCOPE),
                hasSensor(Sensor.TYPE_STEP_COUNTER), appVersion(), VERSION_CODE
            )
        )
        onPatientResponse(response, "phone")
        return response
    }

    /**
     * The number is kept as the verified phone only when the server accepts the code.
     */
    suspend fun validatePhoneNumber(body: ValidatePhoneRequest): Response<Any> {
        val response = apiService.verifyPhoneNumber(body)
        if (response.isSuccessful) {
            Persistence.storeString(KEY_VERIFIED_PHONE, body.phoneNumber)
        }
        return response
    }

    suspend fun registerAsClinicianByOTP(OTP: String, phone: String): Response<ClinicianLoginResponse> {
        val response = apiClinicianService.loginAsClinicianOTP(
            ClinicianLoginRequestOTP(
                deviceId(), phone, OTP, firebaseToken(), null, TimeZone.getDefault().id,
                Build.MANUFACTURER, Build.MODEL, appVersion(), VERSION_CODE
            )
        )
        val body = response.body()
        if (response.isSuccessful && body != null) {
            Persistence.storeString(KEY_API_TOKEN, body.token)
            Persistence.storeString(KEY_CLINICIAN_UUID, body.user?.uuid ?: "")
            Persistence.storeString(KEY_PATIENT_UUID, "")
            Persistence.storeBoolean(KEY_CLINICIAN_MODE, true)
            analyticsService.track("login", mapOf("method" to "clinician_otp"))
        } else {
            CelloLog.w(TAG, "registerAsClinicianByOTP - failed - code=${response.code()}")
        }
        return response
    }

    private fun onPatientResponse(response: Response<RegistrationResponse>, method: String) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            Persistence.storeString(KEY_API_TOKEN, body.apiToken)
            Persistence.storeString(KEY_PATIENT_UUID, body.patientUuid)
            Persistence.storeString(KEY_AGENT_UUID, body.agentUuid)
            Persistence.storeString(KEY_LOGIN_ID, body.patientEmail ?: body.patientPhone ?: "")
            body.patientPhone?.let { Persistence.storeString(KEY_VERIFIED_PHONE, it) }
            Persistence.storeString(KEY_CLINICIAN_UUID, "")
            Persistence.storeBoolean(KEY_CLINICIAN_MODE, false)
            analyticsService.track("login", mapOf("method" to method))
        } else {
            CelloLog.w(TAG, "register by $method - failed - code=${response.code()}")
        }
    }

    @SuppressLint("HardwareIds")
    private fun deviceId(): String {
        return Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    private fun firebaseToken(): String? {
        return Persistence.loadString("CelloConfig-CelloContext-FIREBASE_TOKEN", "")
    }

    private fun appVersion(): String = appContext.getString(R.string.app_version)

    private fun hasSensor(type: Int): Boolean {
        val sensorManager = appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        return sensorManager?.getDefaultSensor(type) != null
    }

    companion object {
        const val TAG = "AuthRepository"
        private const val VERSION_CODE = 32522
        private const val KEY_API_TOKEN = "CelloConfig-CelloContext-API_TOKEN"
        private const val KEY_API_TOKEN_EXP_DATE = "CelloConfig-CelloContext-API_TOKEN_EXP_DATE"
        private const val KEY_PATIENT_UUID = "CelloConfig-CelloContext-PATIENT_UUID"
        private const val KEY_AGENT_UUID = "CelloConfig-CelloContext-AGENT_UUID"
        private const val KEY_CLINICIAN_UUID = "CelloConfig-CelloContext-CLINICIAN_UUID"
        private const val KEY_CLINICIAN_MODE = "CelloConfig-CelloContext-CLINICIAN_MODE"
        private const val KEY_LOGIN_ID = "CelloConfig-CelloContext-LOGIN_ID"
        private const val KEY_VERIFIED_PHONE = "CelloConfig-CelloContext-VERIFIED_PHONE"

        /**
         * Registered means a token is stored together with the id of the mode it was issued for.
         */
        fun isRegistered(): Boolean {
            if (Persistence.loadString(KEY_API_TOKEN, "").isNullOrEmpty()) return false
            val uuid = if (isInClinicianMode()) getClinicianUUID() else getPatientUUID()
            return uuid.isNotEmpty()
        }

        val isRegistered: Boolean
            @JvmName("isRegisteredValue") get() = isRegistered()

        fun isInClinicianMode(): Boolean = Persistence.loadBoolean(KEY_CLINICIAN_MODE, false)

        val isInClinicianMode: Boolean
            @JvmName("isInClinicianModeValue") get() = isInClinicianMode()

        val isInPatientMode: Boolean
            get() = !isInClinicianMode()

        fun getPatientUUID(): String = Persistence.loadString(KEY_PATIENT_UUID, "") ?: ""

        val patientUUID: String
            @JvmName("patientUUIDValue") get() = getPatientUUID()

        fun getClinicianUUID(): String = Persistence.loadString(KEY_CLINICIAN_UUID, "") ?: ""

        val clinicianUUID: String
            @JvmName("clinicianUUIDValue") get() = getClinicianUUID()

        val patientLoginId: String
            get() = Persistence.loadString(KEY_LOGIN_ID, "") ?: ""

        fun getPatientVerifiedPhone(): String = Persistence.loadString(KEY_VERIFIED_PHONE, "") ?: ""

        fun onChatDisconnected() {
            CelloLog.d(TAG, "onChatDisconnected")
        }

        /**
         * Ends the session: reports where the logout came from, resets the analytics identity and
         * removes the token and the user's ids, so isRegistered() is false afterwards.
         */
        fun optOut(context: Context, logoutOrigin: String, statusCode: Int? = null) {
            CelloLog.i(TAG, "optOut - origin=$logoutOrigin - statusCode=$statusCode")
            MixpanelUtils.mixpanelTrack(
                "Logout",
                org.json.JSONObject().put("origin", logoutOrigin).put("status_code", statusCode)
            )
            MixpanelUtils.mixpanelLogout()
            listOf(
                KEY_API_TOKEN, KEY_API_TOKEN_EXP_DATE, KEY_PATIENT_UUID, KEY_AGENT_UUID,
                KEY_CLINICIAN_UUID, KEY_CLINICIAN_MODE, KEY_LOGIN_ID, KEY_VERIFIED_PHONE
            ).forEach { Persistence.remove(it) }
        }
    }
}
