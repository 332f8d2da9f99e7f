/*
 * Models the three states the steps screen can show: still loading, no walking bouts, or bouts
 * with their summed step count.
 */
package com.lorvorix.main.menu.settings.onestepSdk.steps

import co.quaneno.android.core.internal.data.domain.OSTWalkingBout

sealed interface StepsScreenState {
    data object Loading : StepsScreenState
    data object Empty : StepsScreenState
    data class Content(
        val totalSteps: Int,
        val stepsEntries: List<OSTWalkingBout>
    ) : StepsScreenState
}
