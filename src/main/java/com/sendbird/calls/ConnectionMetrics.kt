package com.sendbird.calls

/**
 * <p> Represents media stats regarding connection quality. </p>
 *
 * <ul>
 *   <li>{@link #mos} : Mean Opinion Score (<b>MOS</b>), which is widely used to check the quality of media streaming.
 *     <ul>
 *         <li>{@link ConnectionQualityState#POOR}: 0.0 ~ 2.0</li>
 *         <li>{@link ConnectionQualityState#FAIR}: 2.0 ~ 3.0</li>
 *         <li>{@link ConnectionQualityState#AVERAGE}: 3.0 ~ 3.6</li>
 *         <li>{@link ConnectionQualityState#GOOD}: 3.6 ~ 4.2</li>
 *         <li>{@link ConnectionQualityState#EXCELLENT}: 4.2 ~ 4.5</li>
 *         <li>{@link ConnectionQualityState#UNAVAILABLE}: any other value</li>
 *     </ul>
 *   </li>
 *   <li>{@link #packetLostRate} : The rate of packets lost.</li>
 *   <li>{@link #rtt} : Round-trip Time (<b>RTT</b>) means the time interval between packet transfer and reception.</li>
 *   <li>{@link #jitter} : Jitter is the variation in packet delay.</li>
 * </ul>
 */
data class ConnectionMetrics(
        /**
         * POOR        | 0.0 ~ 2.0
         * FAIR        | 2.0 ~ 3.0
         * AVERAGE     | 3.0 ~ 3.6
         * GOOD        | 3.6 ~ 4.2
         * EXCELLENT   | 4.2 ~ 4.5
         * UNAVAILABLE | any other value
         */
        val mos: Double?,

        val packetLostRate: Double?,

        val rtt: Double?,
        val jitter: Double?
) {
    /**
     * The connection quality state.
     * Returns {@link ConnectionQualityState#UNAVAILABLE} if {@link #mos} is null or outside the ranges above.
     */
    fun getConnectionQualityState(): ConnectionQualityState {
        // A null mos skips the range check and yields UNAVAILABLE.
        return mos?.let {
            // The ranges share endpoints and the first match wins, so 2.0 is POOR, 3.0 is FAIR,
            // 3.6 is AVERAGE and 4.2 is GOOD. Negative values, values above 4.5 and NaN fall
            // through to UNAVAILABLE.
            when (it) {
                in 0.0..2.0 -> ConnectionQualityState.POOR
                in 2.0..3.0 -> ConnectionQualityState.FAIR
                in 3.0..3.6 -> ConnectionQualityState.AVERAGE
                in 3.6..4.2 -> ConnectionQualityState.GOOD
                in 4.2..4.5 -> ConnectionQualityState.EXCELLENT
                else -> ConnectionQualityState.UNAVAILABLE
            }
        } ?: ConnectionQualityState.UNAVAILABLE
    }

    /**
     * Includes the quality state, which is recomputed from mos on every call.
     */
    override fun toString(): String {
        return "ConnectionMetrics(connectionQuality=${getConnectionQualityState()}, mos=$mos, " +
                "packetLostRate=$packetLostRate, rtt=$rtt, jitter=$jitter)"
    }
}
