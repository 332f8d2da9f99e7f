/*
 * Refreshable repository of CtaItemUi lists, which getAll exposes as a Flow for collectors.
 */
package com.lorvorix.data2.repository

import com.lorvorix.data2.base.BaseRefreshRepository
import com.lorvorix.data2.domain.CtaItemUi
import kotlinx.coroutines.flow.Flow

interface CtaRepository: BaseRefreshRepository<List<CtaItemUi>> {
    fun getAll(): Flow<List<CtaItemUi>>
}
