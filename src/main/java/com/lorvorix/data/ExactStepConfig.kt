/*
 * Holds one immutable on/off flag, compared and copied as a data class.
 */
package com.lorvorix.data

data class ExactStepConfig(val enabled: Boolean)
