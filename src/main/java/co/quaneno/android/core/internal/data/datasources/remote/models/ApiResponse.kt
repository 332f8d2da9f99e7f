/*
 * Holds a remote call's outcome: a value, or an error with an optional status code.
 */
package co.quaneno.android.core.internal.data.datasources.remote.models

sealed class ApiResponse<out T> {
    data class Success<T>(val value: T): ApiResponse<T>()
    data class Failure(val error: Throwable, val errorCode: Int? = null): ApiResponse<Nothing>()
}
