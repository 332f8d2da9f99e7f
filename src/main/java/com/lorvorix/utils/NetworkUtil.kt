/*
 * Runs a Retrofit request on the IO dispatcher and reduces the outcome to the response body or
 * null, logging success or the HTTP code; callers cannot tell a failed status, a thrown exception
 * and a null body apart.
 */
package com.lorvorix.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

object NetworkUtil {
    suspend inline fun <T> safeApiCall(
        tag: String, subMessage: String, crossinline request: suspend () -> Response<T>
    ): T? {

        return try {
            CelloLog.d(tag, "methodName")

            val response = withContext(Dispatchers.IO) {
                request()
            }
            when {
                response.isSuccessful -> {
                    CelloLog.d(tag, "$subMessage - success")
                    response.body()
                }
                else -> {
                    CelloLog.w(tag, "$subMessage - network fail - code=${response.code()}")
                    null
                }
            }
        } catch (e: Exception) {
            null
        }
    }
}
