/*
 * Base request contract: optional result limit and optional sort order.
 */
package co.quaneno.android.core.external.models.aggregate

interface OSTDataRequest {
    val limit: Int?

    val order: Order?
}
