package com.lorvorix.services

import android.content.Context
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.MixpanelUtils
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

/**
 * Injectable front of the app's analytics. Events, screens, clicks and state errors are handed on
 * to MixpanelUtils; the properties map becomes the event's JSON properties.
 */
class AnalyticsService(private val appContext: Context) {

    fun track(event: String, properties: Map<String, Any?> = emptyMap()) {
        MixpanelUtils.mixpanelTrack(event, toJson(properties))
    }

    fun screen(screenName: String, properties: Map<String, Any?> = emptyMap()) {
        MixpanelUtils.trackScreen(screenName, toJson(properties))
    }

    fun click(clickEvent: String, screenName: String?, properties: Map<String, Any?> = emptyMap()) {
        MixpanelUtils.trackClick(screenName, clickEvent, toJson(properties))
    }

    fun wtf(error: String, screenName: String) {
        MixpanelUtils.wtfEvent(screenName, error)
    }

    /** Starts timing event; the duration is attached when event is tracked next. */
    fun trackTime(event: String) {
        MixpanelUtils.trackTime(event)
    }

    /** Diagnostic events are only written to the log, not sent. */
    fun debug(event: String, properties: Map<String, Any?> = emptyMap()) {
        CelloLog.d("AnalyticsService", "debug - $event $properties")
    }

    /**
     * Ties later events to the signed-in patient or clinician. Nothing is sent while no user is
     * registered.
     */
    fun updateUser() {
        val clinicianMode = AuthRepository.isInClinicianMode()
        val userId = if (clinicianMode) AuthRepository.getClinicianUUID() else AuthRepository.getPatientUUID()
        if (userId.isNullOrEmpty()) return
        val token = if (clinicianMode) "YOUR_MIXPANEL_TOKEN_CLINICIAN" else "YOUR_MIXPANEL_TOKEN_PATIENT"
        val mixpanel = MixpanelAPI.getInstance(appContext, token, true)
        mixpanel.identify(userId)
        mixpanel.people.set("user_type", if (clinicianMode) "clinician" else "patient")
    }

    private fun toJson(properties: Map<String, Any?>): JSONObject {
        val json = JSONObject()
        properties.forEach { (key, value) -> json.put(key, value) }
        return json
    }
}
