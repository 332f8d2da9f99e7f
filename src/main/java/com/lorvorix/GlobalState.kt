package com.lorvorix

class GlobalState {
    companion object {
        /**
         * Static flag, shared process-wide and not persisted; a new process starts it at false.
         */
        var isInLogoutWithDialog: Boolean = false
    }
}
