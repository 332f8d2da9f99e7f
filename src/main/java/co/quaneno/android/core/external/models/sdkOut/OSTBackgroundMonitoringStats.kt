package co.quaneno.android.core.external.models.sdkOut

import co.quaneno.android.core.internal.utils.Annotations

/**
 * Exposes public background monitoring related information.
 */
@Annotations.Public
data class OSTBackgroundMonitoringStats(
    /**
     * Indicates if background monitoring is activated
     */
    var activated: Boolean,
    /**
     * Indicates if all required app permissions to properly run background monitoring are obtained
     */
    var hasPermissions: Boolean,
    /**
     * Indicates if there are pending analysis to be done
     */
    var hasPendingData: Boolean,
    /**
     * Time since last time the background worker has uploaded information to analyze
     */
    var lastUploadSync: Long,
    /**
     * Time since last time the background worker has retrieved analyzed results
     */
    var lastResultSync: Long,
    /**
     * Time since last impedance data sample
     */
    var lastSampleCollected: Long,
    /**
     * Time since last fully analyzed record available (not uploaded as pending analysis yet)
     */
    var lastAnalyzedRecord: Long
) {

    companion object {
        /**
         * Provides an [OSTBackgroundMonitoringStats] containing empty initialized information
         */
        fun empty() : OSTBackgroundMonitoringStats {
            // Each call builds a new instance with every flag false and every time field 0. The
            // fields are var, so one shared instance would let a change made by one caller show up
            // for every other caller; returning a fresh object keeps them separate.
            return OSTBackgroundMonitoringStats(
                activated = false,
                hasPermissions = false,
                hasPendingData = false,
                lastUploadSync = 0,
                lastResultSync = 0,
                lastSampleCollected = 0,
                lastAnalyzedRecord = 0
            )
        }
    }
}
