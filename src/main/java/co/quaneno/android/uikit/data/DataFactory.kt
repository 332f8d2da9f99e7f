package co.quaneno.android.uikit.data

import co.quaneno.android.core.external.models.measurement.OSTAssistiveDevice
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.features.recordFlow.screens.instructions.OSTMeasurementInstructionsData

/**
 * Media arguments default to null and instructions to an empty list, so callers pass only what
 * they have.
 */
fun customInstructions(
    title: String,
    instructions: List<String> = listOf(),
    gifUrl: String? = null,
    gifResId: Int? = null,
    videoUrl: String? = null,
    videoResId: Int? = null,
    imageUrl: String? = null,
    imageResId: Int? = null
) = OSTMeasurementInstructionsData(
    title,
    instructions,
    gifUrl = gifUrl,
    gifResId = gifResId,
    videoUrl = videoUrl,
    videoResId = videoResId,
    imageUrl = imageUrl,
    imageResId = imageResId
)

/**
 * The when has no else branch, so adding an OSTAssistiveDevice constant stops compilation until it
 * is given an icon here.
 */
fun OSTAssistiveDevice.icon() = when (this) {
    OSTAssistiveDevice.CANE -> R.drawable.ic_cane
    OSTAssistiveDevice.CRUTCH_DOUBLE -> R.drawable.ic_two_crutches
    OSTAssistiveDevice.CRUTCH_SINGLE -> R.drawable.ic_one_crutch
    OSTAssistiveDevice.WALKER -> R.drawable.ic_walker
    OSTAssistiveDevice.ROLLATOR -> R.drawable.ic_rollator
    OSTAssistiveDevice.NONE -> R.drawable.ic_none
}

fun walkInstructions() = DataFactory.instructionsData()
