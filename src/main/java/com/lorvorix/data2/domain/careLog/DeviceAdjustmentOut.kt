/*
 * Maps a device adjustment to care-log label/value pairs: the device name, first letter
 * title-cased, when minimized, and the description when expanded; null fields add no entry.
 */
package com.lorvorix.data2.domain.careLog

data class DeviceAdjustmentOut(
    val medicalDevice: String?,
    val description: String?,
) : BaseCareLogUi() {
    override fun getCareLogMinimizedData(): HashMap<String, String> =
        medicalDevice?.replaceFirstChar { it.titlecase() }?.let {
            hashMapOf("Medical device:" to it)
        } ?: hashMapOf()

    override fun getCareLogExpandedData(): HashMap<String, String> =
        description?.let {
            hashMapOf("Description:" to "\n$it")
        } ?: hashMapOf()
}
