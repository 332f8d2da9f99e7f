package co.quaneno.android.core.external.models

/**
 * An enum representing a mock for IMU data.
 *
 * Used to simulate different scenarios.
 */
enum class OSTMockIMU {
    NONE,
    /**
     * Apart from NONE and SUCCESSFUL, each entry names an error scenario to simulate.
     */
    SUCCESSFUL,
    ERROR_POSITION,
    ERROR_OTHER,
    ERROR_NO_CYCLE,
    ERROR_SHORT,
    ERROR_CURVY,
    ERROR_STATIC,
}
