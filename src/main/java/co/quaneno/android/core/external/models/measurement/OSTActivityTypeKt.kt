/*
 * Returns true when the string matches no OSTActivityType display name exactly, with case counted.
 */
package co.quaneno.android.core.external.models.measurement

fun String.isUnknownActivityType(): Boolean {
    return OSTActivityType.entries.none { it.displayName == this }
}
