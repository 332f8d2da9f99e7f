/*
 * Holds one immutable enabled flag, compared and copied as a data class.
 */
package com.lorvorix.data

data class GaitLab(val enabled: Boolean)
