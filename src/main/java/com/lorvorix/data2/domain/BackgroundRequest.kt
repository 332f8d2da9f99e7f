/*
 * Immutable value holding a perceive time, an S3 key and a UUID.
 */
package com.lorvorix.data2.domain

data class BackgroundRequest(val perceiveTime: Long, val s3Key: String, val uuid: String)
