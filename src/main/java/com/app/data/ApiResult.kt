package com.app.data

import com.lorvorix.retrofit.ResultStatus

/**
 * Outcome of one network call of the older repositories: the body on success, or the error text
 * (an HTTP code or the server's message) on failure.
 */
data class ApiResult<T>(
    @JvmField val status: ResultStatus,
    @JvmField val data: T?,
    @JvmField val message: String?
) {
    companion object {
        fun <T> success(data: T): ApiResult<T> = ApiResult(ResultStatus.SUCCESS, data, null)

        fun <T> error(message: String?): ApiResult<T> = ApiResult(ResultStatus.ERROR, null, message)
    }
}
