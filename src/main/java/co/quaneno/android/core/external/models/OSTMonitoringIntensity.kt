/*
 * Declares two monitoring intensity levels, Enhanced and Balanced, as singleton cases.
 */
package co.quaneno.android.core.external.models

sealed interface OSTMonitoringIntensity {
	data object Enhanced : OSTMonitoringIntensity

	data object Balanced : OSTMonitoringIntensity
}
