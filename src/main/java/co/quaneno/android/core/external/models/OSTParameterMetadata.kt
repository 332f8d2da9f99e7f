/*
 * Supplies built-in display metadata for walking gait parameters: a label, optional units, a
 * category, optional low and high ranges, an optional sortKey and an optional rounding value.
 * defaultMetadata picks a fixed record for each OSTParamName through an exhaustive when.
 * defaultMap calls defaultMetadata once per key to build a lookup table. Every record is built
 * with positional arguments, so the constructor's parameter order decides which number lands in
 * which field. Nothing is cached, so each call returns new objects.
 */
package co.quaneno.android.core.external.models

/**
 * sortKey sits between lowRange and highRange, so a positional call has to supply it to reach
 * highRange even though it has a default. A seven-value call fills the fields in declared order,
 * and data-class equality compares all seven.
 */
data class OSTParameterMetadata(
    val displayName: String,
    val units: String?,
    val category: String,
    val lowRange: Float?,
    val sortKey: Float? = null,
    val highRange: Float?,
    val roundDigits: Float?
) {
    /**
     * These factories are called on the class itself, as OSTParameterMetadata.defaultMap(), with
     * no instance needed.
     */
    companion object {
        /**
         * Builds a fresh map on each call with one entry per parameter listed below, 23 in all,
         * and takes each value from defaultMetadata for the same key. mapOf keeps this insertion
         * order when iterated, and if a key were repeated only its last value would be kept.
         */
        fun defaultMap(): Map<OSTParamName, OSTParameterMetadata> {
            return mapOf(
                OSTParamName.WALKING_CADENCE to defaultMetadata(OSTParamName.WALKING_CADENCE),
                OSTParamName.WALKING_VELOCITY to defaultMetadata(OSTParamName.WALKING_VELOCITY),
                OSTParamName.WALKING_DOUBLE_SUPPORT to defaultMetadata(OSTParamName.WALKING_DOUBLE_SUPPORT),
                OSTParamName.WALKING_STANCE to defaultMetadata(OSTParamName.WALKING_STANCE),
                OSTParamName.WALKING_STANCE_ASYMMETRY to defaultMetadata(OSTParamName.WALKING_STANCE_ASYMMETRY),
                OSTParamName.WALKING_STRIDE_LENGTH to defaultMetadata(OSTParamName.WALKING_STRIDE_LENGTH),
                OSTParamName.WALKING_STEP_LENGTH to defaultMetadata(OSTParamName.WALKING_STEP_LENGTH),
                OSTParamName.WALKING_STEP_LENGTH_LEFT to defaultMetadata(OSTParamName.WALKING_STEP_LENGTH_LEFT),
                OSTParamName.WALKING_STEP_LENGTH_RIGHT to defaultMetadata(OSTParamName.WALKING_STEP_LENGTH_RIGHT),
                OSTParamName.WALKING_STEP_LENGTH_DIFF to defaultMetadata(OSTParamName.WALKING_STEP_LENGTH_DIFF),
                OSTParamName.WALKING_STEP_LENGTH_ASYMMETRY to defaultMetadata(OSTParamName.WALKING_STEP_LENGTH_ASYMMETRY),
                OSTParamName.WALKING_CONSISTENCY to defaultMetadata(OSTParamName.WALKING_CONSISTENCY),
                OSTParamName.WALKING_HIP_RANGE to defaultMetadata(OSTParamName.WALKING_HIP_RANGE),
                OSTParamName.WALKING_BASE_WIDTH to defaultMetadata(OSTParamName.WALKING_BASE_WIDTH),
                OSTParamName.WALKING_DOUBLE_SUPPORT_ASYMMETRY to defaultMetadata(OSTParamName.WALKING_DOUBLE_SUPPORT_ASYMMETRY),
                OSTParamName.WALKING_SINGLE_SUPPORT_LEFT to defaultMetadata(OSTParamName.WALKING_SINGLE_SUPPORT_LEFT),
                OSTParamName.WALKING_SINGLE_SUPPORT_RIGHT to defaultMetadata(OSTParamName.WALKING_SINGLE_SUPPORT_RIGHT),
                OSTParamName.WALKING_STANCE_RIGHT to defaultMetadata(OSTParamName.WALKING_STANCE_RIGHT),
                OSTParamName.WALKING_STANCE_LEFT to defaultMetadata(OSTParamName.WALKING_STANCE_LEFT),
                OSTParamName.WALKING_WALK_SCORE to defaultMetadata(OSTParamName.WALKING_WALK_SCORE),
                OSTParamName.WALKING_DISTANCE to defaultMetadata(OSTParamName.WALKING_DISTANCE),
                OSTParamName.WALKING_CADENCE_VARIABILITY to defaultMetadata(OSTParamName.WALKING_CADENCE_VARIABILITY),
                OSTParamName.WALKING_VELOCITY_VARIABILITY to defaultMetadata(OSTParamName.WALKING_VELOCITY_VARIABILITY)
            )
        }

        /**
         * Returns a newly constructed record for the given parameter, so changing the result with
         * the data-class copy does not affect later calls.
         */
        fun defaultMetadata(paramName: OSTParamName): OSTParameterMetadata {

            // This when has no else branch and must be exhaustive, so adding a constant to
            // OSTParamName stops compilation until a branch for it is added here.
            return when(paramName) {
                OSTParamName.WALKING_CADENCE -> {
                    // By position these values are lowRange 20, sortKey 20, highRange 140 and
                    // roundDigits 1.
                    OSTParameterMetadata(
                        "Step rate",
                        "steps/minute",
                        "general",
                        20.0f, 20.0f,
                        140.0f,
                        1f
                    )
                }

                OSTParamName.WALKING_CADENCE_VARIABILITY -> {
                    // lowRange is 0, and the two numbers on one line are sortKey 21 and then
                    // highRange 7, followed by roundDigits 1.
                    OSTParameterMetadata(
                        "Step rate variability",
                        "%",
                        "general",
                        0.0f, 21.0f,7.0f,
                        1f
                    )
                }

                OSTParamName.WALKING_VELOCITY -> {
                    // 0.1 is lowRange, 30 is sortKey and 2.0 is highRange, so the range runs from
                    // 0.1 to 2.0 m/s.
                    OSTParameterMetadata(
                        "Velocity",
                        "m/s",
                        "general",
                        0.1f,
                        30.0f,2.0f,
                        1f
                    )
                }

                OSTParamName.WALKING_VELOCITY_VARIABILITY -> {
                    // lowRange and sortKey are both 0 and highRange is 31.
                    OSTParameterMetadata(
                        "Speed variability",
                        "%",
                        "general",
                        0.0f,
                        0.0f,31.0f,
                        1f
                    )
                }

                OSTParamName.WALKING_CONSISTENCY -> {
                    // Units are null, so anything that displays this value must handle a missing
                    // unit string. roundDigits is 0 here rather than 1.
                    OSTParameterMetadata(
                        "Consistency",
                        null,
                        "general",
                        40.0f,
                        40.0f,
                        100.0f,
                       0f
                    )
                }

                OSTParamName.WALKING_STRIDE_LENGTH -> {
                    // By position: lowRange 40, sortKey 50, highRange 160, roundDigits 0.
                    OSTParameterMetadata(
                        "Stride length",
                        "cm",
                        "spatial",
                        40.0f,
                        50.0f,
                        160.0f,
                        0f
                    )
                }

                OSTParamName.WALKING_STEP_LENGTH_LEFT -> {
                    // sortKey and highRange are both 80 here, and lowRange is 20.
                    OSTParameterMetadata(
                        "Step length left",
                        "cm",
                        "spatial",
                        20.0f,
                        80.0f,
                        80.0f,
                        1f
                    )
                }

                OSTParamName.WALKING_STEP_LENGTH_RIGHT -> {
                    OSTParameterMetadata(
                        "Step length right",
                        "cm",
                        "spatial",
                        20.0f,
                        70.0f,
                        80.0f,
                        1f
                    )
                }

                OSTParamName.WALKING_STEP_LENGTH_ASYMMETRY -> {
                    OSTParameterMetadata(
                        "Step length asymmetry",
                        "%",
                        "spatial",
                        0.0f,
                        100.0f,
                        20.0f,
                        1f
                    )
                }

                OSTParamName.WALKING_BASE_WIDTH -> {
                    // The second number, 110, is sortKey, and highRange is 50.
                    OSTParameterMetadata(
                        "Base width",
                        "cm",
                        "spatial",
                        0.0f,
                        110.0f,
                        50.0f,
                        1f
                    )
                }

                OSTParamName.WALKING_DOUBLE_SUPPORT -> {
                    // By position: lowRange 20, sortKey 120, highRange 55.
                    OSTParameterMetadata(
                        "Double support",
                        "%",
                        "temporal",
                        20.0f,
                        120.0f,
                        55.0f,
                        1f
                    )
                }

                OSTParamName.WALKING_SINGLE_SUPPORT_RIGHT -> {
                    OSTParameterMetadata(
                        "Single support right",
                        "%",
                        "temporal",
                        10.0f,
                        150.0f,
                        50.0f,
                        1f
                    )
                }

                OSTParamName.WALKING_SINGLE_SUPPORT_LEFT -> {
                    OSTParameterMetadata(
                        "Single support left",
                        "%",
                        "temporal",
                        10.0f,
                        140.0f,
                        50.0f,
                        1f
                    )
                }

                OSTParamName.WALKING_STANCE_RIGHT -> {
                    OSTParameterMetadata(
                        "Stance right",
                        "%",
                        "temporal",
                        15.0f,
                        180.0f,
                        100.0f,
                        1f
                    )
                }
                OSTParamName.WALKING_STANCE_LEFT -> {
                    // The line with two numbers holds sortKey 170 and then highRange 100.
                    OSTParameterMetadata(
                        "Stance left",
                        "%",
                        "temporal",
                        15.0f,
                        170.0f,100.0f,
                        1f
                    )
                }

                OSTParamName.WALKING_STANCE_ASYMMETRY -> {
                    // By position: lowRange 0, sortKey 190, highRange 20.
                    OSTParameterMetadata(
                        "Stance asymmetry",
                        "%",
                        "temporal",
                        0.0f,
                        190.0f,20.0f,
                        1f
                    )
                }

                OSTParamName.WALKING_WALK_SCORE -> {
                    // lowRange 30, sortKey 10, highRange 100 and roundDigits 0, with null units as
                    // for Consistency.
                    OSTParameterMetadata(
                        "Walk score",
                        null,
                        "general",
                        30.0f,
                        10.0f,100.0f,
                        0f
                    )
                }

                OSTParamName.WALKING_DISTANCE -> {
                    // sortKey is null here while lowRange 0 and highRange 10000 are set, so code
                    // that reads sortKey must handle null for this entry.
                    OSTParameterMetadata(
                        "Distance",
                        "m",
                        "general",
                        0.0f,
                        null,10000.0f,
                        1f
                    )
                }

                OSTParamName.WALKING_STANCE -> {
                    // sortKey (200) is the only number set. lowRange, highRange and roundDigits
                    // are null, and so are those of the four entries after it.
                    OSTParameterMetadata(
                        "Stance",
                        "%",
                        "temporal",
                        null,
                        200.0f,
                        null,
                        null
                    )
                }

                OSTParamName.WALKING_STEP_LENGTH -> {
                    // The category is written "Spatial" here, while earlier entries use "spatial".
                    // String equality is case-sensitive, so grouping by exact category puts the
                    // two in separate groups.
                    OSTParameterMetadata(
                        "Step Length",
                        "cm",
                        "Spatial",
                        null,
                        60.0f,
                        null,
                        null
                    )
                }

                OSTParamName.WALKING_STEP_LENGTH_DIFF -> {
                    OSTParameterMetadata(
                        "Step Length Difference",
                        "%",
                        "Spatial",
                        null,
                        60.0f,
                        null,
                        null
                    )
                }

                OSTParamName.WALKING_HIP_RANGE -> {
                    // The units hold the degree sign as a Unicode escape. "Range of Motion" is a
                    // category that appears only in this entry.
                    OSTParameterMetadata(
                        "Hip range",
                        "\u00b0",
                        "Range of Motion",
                        null,
                        210.0f,
                        null,
                        null
                    )
                }

                OSTParamName.WALKING_DOUBLE_SUPPORT_ASYMMETRY -> {
                    // "Temporal" here differs in case from the "temporal" used by the earlier
                    // timing entries.
                    OSTParameterMetadata(
                        "Double Support Asymmetry",
                        "%",
                        "Temporal",
                        null,
                        85.0f,
                        null,
                        null
                    )
                }
                
            }

        }

    }
}
