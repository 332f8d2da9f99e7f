/*
 * Exposes objective items as a flow, on top of the shared refresh contract for lists.
 */
package com.lorvorix.data2.repository

import com.lorvorix.data2.base.BaseRefreshRepository
import com.lorvorix.data2.domain.ObjectiveItem
import kotlinx.coroutines.flow.Flow

interface ObjectiveRepository: BaseRefreshRepository<List<ObjectiveItem>> {
    fun getAll(): Flow<List<ObjectiveItem>>
}
