/*
 * Wraps a replaceable list of fall risk tasks for protocol completion.
 */
package com.lorvorix.data2.entities

data class FallRiskProtocolCompletion(var tasks: ArrayList<FallRiskTask>)
