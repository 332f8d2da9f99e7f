/*
 * A single-method callback that SummaryFragment invokes when its summary screen asks to close.
 */
package co.quaneno.android.uikit.features.summary.presentation

fun interface OnDismissListener {
    fun onDismiss()
}
