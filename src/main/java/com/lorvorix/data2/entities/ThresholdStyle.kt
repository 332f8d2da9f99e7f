/*
 * Picks a solid or dashed line style from a value and a threshold.
 */
package com.lorvorix.data2.entities

enum class ThresholdStyle(val style: String) {
    SOLID("solid"),
    DASHED("dashed");

    companion object {
        fun Float.getStyleByConfidence(dashedThresholdValue: Float): ThresholdStyle {
            // A value equal to the threshold stays solid; only strictly smaller values become
            // dashed.
            return if (this < dashedThresholdValue) DASHED else SOLID
        }
    }
}
