package com.lorvorix.data

/**
 * The gait parameters a long-walk analysis explains. LongWalkIntervalKt maps each to its summary
 * parameter key and back.
 */
enum class PARAMETERS {
    STEP_RATE,
    STRIDE_LENGTH,
    ASYMMETRY
}

/**
 * The summary parameter key of this parameter, as LongWalkIntervalKt gives it.
 */
fun PARAMETERS.getGpEnumForParameter(): String = LongWalkIntervalKt.getGpEnumForParameter(this)
