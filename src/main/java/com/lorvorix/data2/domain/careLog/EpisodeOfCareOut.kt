/*
 * Plain data holder for an episode of care; it overrides no display method.
 */
package com.lorvorix.data2.domain.careLog

data class EpisodeOfCareOut(
    val payor: String,
    val careType: String,
    val isSkilledTherapy: Boolean,
) : BaseCareLogUi() {
}
