/*
 * String identifiers for the summary, edit and tagging screens, visible only within this module.
 */
package co.quaneno.android.uikit.features.summary.presentation

internal const val SUMMARY_SCREEN = "SUMMARY_SCREEN"
internal const val EDIT_AD_SCREEN = "EDIT_AD_SCREEN"
internal const val EDIT_FT_SCREEN = "EDIT_FT_SCREEN"
internal const val TAGGING_SCREEN = "TAGGING_SCREEN"
