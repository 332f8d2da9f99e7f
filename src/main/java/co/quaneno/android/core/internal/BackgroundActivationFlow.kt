/*
 * Wraps an upstream flow so that each value it emits reaches collectors paired with the activation
 * key.
 */
package co.quaneno.android.core.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BackgroundActivationFlow(
    private val upstream: Flow<Any?>,
    private val bgActivationKey: String
) : Flow<Pair<String, Any?>> {

    /**
     * Every collection subscribes to upstream anew, through a fresh pair collector.
     */
    override suspend fun collect(collector: FlowCollector<Pair<String, Any?>>) {
        upstream.collect(
            BackgroundActivationPairCollector(
                downstream = collector,
                bgActivationKey = bgActivationKey
            )
        )
    }
}
