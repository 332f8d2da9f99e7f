/*
 * Wraps an optional walk summary with a pending flag and an optional analysis error code.
 */
package com.lorvorix.data

data class SummaryWalkObjectResponse(val result: SummaryWalkObject?, val pending: Boolean, val analysisErrorCode: Int?)
