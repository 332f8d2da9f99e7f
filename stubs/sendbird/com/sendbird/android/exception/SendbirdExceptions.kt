// Stands in for the Sendbird Chat SDK: the errors the chat calls report.
package com.sendbird.android.exception

open class SendbirdException @JvmOverloads constructor(
    message: String?,
    val code: Int = 0,
    cause: Throwable? = null
) : Exception(message, cause) {

    constructor(cause: Throwable?) : this(cause?.message, (cause as? SendbirdException)?.code ?: 800000, cause)

    constructor(cause: Throwable?, code: Int) : this(cause?.message, code, cause)

    override fun toString(): String = "SendbirdException{code=$code, message=$message}"

    companion object {
        /** The server refused the user's access or session token. */
        @JvmStatic
        fun isTokenRevokeError(code: Int): Boolean = code == 400301 || code == 400309 || code == 400310

        /** The session key has expired and can be refreshed. */
        @JvmStatic
        fun isSessionExpirationError(code: Int): Boolean = code == 400309 || code == 400310

        @JvmStatic
        fun isSessionRelatedError(code: Int): Boolean =
            isSessionExpirationError(code) || isTokenRevokeError(code) || code == 400302
    }
}

class SendbirdInvalidArgumentsException(message: String?) : SendbirdException(message, 800110)

class SendbirdMalformedDataException(message: String?) : SendbirdException(message, 800130)

class SendbirdConnectionRequiredException(message: String?) : SendbirdException(message, 800101)

class SendbirdQueryInProgressException(message: String? = "Query in progress.") : SendbirdException(message, 800170)
