package com.lorvorix.retrofit

/**
 * A request's state together with its data or error. An error keeps the server's code or a
 * short reason (TIME_OUT, CONNECTION, GENERAL, ...) in [message].
 */
data class ResponseResource<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T?): ResponseResource<T> {
            return ResponseResource(Status.SUCCESS, data, null)
        }

        fun <T> error(msg: String?, data: T?): ResponseResource<T> {
            return ResponseResource(Status.ERROR, data, msg)
        }

        fun <T> loading(data: T?): ResponseResource<T> {
            return ResponseResource(Status.LOADING, data, null)
        }
    }
}
