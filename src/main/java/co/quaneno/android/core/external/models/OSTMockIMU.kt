/*
 * Lists mock outcomes and converts between integer codes, enum constants and string values.
 */
package co.quaneno.android.core.external.models

/**
 * An enum representing a mock for IMU data.
 *
 * Used to simulate different scenarios.
 */
enum class OSTMockIMU {
    NONE,
    SUCCESSFUL,
    ERROR_POSITION,
    ERROR_OTHER,
    ERROR_NO_CYCLE,
    ERROR_SHORT,
    ERROR_CURVY,
    ERROR_STATIC,
}

/**
 * Codes 0 to 7 follow declaration order; any other integer, such as -1 or 8, falls back to NONE.
 */
fun Int.toIMU() = when (this) {
	0 -> OSTMockIMU.NONE
	1 -> OSTMockIMU.SUCCESSFUL
	2 -> OSTMockIMU.ERROR_POSITION
	3 -> OSTMockIMU.ERROR_OTHER
	4 -> OSTMockIMU.ERROR_NO_CYCLE
	5 -> OSTMockIMU.ERROR_SHORT
	6 -> OSTMockIMU.ERROR_CURVY
	7 -> OSTMockIMU.ERROR_STATIC
	else -> OSTMockIMU.NONE
}

/**
 * Exhaustive over the enum, so adding a constant forces a new branch here.
 */
fun OSTMockIMU.value() = when (this) {
	OSTMockIMU.NONE -> ""
	OSTMockIMU.SUCCESSFUL -> "success"
	OSTMockIMU.ERROR_POSITION -> "error_position"
	OSTMockIMU.ERROR_OTHER -> "error_other"
	OSTMockIMU.ERROR_NO_CYCLE -> "error_no_cycle"
	OSTMockIMU.ERROR_SHORT -> "error_short"
	OSTMockIMU.ERROR_CURVY -> "error_curvy"
	OSTMockIMU.ERROR_STATIC -> "error_static"
}
