/*
 * Sets up the Sendbird chat, UI kit and calls SDKs for the signed-in user and wires up handling of
 * incoming direct calls. initSendbird is the entry point. It returns early for unregistered users,
 * picks the clinician or patient UUID and works out a nickname and profile image. It then
 * initialises UIKit with an adapter, initialises SendbirdChat, installs a fragment factory, starts
 * the calls SDK and authenticates. When UIKit init succeeds, its handler passes the stored push
 * token to SendbirdUtils, which connects chat and then calls back into sendbirdUIConnect. The
 * object keeps no state of its own beyond TAG; user data is read from AuthRepository and
 * Persistence.
 */
package com.lorvorix.utils

import android.content.Context
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.sendBird.CustomFragmentFactory
import com.lorvorix.sendBird.calling.CallService
import com.lorvorix.sendBird.calling.utils.BroadcastUtils
import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.params.InitParams
import com.sendbird.calls.AuthenticateParams
import com.sendbird.calls.DirectCall
import com.sendbird.calls.RoomInvitation
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.User
import com.sendbird.calls.handler.DirectCallListener
import com.sendbird.calls.handler.SendBirdCallListener
import com.sendbird.uikit.SendbirdUIKit
import com.sendbird.uikit.adapter.SendbirdUIKitAdapter
import com.sendbird.uikit.interfaces.UserInfo
import com.ralvino.android.StringIds
import java.util.UUID

object SendbirdConnectionUtil {
    const val TAG = "SendbirdConnectionUtil"

    /**
     * Callback for SendBirdCall.authenticate. On failure it only logs the message. On success it
     * reads the stored push token, falling back to the default when none is saved, and hands it to
     * SendbirdUtils. Call push registration therefore happens only after authentication succeeds.
     */
    private fun onAuthenticateUserResult(user: User?, e: SendBirdException?) {
        if (e != null) {
            CelloLog.i(TAG, e.message)
        } else {
            CelloLog.d(TAG, "@@@SB sendbirdCall authenticateUser - auth success")
            val firebaseToken =
                Persistence.loadString("CelloConfig-CelloContext-FIREBASE_TOKEN", "")
            SendbirdUtils.registerSendbirdCallToken(firebaseToken)

        }
    }

    /**
     * Passed as the callback to SendbirdUIKit.connect in sendbirdUIConnect; JvmStatic also exposes
     * it as a static method to Java callers. It logs a warning when an exception is given and
     * writes the info line in every case.
     */
    @JvmStatic
    fun onSendbirdUIConnectResult(
        user: com.sendbird.android.user.User?,
        e: SendbirdException?
    ) {
        e?.let {
            CelloLog.w(
                TAG,
                "SendbirdUIKit connection failed ${it.message}"
            )
        }
        CelloLog.i(
            TAG,
            "SendbirdUIKit connection success - ${user?.userId}"
        )
    }

    /**
     * Runs sendbirdCallConnect again before authenticating, so when called from initSendbird the
     * init, listener and sound setup happen twice. Authentication is attempted only if that init
     * returns true. The user id follows the same clinician/patient choice as initSendbird.
     */
    private fun authenticateUser(context: Context) {
        if (sendbirdCallConnect(context)) {
            val userId =
                if (AuthRepository.isInClinicianMode) AuthRepository.clinicianUUID else AuthRepository.patientUUID
            val authenticateParams = AuthenticateParams(userId)
            SendBirdCall.authenticate(authenticateParams, ::onAuthenticateUserResult)
        }
    }

    /**
     * Initialises the calls SDK and, on success, installs one ringing listener and the four
     * direct-call sounds. It returns the init result so authenticateUser can gate on it;
     * initSendbird ignores it.
     */
    private fun sendbirdCallConnect(context: Context): Boolean {
        val result =
            SendBirdCall.init(context, "YOUR_SENDBIRD_APP_ID")
        if (result) {
            CelloLog.d(TAG, "sendbirdCallConnected")

            // Replace any previously registered listeners
            SendBirdCall.removeAllListeners()
            // Because all listeners are cleared first, repeated calls leave exactly one listener.
            // Each registration uses a fresh random UUID key, so it cannot clash with an earlier
            // key.
            SendBirdCall.addListener(UUID.randomUUID().toString(),
                object : SendBirdCallListener() {
                    override fun onRinging(call: DirectCall) {
                        // The count is read once, logged, and compared against 2 below. When it
                        // reaches 2 or more, the new call is ended before any listener or service
                        // is attached to it.
                        val ongoingCallCount = SendBirdCall.ongoingCallCount
                        CelloLog.i(TAG, "onRinging() => callId: ${call.getCallId()} getOngoingCallCount(): ${ongoingCallCount}")
                        // Too many calls in progress: drop the incoming one
                        if (ongoingCallCount >= 2) {
                            call.end()
                            return
                        }
                        // Only calls that pass the count check get this per-call listener.
                        call.setListener(object : DirectCallListener() {
                            override fun onConnected(call: DirectCall) {
                                CelloLog.i(TAG, "Call connected => callId: ${call.getCallId()}")
                            }

                            override fun onEnded(call: DirectCall) {
                                CelloLog.i(TAG, "Call ended => callId: ${call.getCallId()}")
                                // Every ended call broadcasts its call log. The service is stopped
                                // only when no ongoing calls remain, so another active call keeps
                                // it running.
                                BroadcastUtils.sendCallLogBroadcast(context, call.getCallLog())
                                if (SendBirdCall.ongoingCallCount == 0) {
                                    CallService.stopService(context)
                                }
                            }
                        })

                        // Hands the ringing call to CallService using the context captured when
                        // sendbirdCallConnect ran; the listener closures keep that context alive.
                        CallService.onRinging(context, call)
                    }

                    override fun onInvitationReceived(invitation: RoomInvitation) {
                        TODO("Not yet implemented")
                    }
                })

            // Each of the four SoundType values gets one sound, taken from the StringIds
            // constants.
            SendBirdCall.Options.addDirectCallSound(
                SendBirdCall.SoundType.DIALING,
                StringIds.dialing
            )

            SendBirdCall.Options.addDirectCallSound(
                SendBirdCall.SoundType.RINGING,
                StringIds.ringing
            )

            SendBirdCall.Options.addDirectCallSound(
                SendBirdCall.SoundType.RECONNECTING,
                StringIds.reconnecting
            )

            SendBirdCall.Options.addDirectCallSound(
                SendBirdCall.SoundType.RECONNECTED,
                StringIds.reconnected
            )

            return true
        } else {
            CelloLog.w(TAG, "@@@SB sendbirdCallConnect failed")
            return false
        }
    }

    /**
     * Initialises SendbirdChat with local caching requested (the third InitParams argument). All
     * three callbacks only log; per the failure message, the SDK keeps working without caching
     * when init fails.
     */
    private fun sendbirdChatInit(context: Context) {
        val initParams = InitParams(
            "YOUR_SENDBIRD_APP_ID",
            context,
            true
        )
        SendbirdChat.init(initParams, object : InitResultHandler {
            override fun onInitFailed(e: SendbirdException) {
                CelloLog.i(
                    TAG,
                    "Called when initialize failed. SDK will still operate properly as if useLocalCaching is set to false."
                )
            }

            override fun onInitSucceed() {
                CelloLog.i(TAG, "Called when initialization is completed.")
            }

            override fun onMigrationStarted() {
                CelloLog.i(TAG, "Called when there's an update in Sendbird server.")
            }
        })
    }

    /**
     * useName and image take effect only in clinician mode. In patient mode they are ignored: the
     * nickname comes from the profile and the image URL from Persistence.
     */
    fun initSendbird(
        context: Context,
        useName: String? = null,
        image: String? = null
    ) {
        if (!AuthRepository.isRegistered) {
            CelloLog.w(TAG, "init sendbird - skipped - not registered")
            return
        }

        // Despite its name, this holds patientUUID in patient mode and becomes the UIKit user id.
        val clinicianId: String = if (AuthRepository.isInClinicianMode) {
            AuthRepository.clinicianUUID
        } else {
            AuthRepository.patientUUID
        }
        // Example: in clinician mode with useName null, the nickname becomes "". In patient mode
        // with an empty full name, it falls back to patientLoginId.
        var nickname: String? = useName
        if (AuthRepository.isInClinicianMode) {
            if (nickname == null) {
                nickname = ""
            }
        } else {
            nickname = ProfileUtil.getUserFullName()
            if (nickname.isEmpty()) {
                nickname = AuthRepository.patientLoginId
            }
        }
        // In clinician mode, a null image becomes "". In patient mode the passed image is replaced
        // by the stored IMAGE_URL, or its default when unset.
        var useImageUrl: String? = image
        if (AuthRepository.isInClinicianMode) {
            if (useImageUrl == null) {
                useImageUrl = ""
            }
        } else {
            useImageUrl = Persistence.loadString("CelloConfig-Prefs-IMAGE_URL", "")
        }
        CelloLog.i(
            TAG, "init sendbird - userId=${clinicianId} - nickname=${nickname} - profileImageUrl=${useImageUrl}"
        )

        // The adapter captures clinicianId, nickname and useImageUrl as they are at this moment;
        // later changes need another initSendbird call.
        SendbirdUIKit.init(object : SendbirdUIKitAdapter {
            override fun getAppId(): String {
                return "YOUR_SENDBIRD_APP_ID"
            }

            override fun getAccessToken(): String {
                return ""
            }

            override fun getUserInfo(): UserInfo {
                return object : UserInfo {
                    override fun getUserId(): String {
                        return clinicianId
                    }

                    override fun getNickname(): String? {
                        return nickname
                    }

                    override fun getProfileUrl(): String? {
                        return useImageUrl
                    }
                }
            }

            // On success, the handler reads the stored push token and calls
            // SendbirdUtils.registerToPushAfterChatServerConnected. That method connects chat if
            // needed and then calls sendbirdUIConnect. Migration start is ignored, and failure is
            // only logged.
            override fun getInitResultHandler(): InitResultHandler? {
                return object : InitResultHandler {
                    override fun onInitSucceed() {
                        CelloLog.i(TAG, "@@@SB init onInitSucceed")
                        val firebaseToken =
                            Persistence.loadString("CelloConfig-CelloContext-FIREBASE_TOKEN", "")
                        SendbirdUtils.registerToPushAfterChatServerConnected(
                            getUserInfo().userId,
                            firebaseToken
                        )
                    }

                    override fun onMigrationStarted() {
                    }

                    override fun onInitFailed(e: SendbirdException) {
                        CelloLog.i(
                            TAG,
                            "@@@SB init sendbird failed - $e"
                        )
                    }
                }
            }
        }, context)
        // After UIKit init, the remaining steps run in this order: chat init, fragment factory,
        // calls SDK init, then call authentication.
        this.sendbirdChatInit(context)
        // Set UIKit Fragment custom factory.
        SendbirdUIKit.setUIKitFragmentFactory(CustomFragmentFactory())

        this.sendbirdCallConnect(context)
        this.authenticateUser(context)
    }

    /**
     * Called from SendbirdUtils.onPushRegisteredAfterChatConnect after a chat connect attempt. The
     * result goes to onSendbirdUIConnectResult.
     */
    fun sendbirdUIConnect() {
        SendbirdUIKit.connect(::onSendbirdUIConnectResult)
    }

}
