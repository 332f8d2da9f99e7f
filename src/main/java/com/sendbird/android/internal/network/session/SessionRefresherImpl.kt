/*
 * Recovers an expired or revoked login session on one background thread. submitRefreshTask queues
 * a RefreshSessionTask carrying an expiration code and a request timestamp, and the single-thread
 * executor runs these tasks one at a time. Each task returns early for revoke codes or stale
 * requests. Otherwise it loops up to three times: it asks the app for a new token through the
 * handler when the token expired, then gets a new session key over the websocket LOGI command or
 * the REST API. Tasks share the authToken and lastRefreshedTs fields. destroy drops the handler
 * and stops the executor.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.exception.SendbirdConnectionRequiredException
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.SessionTokenRequester
import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.handler.SessionRefresherHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.RequestQueueImpl
import com.sendbird.android.internal.network.commands.api.connection.RefreshSessionKeyRequest
import com.sendbird.android.internal.network.commands.ws.LogiCommand
import com.sendbird.android.internal.network.commands.ws.LogiEventCommand
import com.sendbird.android.internal.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.internal.utils.NamedExecutors
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.TimeoutException
import com.sendbird.android.internal.utils.TimeoutLock
import com.sendbird.android.internal.utils.shutdownAndAwait
import com.sendbird.android.internal.utils.shutdownNowAndAwait
import com.sendbird.android.internal.utils.submitIfEnabled
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicLong

/**
 * Holds the current auth token and the refresh bookkeeping that queued tasks read and update. The
 * handler is cast to SessionManagerImpl wherever it is used, so each callback becomes a no-op once
 * destroy sets it to null.
 */
class SessionRefresherImpl(
    private val context: SendbirdContext,
    private var authToken: String? = null,
    private val expiringSession: Boolean,
    private var sessionRefresherHandler: SessionRefresherHandler?
) : SessionRefresher {

    /**
     * A single worker thread means queued refreshes never overlap, and each task sees the
     * authToken and lastRefreshedTs left by the task before it.
     */
    private val sessionTaskExecutor = NamedExecutors.newCancelableSingleThreadExecutor("sr_stq")
    /**
     * Wall-clock millis of the last successful key refresh, written by setRefreshed. It starts at
     * 0, so the stale-request check in refresh passes for any non-negative request time until the
     * first refresh succeeds.
     */
    private val lastRefreshedTs = AtomicLong(0L)

    /**
     * One refresh attempt for one expiration report. expirationCode is mutable because the retry
     * loop rewrites it as the token and key state change.
     */
    private class RefreshSessionTask(
        private val refresher: SessionRefresherImpl,
        private var expirationCode: Int,
        private val requestTs: Long
    ) : Callable<SessionRefreshResult> {

        // Runs the refresh and then reports the result to the handler, so the session manager
        // hears about every outcome, including errors and skips.
        override fun call(): SessionRefreshResult {
            Logger.d("update job start")
            return refresh()
                .also {
                    Logger.d("refresh session result: $it, queued count: ${refresher.sessionTaskExecutor.count()}")
                    (refresher.sessionRefresherHandler as SessionManagerImpl?)?.onRefreshSessionTaskFinished(it)
                }
        }

        // Blocks the executor thread until the app answers the token request through the handler,
        // or until sessionTokenRefreshTimeoutSec runs out. It returns the token, which may be null
        // if the app passed null to onSuccess.
        private fun fetchTokenFromApp(): String? {
            var result = false
            var fetchedToken: String? = null
            val authWaitingLock =
                TimeoutLock("au-ft", refresher.context.options.sessionTokenRefreshTimeoutSec)
            Logger.d("request for new token")
            (refresher.sessionRefresherHandler as SessionManagerImpl?)?.run {
                fetchNewToken(object : SessionTokenRequester {
                    override fun onSuccess(accessToken: String?) {
                        Logger.d("Session token retrieved")
                        Logger.internalLog("new session token received")
                        result = true
                        fetchedToken = accessToken
                        authWaitingLock.release()
                    }

                    override fun onFail() {
                        Logger.d("Failed to retrieve session token")
                        result = false
                        authWaitingLock.release()
                    }
                })
            }

            // A timeout and any other wait failure map to different exception codes, and the lock
            // is shut down in every case.
            try {
                Logger.d("waiting for new token")
                authWaitingLock.await()
            } catch (e: TimeoutException) {
                throw SendbirdException("Timeout on getting new token.", 800500)
            } catch (e: Exception) {
                throw SendbirdException("Interrupted on getting new token.", 800502)
            } finally {
                authWaitingLock.shutdown()
            }
            Logger.d("fetch token success : $result")
            Logger.internalLog("token received : ${fetchedToken != null}")

            // onFail leaves result false and ends in an exception. onSuccess with a null token
            // passes through and returns null, which refresh treats as the app declining.
            if (!result) throw SendbirdException("Failed to get access token.", 800500)
            return fetchedToken
        }

        // Checked after the retry loop. setRefreshed sets the code to 0, so this is false once a
        // key refresh has succeeded.
        private val isExpired: Boolean
            get() = keyExpired || tokenExpired

        // 400309: the session key has expired.
        private val keyExpired: Boolean
            get() = expirationCode == 400309

        // 400302: the session token has expired.
        private val tokenExpired: Boolean
            get() = expirationCode == 400302

        // The order matters. Revoke codes end the task before the staleness check, so a revoke is
        // reported even if a refresh happened after the request.
        private fun refresh(): SessionRefreshResult {
            if (SendbirdException.isTokenRevokeError(expirationCode)) {
                Logger.d("Revoked error code. $expirationCode")
                return SessionRevoked(
                    SendbirdException(
                        when (expirationCode) {
                            400300 -> "User has been deactivated"
                            400301 -> "User is not found"
                            else -> "Session token has been revoked"
                        },
                        expirationCode
                    )
                )
            }

            // For example, with requestTs 1000 and lastRefreshedTs 1500, a key was refreshed after
            // this report was made, so the task returns SessionRefreshed(false) without any
            // network call.
            if (requestTs < refresher.lastRefreshedTs.get()) {
                Logger.d("already refreshed.")
                return SessionRefreshed(false)
            }

            // Without an auth token there is nothing to ask the app to renew, so the task goes
            // straight to refreshing the key.
            if (refresher.authToken.isNullOrEmpty()) {
                Logger.d("guest login.")
                expirationCode = 400309
            }

            var needToRetry: Boolean
            var retryCount = 0
            var tokenRefreshed = false

            // At most three passes. A pass that ends in a handled error keeps needToRetry true and
            // tries again with the possibly updated expirationCode.
            do {
                retryCount += 1
                Logger.d(
                    "retryCount : $retryCount, " +
                            " tokenExpired : $tokenExpired, " +
                            "keyExpired : $keyExpired"
                )
                // Every outcome other than a refreshed key or a returned result retries.
                needToRetry = true

                // The token step runs before the key step in the same pass, so a fresh token is
                // used right away for the key request.
                if (tokenExpired) {
                    try {
                        fetchTokenFromApp().also {
                            if (it == null) {
                                Logger.i("App declined to refresh the session")
                                return SessionRevoked(
                                    SendbirdException("App declined to refresh the session", 800500)
                                )
                            }

                            // Storing the token on the shared refresher lets later tasks and the
                            // key requests use it. Switching the code to key-expired makes the
                            // block below run in this same pass.
                            refresher.authToken = it
                            expirationCode = 400309
                        }
                        Logger.i("token refresh done")
                        tokenRefreshed = true
                    } catch (se: SendbirdException) {
                        Logger.d("fetch token exception: $se")
                        return SessionRefreshError(se)
                    }
                }

                // Reached directly for key expiry or guest login, or right after a token fetch.
                if (keyExpired) {
                    try {
                        val sessionKeyInfo = tryRefreshSessionKey()
                        Logger.d("refresh done: $sessionKeyInfo")
                        val sessionRefreshed = sessionKeyInfo
                            ?.let {
                                (refresher.sessionRefresherHandler as SessionManagerImpl?)?.onNewSession(it)
                            }

                        // sessionRefreshed is null when no key info came back or the handler is
                        // gone, and false when the handler rejected the key. Either case ends the
                        // task with an error and no retry.
                        if (sessionRefreshed == true) {
                            setRefreshed()
                            needToRetry = false
                        } else {
                            val msg = "Session refreshed without exception, but failed to refresh " +
                                    "with the new key. (Failed to get key or services are empty.)"
                            Logger.d(msg)
                            return SessionRefreshError(SendbirdException(msg, 800502))
                        }
                    } catch (e: SendbirdException) {
                        Logger.dev("refresh exception: $e")
                        when {
                            // The server reported a new expiration kind, so the next pass follows
                            // that code. If the app just supplied a token in this call and the
                            // server still says the token expired, the app's token is rejected and
                            // retrying will not help.
                            SendbirdException.isSessionExpirationError(e.code) -> {
                                expirationCode = e.code
                                if (tokenRefreshed && tokenExpired) {
                                    val msg = "Invalid token passed on from SessionHandler.onSessionTokenRequired()."
                                    Logger.d(msg)
                                    return SessionRefreshError(SendbirdException(msg, 800502))
                                }
                            }

                            // A revoke while refreshing the key ends the task as revoked. Other
                            // codes fall through, and the loop retries with the same
                            // expirationCode.
                            SendbirdException.isTokenRevokeError(e.code) -> {
                                Logger.d("Invalid token passed on from SessionHandler.onSessionTokenRequired().")
                                return SessionRevoked(e)
                            }
                        }
                    }
                }
            } while (needToRetry && retryCount < 3)

            // For example, three passes that each catch a session-expiration error leave
            // retryCount at 3 and a key-expired code, so the task fails. If the third pass
            // succeeded, setRefreshed made expirationCode 0 and the task returns
            // SessionRefreshed(true).
            if (retryCount >= 3 && isExpired) {
                val msg = "Max retry for updating session key has exceeded."
                Logger.d(msg)
                return SessionRefreshError(SendbirdException(msg, 800502))
            }
            return SessionRefreshed(true)
        }

        // Sends the refresh request on the current executor thread and waits for it. Any
        // non-Sendbird exception is rewrapped as a SendbirdException, so callers only need to
        // catch that type.
        private fun refreshSessionKeyByApi(): SessionKeyInfo? {
            try {
                Logger.d("refreshing by api")
                val currentUser = refresher.context.currentUser
                    ?: throw SendbirdConnectionRequiredException("currentUser is not set when trying to refresh the session.")
                // A null handler means destroy has already run, so the request is not sent.
                val serviceListEnabled = (refresher.sessionRefresherHandler as SessionManagerImpl?)?.serviceList
                    ?: throw SendbirdException(
                        "Session refresher has been destroyed.(user logged out)",
                        800502
                    )

                val request = RefreshSessionKeyRequest(
                    refresher.context.appId,
                    refresher.authToken,
                    serviceListEnabled,
                    refresher.expiringSession,
                    currentUser
                )

                return when (val response =
                    (refresher.context.requestQueue as RequestQueueImpl).sendOnCurrentThread(request)) {
                    is Response.Success -> {
                        Logger.d("refresh sessionKey by API succeeded")
                        Logger.internalLog("refresh sessionKey by API succeeded")
                        val json = response.value.asJsonObject

                        // A missing or malformed key yields no session key info.
                        val key: String? = if (!json.has("key")) null else try {
                            when (val element = json["key"]) {
                                is JsonPrimitive -> try {
                                    element.asString
                                } catch (e: Exception) {
                                    Logger.dev("Json parse expected : String, actual: $element")
                                    null
                                }

                                is JsonObject, is JsonArray -> element as String
                                else -> null
                            }
                        } catch (e: Exception) {
                            Logger.d(e)
                            null
                        }
                        if (key == null) return null

                        // A missing or unreadable services array becomes an empty service list
                        // rather than a failure.
                        val servicesJson: JsonArray? = if (!json.has("services")) null else try {
                            when (val element = json["services"]) {
                                is JsonPrimitive -> try {
                                    element.asJsonArray
                                } catch (e: Exception) {
                                    Logger.dev("Json parse expected : JsonArray, actual: $element")
                                    null
                                }

                                is JsonObject, is JsonArray -> element as JsonArray
                                else -> null
                            }
                        } catch (e: Exception) {
                            Logger.d(e)
                            null
                        }

                        // Null or non-string entries are dropped, and only non-null entries are
                        // logged.
                        val serviceNames = servicesJson?.mapNotNull {
                            try {
                                it.asString
                            } catch (e: Exception) {
                                if (it !is JsonNull) {
                                    Logger.dev("Json parse expected : String, actual: $it")
                                }
                                null
                            }
                        } ?: emptyList()
                        // Names that Service.from does not map to a value are dropped.
                        val services = serviceNames.mapNotNull { Service.from(it) }

                        SessionKeyInfo(key, services)
                    }

                    is Response.Failure -> {
                        Logger.d("refresh sessionKey by API failed : $response")
                        throw response.e
                    }
                }
            } catch (e: Exception) {
                throw if (e is SendbirdException) e else SendbirdException(e.message, 800502)
            }
        }

        // Sends LOGI over the websocket and waits on wsResponseTimeoutSec. A failure response is
        // not kept, so it leaves logiResponse null.
        private fun refreshSessionKeyByLOGI(): SessionKeyInfo? {
            val logiCommand = LogiCommand(
                refresher.authToken,
                refresher.expiringSession
            )
            Logger.d("logiCommand : $logiCommand")

            var logiResponse: ReceiveSBCommand? = null
            val webSocketConnectionWaitingLock =
                TimeoutLock("sr-rskbl", refresher.context.options.wsResponseTimeoutSec)
            (refresher.context.requestQueue as RequestQueueImpl).send(
                true,
                logiCommand
            ) {
                (it as? Response.Success)?.run { logiResponse = value }
                webSocketConnectionWaitingLock.release()
            }

            try {
                webSocketConnectionWaitingLock.await()
            } catch (e: TimeoutException) {
                throw SendbirdException("Timed out on receiving new session key.", 800502)
            } catch (e: InterruptedException) {
                throw SendbirdException("Interrupted on receiving new session key.", 800502)
            } finally {
                webSocketConnectionWaitingLock.shutdown()
            }

            Logger.d("logiResponse : $logiResponse")
            // A null or non-LOGI response becomes an exception, which tryRefreshSessionKey may
            // answer by falling back to the API.
            return when (val logiResponse = logiResponse as? LogiEventCommand) {
                null -> throw SendbirdException("Didn't receive any response on session key.", 800502)

                is LogiEventCommand.Succeeded -> logiResponse.loginInfo.run {
                    // A success without a new key returns null, so the session is reported as not
                    // refreshed.
                    return newKey?.let { SessionKeyInfo(it, services.toList()) }
                }

                is LogiEventCommand.Failed -> {
                    // The server's failure is rethrown unchanged so its code can drive the checks
                    // in tryRefreshSessionKey and refresh.
                    logiResponse.exception.also {
                        Logger.d("received error in LOGI response. $it")
                        throw it
                    }
                }
            }
        }

        // Clearing expirationCode makes isExpired false for the final check. Recording the time
        // makes tasks whose requestTs is earlier return as already refreshed.
        private fun setRefreshed() {
            expirationCode = 0
            refresher.lastRefreshedTs.set(System.currentTimeMillis())
            Logger.i("refreshed on : ${refresher.lastRefreshedTs.get()}")
        }

        // Session-related LOGI errors are passed up so refresh can react to their codes. Other
        // LOGI failures, such as timeouts or missing responses, fall back to the API, which is
        // also the only path when the websocket is down.
        private fun tryRefreshSessionKey(): SessionKeyInfo? {
            val connected = refresher.context.isWebSocketConnected.get()
            Logger.d("connected : $connected")
            return if (connected) {
                try {
                    refreshSessionKeyByLOGI()
                } catch (e: SendbirdException) {
                    if (SendbirdException.isSessionRelatedError(e.code)) {
                        throw e
                    } else {
                        Logger.d("refreshed by LOGI exception : ${Logger.getStackTraceString(e)}")
                        refreshSessionKeyByApi()
                    }
                }
            } else {
                refreshSessionKeyByApi()
            }
        }
    }

    /**
     * The handler is cleared first, so a task that is still running sees null and its handler
     * calls are skipped. force picks shutdownNow over a normal shutdown, and either way the call
     * waits for the executor to stop.
     */
    override fun destroy(force: Boolean) {
        Logger.d("destroy session refresher($force)")
        sessionRefresherHandler = null
        sessionTaskExecutor.cancelAll(force)

        if (force) {
            sessionTaskExecutor.shutdownNowAndAwait()
        } else {
            sessionTaskExecutor.shutdownAndAwait()
        }
    }

    /**
     * Synchronized so that concurrent callers enqueue tasks in a single order. The returned Future
     * yields the task's SessionRefreshResult.
     */
    @Synchronized
    override fun submitRefreshTask(
        expirationCode: Int,
        requestTs: Long
    ): Future<SessionRefreshResult> {
        Logger.d("submitRefreshTask. code: $expirationCode, requestTs: $requestTs")
        return sessionTaskExecutor.submitIfEnabled(
            RefreshSessionTask(
                this,
                expirationCode,
                requestTs
            )
        )
    }

    /**
     * Reports only whether a token is present and never prints the token itself.
     */
    override fun toString(): String {
        return "SessionRefresher(hasAuthToken=${authToken.isNullOrEmpty().not()}, " +
                "expiringSession=$expiringSession, " +
                "lastRefreshedTs=$lastRefreshedTs)"
    }
}
