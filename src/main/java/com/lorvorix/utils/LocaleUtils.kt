package com.lorvorix.utils

import java.util.Locale

object LocaleUtils {
    /** Countries that use the imperial system: the United States, Liberia and Myanmar. */
    private val IMPERIAL_COUNTRIES = setOf("US", "LR", "MM")

    /** Metric unless the device's country uses the imperial system. */
    fun getDefaultMetricSystem(): Boolean = Locale.getDefault().country.uppercase() !in IMPERIAL_COUNTRIES

    val defaultMetricSystem: Boolean
        @JvmName("defaultMetricSystemProperty") get() = getDefaultMetricSystem()
}
