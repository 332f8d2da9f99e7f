/*
 * Two comparison tabs, each carrying a fixed English title label.
 */
package com.lorvorix.compose.ui.summaryComparison

enum class SummaryCompareTabs(val title: String) {
    MEASUREMENT_TAB("Specific measurement"),
    PRESETS_TAB("Presets")
}
