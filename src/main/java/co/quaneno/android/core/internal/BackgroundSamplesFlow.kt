/*
 * Wraps an upstream flow so that each value it emits reaches collectors paired with the background
 * samples key.
 */
package co.quaneno.android.core.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BackgroundSamplesFlow(
    private val upstream: Flow<Any?>,
    private val bgSamplesKey: String
) : Flow<Pair<String, Any?>> {

    /**
     * A new pair collector is built for each collection.
     */
    override suspend fun collect(collector: FlowCollector<Pair<String, Any?>>) {
        upstream.collect(
            BackgroundSamplesPairCollector(
                downstream = collector,
                bgSamplesKey = bgSamplesKey
            )
        )
    }
}
