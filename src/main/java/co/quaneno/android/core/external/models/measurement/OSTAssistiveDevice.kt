package co.quaneno.android.core.external.models.measurement

/**
 * The walking aid used during a measurement. value is the code stored in the metadata and sent to
 * the server.
 */
enum class OSTAssistiveDevice(val value: Int, val displayName: String) {
    NONE(0, "None"),
    CANE(1, "Cane"),
    CRUTCH_SINGLE(2, "One crutch"),
    CRUTCH_DOUBLE(3, "Two crutches"),
    WALKER(4, "Walker"),
    ROLLATOR(5, "Rollator");

    companion object {
        /** The device with the given code, or null for an unknown code. */
        fun toAssistiveDevice(value: Int): OSTAssistiveDevice? = entries.find { it.value == value }

        /** The device shown at [index] of [devices]; NONE when the index is out of range. */
        fun fromIndex(index: Int, devices: List<OSTAssistiveDevice>): OSTAssistiveDevice =
            devices.getOrNull(index) ?: NONE
    }
}
