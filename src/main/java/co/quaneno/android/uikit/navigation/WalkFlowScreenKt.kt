/*
 * Returns next from the first pair whose screenType matches this screen, or null when the list is
 * null or nothing matches.
 */
package co.quaneno.android.uikit.navigation

fun WalkFlowScreensType.findNext(screens: List<WalkFlowScreen>?) =
    screens?.firstOrNull { it.screenType == this }?.next
