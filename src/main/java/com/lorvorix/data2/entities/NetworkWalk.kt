/*
 * Holds one walk as received from the network, with gait measurements kept as a list of named
 * values.
 */
package com.lorvorix.data2.entities

data class NetworkWalk(
    val uuid: String,
    val perceiveTime: Long,
    val seconds: Int?,
    val note: String?,
    val tags: List<String>,
    val rating: Int?,
    val steps: Int?,
    val walkScore: Int?,
    val activityName: String?,
    val parameters: List<GaitParam>,
    val resultState: Int?
) {
    /**
     * Returns the value of the first parameter whose name equals gp, or null when none matches.
     */
    fun getParam(gp: String) : Float? {
        return parameters.find { it.gaitParameter == gp }?.value
    }
}
