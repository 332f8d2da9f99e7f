/*
 * Keeps SDK settings, identifiers, sync timestamps and user profile fields as key-value pairs in
 * an injected SharedPreferences, exposing each as a typed property whose getter reads the store
 * with a fallback default. Most setters go through commitAndNotify, which applies the edit and
 * then emits the changed key on the updates flow, so observers can react to specific keys.
 * cacheUserAttributes fans one profile object out into many of these setters, and mainSurgeryInfo
 * reassembles three stored surgery strings into one transfer object. Structured values are kept as
 * JSON text, using kotlinx.serialization for sync configurations and Gson for custom attributes.
 */
package co.quaneno.android.core.internal.utils

import android.content.SharedPreferences
import co.quaneno.android.core.external.models.OSTMockIMU
import co.quaneno.android.core.external.models.patient.OSTSurgerySide
import co.quaneno.android.core.external.models.patient.OSTSurgeryType
import co.quaneno.android.core.external.models.sdkOut.OSTUserAttributes
import co.quaneno.android.core.internal.data.datasources.remote.models.dto.SurgeryDto
import co.quaneno.android.core.internal.data.syncer.OSTSyncConfigurations
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Manages saving and retrieving values from Shared Preferences.
 * This is a local database to save key value pairs.
 */
@Suppress("unused")
public class PreferenceManager(private val sharedPreferences: SharedPreferences) {
    /**
     * There is no replay, so keys emitted while nobody collects are dropped. The one-slot buffer
     * lets tryEmit hand a key to active collectors without suspending. If a collector has not yet
     * taken the previous key, tryEmit returns false and this key is not delivered.
     */
    private val _updates = MutableSharedFlow<String>(extraBufferCapacity = 1)
    /**
     * This is a read-only view, so only this class emits. A subscriber sees only keys written
     * after it starts collecting.
     */
    public val updates: SharedFlow<String> = _updates.asSharedFlow()

    /**
     * apply() updates the in-memory map at once and writes to disk in the background. Emitting
     * after it means a collector that reads the property for the emitted key gets the new value.
     * The Boolean from tryEmit is ignored, so a dropped notification goes unnoticed.
     */
    private fun commitAndNotify(editor: SharedPreferences.Editor, key: String) {
        editor.apply()
        _updates.tryEmit(key)
    }


    /**
     * Only non-null attributes overwrite stored values, and a null leaves the earlier value in
     * place. Each assignment is its own apply and its own emission, so one call can produce up to
     * 15 separate keys on updates.
     */
    public fun cacheUserAttributes(userAttributes: OSTUserAttributes) {
        userAttributes.firstName?.let { firstName = it }
        userAttributes.lastName?.let { lastName = it }
        userAttributes.email?.let { email = it }
        userAttributes.phone?.let { phone = it }
        userAttributes.profileImageUrl?.let { profileImageUrl = it }
        userAttributes.emrId?.let { emrId = it }
        // Dates are stored as the text returned by toIsoString, not as epoch numbers. The same
        // applies to mainSurgeryDate below.
        userAttributes.dateOfBirth?.let { dateOfBirth = it.toIsoString() }
        userAttributes.sex?.let { sex = it }
        // toInt drops any fractional part, so if the attribute carries 172.9 the stored height is
        // 172. The same holds for weight and age.
        userAttributes.heightCm?.let { heightCm = it.toInt() }
        userAttributes.weightKg?.let { weightKg = it.toInt() }
        userAttributes.age?.let { age = it.toInt() }
        // The enum's description text is stored, not the enum itself. mainSurgeryInfo later passes
        // these stored strings straight into SurgeryDto.
        userAttributes.mainSurgeryType?.let { mainSurgeryType = it.description }
        userAttributes.mainSurgeryDate?.let { mainSurgeryDate = it.toIsoString() }
        userAttributes.mainSurgerySide?.let { mainSurgerySide = it.description }
        // This assignment runs even when the other fields are null. It replaces the whole stored
        // map, including with an empty one.
        customAttributes = userAttributes.customAttributes
    }

    /**
     * A null result means the key was never written or was removed. On Android, putString with
     * null acts as remove, so assigning null deletes the key.
     */
    public var appId: String?
        get() = sharedPreferences.getString(PREFERENCE_KEY_APP_ID, null)
        set(value) { commitAndNotify(sharedPreferences.edit().putString(PREFERENCE_KEY_APP_ID, value), PREFERENCE_KEY_APP_ID)}

    public var incognitoProfile: Boolean
        get() = sharedPreferences.getBoolean(PREFERENCE_KEY_INCOGNITO_PROFILE, false)
        set(value) { commitAndNotify(sharedPreferences.edit().putBoolean(PREFERENCE_KEY_INCOGNITO_PROFILE, value), PREFERENCE_KEY_INCOGNITO_PROFILE)}

    /**
     * The enum's ordinal is stored, and an unset key falls back to OSTMockIMU.NONE's ordinal.
     * Reordering the enum's constants changes what existing stored numbers mean.
     */
    public var mockIMU: Int
        get() = sharedPreferences.getInt(PREFERENCE_KEY_MOCK_IMU, OSTMockIMU.NONE.ordinal)
        set(value) { commitAndNotify(sharedPreferences.edit().putInt(PREFERENCE_KEY_MOCK_IMU, value), PREFERENCE_KEY_MOCK_IMU)}

    /**
     * This reads true when the key has never been written.
     */
    public var collectLocationData: Boolean
        get() = sharedPreferences.getBoolean(PREFERENCE_KEY_COLLECT_LOCATION_DATA, true)
        set(value) { commitAndNotify(sharedPreferences.edit().putBoolean(PREFERENCE_KEY_COLLECT_LOCATION_DATA, value), PREFERENCE_KEY_COLLECT_LOCATION_DATA)}

    public var customEndPoint: String?
        get() = sharedPreferences.getString(PREFERENCE_KEY_CUSTOM_END_POINT, null)
        set(value) { commitAndNotify(sharedPreferences.edit().putString(PREFERENCE_KEY_CUSTOM_END_POINT, value), PREFERENCE_KEY_CUSTOM_END_POINT)}

    /**
     * 0L stands for "never recorded", since the getter cannot tell an unset key from a stored
     * zero.
     */
    public var firstSeen: Long
        get() = sharedPreferences.getLong(PREFERENCE_KEY_FIRST_SEEN, 0L)
        set(value) { commitAndNotify(sharedPreferences.edit().putLong(PREFERENCE_KEY_FIRST_SEEN, value), PREFERENCE_KEY_FIRST_SEEN)}

    public var registerBackgroundMonitoring: Boolean
        get() =  sharedPreferences.getBoolean(PREFERENCE_KEY_ENABLE_BACKGROUND_RECORDING, false)
        set(value) { commitAndNotify(sharedPreferences.edit().putBoolean(PREFERENCE_KEY_ENABLE_BACKGROUND_RECORDING, value), PREFERENCE_KEY_ENABLE_BACKGROUND_RECORDING)}

    public var enhanceMonitoringIntensity: Boolean
        get() =  sharedPreferences.getBoolean(PREFERENCE_KEY_MONITORING_INTENSITY, true)
        set(value) { commitAndNotify(sharedPreferences.edit().putBoolean(PREFERENCE_KEY_MONITORING_INTENSITY, value), PREFERENCE_KEY_MONITORING_INTENSITY)}

    /**
     * An unset key reads as 0 hours.
     */
    public var retentionPeriodHours: Int
        get() =  sharedPreferences.getInt(PREFERENCE_KEY_RETENTION_IN_HOURS, 0)
        set(value) { commitAndNotify(sharedPreferences.edit().putInt(PREFERENCE_KEY_RETENTION_IN_HOURS, value), PREFERENCE_KEY_RETENTION_IN_HOURS)}

    public var syncConfigurations: OSTSyncConfigurations
        get() {
            // The value is kept as a JSON string rather than typed preference fields, so it can
            // hold whatever shape OSTSyncConfigurations serializes to.
            val jsonString = sharedPreferences.getString(PREFERENCE_KEY_SYNC_CONFIGURATIONS, null)
            // A missing key and an empty string both take the default branch without attempting to
            // decode.
            return if (jsonString.isNullOrEmpty()) {
                OSTSyncConfigurations.Balanced //default
            } else {
                try {
                    // This uses the default Json configuration, matching the encoder in the
                    // setter. Changing either side alone can make stored values undecodable.
                    Json.decodeFromString<OSTSyncConfigurations>(jsonString)
                } catch (e: SerializationException) {
                    // Stored text that no longer decodes, for example after the type's shape
                    // changes, silently yields Balanced instead of throwing.
                    OSTSyncConfigurations.Balanced //Also default
                }
            }
        }
        set(value) {
            // The value is encoded with the same default Json instance the getter decodes with.
            val json = Json.encodeToString(value)
            commitAndNotify(sharedPreferences.edit().putString(PREFERENCE_KEY_SYNC_CONFIGURATIONS, json), PREFERENCE_KEY_SYNC_CONFIGURATIONS)
        }

    /**
     * The getter never returns null. An unset key comes back as an empty string.
     */
    public var installationUUID: String
        get() = sharedPreferences.getString(PREFERENCE_KEY_INSTALLATION_UUID, "") ?: ""
        set(value) {
            // This setter calls apply directly instead of commitAndNotify, so writes to this key
            // are never emitted on updates.
            sharedPreferences.edit().putString(PREFERENCE_KEY_INSTALLATION_UUID, value).apply()
        }

    public var lastInAppWalk: Long
        get() = sharedPreferences.getLong(PREFERENCE_KEY_LAST_INAPP_WALK, 0L)
        set(value) { commitAndNotify(sharedPreferences.edit().putLong(PREFERENCE_KEY_LAST_INAPP_WALK, value), PREFERENCE_KEY_LAST_INAPP_WALK)}



    /**
     * This reads true when the key has never been written.
     */
    public var backgroundRecordingAllowed: Boolean
        get() = sharedPreferences.getBoolean(PREFERENCE_KEY_BACKGROUND_RECORDING_ALLOWED, true)
        set(value) { commitAndNotify(sharedPreferences.edit().putBoolean(PREFERENCE_KEY_BACKGROUND_RECORDING_ALLOWED, value), PREFERENCE_KEY_BACKGROUND_RECORDING_ALLOWED)}


    /**
     * This removes every key, including the installation UUID and API credentials. It emits
     * nothing on updates, so observers are not told about the reset.
     */
    public fun clearAll() {
        sharedPreferences.edit().clear().apply()
    }

    // Api specific data
    public var apiKey: String?
        get() = sharedPreferences.getString(PREFERENCE_KEY_API_KEY, null)
        set(value) { commitAndNotify(sharedPreferences.edit().putString(PREFERENCE_KEY_API_KEY, value), PREFERENCE_KEY_API_KEY)}

    /**
     * Assigning null removes the stored token.
     */
    public var apiToken: String?
        get() = sharedPreferences.getString(PREFERENCE_KEY_API_TOKEN, null)
        set(value) { commitAndNotify(sharedPreferences.edit().putString(PREFERENCE_KEY_API_TOKEN, value), PREFERENCE_KEY_API_TOKEN)}

    public var orgId: String?
        get() = sharedPreferences.getString(PREFERENCE_KEY_ORGANIZATION_UUID, null)
        set(value) { commitAndNotify(sharedPreferences.edit().putString(PREFERENCE_KEY_ORGANIZATION_UUID, value), PREFERENCE_KEY_ORGANIZATION_UUID)}

    public var workspaceId: String?
        get() = sharedPreferences.getString(PREFERENCE_KEY_WORKSPACE_UUID, null)
        set(value) { commitAndNotify(sharedPreferences.edit().putString(PREFERENCE_KEY_WORKSPACE_UUID, value), PREFERENCE_KEY_WORKSPACE_UUID)}

    /**
     * This property is stored under the USER_UUID key, while customerDistinctId below uses
     * USER_ID. Go by the key constants, not the property names, when matching stored data.
     */
    public var patientId: String?
        get() = sharedPreferences.getString(PREFERENCE_KEY_USER_UUID, null)
        set(value) { commitAndNotify(sharedPreferences.edit().putString(PREFERENCE_KEY_USER_UUID, value), PREFERENCE_KEY_USER_UUID)}

    public var customerDistinctId: String?
        get() = sharedPreferences.getString(PREFERENCE_KEY_USER_ID, null)
        set(value) { commitAndNotify(sharedPreferences.edit().putString(PREFERENCE_KEY_USER_ID, value), PREFERENCE_KEY_USER_ID)}

    public var deviceId: String?
        get() = sharedPreferences.getString(PREFERENCE_KEY_DEVICE_UUID, null)
        set(value) { commitAndNotify(sharedPreferences.edit().putString(PREFERENCE_KEY_DEVICE_UUID, value), PREFERENCE_KEY_DEVICE_UUID)}

    public var consumerPackageName: String?
        get() = sharedPreferences.getString(PREFERENCE_KEY_PACKAGE_NAME, null)
        set(value) { commitAndNotify(sharedPreferences.edit().putString(PREFERENCE_KEY_PACKAGE_NAME, value), PREFERENCE_KEY_PACKAGE_NAME)}


    /**
     * 0L means no background sample time has been recorded yet.
     */
    public var lastBgSampleCollected: Long
        get() = sharedPreferences.getLong(PREFERENCE_KEY_LAST_BG_SAMPLE_COLLECTED, 0L)
        set(value) { commitAndNotify(sharedPreferences.edit().putLong(PREFERENCE_KEY_LAST_BG_SAMPLE_COLLECTED, value), PREFERENCE_KEY_LAST_BG_SAMPLE_COLLECTED)}

    public var lastInAppMeasurementSync: Long
        get() = sharedPreferences.getLong(PREFERENCE_KEY_LAST_INAPP_MEASUREMENT_SYNC, 0L)
        set(value) {
            // The same pattern is split over several lines, and the key is emitted after apply.
            commitAndNotify(sharedPreferences.edit().putLong(PREFERENCE_KEY_LAST_INAPP_MEASUREMENT_SYNC, value), PREFERENCE_KEY_LAST_INAPP_MEASUREMENT_SYNC)
        }

    public var lastBgUploadSync: Long
        get() = sharedPreferences.getLong(PREFERENCE_KEY_LAST_BG_UPLOAD_SYNC, 0L)
        set(value) { commitAndNotify(sharedPreferences.edit().putLong(PREFERENCE_KEY_LAST_BG_UPLOAD_SYNC, value), PREFERENCE_KEY_LAST_BG_UPLOAD_SYNC)}

    public var lastBgResultSync: Long
        get() = sharedPreferences.getLong(PREFERENCE_KEY_LAST_BG_RESULT_SYNC, 0L)
        set(value) { commitAndNotify(sharedPreferences.edit().putLong(PREFERENCE_KEY_LAST_BG_RESULT_SYNC, value), PREFERENCE_KEY_LAST_BG_RESULT_SYNC)}


    // Steps data:
    public var lastLocalStepsUpdateTime: Long
        get() = sharedPreferences.getLong(PREFERENCE_KEY_LAST_LOCAL_STEPS_UPDATE_TIME, 0L)
        set(value) {
            // The local and remote step update times are separate keys, so each side can be
            // advanced on its own.
            commitAndNotify(sharedPreferences.edit().putLong(PREFERENCE_KEY_LAST_LOCAL_STEPS_UPDATE_TIME, value), PREFERENCE_KEY_LAST_LOCAL_STEPS_UPDATE_TIME)
        }

    public var lastRemoteStepsUpdateTime: Long
        get() = sharedPreferences.getLong(PREFERENCE_KEY_LAST_REMOTE_STEPS_UPDATE_TIME, 0L)
        set(value) { commitAndNotify(sharedPreferences.edit().putLong(PREFERENCE_KEY_LAST_REMOTE_STEPS_UPDATE_TIME, value), PREFERENCE_KEY_LAST_REMOTE_STEPS_UPDATE_TIME)}

    public var lastStepCountTimestamp: Long
        get() = sharedPreferences.getLong(PREFERENCE_KEY_LAST_STEP_COUNT_TIMESTAMP, 0L)
        set(value) { commitAndNotify(sharedPreferences.edit().putLong(PREFERENCE_KEY_LAST_STEP_COUNT_TIMESTAMP, value), PREFERENCE_KEY_LAST_STEP_COUNT_TIMESTAMP)}

    /**
     * A float is stored, and an unset key reads as 0f.
     */
    public var lastStepCount: Float
        get() = sharedPreferences.getFloat(PREFERENCE_KEY_LAST_STEP_COUNT, 0f)
        set(value) { commitAndNotify(sharedPreferences.edit().putFloat(PREFERENCE_KEY_LAST_STEP_COUNT, value), PREFERENCE_KEY_LAST_STEP_COUNT)}


    //User data:
    public var customAttributes: Map<String, Any>
        get() {
            // A missing key falls back to "{}", which decodes to an empty map.
            val custom = sharedPreferences.getString(PREFERENCE_KEY_CUSTOM_ATTRIBUTES, "{}") ?: "{}"
            // The anonymous TypeToken subclass keeps the generic Map<String, Any> type, which
            // would otherwise be erased at runtime.
            val mapType = object : TypeToken<Map<String, Any>>() {}.type
            // Gson turns JSON numbers in an untyped map into Double, so a stored 5 comes back as
            // 5.0. Unlike syncConfigurations, a parse error here is not caught and reaches the
            // caller.
            return Gson().fromJson(custom, mapType)
        }
        set(value) { commitAndNotify(sharedPreferences.edit().putString(PREFERENCE_KEY_CUSTOM_ATTRIBUTES, Gson().toJson(value)), PREFERENCE_KEY_CUSTOM_ATTRIBUTES)}

    public var email: String?
        get() = sharedPreferences.getString(PREFERENCE_KEY_EMAIL,null)
        set(value) { commitAndNotify(sharedPreferences.edit().putString(PREFERENCE_KEY_EMAIL, value), PREFERENCE_KEY_EMAIL)}

    public var emrId: String?
        get() = sharedPreferences.getString(PREFERENCE_KEY_EMR_ID,null)
        set(value) { commitAndNotify(sharedPreferences.edit().putString(PREFERENCE_KEY_EMR_ID, value), PREFERENCE_KEY_EMR_ID)}

    public var dateOfBirth: String?
        get() = sharedPreferences.getString(PREFERENCE_KEY_DATE_OF_BIRTH,null)
        set(value) { commitAndNotify(sharedPreferences.edit().putString(PREFERENCE_KEY_DATE_OF_BIRTH, value), PREFERENCE_KEY_DATE_OF_BIRTH)}

    public var sex: String?
        get() = sharedPreferences.getString(PREFERENCE_KEY_SEX,null)
        set(value) { commitAndNotify(sharedPreferences.edit().putString(PREFERENCE_KEY_SEX, value), PREFERENCE_KEY_SEX)}

    public var mainSurgeryType: String?
        get() = sharedPreferences.getString(PREFERENCE_KEY_MAIN_SURGERY_TYPE, null)
        set(value) { commitAndNotify(sharedPreferences.edit().putString(PREFERENCE_KEY_MAIN_SURGERY_TYPE, value), PREFERENCE_KEY_MAIN_SURGERY_TYPE)}

    /**
     * Each property is read once into a local, which pins the value and allows the null checks to
     * smart-cast. The result is null unless all three fields are stored; for example, a type and
     * side with no date give null.
     */
    internal fun mainSurgeryInfo(): SurgeryDto? {
        val surgeryType = mainSurgeryType
        val surgerySide = mainSurgerySide
        val surgeryDate = mainSurgeryDate
        return if(surgeryType != null && surgerySide != null && surgeryDate != null) {
            SurgeryDto(
                surgeryType, surgerySide, surgeryDate
            )
        } else {
            null
        }
    }


    public var mainSurgerySide: String?
        get() = sharedPreferences.getString(PREFERENCE_KEY_MAIN_SURGERY_SIDE, null)
        set(value) { commitAndNotify(sharedPreferences.edit().putString(PREFERENCE_KEY_MAIN_SURGERY_SIDE, value), PREFERENCE_KEY_MAIN_SURGERY_SIDE)}

    public var mainSurgeryDate: String?
        get() = sharedPreferences.getString(PREFERENCE_KEY_MAIN_SURGERY_DATE, null)
        set(value) { commitAndNotify(sharedPreferences.edit().putString(PREFERENCE_KEY_MAIN_SURGERY_DATE, value), PREFERENCE_KEY_MAIN_SURGERY_DATE)}

    /**
     * 0 doubles as "unset". The getter maps a stored 0 to null, and the setter stores null as 0,
     * so a real value of 0 reads back as null. Weight and age follow the same rule.
     */
    public var heightCm: Int?
        get() = sharedPreferences.getInt(PREFERENCE_KEY_HEIGHT_CM, 0).takeIf { it != 0 }
        set(value) { commitAndNotify(sharedPreferences.edit().putInt(PREFERENCE_KEY_HEIGHT_CM, value ?: 0), PREFERENCE_KEY_HEIGHT_CM)}

    public var weightKg: Int?
        get() = sharedPreferences.getInt(PREFERENCE_KEY_WEIGHT_KG, 0).takeIf { it != 0 }
        set(value) { commitAndNotify(sharedPreferences.edit().putInt(PREFERENCE_KEY_WEIGHT_KG, value ?: 0), PREFERENCE_KEY_WEIGHT_KG)}

    public var age: Int?
        get() = sharedPreferences.getInt(PREFERENCE_KEY_AGE, 0).takeIf { it != 0 }
        set(value) { commitAndNotify(sharedPreferences.edit().putInt(PREFERENCE_KEY_AGE, value ?: 0), PREFERENCE_KEY_AGE)}

    public var phone: String?
        get() = sharedPreferences.getString(PREFERENCE_KEY_PHONE, null)
        set(value) { commitAndNotify(sharedPreferences.edit().putString(PREFERENCE_KEY_PHONE, value), PREFERENCE_KEY_PHONE)}

    public var profileImageUrl: String?
        get() = sharedPreferences.getString(PREFERENCE_KEY_PROFILE_IMAGE_URL, null)
        set(value) { commitAndNotify(sharedPreferences.edit().putString(PREFERENCE_KEY_PROFILE_IMAGE_URL, value), PREFERENCE_KEY_PROFILE_IMAGE_URL)}

    public var firstName: String?
        get() = sharedPreferences.getString(PREFERENCE_KEY_FIRST_NAME, null)
        set(value) { commitAndNotify(sharedPreferences.edit().putString(PREFERENCE_KEY_FIRST_NAME, value), PREFERENCE_KEY_FIRST_NAME)}

    public var lastName: String?
        get() = sharedPreferences.getString(PREFERENCE_KEY_LAST_NAME, null)
        set(value) { commitAndNotify(sharedPreferences.edit().putString(PREFERENCE_KEY_LAST_NAME, value), PREFERENCE_KEY_LAST_NAME)}
    
    /**
     * These strings are the on-disk key names. Renaming a value orphans data already stored under
     * the old name. The keys that are not private can be referenced from elsewhere, for example to
     * compare against keys emitted on updates.
     */
    public companion object {
        private const val PREFERENCE_KEY_BACKGROUND_RECORDING_ALLOWED = "PREFERENCE_KEY_BACKGROUND_RECORDING_ALLOWED"
        const val PREFERENCE_KEY_LAST_INAPP_MEASUREMENT_SYNC = "PREFERENCE_KEY_LAST_INAPP_MEASUREMENT_SYNC"
        const val PREFERENCE_KEY_LAST_LOCAL_STEPS_UPDATE_TIME = "PREFERENCE_KEY_LAST_LOCAL_STEPS_UPDATE_TIME"
        const val PREFERENCE_KEY_LAST_REMOTE_STEPS_UPDATE_TIME = "PREFERENCE_KEY_LAST_REMOTE_STEPS_UPDATE_TIME"

        /**
         * The profile keys use lowercase names, unlike most other keys here. The key string is
         * what matters for stored data, not the constant's name.
         */
        const val PREFERENCE_KEY_FIRST_NAME = "first_name"
        const val PREFERENCE_KEY_LAST_NAME = "last_name"
        const val PREFERENCE_KEY_MAIN_SURGERY_TYPE = "profile_main_surgery_type"
        const val PREFERENCE_KEY_MAIN_SURGERY_SIDE = "profile_main_surgery_side"
        const val PREFERENCE_KEY_MAIN_SURGERY_DATE = "profile_main_surgery_date"
        const val PREFERENCE_KEY_WEIGHT_KG = "weight_kg"
        const val PREFERENCE_KEY_HEIGHT_CM = "height_cm"
        const val PREFERENCE_KEY_AGE = "profile_age"
        const val PREFERENCE_KEY_PHONE = "phone"
        const val PREFERENCE_KEY_PROFILE_IMAGE_URL = "profile_image_url"
        const val PREFERENCE_KEY_DATE_OF_BIRTH = "date_of_birth"
        const val PREFERENCE_KEY_SEX = "sex"
        const val PREFERENCE_KEY_EMAIL = "email"
        const val PREFERENCE_KEY_EMR_ID = "emr_id"
        const val PREFERENCE_KEY_CUSTOM_ATTRIBUTES = "custom_attributes"
        const val PREFERENCE_KEY_ENABLE_BACKGROUND_RECORDING = "enable_background_recording"
        const val PREFERENCE_KEY_LAST_STEP_COUNT_TIMESTAMP = "PREFERENCE_KEY_LAST_STEP_COUNT_TIMESTAMP"
        const val PREFERENCE_KEY_LAST_STEP_COUNT = "PREFERENCE_KEY_LAST_STEP_COUNT"
        const val PREFERENCE_KEY_LAST_BG_UPLOAD_SYNC = "PREFERENCE_KEY_LAST_BG_UPLOAD_SYNC"
        const val PREFERENCE_KEY_LAST_BG_RESULT_SYNC = "PREFERENCE_KEY_LAST_BG_RESULT_SYNC"
        const val PREFERENCE_KEY_LAST_BG_SAMPLE_COLLECTED = "PREFERENCE_KEY_LAST_BG_SAMPLE_COLLECTED"
        private const val PREFERENCE_KEY_APP_ID = "PREFERENCE_KEY_APP_ID"
        private const val PREFERENCE_KEY_RETENTION_IN_HOURS = "PREFERENCE_KEY_RETENTION_IN_HOURS"
        private const val PREFERENCE_KEY_USER_UUID = "PREFERENCE_KEY_USER_UUID"
        private const val PREFERENCE_KEY_USER_ID = "PREFERENCE_KEY_USER_ID"
        private const val PREFERENCE_KEY_ORGANIZATION_UUID = "PREFERENCE_KEY_ORGANIZATION_UUID"
        private const val PREFERENCE_KEY_WORKSPACE_UUID = "PREFERENCE_KEY_WORKSPACE_UUID"
        private const val PREFERENCE_KEY_DEVICE_UUID = "PREFERENCE_KEY_DEVICE_UUID"
        private const val PREFERENCE_KEY_PACKAGE_NAME = "PREFERENCE_KEY_PACKAGE_NAME"
        private const val PREFERENCE_KEY_MONITORING_INTENSITY = "PREFERENCE_KEY_MONITORING_INTENSITY"
        private const val PREFERENCE_KEY_INCOGNITO_PROFILE = "PREFERENCE_KEY_INCOGNITO_PROFILE"
        private const val PREFERENCE_KEY_SYNC_CONFIGURATIONS = "PREFERENCE_KEY_SYNC_CONFIGURATIONS"
        private const val PREFERENCE_KEY_COLLECT_LOCATION_DATA = "PREFERENCE_KEY_COLLECT_LOCATION_DATA"
        private const val PREFERENCE_KEY_CUSTOM_END_POINT = "PREFERENCE_KEY_CUSTOM_END_POINT"
        private const val PREFERENCE_KEY_FIRST_SEEN = "PREFERENCE_KEY_FIRST_SEEN"
        private const val PREFERENCE_KEY_INSTALLATION_UUID = "PREFERENCE_KEY_INSTALLATION_UUID"
        private const val PREFERENCE_KEY_MOCK_IMU = "PREFERENCE_KEY_MOCK_IMU"
        const val PREFERENCE_KEY_LAST_INAPP_WALK = "PREFERENCE_KEY_LAST_INAPP_WALK"

        private const val PREFERENCE_KEY_API_KEY = "PREFERENCE_KEY_API_KEY"
        private const val PREFERENCE_KEY_API_TOKEN = "PREFERENCE_KEY_API_TOKEN"
    }
}
