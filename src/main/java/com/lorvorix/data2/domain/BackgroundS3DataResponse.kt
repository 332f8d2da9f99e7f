/*
 * Holds a key, a URL and named string form fields for uploading a file.
 */
package com.lorvorix.data2.domain

data class BackgroundS3DataResponse(
    val key: String,
    val uploadFileFormFields: Map<String, String>,
    val url: String,
)
