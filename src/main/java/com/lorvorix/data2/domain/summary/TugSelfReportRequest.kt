/*
 * Holds one self-reported duration in seconds as a Float, with no range check.
 */
package com.lorvorix.data2.domain.summary

data class TugSelfReportRequest(
  val tugDurationSeconds: Float,
)
