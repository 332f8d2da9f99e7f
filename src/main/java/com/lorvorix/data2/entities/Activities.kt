package com.lorvorix.data2.entities

/**
 * This class holds the last activity and the walk score.
 * @param lastActivity: last activity name
 * @param walkScore: walk score
 */
data class Activities(
    var lastActivity: String?,
    var walkScore: WalkScore?,
) {
}
