/*
 * Opens the support chat after recording a Mixpanel "launch chat" event with the given analytics
 * context. The cached config flag decides between Sendbird and Intercom. With tryDirectPt set, the
 * cached PT channel URL goes to Sendbird.
 */
package com.lorvorix.utils

import android.content.Context
import com.lorvorix.data2.repository.ConfigRepositoryImpl
import org.json.JSONObject

class ChatUtils {
    companion object {
        private val TAG = "ChatUtils"
        fun launchAnyChat(
            context: Context,
            analyticsContext: String = "",
            tryDirectPt: Boolean = false,
        ) {
            MixpanelUtils.mixpanelTrack("launch chat", JSONObject().put("context", analyticsContext))

            if (ConfigRepositoryImpl.cachedSendbirdEnabled) {
                if (tryDirectPt) {
                    val ptChannelUrl = ConfigRepositoryImpl.cachedSendbirdPtChannelUrl

                    // Both branches reach the same call, and only the log level differs when the
                    // URL is empty.
                    if (ptChannelUrl.isNotEmpty()) {
                        CelloLog.d(TAG, "@@@SB launchAnyChat - sendbird direct PT")
                    } else {
                        CelloLog.w(TAG,
                            "@@@SB launchAnyChat - sendbird direct PT - url not exists, use fallback")
                    }

                    // An empty URL is still passed on, and launchSendBird decides how to handle
                    // it.
                    SendbirdUtils.launchSendBird(context, analyticsContext, ptChannelUrl)
                } else {
                    CelloLog.d(TAG, "@@@SB launchAnyChat - sendbird")
                    SendbirdUtils.launchSendBird(context, analyticsContext)
                }
            } else {
                CelloLog.d(TAG, "@@@SB launchAnyChat - intercom")
                IntercomUtils.launchIntercom()
            }
        }
    }
}
