package com.lorvorix.retrofit

/**
 * State of a [ResponseResource]: the request is running, ended with data, or ended with an error.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
