/*
 * Turns the stream of walking bouts from the OneStep steps repository into screen states for
 * observers of state. It starts in Loading. On each emission of the bout list it switches to Empty
 * when the list is empty, or to Content carrying the list and its step sum. Collection starts at
 * construction and runs in viewModelScope, so it ends when the view model is cleared.
 */
package com.lorvorix.main.menu.settings.onestepSdk.steps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.quaneno.android.core.external.OneStep
import co.quaneno.android.core.internal.data.repository.StepsRepository
import com.lorvorix.main.menu.settings.onestepSdk.steps.StepsScreenState.Content
import com.lorvorix.main.menu.settings.onestepSdk.steps.StepsScreenState.Empty
import com.lorvorix.main.menu.settings.onestepSdk.steps.StepsScreenState.Loading
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class StepsViewModel : ViewModel() {
    private val _state = MutableStateFlow<StepsScreenState>(value = Loading)
    val state: StateFlow<StepsScreenState> = _state
    private val repository: StepsRepository =
        OneStep.getStepsRepository()

    init {
        viewModelScope.launch {
            repository.getAllWalkingBouts()
                .collect { allWalkingBouts ->
                    if (allWalkingBouts.isEmpty()) {
                        _state.value = Empty
                    } else {
                        // Example: bouts of 120, 300 and 80 steps give a total of 500.
                        val totalSteps: Int = allWalkingBouts
                            .sumOf { bout -> bout.steps }
                        _state.value = Content(
                            totalSteps = totalSteps,
                            stepsEntries = allWalkingBouts,
                        )
                    }
                }
        }
    }
}
