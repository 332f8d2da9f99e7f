/*
 * Holds one clinician–patient session, with active devices keyed by ID, and treats the
 * earliest-started device as main.
 */
package com.lorvorix.rtm

data class RTMSessionData(
    val clinicianId: String,
    val patientId: String,
    val startTime: Long,
    val metadata: Map<String, Any> = mapOf(),
    val activeDevices: Map<String, Int> = mapOf(),
){
    fun isDeviceMain(deviceId: String): Boolean {
        if (!activeDevices.containsKey(deviceId)) return false

        val deviceStartTime = activeDevices[deviceId] ?: return false
        // Ties all count as main: a=5, b=5 makes both main, while a=5, b=9 makes only a main.
        return activeDevices.all { (_, startTime) -> deviceStartTime <= startTime }
    }
    fun activeDeviceCount(): Int = activeDevices.size
}
