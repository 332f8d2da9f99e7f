package z8

import android.content.Context
import com.google.gson.Gson
import com.lorvorix.data.ProfileData
import com.lorvorix.data.local.ProfileCache
import com.lorvorix.data2.repository.AuthRepository
import db.PreferenceStore

/**
 * The signed-in user's state as the older code reads it: who the user is, the paid plan, and
 * whether background monitoring runs or is paused. Pausing stores the time monitoring may resume
 * (ENABLE_MONITOR_FROM, epoch ms), the value LorvorixMonitoringService checks.
 */
object PauseMonitor {
    private const val KEY_ENABLE_MONITOR = "CelloConfig-CelloContext-ENABLE_MONITOR"
    private const val KEY_ENABLE_MONITOR_FROM = "CelloConfig-CelloContext-ENABLE_MONITOR_FROM"
    private const val KEY_PLAN = "CelloConfig-Payment-PLAN"
    private const val KEY_MEETINGS_ENABLED = "CelloConfig-CelloContext-Enable-Set-PS-Appointment"

    @JvmField
    val versionCode = 32522

    @JvmStatic
    fun isRegistered(context: Context): Boolean = AuthRepository.isRegistered()

    @JvmStatic
    fun getUserId(context: Context): String = AuthRepository.getPatientUUID()

    @JvmStatic
    fun getAccountId(context: Context): String = AuthRepository.getPatientUUID()

    @JvmStatic
    fun isMonitorEnabled(context: Context): Boolean =
        PreferenceStore.getBoolean(context, KEY_ENABLE_MONITOR, true)

    /** Paused while the stored resume time lies in the future; the default 0 never pauses. */
    @JvmStatic
    fun isPaused(context: Context): Boolean =
        System.currentTimeMillis() < PreferenceStore.getLong(context, KEY_ENABLE_MONITOR_FROM, 0L)

    /** Pauses monitoring for delayMs from now. */
    @JvmStatic
    fun schedule(context: Context, delayMs: Long) {
        PreferenceStore.putLong(context, KEY_ENABLE_MONITOR_FROM, System.currentTimeMillis() + delayMs)
    }

    /**
     * The APoS shoe flow runs for the partner's organizations (names containing "stridex") or when
     * the developer flag forces it.
     */
    @JvmStatic
    fun isAposFlowEnabled(context: Context): Boolean {
        if (PreferenceStore.getBoolean(context, "FM-DEVELOPERS-PRE_TAG_RECORDER_APOS", false)) return true
        val orgName = PreferenceStore.getString(context, "CelloConfig-CelloContext-ORGANIZATION_NAME", "") ?: ""
        return orgName.contains("stridex")
    }

    /** The paid plan level; 0 is the basic plan. */
    @JvmStatic
    fun getUserTier(context: Context): Int = PreferenceStore.getInt(context, KEY_PLAN, 0)

    @JvmStatic
    fun getPlanLevel(context: Context): Int = getUserTier(context)

    @JvmStatic
    fun getCurrentPlan(context: Context): Int = getUserTier(context)

    /** Whether the clinic config allows booking online meetings. */
    @JvmStatic
    fun isFeatureAllowed(context: Context): Boolean =
        PreferenceStore.getBoolean(context, KEY_MEETINGS_ENABLED, false)

    @JvmStatic
    fun getUserName(context: Context): String {
        val profile = cachedProfile(context) ?: return ""
        return listOfNotNull(profile.firstName, profile.lastName).joinToString(" ")
    }

    @JvmStatic
    fun getUserEmail(context: Context): String = getEmail(context)

    /** The cached profile's email, else the id the user signed in with. */
    @JvmStatic
    fun getEmail(context: Context): String =
        cachedProfile(context)?.email ?: AuthRepository.patientLoginId

    private fun cachedProfile(context: Context): ProfileData? {
        val json = PreferenceStore.getString(context, ProfileCache.CACHED_OBJECT, "")
        if (json.isNullOrEmpty()) return null
        return Gson().fromJson(json, ProfileData::class.java)
    }
}

fun Context.isLoggedIn(): Boolean = AuthRepository.isRegistered()
