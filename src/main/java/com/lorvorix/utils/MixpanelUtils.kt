/*
 * Sends analytics events to Mixpanel under a clinician or patient token chosen from the auth mode
 * at each call. trackClick, trackScreen and wtfEvent shape an event name and payload and hand them
 * to mixpanelTrack, which adds the font scale, logs and tracks them.
 */
package com.lorvorix.utils

import com.lorvorix.CelloApplication
import com.lorvorix.data2.repository.AuthRepository
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

class MixpanelUtils {
    companion object {
        const val TAG = "MixpanelUtils"
        /**
         * Read once when the companion object is first used, so a later change to the system font
         * size is not seen by this process.
         */
        private val fontScale = CelloApplication.getInstance().resources.configuration.fontScale

        private fun getMixPanel(): MixpanelAPI? {
            val mixpanelToken =
                if (AuthRepository.isInClinicianMode()) "YOUR_MIXPANEL_TOKEN_CLINICIAN" else "YOUR_MIXPANEL_TOKEN_PATIENT"
            return MixpanelAPI.getInstance(
                CelloApplication.getInstance(),
                mixpanelToken, true
            )
        }

        fun mixpanelLogout() {
            getMixPanel()?.reset()
        }

        fun mixpanelTrack(event: String, json: JSONObject? = JSONObject()) {
            json?.put("font_size", fontScale)

            CelloLog.d(TAG, "$event - extras=$json")

            getMixPanel()?.track(event, json)
        }

        fun trackClick(screenName: String?, clickEvent: String, json: JSONObject = JSONObject()) {
            // JSONObject.put returns the same object, so the caller's json gains the key; a null
            // screenName removes it instead.
            mixpanelTrack("Clicked: $clickEvent", json.put("Screen name", screenName))
        }

        fun trackScreen(screenName: String, json: JSONObject = JSONObject()) {
            mixpanelTrack("Screen: $screenName", json)
        }

        fun trackTime(event: String) {
            getMixPanel()?.timeEvent(event)
        }

        fun wtfEvent(screenName: String, error: String) {
            CelloLog.e("WTF", error + " - " + screenName);
            mixpanelTrack(
                "State Error", JSONObject()
                    .put("Screen name", screenName)
                    .put("error", error)
            )
        }
    }
}
