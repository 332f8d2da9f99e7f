/*
 * Wraps an upstream flow so that each value it emits reaches collectors paired with the preference
 * updates key, letting a consumer tell preference changes from other keyed updates.
 */
package co.quaneno.android.core.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BackgroundPreferenceFlow(
    private val upstream: Flow<Any?>,
    private val preferenceUpdatesKey: String
) : Flow<Pair<String, Any?>> {

    override suspend fun collect(collector: FlowCollector<Pair<String, Any?>>) {
        upstream.collect(
            BackgroundPreferencePairCollector(
                downstream = collector,
                preferenceUpdatesKey = preferenceUpdatesKey
            )
        )
    }
}
