/*
 * Exposes Compose's Keyboard and Touch input modes as getters.
 */
package app.inputmode

import androidx.compose.ui.input.InputMode

object InputModeValues {
    val Keyboard: InputMode
        get() = InputMode.Keyboard

    val Touch: InputMode
        get() = InputMode.Touch
}
