/*
 * Contract for starting and stopping the SDK's foreground service.
 */
package co.quaneno.android.core.internal.utils

internal interface ServiceManager {
    fun startService()
    fun stopService()
}
