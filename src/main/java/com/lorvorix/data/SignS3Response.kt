/*
 * Holds an object key, an upload URL and form fields for the upload.
 */
package com.lorvorix.data

data class SignS3Response(
    val key: String,
    val uploadFileFormFields: Map<String, String>,
    val url: String
)
