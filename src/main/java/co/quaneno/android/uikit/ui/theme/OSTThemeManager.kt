/*
 * Holds the current color set as an observable state, starting from the defaults.
 */
package co.quaneno.android.uikit.ui.theme

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object OSTThemeManager {
    private val _colorScheme = MutableStateFlow(OSTColorsDefaults)
    val colorScheme: StateFlow<OSTColors> = _colorScheme

    /**
     * StateFlow drops a scheme equal to the current one, so collectors see no update then.
     */
    fun updateColorScheme(newScheme: OSTColors) {
        _colorScheme.value = newScheme
    }
}
