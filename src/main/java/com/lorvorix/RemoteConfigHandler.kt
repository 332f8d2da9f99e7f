/*
 * Wraps the Firebase Remote Config singleton. The constructor applies the fetch settings and loads
 * in-app defaults from an XML resource. fetchRemoteConfigValue pulls and activates server values,
 * and each getter reads one flag by its key. Until a fetch activates, the getters return the XML
 * defaults, or false or 0 for keys missing there too.
 */
package com.lorvorix

import com.lorvorix.utils.CelloLog
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.ralvino.android.Xml

class RemoteConfigHandler {

    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    // Have a minimum fetch interval of 6 hours
    private val minimumFetch: Long = 60L * 360L

    init {
        // Set the remote config settings
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            setMinimumFetchIntervalInSeconds(minimumFetch)
        })

        // Set the default remote config values
        remoteConfig.setDefaultsAsync(Xml.remote_config_defaults)
    }


    /**
     * Call this function to fetch the values from the Firebase Remote Config
     */
    fun fetchRemoteConfigValue() {
        // The outcome is only logged and callers are not told. After a failure, the getters keep
        // returning the previously active or default values.
        remoteConfig.fetchAndActivate().addOnSuccessListener {
            CelloLog.d("RemoteConfigHandler", "fetachAndActivate success")
        }.addOnFailureListener {
            CelloLog.d("RemoteConfigHandler", "fetachAndActivate failed")
        }
    }

    fun getSixMinWalkIsEnabled(): Boolean {
        return remoteConfig.getBoolean("sixMinWalkEnabled")
    }

    fun forcePhoneVerificationEnabled(): Boolean {
        return remoteConfig.getBoolean("forcePhoneVerificationEnabled")
    }

    fun getLongWalkTimeOut(): Long {
        return remoteConfig.getLong("longWalkTimeOut")
    }

    fun getBGSync(): Boolean {
        return remoteConfig.getBoolean("androidBGSync")
    }

    fun getAndroidBGMonitoring(): Boolean {
        return remoteConfig.getBoolean("androidBGMonitor")
    }

    fun getEnableDailyFlow(): Boolean {
        return remoteConfig.getBoolean("webDailyFlowEnable")
    }

    fun needToShowPermissionForBackground(): Boolean {
        return remoteConfig.getBoolean("isCheckForMissingBackgroundPermissionsEnabled")
    }

    fun isSDKRecorderEnabled(): Boolean {
        return remoteConfig.getBoolean("enableSdkRecorder")
    }

    fun isUikitRecorderEnabled(): Boolean {
        return remoteConfig.getBoolean("enableUikitRecorder")
    }

    fun isSendbirdSessionTokenAuthenticationEnabled(): Boolean {
        return remoteConfig.getBoolean("sendbird_session_token_authentication")
    }
}
