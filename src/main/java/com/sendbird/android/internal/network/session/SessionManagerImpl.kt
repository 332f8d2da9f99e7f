/*
 * Keeps the current user Session and its background SessionRefresher in step with the connection
 * commands that arrive through onEvent. An authenticating command replaces both with a Session
 * loaded from the cached keys and a new refresher. An authenticated command stores the issued
 * session key and services, and a logout discards both and wipes the stored keys. Expired-session
 * commands and outside callers go through refreshSession, whose tasks report back through
 * onRefreshSessionTaskFinished. That method passes each result to the internal handler and to the
 * app's SessionHandler.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.handler.SessionHandler
import com.sendbird.android.handler.SessionTokenRequester
import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.eventdispatcher.EventListener
import com.sendbird.android.internal.handler.InternalSessionHandler
import com.sendbird.android.internal.handler.SessionRefresherHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.network.commands.internal.AuthApiFailedCommand
import com.sendbird.android.internal.network.commands.internal.AuthenticatedCommand
import com.sendbird.android.internal.network.commands.internal.AuthenticatingCommand
import com.sendbird.android.internal.network.commands.internal.ExternalDisconnectedCommand
import com.sendbird.android.internal.network.commands.internal.InternalDisconnectedCommand
import com.sendbird.android.internal.network.commands.internal.LogoutCommand
import com.sendbird.android.internal.network.commands.internal.ReconnectingCommand
import com.sendbird.android.internal.network.commands.ws.SessionExpiredCommand
import com.sendbird.android.internal.network.connection.LogoutReason
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.internal.utils.LineTimeLogger
import java.util.concurrent.Future

internal class SessionManagerImpl(private val context: SendbirdContext) : SessionManager,
    EventListener, SessionRefresherHandler {

    /**
     * Built once from the application context, then handed to every Session loaded in
     * createNewSession and wiped on logout.
     */
    private val sessionKeyPrefs: SessionKeyPrefs

    init {
        LineTimeLogger.add("ssm1")
        sessionKeyPrefs = SessionKeyPrefs(context.applicationContext)
        LineTimeLogger.add("ssm2")
    }

    override var session: Session? = null
    private var sessionRefresher: SessionRefresher? = null
    /**
     * Set from outside; while null, internal notifications are skipped and a revoked session never
     * reaches the app's onSessionClosed either.
     */
    var internalSessionHandler: InternalSessionHandler? = null
    private var sessionHandler: SessionHandler? = null

    override fun setSessionHandler(sessionHandler: SessionHandler?) {
        this.sessionHandler = sessionHandler
    }

    /**
     * Synchronized like createNewSession, so a concurrent logout and authentication cannot
     * interleave the session and refresher updates; the flag decides whether destroy interrupts a
     * running refresh.
     */
    @Synchronized
    private fun clearSession(interruptRefresher: Boolean) {
        Logger.d("clearSession(interruptRefresher=$interruptRefresher)")
        session = null
        sessionRefresher?.destroy(interruptRefresher)
        sessionRefresher = null
    }

    @Synchronized
    private fun createNewSession(cmd: AuthenticatingCommand) {
        Logger.d("createNewSession: ${cmd.userId}")
        // Any refresher from a previous login is destroyed with interruption before its
        // replacement is built, so two refreshers never run at once.
        clearSession(true)
        session = Session.loadFromCache(cmd.userId, sessionKeyPrefs)
        // Whether a SessionHandler exists is read once, here, so a handler set after
        // authentication is not reflected in this refresher's flag.
        sessionRefresher = SessionRefresherImpl(context, cmd.authToken, sessionHandler != null, this)
    }

    private fun logoutSession(reason: LogoutReason) {
        Logger.d(">> SessionManagerImpl::logoutSession($reason)")
        // For SESSION_TOKEN_REVOKED the refresher is destroyed without interruption; every other
        // reason interrupts it.
        clearSession(reason != LogoutReason.SESSION_TOKEN_REVOKED)
        sessionKeyPrefs.clearAll()
    }

    override fun fetchNewToken(sessionTokenRequester: SessionTokenRequester) {
        Logger.d("fetchNewToken")
        // The requester goes to the app's SessionHandler through runOnThreadOption; no handler is
        // called while sessionHandler is null.
        runOnThreadOption(sessionHandler) {
            it.onSessionTokenRequired(sessionTokenRequester)
        }
    }

    /**
     * Reads the key store through the current session, so this is false whenever there is no
     * session, even if keys remain in sessionKeyPrefs.
     */
    override fun getHasSavedSessionKey(): Boolean {
        return session?.sessionKeyPrefs?.savedKey() != null
    }

    override fun getServiceList(): List<Service> {
        return session?.services ?: emptyList()
    }

    override fun getSessionKey(): String? {
        return session?.sessionKey
    }

    override fun getUseWebSocket(): Boolean {
        // Chat in the current session's services selects the web socket; no session or no services
        // yields false.
        return session?.services?.contains(Service.Chat) == true
    }

    override fun onEvent(command: Command, completionHandler: () -> Unit) {
        Logger.dev("onEvent(command: $command)")
        // Only authenticating, authenticated, logout and session-expired commands change state
        // here; the other listed commands fall through to the completion handler.
        when (command) {
            is AuthenticatedCommand -> {
                Logger.dev("AuthenticationCommand ${command.javaClass}")
                Logger.d("_____ connected session=${session != null}")
                // Without a session key the completion handler is not invoked.
                val sessionKey = command.sessionKey ?: return
                // With no current session the received key is dropped without error.
                session?.setSessionKey(
                    SessionKeyInfo(
                        sessionKey,
                        command.services
                    )
                )
            }

            is AuthenticatingCommand -> createNewSession(command)
            is LogoutCommand -> logoutSession(command.reason)
            is AuthApiFailedCommand -> Unit
            is ReconnectingCommand, ExternalDisconnectedCommand -> Unit
            is InternalDisconnectedCommand -> Unit
            is SessionExpiredCommand -> refreshSession(command.reason)
        }
        // Reached by every branch except the early return for a missing session key above.
        completionHandler()
    }

    override fun onNewSession(sessionKeyInfo: SessionKeyInfo): Boolean {
        // Returns the session's own result, or false when no session exists to take the key.
        return session?.setSessionKey(sessionKeyInfo) ?: false
    }

    override fun onRefreshSessionTaskFinished(refreshResult: SessionRefreshResult) {
        Logger.d("onUpdateSessionTaskFinished: $refreshResult")
        when (refreshResult) {
            is SessionRefreshed -> {
                // Later refreshes of the same task stay silent; the internal handler is always
                // told before the app's handler.
                if (refreshResult.firstRefresh) {
                    internalSessionHandler?.onSessionRefreshed()
                    runOnThreadOption(sessionHandler) { handler ->
                        handler.onSessionRefreshed()
                    }
                }
            }

            is SessionRefreshError -> {
                internalSessionHandler?.onSessionError(refreshResult.error)
                runOnThreadOption(sessionHandler) { handler ->
                    handler.onSessionError(refreshResult.error)
                }
            }

            is SessionRevoked -> {
                // The app's onSessionClosed runs only from the callback handed to the internal
                // handler, so it depends on that handler invoking it.
                internalSessionHandler?.onSessionClosed {
                    runOnThreadOption(sessionHandler) {
                        it.onSessionClosed()
                    }
                }
            }
        }
    }

    /**
     * Null until an authenticating command has created a refresher, and again after logout; the
     * timestamp is the wall-clock milliseconds at submission.
     */
    override fun refreshSession(reason: Int): Future<SessionRefreshResult>? {
        Logger.dev("refreshSession: $reason, session null: ${session == null}.")
        return sessionRefresher?.submitRefreshTask(
            reason = reason,
            commandTimestamp = System.currentTimeMillis()
        )
    }
}
