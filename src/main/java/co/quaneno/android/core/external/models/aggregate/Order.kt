/*
 * Sort direction for requests: exactly two objects, ascending and descending.
 */
package co.quaneno.android.core.external.models.aggregate

sealed class Order {
    data object ASCENDING : Order()
    data object DESCENDING : Order()
}
