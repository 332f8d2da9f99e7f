package com.sendbird.calls

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.RawRes
import com.sendbird.calls.handler.AuthenticateHandler
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.CustomItemsHandler
import com.sendbird.calls.handler.DialHandler
import com.sendbird.calls.handler.RecordingListener
import com.sendbird.calls.handler.RoomHandler
import com.sendbird.calls.handler.SendBirdCallListener
import com.sendbird.calls.internal.PushTokenType
import com.sendbird.calls.internal.SendBirdCallMain
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.toPushTokenLogFormat
import java.util.concurrent.ConcurrentHashMap

/**
 * The class for using methods and interfaces on the SDK. [init] must be called before use.
 */
object SendBirdCall {
    const val VERSION = "1.11.10"

    /**
     * Written only inside the synchronized init() and read through the synchronized getInstance().
     */
    private var _instance: SendBirdCallMain? = null

    /**
     * Empty until the first init() with a non-empty app ID; only init() changes it.
     */
    @JvmStatic
    var applicationId: String = ""
        private set

    /**
     * Bound to the main looper when this object is first loaded, so UI_THREAD callbacks reach the
     * main thread from whichever thread posts them.
     */
    private val uiThreadHandler = Handler(Looper.getMainLooper())

    /**
     * Represents the user if [authenticate]
     * is successfully called.
     */
    @JvmStatic
    val currentUser: User?
        get() {
            Logger.i("[SendBirdCall] getCurrentUser()")
            return getInstance()?.currentUser
        }

    /**
     * The list of incoming [DirectCall].
     */
    @JvmStatic
    val incomingCalls: List<DirectCall>
        get() {
            Logger.i("[SendBirdCall] incomingCalls()")
            return getInstance()?.incomingCalls ?: emptyList()
        }

    /**
     * The number of ongoing [DirectCall].
     */
    @JvmStatic
    val ongoingCallCount: Int
        get() {
            Logger.i("[SendBirdCall] getOngoingCallCount()")
            return getInstance()?.ongoingCallCount ?: 0
        }

    /**
     * The list of ongoing [DirectCall].
     */
    @JvmStatic
    val ongoingCalls: List<DirectCall>
        get() {
            Logger.i("[SendBirdCall] getOngoingCalls()")
            return getInstance()?.ongoingCalls ?: emptyList()
        }

    /**
     * The SDK current version.
     */
    val sdkVersion: String
        @JvmStatic
        get() = VERSION

    /**
     * Registers a push token of the given [PushTokenType].
     *
     * @param pushToken             The push token.
     * @param pushTokenType         [PushTokenType]
     * @param unique                Whether to register the token as unique.
     * @param completionHandler     [CompletionHandler]
     */
    @JvmStatic
    fun registerPushToken(
        pushToken: String, pushTokenType: PushTokenType, unique: Boolean,
        completionHandler: CompletionHandler?
    ) {
        Logger.i("[SendBirdCall] registerPushToken(${pushToken.toPushTokenLogFormat()}, $pushTokenType, unique: $unique)")
        // The main instance takes unique before the token type, the reverse of this method's
        // parameters.
        getInstance()?.registerPushToken(pushToken, unique, pushTokenType, completionHandler)
    }

    @JvmStatic
    fun addListener(identifier: String, listener: SendBirdCallListener) {
        Logger.i("[SendBirdCall] addListener($identifier)")
        getInstance()?.addListener(identifier, listener)
    }

    @JvmStatic
    fun addRecordingListener(identifier: String, listener: RecordingListener) {
        Logger.i("[SendBirdCall] addRecordingListener($identifier)")
        getInstance()?.addRecordingListener(identifier, listener)
    }

    /**
     * Authenticates the [User] with the current application ID.
     *
     * @param params                [AuthenticateParams]
     * @param completionHandler     [AuthenticateHandler]
     */
    @JvmStatic
    fun authenticate(params: AuthenticateParams, completionHandler: AuthenticateHandler?) {
        Logger.i("[SendBirdCall] authenticate(userId: ${params.userId})")
        // Read once into a local so the ID passed on is the one logged with this call, even if
        // init() changes it concurrently.
        val applicationId = applicationId
        getInstance()?.authenticate(applicationId, params, completionHandler)
    }

    /**
     * Creates a [DirectCallLogListQuery] instance with a [DirectCallLogListQuery.Params] to fetch call logs.
     *
     * @param params    [DirectCallLogListQuery.Params]
     * @return          [DirectCallLogListQuery]
     */
    @JvmStatic
    fun createDirectCallLogListQuery(params: DirectCallLogListQuery.Params): DirectCallLogListQuery {
        Logger.i("[SendBirdCall] createDirectCallLogListQuery()")
        // Returns non-null or throws: getInstance() throws before init(), and a null from the main
        // instance also becomes initRuntimeException.
        return getInstance()?.createDirectCallLogListQuery(params) ?: throw SendBirdException.initRuntimeException
    }

    /**
     * Creates a [Room] with the given [RoomParams].
     *
     * @param params            [RoomParams]
     * @param completionHandler [RoomHandler]
     */
    @JvmStatic
    fun createRoom(params: RoomParams, completionHandler: RoomHandler?) {
        Logger.i("[SendBirdCall] createRoom(params: $params)")
        getInstance()?.createRoom(params, completionHandler)
    }

    /**
     * Creates a [RoomListQuery] instance with [RoomListQuery.Params] to fetch Room list.
     *
     * @param params      [RoomListQuery.Params]
     * @return            [RoomListQuery]
     */
    @JvmStatic
    fun createRoomListQuery(params: RoomListQuery.Params): RoomListQuery {
        Logger.i("[SendBirdCall] createRoomListQuery(params: $params)")
        // Same rule as createDirectCallLogListQuery: the result is non-null or this throws.
        return getInstance()?.createRoomListQuery(params) ?: throw SendBirdException.initRuntimeException
    }

    /**
     * Remove all [com.sendbird.calls.handler.SendBirdCallListener].
     */
    @JvmStatic
    fun removeAllListeners() {
        Logger.i("[SendBirdCall] removeAllListeners()")
        getInstance()?.removeAllListener()
    }

    @JvmStatic
    fun removeAllRecordingListeners() {
        Logger.i("[SendBirdCall] removeAllRecordingListeners()")
        getInstance()?.removeAllRecordingListeners()
    }

    @JvmStatic
    fun removeListener(identifier: String): SendBirdCallListener? {
        Logger.i("[SendBirdCall] removeListener($identifier)")
        // Returns the listener that was registered under identifier, or null if none was.
        return getInstance()?.removeListener(identifier)
    }

    @JvmStatic
    fun removeRecordingListener(identifier: String): RecordingListener? {
        Logger.i("[SendBirdCall] removeRecordingListener($identifier)")
        return getInstance()?.removeRecordingListener(identifier)
    }

    /**
     * Retrieves the missed [DirectCall]s.
     */
    @JvmStatic
    fun retrieveMissedDirectCalls(completionHandler: CompletionHandler?) {
        getInstance()?.retrieveMissedDirectCalls(completionHandler)
    }

    @Deprecated("Use the overload that takes a PushTokenType.")
    @JvmStatic
    fun registerPushToken(pushToken: String, unique: Boolean, completionHandler: CompletionHandler?) {
        Logger.i("[SendBirdCall] registerPushToken(${pushToken.toPushTokenLogFormat()}, unique: $unique)")
        // Deprecated overloads default to PushTokenType.FCM_VOIP.
        getInstance()?.registerPushToken(pushToken, unique, PushTokenType.FCM_VOIP, completionHandler)
    }

    @Deprecated("Use the overload that takes a PushTokenType.")
    @JvmStatic
    fun unregisterAllPushTokens(completionHandler: CompletionHandler?) {
        Logger.i("[SendBirdCall] unregisterAllPushTokens()")
        getInstance()?.unregisterAllPushTokens(PushTokenType.FCM_VOIP, completionHandler)
    }

    @JvmStatic
    fun unregisterAllPushTokens(pushTokenType: PushTokenType, completionHandler: CompletionHandler?) {
        Logger.i("[SendBirdCall] unregisterAllPushTokens($pushTokenType)")
        getInstance()?.unregisterAllPushTokens(pushTokenType, completionHandler)
    }

    @JvmStatic
    fun unregisterPushToken(
        pushToken: String, pushTokenType: PushTokenType,
        completionHandler: CompletionHandler?
    ) {
        Logger.i("[SendBirdCall] unregisterPushToken(${pushToken.toPushTokenLogFormat()}, $pushTokenType)")
        getInstance()?.unregisterPushToken(pushToken, pushTokenType, completionHandler)
    }

    @Deprecated("Use the overload that takes a PushTokenType.")
    @JvmStatic
    fun unregisterPushToken(pushToken: String, completionHandler: CompletionHandler?) {
        Logger.i("[SendBirdCall] unregisterPushToken(${pushToken.toPushTokenLogFormat()})")
        getInstance()?.unregisterPushToken(pushToken, PushTokenType.FCM_VOIP, completionHandler)
    }

    /**
     * Sets logging level to one of [LOGGER_NONE], [LOGGER_ERROR], [LOGGER_WARNING] or [LOGGER_INFO].
     * Other values are ignored.
     *
     * @param level     The logging level.
     */
    @JvmStatic
    fun setLoggerLevel(level: Int) {
        // Logged at the old level, so this line shows only if the previous level allows info
        // output.
        Logger.i("[SendBirdCall] setLoggerLevel(level: $level)")
        // Values other than the four LOGGER_ constants fall through and leave the level unchanged.
        when (level) {
            LOGGER_NONE -> Logger.level = Logger.LogLevel.NONE
            LOGGER_ERROR -> Logger.level = Logger.LogLevel.ERROR
            LOGGER_WARNING -> Logger.level = Logger.LogLevel.WARNING
            LOGGER_INFO -> Logger.level = Logger.LogLevel.INFO
        }
    }

    @JvmStatic
    internal fun runOnUIThread(runnable: () -> Unit) {
        // Always posts, even from the main thread, so the runnable runs on a later loop turn,
        // never inline.
        uiThreadHandler.post { runnable() }
    }

    @JvmStatic
    internal fun runOnThreadOption(runnable: () -> Unit) {
        when (Options.threadOption) {
            Options.ThreadOption.UI_THREAD -> {
                runOnUIThread(runnable)
            }
            Options.ThreadOption.HANDLER -> {
                // With HANDLER selected and no handler stored, the safe call skips post() and the
                // runnable never runs.
                Options.handlerForThreadOption?.post { runnable() }
            }
        }
    }

    @JvmStatic
    internal fun runOnThreadOption(runnable: Runnable) {
        runOnThreadOption { runnable.run() }
    }

    internal fun clearAllCalls() {
        getInstance()?.clearAllCalls()
    }

    /**
     * Fetches the [Room] with the given ID.
     *
     * @param roomId            The ID of the room to retrieve.
     * @param completionHandler [RoomHandler]
     */
    @JvmStatic
    fun fetchRoomById(roomId: String, completionHandler: RoomHandler?) {
        Logger.i("[SendBirdCall] fetchRoomById(roomId: $roomId)")
        getInstance()?.fetchRoomById(roomId, completionHandler)
    }

    /**
     * Get the cached [Room].
     *
     * @param roomId            The ID of the room to retrieve.
     * @return                  [Room]
     */
    @JvmStatic
    fun getCachedRoomById(roomId: String): Room? {
        Logger.i("[SendBirdCall] getCachedRoomById(roomId: $roomId)")
        return getInstance()?.getCachedRoomById(roomId)
    }

    /**
     * Get the [RoomInvitation].
     *
     * @param roomInvitationId  The ID of the room invitation to retrieve.
     * @return                  [RoomInvitation]
     */
    @JvmStatic
    fun getRoomInvitation(roomInvitationId: String): RoomInvitation? {
        Logger.i("[SendBirdCall] getRoomInvitation(roomInvitationId: $roomInvitationId)")
        return getInstance()?.getRoomInvitation(roomInvitationId)
    }

    /**
     * Deauthenticates the current [User].
     *
     * @param completionHandler [CompletionHandler]
     */
    @JvmStatic
    fun deauthenticate(completionHandler: CompletionHandler?) {
        Logger.i("[SendBirdCall] deauthenticate()")
        getInstance()?.deauthenticate(completionHandler)
    }

    /**
     * Delete all customs items.
     *
     * @param callId            The ID of the call to delete custom items.
     * @param completionHandler [CustomItemsHandler]
     */
    @JvmStatic
    fun deleteAllCustomItems(callId: String, completionHandler: CustomItemsHandler?) {
        Logger.i("[SendBirdCall] deleteAllCustomItems(callId: $callId, handler: $completionHandler)")
        getInstance()?.deleteAllCustomItems(callId, completionHandler)
    }

    /**
     * Delete custom items.
     *
     * @param callId            The ID of the call to delete custom items.
     * @param customItemKeys    Key set of deletion targets as string set.
     * @param completionHandler [CustomItemsHandler]
     */
    @JvmStatic
    fun deleteCustomItems(callId: String, customItemKeys: Set<String>, completionHandler: CustomItemsHandler?) {
        Logger.i("[SendBirdCall] deleteCustomItems(callId: $callId, customItemKeys: $customItemKeys, handler: $completionHandler)")
        getInstance()?.deleteCustomItems(callId, customItemKeys, completionHandler)
    }

    /**
     * Get the [DirectCall] instance with a unique ID.
     *
     * @param callId        The call ID.
     * @return              [DirectCall]
     */
    @JvmStatic
    fun getCall(callId: String): DirectCall? {
        Logger.i("[SendBirdCall] getCall(callId: $callId)")
        return getInstance()?.getCall(callId)
    }

    /**
     * Initiates and returns the [DirectCall] instance described by [params].
     *
     * @param params            [DialParams]
     * @param completionHandler [DialHandler].
     * @return the created [DirectCall], or null.
     */
    @JvmStatic
    fun dial(params: DialParams, completionHandler: DialHandler?): DirectCall? {
        Logger.i("[SendBirdCall] dial()")
        // May return null, in which case no DirectCall is available to the caller.
        return getInstance()?.dial(params, completionHandler)
    }

    /**
     * Add a list of customs items to an call.
     *
     * @param callId            The Id of the call to have custom items added.
     * @param customItems       A set of custom items to add
     * @param completionHandler [CustomItemsHandler]
     */
    @JvmStatic
    fun updateCustomItems(callId: String, customItems: Map<String, String>, completionHandler: CustomItemsHandler?) {
        Logger.i("[SendBirdCall] updateCustomItems(callId: $callId, customItems: $customItems, handler: $completionHandler)")
        getInstance()?.updateCustomItems(callId, customItems, completionHandler)
    }

    /**
     * Handles the message payload if the push message is from SendBird Call.
     *
     * @param data              The payload data received by Firebase.
     * @return                  Whether has been handled or not.
     */
    @JvmStatic
    fun handleFirebaseMessageData(data: Map<String, String>): Boolean {
        Logger.i("[SendBirdCall] handleFirebaseMessageData()")
        // Returns false when the main instance returns null, so callers can pass on payloads this
        // returns false for.
        return getInstance()?.handleFirebaseMessageData(data) ?: false
    }

    @JvmStatic
    fun handleHmsMessageData(data: Map<String, String>): Boolean {
        Logger.i("[SendBirdCall] handleHmsMessageData()")
        return getInstance()?.handleHmsMessageData(data) ?: false
    }

    @JvmStatic
    fun handleWebhookCommand(payload: String): Boolean {
        Logger.i("[SendBirdCall] handleWebhookCommand()")
        return getInstance()?.handleWebhookCommand(payload) ?: false
    }

    /**
     * Initialize the SendBirdCall instance.
     * This must be called before authenticate.
     * Calling it again with another app ID deauthenticates, re-initializes and keeps the registered listeners.
     *
     * @param context   Context
     * @param appId     Sendbird Application Id.
     * @return          false if [appId] is empty, true otherwise.
     */
    @Synchronized
    @JvmStatic
    fun init(context: Context, appId: String): Boolean {
        Logger.i("[SendBirdCall] init(appId: $appId)")
        // An empty app ID returns false and changes no state; an earlier instance, if any, stays
        // in use.
        if (appId.isEmpty()) {
            Logger.e("[SendBirdCall] init() failed.")
            return false
        }
        Logger.v("[SendBirdCall] init() _instance: $_instance, applicationId: $applicationId, appId: $appId")
        if (_instance == null) {
            // Set before the instance is built so that applicationId and the instance's app ID
            // match, which keeps the branch below from running on the first call.
            applicationId = appId
            _instance = SendBirdCallMain(context, appId)
        }
        // On the first init() applicationId was just set to appId, so this branch runs only when a
        // later call passes a different app ID. The same app ID again leaves the existing instance
        // untouched and still returns true.
        if (applicationId != appId) {
            _instance?.let { sendBirdCallMain ->
                val sendBirdCallListeners = sendBirdCallMain.getSendBirdCallListeners()
                // applicationId is updated before deauthenticate() and the re-init, so anything
                // reading it during those calls already sees the new ID.
                applicationId = appId
                sendBirdCallMain.deauthenticate(null)
                sendBirdCallMain.init(context, appId)
                sendBirdCallListeners.forEach { entry -> sendBirdCallMain.addListener(entry.key, entry.value) }
            }
        }
        return true
    }

    // Throws if init() has not been called yet.
    @Synchronized
    internal fun getInstance(): SendBirdCallMain? {
        // Never returns null: before init() this throws SendBirdException.initRuntimeException, so
        // every public call below throws rather than falling back to null, an empty list, 0 or
        // false. Synchronized with init() so callers see the instance init() stored.
        return _instance ?: run {
            Logger.e("[SendBirdCall] SendBirdCall instance hasn't been initialized. Try init().")
            throw SendBirdException.initRuntimeException
        }
    }

    /**
     * The `SoundType` enum defines the sound options configured in the default dialing, ringing, reconnecting and reconnected to be used at the time of initiating or receiving DirectCall.
     */
    enum class SoundType {
        DIALING,
        RINGING,
        RECONNECTING,
        RECONNECTED
    }

    /**
     * Global options for calls. The default thread option is [Options.ThreadOption.UI_THREAD].
     */
    object Options {
        /**
         * By default, dialing tones will not ring in silent or vibration mode.
         *
         * @param enabled
         *
         * If set to true, set to allow ringing even in silent or vibration mode.
         * If set to false, set to disable ringing in silent mode or vibration mode.
         */
        @JvmStatic
        fun setDirectCallDialingSoundOnWhenSilentOrVibrateMode(enabled: Boolean) {
            Logger.i("[SendBirdCall] setDirectCallDialingSoundOnWhenSilentOrVibrateMode(enabled: $enabled)")
            dialingSoundOnWhenSilentOrVibrateMode = enabled
        }
        internal var dialingSoundOnWhenSilentOrVibrateMode = false

        /**
         *  Set the [DirectCall] dialing, ringing, reconnecting, reconnected sounds by the resource ID.
         *
         * @param soundType [SoundType] the sound to set.
         * @param resId     The sound resource ID to set.
         */
        @JvmStatic
        fun addDirectCallSound(soundType: SoundType, resId: Int) {
            Logger.i("[SendBirdCall] addDirectCallSound(soundType: $soundType, resId: $resId)")
            // One resource ID per SoundType; adding again for the same type replaces the earlier
            // ID.
            soundResIdMap[soundType] = resId
        }

        /**
         *  Removes the sound set for [soundType].
         *
         * @param soundType [SoundType] the sound to remove.
         */
        @JvmStatic
        fun removeDirectCallSound(soundType: SoundType) {
            Logger.i("[SendBirdCall] removeDirectCallSound(soundType: $soundType)")
            // Removing a type with no sound set is a no-op.
            soundResIdMap.remove(soundType)
        }

        /**
         *  Set a custom call connection timeout (sec). The default is 60 seconds.
         *  Non-positive values are ignored.
         *
         * @param timeoutInSec The connection timeout (sec).
         */
        @JvmStatic
        fun setCallConnectionTimeout(timeoutInSec: Int) {
            Logger.i("[SendBirdCall] setCallConnectionTimeout(timeout: $timeoutInSec)")
            // Zero and negative values are dropped, e.g. setCallConnectionTimeout(0) keeps the
            // previous value, 60 by default.
            if (timeoutInSec > 0) {
                callConnectionTimeoutSec = timeoutInSec
            }
        }
        internal var callConnectionTimeoutSec = 60


        /**
         *  Set a custom ringing timeout (sec). The default is 60 seconds.
         *  Non-positive values are ignored.
         *
         * @param timeoutInSec The ringing time (sec).
         */
        @JvmStatic
        fun setRingingTimeout(timeoutInSec: Int) {
            Logger.i("[SendBirdCall] setRingingTimeout(timeout: $timeoutInSec)")
            // Zero and negative values are dropped, e.g. setRingingTimeout(-5) keeps the previous
            // value, 60 by default.
            if (timeoutInSec > 0) {
                ringingTimeoutSec = timeoutInSec
            }
        }
        internal var ringingTimeoutSec = 60

        /**
         *  Sets the thread on which [DirectCall] callbacks run.
         *  The default setting is [ThreadOption.UI_THREAD].
         *
         * @param threadOption  [ThreadOption]
         * @param handler       Used only when [ThreadOption.HANDLER] is set.
         */
        @JvmStatic
        fun setThreadOption(threadOption: ThreadOption, handler: Handler) {
            Logger.i("[SendBirdCall] setThreadOption(threadOption: $threadOption, handler: $handler)")
            this.threadOption = threadOption
            if (threadOption == ThreadOption.HANDLER) {
                // The handler is stored only for HANDLER; choosing UI_THREAD keeps any earlier
                // handler, which applies again if HANDLER is chosen later.
                handlerForThreadOption = handler
            }
        }
        internal var threadOption = ThreadOption.UI_THREAD
        internal var handlerForThreadOption: Handler? = null

        /**
         *  Put an integer resource id for [DirectCall] sounds.
         */
        internal var soundResIdMap = ConcurrentHashMap<SoundType, Int>()

        /**
         * Set the preferred audio source for the [DirectCall].
         * Values from 0 to 9 are accepted; any other value is ignored with a warning.
         * The default is 7.
         *
         * @param source The preferred audio source for the [DirectCall].
         */
        @JvmStatic
        fun setPreferredAudioSource(source: Int) {
            Logger.i("[SendBirdCall] setPreferredAudioSource(audioSource: $source)")
            when (source) {
                // Only 0 through 9 are stored; e.g. 10 or -1 logs a warning and keeps the previous
                // value, 7 by default.
                0, 1, 2, 3, 4, 5, 6, 7, 8, 9 -> {
                    preferredAudioSource = source
                }
                else -> {
                    Logger.w("[SendBirdCall] setPreferredAudioSource(audioSource: $source) failed due to an invalid parameter.")
                }
            }
        }
        internal var preferredAudioSource = 7

        /**
         * The `ThreadOption` enum defines the thread on which callbacks are delivered.
         */
        enum class ThreadOption {
            /**
             * Use the [Looper.getMainLooper].
             */
            UI_THREAD,

            /**
             * Use the handler received in the parameter from [setThreadOption].
             */
            HANDLER
        }
    }

    /**
     * SendBirdCall's options to use [Logger].
     */
    const val LOGGER_NONE = 0
    /**
     * Ordered by verbosity; setLoggerLevel matches on these exact values, 0 through 3.
     */
    const val LOGGER_ERROR = 1
    const val LOGGER_WARNING = 2
    const val LOGGER_INFO = 3
}
