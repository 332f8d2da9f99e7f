/*
 * Helpers for Sendbird push registration, chat entry visibility and opening chat screens. The chat
 * flow starts at registerToPushAfterChatServerConnected. It connects SendbirdChat when initialised
 * but not open, then onPushRegisteredAfterChatConnect triggers the UIKit connect and
 * registerSendbirdToken registers the token only while the connection is OPEN. Call push
 * registration goes straight to SendBirdCall as an FCM VoIP token. Whether the chat entry point
 * shows depends on a remote-config flag and the stored access token.
 */
package com.lorvorix.utils

import android.content.Context
import android.content.Intent
import com.lorvorix.CelloApplication
import com.lorvorix.account.NavigatorActivity
import com.lorvorix.sendBird.CustomChannelActivity
import com.lorvorix.sendBird.SendBirdWrapper
import com.sendbird.android.ConnectionState
import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.push.PushTokenRegistrationStatus
import com.sendbird.android.user.User
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.PushTokenType
import org.json.JSONObject

class SendbirdUtils {
    companion object {
        private const val TAG = "SendbirdUtils"

        /**
         * Completion handler for registerSendbirdCallToken; it only logs the outcome.
         */
        private fun onSendbirdCallTokenRegistered(e: SendBirdException?) {
            if (e != null) {
                CelloLog.e(TAG, "@@@SB SendBirdCall push notification registration failed ${e.message}")
            } else {
                CelloLog.i(TAG, "@@@SB SendBirdCall push notification registration success")
            }
        }

        fun onSendbirdTokenRegistered(
            status: PushTokenRegistrationStatus?,
            e: SendbirdException?
        ) {
            if (e != null) {
                CelloLog.e(TAG, "@@@SB SendBird push notification registration failed ${e.message}")
            } else {
                CelloLog.i(TAG, "@@@SB SendBird push notification registration success")
            }
        }

        /**
         * Runs inside the chat connect callback. If connect failed it requests a reconnect, but it
         * starts the UIKit connect either way and then logs the connection state.
         */
        fun onPushRegisteredAfterChatConnect(user: User?, e: SendbirdException?) {
            if (e != null) {
                SendbirdChat.reconnect()
            }
            SendbirdConnectionUtil.sendbirdUIConnect()
            CelloLog.i(
                TAG,
                "registerToPushAfterChatServerConnected${SendbirdChat.getConnectionState()}"
            )
        }


        /**
         * Registers only when the state is OPEN at call time. Otherwise it logs the state and
         * drops the token; nothing here retries.
         */
        private fun registerSendbirdToken(token: String) {
            CelloLog.d(TAG, "@@@SB registerSendbirdToken")
            if (isConnectionStateOpen()) {
                SendbirdChat.registerPushToken(token, ::onSendbirdTokenRegistered)
            } else {
                CelloLog.i(
                    TAG,
                    "@@@SB registerSendbirdToken skipped " + SendbirdChat.getConnectionState()
                )
            }
        }

        /**
         * Returns false only when the flag is enabled and the stored token is null or empty. With
         * the flag off, the result is always true.
         */
        fun isChatEntryPointVisible(): Boolean {
            if (isSendbirdAccessTokenFlagEnabled()) {
                val storedSendbirdAccessToken = NavigatorActivity.getStoredSendbirdAccessToken()
                if (storedSendbirdAccessToken.isNullOrEmpty()) {
                    return false
                }
            }
            return true
        }

        fun isConnectionStateOpen(): Boolean {
            // Identity comparison works here because enum constants are singletons.
            return SendbirdChat.getConnectionState() === ConnectionState.OPEN
        }

        fun isSendbirdAccessTokenFlagEnabled(): Boolean {
            return CelloApplication.getInstance().remoteConfig.isSendbirdSessionTokenAuthenticationEnabled()
        }

        /**
         * The analytics event records the context and channel URL but not calleeId.
         */
        fun launchSendBird(
            context: Context,
            analyticsContext: String = "",
            channelUrl: String = "",
            calleeId: String = ""
        ) {
            MixpanelUtils.mixpanelTrack(
                "launch sendbird",
                JSONObject()
                    .put("context", analyticsContext)
                    .put("channelUrl", channelUrl)
            )

            // An empty channelUrl opens the general SendBirdWrapper screen; any other value opens
            // that channel directly, passing calleeId along.
            if (channelUrl.isEmpty()) {
                val intent = Intent(context, SendBirdWrapper::class.java)
                context.startActivity(intent)
            } else {
                context.startActivity(CustomChannelActivity.getCustomChannelActivity(context, channelUrl, calleeId))
            }
        }

        fun registerSendbirdCallToken(token: String) {
            CelloLog.d(TAG, "@@@SB registerSendbirdCallToken")
            SendBirdCall.registerPushToken(
                token, PushTokenType.FCM_VOIP,
                true, ::onSendbirdCallTokenRegistered
            )
        }

        fun registerToPushAfterChatServerConnected(userId: String, token: String) {
            CelloLog.i(
                TAG, "@@@SB registerToPushAfterChatServerConnected ${SendbirdChat.getConnectionState()}"
            )
            // Connect only when initialised and not already OPEN. When a connect is started,
            // registerSendbirdToken runs from the connect callback; otherwise it runs immediately
            // and registers only if the state is OPEN at that moment.
            if (!isConnectionStateOpen() && SendbirdChat.isInitialized()) {
                SendbirdChat.connect(
                    userId,
                    NavigatorActivity.getStoredSendbirdAccessToken()
                ) { user, e ->
                    onPushRegisteredAfterChatConnect(user, e)
                    // Runs after onPushRegisteredAfterChatConnect, so the OPEN check sees the
                    // state after any reconnect request.
                    registerSendbirdToken(token)
                }
            } else {
                registerSendbirdToken(token)
            }
        }

    }
}
