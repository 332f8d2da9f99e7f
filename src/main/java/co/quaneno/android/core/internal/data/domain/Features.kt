/*
 * Holds two nullable flags; default() returns an instance with both flags left null.
 */
package co.quaneno.android.core.internal.data.domain

data class Features(
    val terminateNetworkTraffic: Boolean? = null,
    val terminateBackgroundMonitoring: Boolean? = null
) {
    companion object {
        fun default() = Features()
    }
}
