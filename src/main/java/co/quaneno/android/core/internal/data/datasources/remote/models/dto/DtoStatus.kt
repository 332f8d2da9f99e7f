/*
 * Defines three status stages, each carrying a fixed integer code: 0, 1 and 2 in declaration
 * order.
 */
package co.quaneno.android.core.internal.data.datasources.remote.models.dto

enum class DtoStatus(val value: Int) {
    CREATED(0),
    IN_PIPELINE(1),
    DONE(2)
}
