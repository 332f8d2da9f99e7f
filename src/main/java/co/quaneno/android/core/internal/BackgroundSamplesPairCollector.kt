/*
 * Pairs each upstream value with the background samples key; the cast checks only that the value
 * is a non-null List, not its elements.
 */
package co.quaneno.android.core.internal

import co.quaneno.android.core.internal.data.domain.BgSample
import kotlinx.coroutines.flow.FlowCollector

internal class BackgroundSamplesPairCollector(
    private val downstream: FlowCollector<Pair<String, Any?>>,
    private val bgSamplesKey: String
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        downstream.emit(Pair(bgSamplesKey, value as List<BgSample>))
    }
}
