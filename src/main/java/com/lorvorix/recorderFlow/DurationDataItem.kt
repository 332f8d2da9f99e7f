/*
 * Mutable holder for a duration entry: title, icon, time and timeout flag.
 */
package com.lorvorix.recorderFlow

import androidx.annotation.Keep

@Keep
data class DurationDataItem(var title: String, var isTimeout: Boolean, var icon: Int, var time:Int)
