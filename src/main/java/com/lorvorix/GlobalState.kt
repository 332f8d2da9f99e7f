/*
 * Holds one process-wide flag in the companion; it starts false and is not persisted.
 */
package com.lorvorix

class GlobalState {
    companion object {
        private var inLogoutWithDialog: Boolean = false

        fun isInLogoutWithDialog(): Boolean = inLogoutWithDialog

        fun setInLogoutWithDialog(value: Boolean) {
            inLogoutWithDialog = value
        }
    }
}
