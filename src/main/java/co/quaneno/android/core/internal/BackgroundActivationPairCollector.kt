/*
 * Pairs each upstream value with the activation key; the cast throws on null or non-Boolean
 * values, which fails the collection.
 */
package co.quaneno.android.core.internal

import kotlinx.coroutines.flow.FlowCollector

internal class BackgroundActivationPairCollector(
    private val downstream: FlowCollector<Pair<String, Any?>>,
    private val bgActivationKey: String
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        downstream.emit(Pair(bgActivationKey, value as Boolean))
    }
}
