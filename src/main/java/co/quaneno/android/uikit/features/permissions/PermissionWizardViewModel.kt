/*
 * Holds two boolean flags for a permission flow, granted and rationale visibility, both starting
 * false. The setters overwrite them, and observers read them as read-only StateFlows.
 */
package co.quaneno.android.uikit.features.permissions

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PermissionWizardViewModel(): ViewModel() {

    private val _isPermissionGranted= MutableStateFlow(false)
    val isPermissionGranted: StateFlow<Boolean> = _isPermissionGranted

    private val _showRationale= MutableStateFlow(false)
    val showRationale: StateFlow<Boolean> = _showRationale

    /**
     * StateFlow emits nothing when the new value equals the current one.
     */
    fun setPermissionResult(isGranted:Boolean) {
        _isPermissionGranted.value = isGranted
    }

    fun showRationale(show: Boolean) {
        _showRationale.value = show
    }
}
