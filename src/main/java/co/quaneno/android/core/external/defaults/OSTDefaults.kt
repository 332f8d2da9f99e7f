/*
 * Shared string constants, compile-time so each use is inlined where read.
 */
package co.quaneno.android.core.external.defaults

object OSTDefaults {
    const val ENV = "OSTEnv"
    const val IMU = "IMU"
    const val STAGING = "staging"
}
