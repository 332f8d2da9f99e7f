/*
 * Bundles a mutable list of gait parameters with an explanation and evaluation, both nullable.
 */
package com.lorvorix.data2.domain.summary

data class WalkFallIndicators(
  val gaitParameters: ArrayList<ParamObject>,
  val explanation: String?,
  val evaluation: Evaluation?,
)
