/*
 * Turns either a Retrofit Response or a thrown error into one of three ApiResponse subtypes: a
 * success with its body, an empty success, or an error with a message. Callers branch on the
 * sealed type.
 */
package com.lorvorix.retrofit

import androidx.annotation.Keep
import okhttp3.ResponseBody
import retrofit2.Response

@Keep
sealed class ApiResponse<T> {
    companion object {
        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(error.message ?: "unknown error")
        }

        fun <T> create(response: Response<T>): ApiResponse<T> {
            // A 2xx reply with a null body, or any 204, becomes ApiEmptyResponse, so
            // ApiSuccessResponse is only ever built with a non-null body.
            return if (response.isSuccessful) {
                val body = response.body()
                // Empty body
                if (body == null || response.code() == 204) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse<T>(
                        body,
                        response.headers().get("link")
                    )
                }
            } else {
                val errorBody: ResponseBody? = response.errorBody()
                // string() consumes the error body, and a missing or empty body falls back to the
                // HTTP status message.
                val msg = errorBody?.string()
                val errorMsg = if (msg.isNullOrEmpty()) {
                    response.message()
                } else {
                    msg
                }
                ApiErrorResponse(errorMsg ?: "unknown error")
            }
        }
    }
}
