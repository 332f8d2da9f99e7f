/*
 * Adapts a flow of database background sample lists into a flow of domain sample lists.
 */
package co.quaneno.android.core.internal.data.datasources.local.room

import co.quaneno.android.core.internal.data.datasources.local.room.entities.DatabaseBgSample
import co.quaneno.android.core.internal.data.domain.BgSample
import co.quaneno.android.core.internal.data.domain.asWalkDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RawBgSamplesFlow(
    private val upstream: Flow<List<DatabaseBgSample>>
) : Flow<List<BgSample>> {

    /**
     * Each collect call collects upstream anew and emits exactly one converted list per upstream
     * list, in the same order.
     */
    override suspend fun collect(collector: FlowCollector<List<BgSample>>) {
        upstream.collect {
            collector.emit(it.asWalkDomainModel())
        }
    }
}
