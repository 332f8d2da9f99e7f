/*
 * Names a perception and a patient. The file type defaults to "motion" unless set.
 */
package com.lorvorix.data

data class SignToS3Request(
    val perceptionUuid: String,
    val patientUuid: String,
    val fileType: String?="motion")
