/*
 * Holds the background-recording flag, which defaults to the value Persistence loads for that key.
 */
package com.lorvorix.data

import com.lorvorix.utils.Persistence

data class ApplicationSettings(
        val recordBackground: Boolean? = Persistence.loadBoolean("CelloConfig-CelloContext-ENABLE_MONITOR", true)
)
