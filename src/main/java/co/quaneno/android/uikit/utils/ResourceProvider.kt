/*
 * Wraps a Context so callers can resolve string resources by id through getString.
 */
package co.quaneno.android.uikit.utils

import android.content.Context

class ResourceProvider(
    val context: Context
) {
    fun getString(resId: Int): String {
        return context.getString(resId)
    }
}
