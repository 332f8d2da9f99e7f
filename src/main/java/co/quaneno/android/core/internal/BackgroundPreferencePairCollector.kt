/*
 * Pairs each upstream value with the preference updates key; the cast throws on null or non-String
 * values, which fails the collection.
 */
package co.quaneno.android.core.internal

import kotlinx.coroutines.flow.FlowCollector

internal class BackgroundPreferencePairCollector(
    private val downstream: FlowCollector<Pair<String, Any?>>,
    private val preferenceUpdatesKey: String
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        downstream.emit(Pair(preferenceUpdatesKey, value as String))
    }
}
