/*
 * Failure result that carries a readable message instead of a body.
 */
package com.lorvorix.retrofit

data class ApiErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()
