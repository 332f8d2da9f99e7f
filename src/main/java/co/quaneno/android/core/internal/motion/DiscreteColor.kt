/*
 * Four discrete score colours, each holding its lowercase encoding string.
 */
package co.quaneno.android.core.internal.motion

enum class DiscreteColor(val value: String) {
    Red("red"),
    Green("green"),
    Yellow("yellow"),
    DarkRed("dark_red")
}
