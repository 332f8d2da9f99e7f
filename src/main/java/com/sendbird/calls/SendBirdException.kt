/*
 * Carries an error code together with its text. The companion factories fetch the text from
 * SendBirdError.getErrorString so that message and code stay paired.
 */
package com.sendbird.calls

class SendBirdException : Exception {
    /**
     * Stays 0 when the exception is built from a message alone, and no defined error code uses 0.
     */
    var code: Int = 0

    constructor(message: String) : super(message) {
        code = 0
    }

    constructor(message: String, code: Int) : super(message) {
        this.code = code
    }

    companion object {

        @JvmStatic
        internal fun getSendBirdException(errorCode: Int): SendBirdException {
            return SendBirdException(SendBirdError.getErrorString(errorCode), errorCode)
        }

        @JvmStatic
        internal fun getSendBirdException(invalidParameter: String): SendBirdException {
            return SendBirdException(
                SendBirdError.getErrorString(
                    SendBirdError.INVALID_PARAMETER_VALUE,
                    invalidParameter
                ), SendBirdError.INVALID_PARAMETER_VALUE
            )
        }

        @JvmStatic
        internal val initRuntimeException: RuntimeException
            get() = RuntimeException("SendBirdCall instance not initialized.")

        @JvmStatic
        internal fun getSendBirdExceptionWithMessage(errorCode: Int, message: String?): SendBirdException {
            // Merges the table text with the caller's message. ERR_REQUEST_FAILED with "timeout"
            // gives "The http request failed. (timeout)", and a code with no table text gives just
            // "timeout". A null or empty message leaves the table text unchanged.
            var description = SendBirdError.getErrorString(errorCode)
            if (!message.isNullOrEmpty()) {
                if (description.isNotEmpty()) {
                    description += " ($message)"
                } else {
                    description = message
                }
            }

            return SendBirdException(description, errorCode)
        }
    }
}
