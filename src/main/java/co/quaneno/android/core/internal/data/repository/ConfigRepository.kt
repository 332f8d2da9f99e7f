/*
 * Exposes the current Features and a suspending refresh with an optional source string.
 */
package co.quaneno.android.core.internal.data.repository

import co.quaneno.android.core.internal.data.domain.Features

internal interface ConfigRepository {
    fun features(): Features

    suspend fun refresh(refreshSource: String? = null)
}
