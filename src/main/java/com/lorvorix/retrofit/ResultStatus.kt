package com.lorvorix.retrofit

/**
 * State of the older result holders (Resource, ApiResult) of the data.repository layer.
 */
enum class ResultStatus {
    SUCCESS,
    ERROR,
    LOADING
}
