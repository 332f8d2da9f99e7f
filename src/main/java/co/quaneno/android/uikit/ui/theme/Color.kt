/*
 * Color constants used by the SDK theme, plus a default OSTColors built from some of them. The
 * status pairs (bad, med, good) each have a lighter background shade, and good and primary share
 * one value.
 */
package co.quaneno.android.uikit.ui.theme

import androidx.compose.ui.graphics.Color

internal val gray100 = Color(0xFFF9F9F9)

internal val gray150 = Color(0xFFF2F3F3)

internal val gray200 = Color(0xFFE5E7E7)

internal val gray300 = Color(0xFF7B8784)

internal val gray350 = Color(0xFF303331)

internal val gray400 = Color(0xFF343434)

internal val surfaceDark = Color(0xFF131614)

internal val surfaceLight = Color(0xFFFFFFFF)

internal val backgroundLight = Color(0xFFFFFFFF)

internal val backgroundDark = Color(0xFF222423)

internal val osLightBlue = Color(0xFFD6D9FF)

internal val badBackground = Color(0xFFF59787)

internal val bad = Color(0xFFF05F46)

internal val medBackground = Color(0xFFF5B77E)

internal val med = Color(0xFFF09846)

internal val goodBackground = Color(0xFFB4DCBE)

internal val good = Color(0xFF23A377)

internal val secondary = Color(0xFF4678B4)

internal val primary = Color(0xFF23A377)

/**
 * The getter builds a new OSTColors on every read; error maps to bad, get-ready to med, recording
 * to gray300 and analysing reuses secondary.
 */
val OSTColorsDefaults: OSTColors
    get() = OSTColors(
        primary = primary,
        secondary = secondary,
        errorColor = bad,
        getReadyColor = med,
        recordingColor = gray300,
        analysing = secondary
    )
