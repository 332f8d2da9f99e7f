/*
 * Exception whose nullable message overrides Throwable.message directly.
 */
package com.lorvorix.rtm.monitoringService

class RtmPulseNullableException(override val message: String?) : Exception()
