/*
 * Contract for sending one keep-alive signal from a coroutine.
 */
package co.quaneno.android.core.internal.utils

internal interface KeepAliveManager {
    suspend fun sendKeepAliveSignal()
}
