/*
 * Four categories, each with its own name as value; toGreenSystem maps these names back.
 */
package co.quaneno.android.core.internal.data.domain

enum class GreenSystem(val value: String) {
    Above("Above"),
    Below("Below"),
    Inside("Inside"),
    Outside("Outside")
}
