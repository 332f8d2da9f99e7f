/*
 * Holds the current input mode in Compose state, so reads of inputMode are observed and trigger
 * recomposition on change, while mode requests are only forwarded to a callback.
 */
package app.inputmode

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.input.InputMode
import androidx.compose.ui.input.InputModeManager

class InputModeState(
    initialMode: InputMode,
    private val onRequestInputModeChange: (InputMode) -> Boolean,
) : InputModeManager {
    private var currentInputMode by mutableStateOf(initialMode)

    override val inputMode: InputMode
        get() = currentInputMode

    @OptIn(ExperimentalComposeUiApi::class)
    override fun requestInputMode(mode: InputMode): Boolean {
        // Returns the callback's answer without changing inputMode; only setInputMode updates it.
        return onRequestInputModeChange.invoke(mode)
    }

    fun setInputMode(mode: InputMode) {
        // Sets the mode directly, without going through the request callback.
        currentInputMode = mode
    }
}
