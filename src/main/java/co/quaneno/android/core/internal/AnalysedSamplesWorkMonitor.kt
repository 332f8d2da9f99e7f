/*
 * Starts background work monitoring by handing one fixed tag to the sync scheduler.
 */
package co.quaneno.android.core.internal

import co.quaneno.android.core.internal.data.syncer.WalksSyncScheduler

internal class AnalysedSamplesWorkMonitor(
    private val scheduler: WalksSyncScheduler
) {

    suspend fun run() {
        scheduler.monitorWorkStatusByTag("unique-analysed-samples-work")
    }
}
