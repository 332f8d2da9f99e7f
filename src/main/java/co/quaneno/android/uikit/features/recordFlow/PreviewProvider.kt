/*
 * Declares top-level preview fixtures: one toolbar and two instruction sets, one with hints and
 * one without. They are read-only vals with no shared mutable state, so previews can use any of
 * them in any order.
 */
package co.quaneno.android.uikit.features.recordFlow

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.features.recordFlow.screens.instructions.OSTMeasurementInstructionsData
import co.quaneno.android.uikit.features.recordFlow.screensData.IconData
import co.quaneno.android.uikit.features.recordFlow.screensData.TextData
import co.quaneno.android.uikit.features.recordFlow.screensData.ToolBarData

/**
 * Builds a toolbar with a back arrow at the start, the title at 16sp and a single close icon at
 * the end. endIcons is a list, so further end icons can be added to it. Every action is empty, so
 * tapping in a preview does nothing.
 */
val toolbarData = ToolBarData(
    startIcon = IconData(icon = R.drawable.ic_back_arrow, action = { }),
    title = TextData(text = "Gait Lab Report", fontSize = 16.sp, fontWeight = FontWeight.W400),
    endIcons = listOf(IconData(icon = R.drawable.ic_x, action = { }))
)

/**
 * This fixture fills every instruction field, hints included, so it previews the fullest layout.
 */
val instructionsData = OSTMeasurementInstructionsData(
    activityDisplayName = "Step 1",
    instructions = listOf<String>(
        "Ensure you are in a safe, open area with enough space to walk in a straight line.",
        "Press the start button and place your phone in your front pocket or hold it flat against your thigh.",
        "Walk at least 20 steps in a straight line. It's okay to turn around if needed.",
        "We'll notify you when the recording is complete."
    ),
    hints = listOf<String>(
        "Avoid placing the device on a soft surface.",
        "Avoid placing the device on a reflective surface."
    ),
    videoUrl = "https://example.com/sample_image.jpg"
)

/**
 * This fixture leaves out hints, so that parameter takes its default and the layout is previewed
 * without tips.
 */
val instructionsData1 = OSTMeasurementInstructionsData(
    activityDisplayName = "Step 2",
    instructions = listOf<String>(
        "Adjust the lighting to avoid glare.",
        "Position yourself at a standard distance."
    ),
    videoUrl = "https://example.com/sample_image2.jpg"
)
