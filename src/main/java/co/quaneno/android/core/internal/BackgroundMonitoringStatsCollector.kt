/*
 * Folds keyed pairs into one running background monitoring stats value and emits the whole value
 * after each pair. The stats sit in a shared reference cell: each emit reads the latest value,
 * replaces one field through copy and keeps the rest. The pair's key picks the field: activation
 * state, one of three timestamps, or the pending-data flag.
 */
package co.quaneno.android.core.internal

import co.quaneno.android.core.external.models.sdkOut.OSTBackgroundMonitoringStats
import co.quaneno.android.core.internal.data.domain.BgSample
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class BackgroundMonitoringStatsCollector(
    private val bgActivationKey: String,
    private val currentBackgroundMonitoringStats: Ref.ObjectRef<OSTBackgroundMonitoringStats>,
    private val preferenceUpdatesKey: String,
    private val core: OneStepCoreSdk,
    private val bgSamplesKey: String,
    private val flow: FlowCollector<OSTBackgroundMonitoringStats>
) : FlowCollector<Pair<String, Any?>> {

    override suspend fun emit(value: Pair<String, Any?>) {
        val key = value.first
        // A key that matches no branch changes nothing, yet the unchanged stats are still emitted
        // below.
        when (key) {
            bgActivationKey -> {
                currentBackgroundMonitoringStats.element =
                    currentBackgroundMonitoringStats.element.copy(
                        activated = value.second as Boolean
                    )
            }

            preferenceUpdatesKey -> {
                // For preference updates the pair carries only a name, and the timestamp itself is
                // reread from the preference manager; names other than these three change nothing.
                when (value.second as String) {
                    "PREFERENCE_KEY_LAST_BG_UPLOAD_SYNC" -> {
                        currentBackgroundMonitoringStats.element =
                            currentBackgroundMonitoringStats.element.copy(
                                lastUploadSync = core.preferenceManager.lastBgUploadSync
                            )
                    }

                    "PREFERENCE_KEY_LAST_BG_SAMPLE_COLLECTED" -> {
                        currentBackgroundMonitoringStats.element =
                            currentBackgroundMonitoringStats.element.copy(
                                lastSampleCollected = core.preferenceManager.lastBgSampleCollected
                            )
                    }

                    "PREFERENCE_KEY_LAST_BG_RESULT_SYNC" -> {
                        currentBackgroundMonitoringStats.element =
                            currentBackgroundMonitoringStats.element.copy(
                                lastResultSync = core.preferenceManager.lastBgResultSync
                            )
                    }
                }
            }

            bgSamplesKey -> {
                // Only the list type is checked here; elements are checked when read.
                val bgSamples = value.second as List<BgSample>
                // A sample without an upload time has not been uploaded yet
                currentBackgroundMonitoringStats.element =
                    currentBackgroundMonitoringStats.element.copy(
                        hasPendingData = bgSamples.any { it.uploadTime == null }
                    )
            }
        }
        flow.emit(currentBackgroundMonitoringStats.element)
    }
}
