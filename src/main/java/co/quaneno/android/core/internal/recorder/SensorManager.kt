/*
 * Registers and unregisters one listener for the recorder's motion sensors.
 */
package co.quaneno.android.core.internal.recorder

import android.hardware.SensorEventListener

internal interface SensorManager {
    fun register(mListener: SensorEventListener)
    fun unregister(mListener: SensorEventListener)
}
